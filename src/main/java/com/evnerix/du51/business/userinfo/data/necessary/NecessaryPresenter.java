/*
 * Drives the required-data step. Clicks open a birthday picker, a province picker built from a
 * server list, or the label and photo screens whose results NecessaryDataFragment stores. The form
 * is submitted by reading the text and tags the fragment holds and sending them in a PUT. On
 * errcode 0 the hosting EditUserMsgActivity moves on to the certificate fragment and a LoginEvent
 * is posted. The skip button just finishes the activity.
 */
package com.evnerix.du51.business.userinfo.data.necessary;

import android.os.Bundle;
import android.view.View;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.DatePicker;
import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.GetPicActivity;
import com.evnerix.du51.business.event.LoginEvent;
import com.evnerix.du51.business.userinfo.data.ChoiceLableActivity;
import com.evnerix.du51.business.userinfo.data.EditUserMsgActivity;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.PickerUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.widget.CustomDataPicker;

import org.greenrobot.eventbus.EventBus;

public class NecessaryPresenter implements NecessaryContract.EditMsgPresenter {
    /**
     * The fragment this presenter drives, reached through getThis for its binding, token and
     * activity.
     */
    private NecessaryContract.EditMsgUI mUI;

    /**
     * Registers itself on the view, so the fragment has its presenter before its layout is bound.
     */
    public NecessaryPresenter(NecessaryContract.EditMsgUI mUI) {
        this.mUI = mUI;
        this.mUI.setPresenter(this);
    }


    @Override
    public void start() {

    }

    /**
     * No dialog is shown; this goes straight to commitData.
     */
    private void showCommitDialog() {
        commitData();
    }


    private void commitData() {
        // Tags stay null when the user skipped the photo, province or labels, and those nulls go
        // into the request as they are.
        String headerPath = (String) mUI.getThis().getEditBinding().ivHeaderPath.getTag();
        String nickName = mUI.getThis().getEditBinding().etUserNick.getText().toString();
        // birth is the picker's year-month-day text, or whatever the field already holds if no
        // date was picked.
        String birth = mUI.getThis().getEditBinding().tvChoiceBirth.getText().toString();
        String province = (String) mUI.getThis().getEditBinding().tvChoiceAddress.getTag();
        String lableIds = (String) mUI.getThis().getEditBinding().tvChoiceLable.getTag();

        // The token is sent without any check for an empty value.
        String token = mUI.getThis().getToken();
        JSONObject params = new JSONObject();
        params.put("token", token);
        params.put("tag_ids", lableIds);
        params.put("user_header", headerPath);
        params.put("nick_name", nickName);
        params.put("birthday", birth);
        params.put("area_id", province);


        // log a copy without the session token
        JSONObject logParams = (JSONObject) params.clone();
        logParams.remove("token");
        LogUtils.i("necessarydataframge", logParams.toJSONString());
        RequestParams requestParams = new RequestParams();
        requestParams.applicationJson(params);

        // Sent with PUT, whereas the certificate step saves with POST.
        HttpRequest.put(ApiConfig.saveBase(), requestParams, new JsonHttpRequestCallback() {

            @Override
            protected void onSuccess(JSONObject jo) {

                LogUtils.i("saveUserBase", jo);
                int errcode = jo.getIntValue("errcode");
                String errmsg = jo.getString("errmsg");
                // On success, addCertiDataFragment runs first, which requires the fragment to sit
                // in an EditUserMsgActivity; then LoginEvent(true) is posted and the server
                // message is toasted.
                if (errcode == 0) {
                    ((EditUserMsgActivity) mUI.getThis().getActivity()).addCertiDataFragment();
                    EventBus.getDefault().post(new LoginEvent(true));
                    ToastUtils.toast(jo.getString("errmsg"));
                } else {
                    StringUtls.jungleErrcode(errcode, errmsg);
                }

            }
        });
    }


    @Override
    public void handleClick(View v) {
        switch (v.getId()) {
            case R.id.tv_choice_birth:
                DatePicker picker = PickerUtils.createDatePicker(mUI.getThis().mActivity, "请选择生日");
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The parts are joined with hyphens, so year "1990", month "05" and day
                        // "12" show "1990-05-12"; commitData sends this text as birthday.
                        mUI.getThis().getEditBinding().tvChoiceBirth.setText(year + "-" + month + "-" + day);
                    }
                });
                picker.show();
                break;
            case R.id.tv_choice_lable:
                // Request code 1 lands in the label branch of the fragment's onActivityResult.
                mUI.getThis().doIntentForResult("necessary", ChoiceLableActivity.class, 1);
                break;
            case R.id.tv_choice_address:
                getProvence();
                break;
            case R.id.iv_get_pic:
                Bundle bundle = new Bundle();
                bundle.putString("fromFlag", "NeceData");
                bundle.putInt("limit", 1);
                // Request code 2 with a limit of 1 lands in the fragment's photo branch, which
                // uses only the first image.
                mUI.getThis().doIntentForResult(bundle, GetPicActivity.class, 2);
                break;
            case R.id.btn_next:
                showCommitDialog();
                break;
            case R.id.btn_skip:
                // Leaves without saving anything from this step.
                mUI.getThis().getActivity().finish();
                break;
            default:
                break;


        }

    }

    private void getProvence() {
        // Fetched with GET and no token, anew on every tap.
        HttpRequest.get(ApiConfig.getProvence(), new BaseHttpRequestCallback<ProvenceModel>() {
            @Override
            protected void onSuccess(ProvenceModel provenceModel) {
                if (provenceModel.getErrcode() == 0) {
                    CustomDataPicker dataPicker = new CustomDataPicker<ProvenceModel.DataBean>(mUI.getThis().mActivity, provenceModel.getData()) {
                        @Override
                        public String formatToString(ProvenceModel.DataBean data) {
                            return data.getName();
                        }
                    };
                    dataPicker.setOnItemPickListener(new OnItemPickListener<ProvenceModel.DataBean>() {
                        @Override
                        public void onItemPicked(int position, ProvenceModel.DataBean item) {

                            mUI.getThis().getEditBinding().tvChoiceAddress.setText(item.getName());
                            // The code in the tag, not the displayed name, becomes area_id on
                            // submit.
                            mUI.getThis().getEditBinding().tvChoiceAddress.setTag(item.getCode());

                        }
                    });
                    dataPicker.show();


                } else {
                    StringUtls.jungleErrcode(provenceModel.getErrcode(), provenceModel.getErrmsg());

                }
            }
        });

    }

    /**
     * Opens the same picture screen as the iv_get_pic click, also with request code 2; only
     * fromFlag differs, here "userInfo".
     */
    @Override
    public void getUserPic(View v) {

        Bundle bundle = new Bundle();
        bundle.putString("fromFlag", "userInfo");
        bundle.putInt("limit", 1);
        mUI.getThis().doIntentForResult(bundle, GetPicActivity.class, 2);

    }

    /**
     * Left empty; the next step is handled by the btn_next case in handleClick.
     */
    @Override
    public void editNext(View v) {

    }


}
