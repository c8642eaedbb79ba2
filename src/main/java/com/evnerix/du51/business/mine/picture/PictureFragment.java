/*
 * Shows a user's photo album in a multi-pick grid and lets the owner add and delete photos. The
 * second argument selects the user. If it is absent or matches the signed-in user, the screen
 * offers editing, and otherwise it is read-only with a details title. The fragment creates its own
 * presenter and asks it for the album. The presenter answers through showData, and that list is
 * kept so a cancel click at a grid position can be mapped to an album id. The title's right button
 * toggles edit mode, and leaving edit mode uploads the photos that were newly picked.
 */
package com.evnerix.du51.business.mine.picture;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.business.mine.model.UserPhotosBean;
import com.evnerix.du51.widget.CusNewTitleView;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.widget.MultiPickResultView;

public class PictureFragment extends BaseFragment implements PictureContract.PictureUi {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String pics;
    /**
     * Id of the user whose album is shown; null means the signed-in user's own album.
     */
    private String user_id;

    private PictureContract.PicturePresenter mPresenter;
    private MultiPickResultView multiPickResultView;
    private CusNewTitleView cusNewTitleView;
    private TextView tv_tips;

    /**
     * Album entries from the last showData, in the same order as the grid, so an index here
     * matches a grid position.
     */
    private List<UserPhotosBean.DataBean.AllAlbumBean> mList;

    public PictureFragment() {
        // Required empty public constructor
    }

    public static PictureFragment newInstance(String param1, String param2) {
        PictureFragment fragment = new PictureFragment();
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
            pics = getArguments().getString(ARG_PARAM1);
            user_id = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_picture, container, false);
        multiPickResultView = view.findViewById(R.id.recycler_view);
        tv_tips = view.findViewById(R.id.tv_tips);
        multiPickResultView.setmItemCancelListener(new MultiPickResultView.ItemCancelListener() {
            @Override
            public void onItemCancelClick(int position) {
                multiPickResultView.getPhotos();
                // Positions past the stored list, or any click before the first showData, send no
                // delete request.
                if (mList != null && position < mList.size()){
                    mPresenter.deletePic(String.valueOf(mList.get(position).getId()));
                }
            }
        });
        //会员最多20张，非会员最多10张
        if (isVip()){
            multiPickResultView.setLimit(20);
        }else {
            multiPickResultView.setLimit(10);
        }

        multiPickResultView.init(getActivity(), 2, null);

        cusNewTitleView = view.findViewById(R.id.cusNewTitleView);

        // A missing id counts as the signed-in user's own album.
        if (user_id == null || user_id.equals(getUserId())){
            cusNewTitleView.setRightLabelShow(true);
            tv_tips.setVisibility(View.VISIBLE);
        }else {
            cusNewTitleView.setRightLabelShow(false);
            cusNewTitleView.setTitleText("详细信息");
            tv_tips.setVisibility(View.GONE);
        }
        // The constructor calls setPresenter, which fills mPresenter, so it must run before the
        // start call below.
        new PicturePresenter(this);
        mPresenter.start(user_id);
        cusNewTitleView.setOnTitleClickListener(new CusNewTitleView.OnTitleClickListener() {
            @Override
            public void onLeftClick(View view) {
                getActivity().finish();
            }

            @Override
            public void onRightClick(View view) {
                // Selected means edit mode is on. This click leaves it, restores the "Edit" label
                // and collects what to upload.
                if (view.isSelected()){
                    view.setSelected(false);
                    cusNewTitleView.setRightTv("编辑");
                    multiPickResultView.setAction(2);
                    List<String> realPics = multiPickResultView.getPhotos();
                    List<String> list = new ArrayList<>();
                    // Only entries without "http" in the string are uploaded. Of a remote address
                    // and a local file path, only the local path is sent.
                    for (String s : realPics){
                        if (!s.contains("http")){
                            list.add(s);
                        }
                    }
                    // Nothing new was picked, so no upload and no loading dialog.
                    if (list.size() == 0){
                        return;
                    }else {

                        mPresenter.upLoadPic(list);
                    }
                }else {
                    view.setSelected(true);
                    // Enters edit mode and labels the button "Done".
                    cusNewTitleView.setRightTv("完成");
                    multiPickResultView.setAction(1);
                }
            }
        });
        return view;
    }

    @Override
    public void setPresenter(PictureContract.PicturePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoadingView(boolean isShowing) {

    }

    @Override
    public void showData(List<UserPhotosBean.DataBean.AllAlbumBean> data) {
        // Image and status lists are filled in step, so index i of each refers to mList entry i.
        mList = data;
        List<String> imgData = new ArrayList<>();
        List<Integer> imgStatus = new ArrayList<>();
        for (UserPhotosBean.DataBean.AllAlbumBean bean : data){
            imgData.add(bean.getImg());
            imgStatus.add(bean.getStatus());
        }
        multiPickResultView.showPics(imgData,imgStatus);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnIntent);
        // Forwards picker results to the grid view, which handles the photos picked there.
        multiPickResultView.onActivityResult(requestCode,resultCode,imageReturnIntent);
    }

    @Override
    public PictureFragment getThis() {
        return this;
    }
}
