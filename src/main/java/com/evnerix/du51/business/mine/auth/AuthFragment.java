/*
 * Shows the user's verification state and lets them pick three images, enter a name and an ID
 * code, and submit. onCreateView asks the presenter for the saved record. showAuthInfo then fills
 * the state label, text fields and images, and stores the status that the submit button checks.
 * Tapping one of three slots opens the photo picker and records the slot in vid, so
 * onActivityResult can show the picked file and store its local path in strings. Submitting
 * uploads the three paths through QiNiuUploadUtils, swaps each for the path the upload returns,
 * and hands them to the presenter once all three are done.
 */
package com.evnerix.du51.business.mine.auth;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.business.mine.model.AuthBean;
import com.evnerix.du51.databinding.FragmentAuthBinding;
import com.evnerix.du51.utils.QiNiuUploadUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPickUtils;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AuthFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AuthFragment extends BaseFragment implements AuthContract.AuthUI ,View.OnClickListener{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Set through setPresenter, which AuthPresenter's constructor calls; it must be set before
     * onCreateView, which uses it at once.
     */
    private AuthContract.AuthPresenter mPresenter;
    private FragmentAuthBinding fragmentAuthBinding;
    private String id;
    private String username;

    /**
     * View id of the slot last tapped, read by onActivityResult to choose which image view and
     * array index the picked photo fills.
     */
    private int vid;
    /**
     * Image paths by slot, index 0 to 2: local file paths after picking, then the paths returned
     * by the uploads during submit.
     */
    private String[] strings = new String[3];

    /**
     * Last status from the server; 1 and 2 make the submit button refuse with a toast, and other
     * values let it proceed. It is 0 until showAuthInfo runs.
     */
    private int status;
    public AuthFragment() {
    }


    /**
     * Stores both params in the arguments Bundle, which onCreate reads back.
     */
    public static AuthFragment newInstance(String param1, String param2) {
        AuthFragment fragment = new AuthFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentAuthBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth, container, false);

        // Runs after the binding is inflated because the reply lands in showAuthInfo, which writes
        // into the binding.
        mPresenter.getAuthInfo();
        fragmentAuthBinding.tvSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // status comes from the last showAuthInfo; with status 1 or 2 nothing is read or
                // uploaded.
                if (status == 1){
                    ToastUtils.toast("已经审核成功");
                    return ;
                } else if (status == 2){
                    ToastUtils.toast("正在审核中");
                    return;
                }

                username = fragmentAuthBinding.etUsername.getText().toString().trim();
                id = fragmentAuthBinding.etID.getText().toString().trim();

                // A blank name, a blank code or any blank slot stops here, for example when only
                // two images were picked.
                if (StringUtls.hasBlank(username,id,strings[0],strings[1],strings[2])){
                    ToastUtils.toast("实名认证信息不完整");
                    return;
                }

                // count is the number of uploads still pending; it starts at 3 because strings is
                // created with three entries and never replaced.
                count = strings.length;
                if (count < 3) {
                    ToastUtils.toast("三张图片都需要上传");
                    return;
                }
                for(String st : strings){
                    if (StringUtls.isBlank(st)){
                        ToastUtils.toast("三张图片都需要上传");
                        return;
                    }
                }
                // Stays disabled until an upload fails or showAuthInfo runs again, so a second tap
                // cannot start a parallel upload.
                fragmentAuthBinding.tvSubmitBtn.setClickable(false);
                QiNiuUploadUtils.uploadImages(strings, null, new QiNiuUploadUtils.CallBack() {
                    @Override
                    public void onFinish(String path, int index) {
                        // Each finished upload replaces its local path with the returned one and
                        // counts down; with three successes count goes 3, 2, 1, 0 and only the
                        // last call submits the array.
                        strings[index] = path;
                        // submit once every image has been uploaded
                        if (--count == 0){
                            mPresenter.uploadAuthInfo(username,id,strings);
                        }
                    }

                    @Override
                    public void onError(String path, int index) {
                        // Clears the slot so a later submit stops at the blank check until that
                        // image is picked again, and re-enables the button.
                        strings[index] = "";
                        ToastUtils.toast("图片上传失败");
                        fragmentAuthBinding.tvSubmitBtn.setClickable(true);
                    }
                });
            }
        });
        // The three image slots share this fragment's onClick.
        fragmentAuthBinding.rlID1.setOnClickListener(this);
        fragmentAuthBinding.rlID2.setOnClickListener(this);
        fragmentAuthBinding.rlID3.setOnClickListener(this);
        return fragmentAuthBinding.getRoot();
    }
    /**
     * Pending upload count, shared by the submit listener and the upload callbacks.
     */
    private int count = 0;

    @Override
    public void setPresenter(AuthContract.AuthPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showData() {

    }

    @Override
    public void showLoadingView(boolean show) {

    }

    @Override
    public void showAuthInfo(AuthBean.DataBean data) {
        // Each fetched record re-enables submit, including the refresh the presenter runs after a
        // successful submission.
        fragmentAuthBinding.tvSubmitBtn.setClickable(true);
        // Saved for the submit button; status -1 leaves the label unchanged, and 3 adds the
        // server's remark to the label.
        status = data.getStatus();
        if (-1 == data.getStatus()){

        } else if (1 == data.getStatus()){
            fragmentAuthBinding.tvAuthState.setText("审核成功");
        }else if (2 == data.getStatus()){
            fragmentAuthBinding.tvAuthState.setText("审核中");
        }else if (3 == data.getStatus()){
            fragmentAuthBinding.tvAuthState.setText("审核失败 原因:"+data.getRemark());
        }
        // A record with all five fields blank leaves the fields and images as they are; if any one
        // is set, all five are written, blank or not.
        if (StringUtls.isAllBlank(data.getId_img_1(),data.getId_img_2(),data.getId_img_3(),data.getCode(),data.getName())){
            return;
        }

        fragmentAuthBinding.etUsername.setText(data.getName());
        fragmentAuthBinding.etID.setText(data.getCode());
        // These load the server's image addresses into the views but leave strings untouched, so
        // submitting again still needs three picked images.
        Glide.with(getActivity()).load(data.getId_img_1()).centerCrop().into(fragmentAuthBinding.ivID1);
        Glide.with(getActivity()).load(data.getId_img_2()).centerCrop().into(fragmentAuthBinding.ivID2);
        Glide.with(getActivity()).load(data.getId_img_3()).centerCrop().into(fragmentAuthBinding.ivID3);


    }

    @Override
    public void onClick(View v) {
        // Only the three slot views are handled; vid keeps which one was tapped so the picker
        // result lands in the right place.
        if (v.getId() == R.id.rl_ID_1 || v.getId() == R.id.rl_ID_2 || v.getId() == R.id.rl_ID_3){
            vid = v.getId();
            PhotoPickUtils.startPick((Activity) mContext, false, 1, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
            @Override
            public void onPickSuccess(ArrayList<String> photos) {
                // Only the first picked path is used; it is shown from a local file Uri with a
                // thumbnail at a tenth of full size first, a placeholder while loading and a
                // fallback drawable on error.
                Uri uri = Uri.fromFile(new File(photos.get(0)));
                DrawableRequestBuilder<Uri> load = Glide.with(mContext).load(uri).centerCrop().thumbnail(0.1f)
                        .placeholder(R.drawable.__picker_default_weixin).error(R.drawable.default_head_new);
                // vid picks both the image view and the strings index; for example, a tap on
                // rl_ID_2 stores the path at index 1.
                switch (vid){
                    case R.id.rl_ID_1:
                        load.into(fragmentAuthBinding.ivID1);
                        strings[0] = photos.get(0);
                        break;
                    case R.id.rl_ID_2:
                        load.into(fragmentAuthBinding.ivID2);
                        strings[1] = photos.get(0);
                        break;
                    case R.id.rl_ID_3:
                        load.into(fragmentAuthBinding.ivID3);
                        strings[2] = photos.get(0);
                        break;

                }
            }

            @Override
            public void onPickFail(String error) {
                // Shows the picker's error text as a long toast; strings keeps its previous value.
                Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onPickCancle() {

            }

            @Override
            public void onPreviewBack(ArrayList<String> photos) {

            }
        });
    }

    @Override
    public AuthFragment getThis() {
        return this;
    }
}
