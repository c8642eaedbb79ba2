/*
 * Hosts the required-profile form through data binding and carries the results of the screens it
 * launches back into that form. The presenter arrives through setPresenter, which
 * NecessaryPresenter's constructor calls. onCreateView then hands it to the binding, so it must be
 * set before the view is created. onActivityResult handles two request codes: 2 takes a picked
 * photo, fetches an upload token, compresses the file, uploads it to Qiniu and stores the
 * resulting key in ivHeaderPath's tag. Code 1 stores the chosen label ids in tvChoiceLable's tag.
 * NecessaryPresenter reads both tags when it submits the form.
 */
package com.evnerix.du51.business.userinfo.data.necessary;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.jph.takephoto.model.TImage;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.App;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.databinding.FragmentNecessaryDataBinding;
import com.evnerix.du51.utils.BindImgUtils;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.QiNiuUploadUtils;
import com.evnerix.du51.utils.StringUtls;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

import me.shaohui.advancedluban.Luban;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link NecessaryDataFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NecessaryDataFragment extends BaseFragment implements NecessaryContract.EditMsgUI {

    /**
     * Null until onCreateView runs; getEditBinding hands it to the presenter, which reads and
     * writes the form through it.
     */
    private FragmentNecessaryDataBinding editBinding;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the arguments bundle in onCreate, only when the fragment was made through
     * newInstance.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Set by setPresenter; onCreateView passes it to the layout binding.
     */
    private NecessaryContract.EditMsgPresenter mPresenter;

    public FragmentNecessaryDataBinding getEditBinding() {
        return editBinding;
    }

    public NecessaryDataFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NecessaryDataFragment.
     */
    public static NecessaryDataFragment newInstance(String param1, String param2) {
        // Arguments go into a Bundle rather than fields, so they are restored when the system
        // recreates the fragment.
        NecessaryDataFragment fragment = new NecessaryDataFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made with the plain constructor has no arguments, which leaves both params
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        editBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_necessary_data, container, false);
        // Hands the presenter to the layout so its bound click handlers reach it; if setPresenter
        // has not run yet, the binding gets null.
        editBinding.setMPresenter(mPresenter);
        return editBinding.getRoot();
    }


    @Override
    public void showLoadingView(boolean flag) {

    }

    @Override
    public void setPresenter(NecessaryContract.EditMsgPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without an Intent, such as a cancelled screen, is ignored for both request
        // codes.
        if (data == null) {
            return;
        }
        // The codes match the presenter's doIntentForResult calls: 2 for the photo screen and 1
        // for the label screen. In both branches only resultCode 1 is acted on.
        switch (requestCode) {
            case 2:
                if (resultCode == 1) {
                    if (data != null) {
                        // Only the first image is used, matching the limit of 1 that the presenter
                        // puts in the request.
                        final ArrayList imgList = (ArrayList) data.getSerializableExtra("images");
                        if (imgList == null || imgList.isEmpty()) {
                            return;
                        }
                        LogUtils.i("userinfo", ((TImage) imgList.get(0)).getPath());
                        //这里是上传图片
                        RequestParams requestParams = new RequestParams();
                        requestParams.addFormDataPart("type", "user_img ");
                        // Kept final because the nested callbacks below read it.
                        final String filePath = ((TImage) imgList.get(0)).getPath();


                        // The upload needs a Qiniu token from the server first, so compression and
                        // upload run only inside this success callback.
                        HttpRequest.post(ApiConfig.qiniuToken(), requestParams, new JsonHttpRequestCallback() {
                            @Override
                            protected void onSuccess(JSONObject josnData) {
                                int errcode = josnData.getIntValue("errcode");
                                String errmsg = josnData.getString("errmsg");
                                if (errcode == 0) {

                                    JSONObject data = josnData.getJSONObject("data");
                                    final String token = data.getString("token");
                                    // lastIndexOf keeps the leading slash, so "/storage/a/b.jpg"
                                    // gives the key "/userinfo/img/b.jpg"; two photos with the
                                    // same file name get the same key.
                                    final String key = "/userinfo/img" + filePath.substring(filePath.lastIndexOf("/"));
                                    LogUtils.i("userinfo----token--", key);
                                    //压缩图片的方法
                                    Luban.compress(App.getInstance(), new File(filePath))
                                            .setMaxSize(30) //需要压缩到的图片最大值，建议使用
                                            .setMaxHeight(1024) //允许的最大高度
                                            .setMaxWidth(720) //允许的最大宽度
                                            .putGear(4)  // 设定压缩档次
                                            .asObservable()
                                            .subscribe(new Consumer<File>() {
                                                @Override
                                                public void accept(File file) throws Exception {


                                                    // Uploads the compressed file, not the original,
                                                    // under the key and token from the server; the last
                                                    // argument passes no upload options.
                                                    UploadManager uploadManager1 = QiNiuUploadUtils.newUploadManager();
                                                    uploadManager1.put(file, key, token,
                                                            new UpCompletionHandler() {
                                                                @Override
                                                                public void complete(String key, ResponseInfo info, org.json.JSONObject response) {

                                                                    // Only a successful upload sets the tag to the
                                                                    // returned key and shows the image; the preview
                                                                    // loads the original path, not the compressed file.
                                                                    if (info.isOK()) {
                                                                        editBinding.ivHeaderPath.setTag(key);
                                                                        BindImgUtils.circleImage(editBinding.ivGetPic, ((TImage) imgList.get(0)).getPath());
                                                                        LogUtils.i(((TImage) imgList.get(0)).getPath());
                                                                    } else {
                                                                        // On failure the tag keeps whatever it held before,
                                                                        // so a key from an earlier upload would still be
                                                                        // submitted.
                                                                        LogUtils.i("userinfo----token--", "Upload Fail");


                                                                    }

                                                                    LogUtils.i("userinfo----necessaryframent--", key + ",\r\n " + info + ",\r\n " + response);
                                                                }
                                                            }, null);
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    // A compression error stops here: no upload is tried
                                                    // and the tag is unchanged.
                                                    LogUtils.i("userinfo----token--", "Compress Fail");
                                                }
                                            });


                                } else {
                                    // A token error goes to jungleErrcode, and no compression or
                                    // upload starts.
                                    StringUtls.jungleErrcode(errcode, errmsg);
                                }

                                // the response carries the upload token, so only the status is logged
                                LogUtils.i("userinfo----token--", errcode + "---msg---" + errmsg);

                            }
                        });


                    }
                }
                break;
            case 1:
                if (resultCode == 1) {
                    // The ids arrive as one string and are stored as they are; NecessaryPresenter
                    // sends that string unchanged as tag_ids.
                    String lableIds = data.getStringExtra("ids");
                    // Clearing the selection clears the ids in the tag along with the text.
                    if (!TextUtils.isEmpty(lableIds)) {
                        editBinding.tvChoiceLable.setTag(lableIds);
                        editBinding.tvChoiceLable.setText("已选择");
                    } else {
                        editBinding.tvChoiceLable.setTag(null);
                        editBinding.tvChoiceLable.setText("请选择标签");

                    }
                    LogUtils.i("userinfo----lable ids --", lableIds);

                }
                break;
            default:
                break;
        }

    }

    /**
     * Returns the fragment itself so the presenter can reach its binding, token, activity and
     * launch helpers.
     */
    @Override
    public NecessaryDataFragment getThis() {
        return this;
    }
}
