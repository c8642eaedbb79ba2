/*
 * Talks to the album endpoints for the picture view: it loads a user's album, uploads local photos
 * and deletes entries. Each request posts the user's token in a JSON body, and an error code other
 * than "0" goes to the shared error handler. Loading sends the album list to the view. A
 * successful add or delete starts a new load of the signed-in user's album, so the grid then shows
 * the server's list. An upload first sends the files through the upload helper, then registers
 * each returned address with the album.
 */
package com.evnerix.du51.business.mine.picture;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.home.model.SuccessBean;
import com.evnerix.du51.business.mine.model.UserPhotosBean;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.QiNiuUploadUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;

import java.util.List;

public class PicturePresenter implements PictureContract.PicturePresenter {

    private PictureContract.PictureUi mUI;
    public PicturePresenter(PictureContract.PictureUi mUI){
        this.mUI = mUI;
        mUI.setPresenter(this);
    }
    @Override
    public void start() {

    }

    @Override
    public void upLoadPic(List<String> photos) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在上传图片").create();
        // One dialog covers the file upload only; it is closed before the album request is posted.
        tipDialog.show();
        // Local paths go to the upload helper as an array, and its callback receives the address
        // of an uploaded image with its index.
        QiNiuUploadUtils.uploadImages(photos.toArray(new String[photos.size()]),null,new QiNiuUploadUtils.CallBack() {
            @Override
            public void onFinish(String urlOfuploadedImage, int index) {
                // Closed on the first finished image, so later images in a batch continue without
                // the dialog.
                tipDialog.dismiss();
                RequestParams params = new RequestParams();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", mUI.getThis().getToken());
                jsonObject.put("img", urlOfuploadedImage);
                params.applicationJson(jsonObject);
                // Registers the uploaded address in the album; only after this succeeds is the
                // album reloaded.
                HttpRequest.post(ApiConfig.ALBUMS_ADD(), params, new BaseHttpRequestCallback<SuccessBean>() {
                    @Override
                    protected void onSuccess(SuccessBean obj) {
                        if ("0".equals(obj.getErrcode())) {
                            // Reloads the signed-in user's album, the only one that can be edited.
                            PicturePresenter.this.start(mUI.getThis().getUserId());
                        }else {
                            StringUtls.jungleErrcode(obj.getErrcode(),obj.getErrmsg());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // The file is already uploaded at this point; the toast says only that
                        // saving it to the album failed.
                        ToastUtils.toast("图片保存失败");
                    }
                });
                LogUtils.i("userinfo----token--","Upload Success");
            }

            @Override
            public void onError(String errorMessage, int index) {
                tipDialog.dismiss();
                // A failed file upload never reaches the album request, so the grid is not
                // reloaded.
                ToastUtils.toast("图片上传失败");
            }
        });
    }

    @Override
    public void deletePic(String id) {
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mUI.getThis().getToken());
        // The id comes from the stored album entry at the clicked grid position.
        jsonObject.put("albums_id", id);
        params.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.ALBUMS_DELETE(), params, new BaseHttpRequestCallback<SuccessBean>() {
            @Override
            protected void onSuccess(SuccessBean obj) {
                if ("0".equals(obj.getErrcode())) {
                    // As with upload, the signed-in user's album is reloaded.
                    PicturePresenter.this.start(mUI.getThis().getUserId());
                }else {
                    StringUtls.jungleErrcode(obj.getErrcode(),obj.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    @Override
    public void start(String user_id) {
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mUI.getThis().getToken());
        // The id is sent as given, including null when the fragment had no user argument.
        jsonObject.put("user_id", user_id);
        params.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.ALBUMS_GET(), params, new BaseHttpRequestCallback<UserPhotosBean>() {
            @Override
            protected void onSuccess(UserPhotosBean obj) {
                if ("0".equals(obj.getErrcode())) {
                    UserPhotosBean.DataBean data = obj.getData();
                    // Only the all_album list from the response's data goes to the view, which
                    // keeps it for later deletes.
                    mUI.showData(data.getAll_album());
                }else {
                    StringUtls.jungleErrcode(obj.getErrcode(),obj.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }


}
