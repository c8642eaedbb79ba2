/*
 * Sends user feedback: typed text plus any number of picked photos, which are uploaded one by one
 * before the text and the joined upload keys are posted to the feedback endpoint. Photo picker
 * results arrive in onActivityResult and replace globalList. The send handler copies that list
 * into an array, uses count to track uploads still pending, and only calls httpEnvalue once every
 * upload has reported back. With no photos it posts the text straight away with an empty image
 * string. A separate button opens a customer service chat.
 */
package com.evnerix.du51.business.mine.set.feedback;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.qiniu.android.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.home.model.SuccessBean;
import com.evnerix.du51.databinding.ActivityFeedbackBinding;
import com.evnerix.du51.utils.QiNiuUploadUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.widget.CusNewTitleView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPickUtils;

public class FeedBackActivity extends BaseActivity {

    private ActivityFeedbackBinding activityFeedbackBinding;
    /**
     * Local photo paths from the last successful pick; the send handler reads it and never changes
     * it.
     */
    private ArrayList<String> globalList = new ArrayList<>();
    private String picStr;
    /**
     * Upload keys stored by the photo's position in the picked list, so the joined string keeps
     * pick order even when uploads finish out of order.
     */
    private String[] hasUploadglobalList;
    private String envalueStr;
    /**
     * Uploads still outstanding for the current send, set to the photo count and decremented in
     * onFinish.
     */
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityFeedbackBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback, null);
        activityFeedbackBinding.rvPics.init((Activity) mContext, 1, null);
        activityFeedbackBinding.tvChatKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nickName = "融云";
                CSCustomServiceInfo customerInfo = new CSCustomServiceInfo.Builder().nickName(nickName).build();
                // Starts a customer service chat with a fixed service ID, using customer info that
                // carries only a nickname.
                RongIM.getInstance().startCustomerServiceChat(FeedBackActivity.this, "KEFU_ID_PLACEHOLDER", "在线客服", customerInfo);
            }
        });

        activityFeedbackBinding.cusSuggestToolbar.setOnNewTitleClickListener(new CusNewTitleView.OnNewTitleClickListener() {
            @Override
            public void onLeftClick(View v) {
                // Only the left title button does anything; it closes the screen.
                finish();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onRightImageClick(View v) {

            }
        });

        activityFeedbackBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is captured into a field at click time so the upload callback posts what
                // was typed when send was pressed.
                envalueStr = activityFeedbackBinding.emojiEditText.getText().toString().trim();
                count = globalList.size();
                String[] files = new String[globalList.size()];
                final String[] pathLsit = globalList.toArray(files);
                // A fresh array is made on each click, sized to the current list.
                hasUploadglobalList = new String[globalList.size()];
                final QMUITipDialog tipDialog = new QMUITipDialog.Builder(FeedBackActivity.this)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("正在发送")
                        .create();
                tipDialog.show();
                if (count != 0) {
                    QiNiuUploadUtils.uploadImages(pathLsit, null, new QiNiuUploadUtils.CallBack() {
                        @Override
                        public void onFinish(String key, int which) {
                            // Example with two photos: if the second finishes first, slot 1 is
                            // filled and count goes from 2 to 1; when the first finishes, slot 0
                            // is filled, count reaches 0 and the posted string is "k0,k1".
                            hasUploadglobalList[which] = key;
                            count--;
                            // send the feedback once every picture has been uploaded
                            if (count == 0) {
                                tipDialog.dismiss();
                                String pics = StringUtils.join(hasUploadglobalList, ",");
                                httpEnvalue(envalueStr, pics);
                            }
                        }

                        @Override
                        public void onError(String key, int which) {
                            // Blanks this photo's slot, hides the loading dialog and shows a
                            // toast; it does not post the feedback itself.
                            hasUploadglobalList[which] = "";
                            tipDialog.dismiss();
                            ToastUtils.toast("图片上传失败，请重试");
                        }
                    });
                }else {
                    // No photos: hide the dialog and post the text with an empty img value.
                    tipDialog.dismiss();
                    httpEnvalue(envalueStr, "");
                }
            }
        });

    }

    /**
     * Builds a JSON body holding the token, the comma-joined image keys and the text, then posts
     * it as application/json.
     */
    private void httpEnvalue(String content,String img) {
        RequestParams params = new RequestParams();
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        object.put("token", getToken());
        object.put("img", img);
        object.put("content", content);
        params.applicationJson(object);
        HttpRequest.post(ApiConfig.FEEDBACK_INDEX(), params, new BaseHttpRequestCallback<SuccessBean>(){
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(SuccessBean successBean) {
                // An errcode of "0" means success and shows the server's message; any other code
                // is handed to StringUtls.jungleErrcode with the message.
                if ("0".equals(successBean.getErrcode())) {
                    ToastUtils.toast(successBean.getErrmsg());
                }else{
                    StringUtls.jungleErrcode(successBean.getErrcode(), successBean.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Failures get only the callback base class's default handling.
                super.onFailure(errorCode, msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoPickUtils decides whether this result belongs to the picker and calls back the
        // matching handler method.
        PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
            @Override
            public void onPickSuccess(ArrayList<String> photos) {
                // Clearing before adding makes a new pick replace the earlier selection rather
                // than add to it; the grid is then redrawn from the same list.
                globalList.clear();
                globalList.addAll(photos);
                activityFeedbackBinding.rvPics.showPics(globalList);
            }

            @Override
            public void onPreviewBack(ArrayList<String> photos) {

            }

            @Override
            public void onPickFail(String error) {
                // A failed pick shows the picker's error text in a long toast; a cancel or preview
                // return does nothing.
                Toast.makeText(FeedBackActivity.this, error, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onPickCancle() {

            }
        });
    }
}
