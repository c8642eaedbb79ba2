/*
 * Lets the user pick height, weight, orientation and emotional status from lists the server
 * supplies, then posts them with a free-text introduction. handerClick sends each click either to
 * one list loader or to the save. Each loader posts the session token and, on errcode 0, opens a
 * CustomDataPicker whose pick writes into the fragment's binding. Height and weight keep the
 * choice only as displayed text. Orientation and status show the name as text and keep the code in
 * the view tag. seveOtherBase later reads those texts and tags back, so an untouched field sends
 * whatever the view already holds, and an unset tag sends null.
 */
package com.evnerix.du51.business.userinfo.data.certificate;

import android.text.TextUtils;
import android.view.View;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.widget.CustomDataPicker;

public class CertifiDataPresenter implements CertificateContract.CertifiPresenter {

    /**
     * The view this presenter drives; every request reaches the token, activity and binding
     * through its getThis().
     */
    private CertificateContract.CertifiUI mUI;

    /**
     * Registers itself on the view at once, so building the presenter is what wires the two
     * together; the fragment receives it through setPresenter.
     */
    public CertifiDataPresenter(CertificateContract.CertifiUI mUI) {
        this.mUI = mUI;
        this.mUI.setPresenter(this);
    }

    @Override
    public void handerClick(View v) {
        // Ids not listed here fall through and do nothing.
        switch (v.getId()) {
            case R.id.tvChoiceHeight:
                getHeight();
                break;
            case R.id.tvChoiceWeight:
                getweight();
                break;
            case R.id.tvChoiceLove:
                getLove();
                break;
            case R.id.tvChoiceStatus:
                getLoveStatus();
                break;
            case R.id.tvFinish:
                seveOtherBase();
                break;
        }

    }

    /**
     * Left empty: no list is loaded up front; each one is fetched only when its field is tapped.
     */
    @Override
    public void start() {

    }

    /**
     * Each tap makes a new request and builds a new picker, so nothing is cached between taps.
     */
    private void getHeight() {
        final RequestParams requestParams = new RequestParams();
        String token = mUI.getThis().getToken();
        JSONObject params = new JSONObject();
        params.put("token", token);
        requestParams.applicationJson(params);

        // With an empty token no request is made and the tap gives no feedback.
        if (!TextUtils.isEmpty(token)) {

            HttpRequest.post(ApiConfig.getHeight(), requestParams, new BaseHttpRequestCallback<HeightModel>() {
                @Override
                protected void onSuccess(HeightModel heightModel) {
                    // Any non-zero errcode goes to StringUtls.jungleErrcode with the server
                    // message, and no picker opens.
                    if (heightModel.getErrcode() == 0) {
                        CustomDataPicker dataPicker = new CustomDataPicker<Integer>(mUI.getThis().mActivity, heightModel.getData().getHeight());
                        dataPicker.setOnItemPickListener(new OnItemPickListener<Integer>() {
                            @Override
                            public void onItemPicked(int position, Integer item) {
                                // Integer plus String concatenates, so a pick of 170 with unit
                                // "cm" shows "170cm"; seveOtherBase later sends this text, unit
                                // included, as height.
                                mUI.getThis().getCerBinding().tvChoiceHeight.setText(item + heightModel.getData().getUnit());
                            }
                        });
                        dataPicker.show();

                    } else {

                        StringUtls.jungleErrcode(heightModel.getErrcode(), heightModel.getErrmsg());
                    }

                }


            });
        }
    }

    private void getweight() {
        final RequestParams requestParams = new RequestParams();
        String token = mUI.getThis().getToken();
        JSONObject params = new JSONObject();
        params.put("token", token);
        requestParams.applicationJson(params);

        if (!TextUtils.isEmpty(token)) {

            HttpRequest.post(ApiConfig.getWeight(), requestParams, new BaseHttpRequestCallback<WeightModel>() {
                @Override
                protected void onSuccess(WeightModel weightModel) {
                    if ("0".equals(weightModel.getErrcode())) {
                        CustomDataPicker dataPicker = new CustomDataPicker<Integer>(mUI.getThis().mActivity, weightModel.getData().getWeight());
                        dataPicker.setOnItemPickListener(new OnItemPickListener<Integer>() {
                            @Override
                            public void onItemPicked(int position, Integer item) {
                                // Same pattern as height: the picked number is followed directly
                                // by the response's unit, and this text is later sent as weight.
                                mUI.getThis().getCerBinding().tvChoiceWeight.setText(item + weightModel.getData().getUnit());
                            }
                        });
                        dataPicker.show();
                    } else {

                        StringUtls.jungleErrcode(weightModel.getErrcode(), weightModel.getErrmsg());
                    }

                }
            });
        }
    }


    private void getLove() {
        final RequestParams requestParams = new RequestParams();
        String token = mUI.getThis().getToken();
        JSONObject params = new JSONObject();
        params.put("token", token);
        requestParams.applicationJson(params);

        if (!TextUtils.isEmpty(token)) {

            HttpRequest.post(ApiConfig.getLover(), requestParams, new BaseHttpRequestCallback<LoveModel>() {
                @Override
                protected void onSuccess(LoveModel loveModel) {
                    if (loveModel.getErrcode() == 0) {
                        // The picker holds LoveModel.DataBean entries, and formatToString supplies
                        // each entry's name as its text.
                        CustomDataPicker<LoveModel.DataBean> dataPicker = new CustomDataPicker<LoveModel.DataBean>(mUI.getThis().mActivity, loveModel.getData()) {
                            @Override
                            public String formatToString(LoveModel.DataBean data) {
                                return data.getName();
                            }
                        };

                        dataPicker.setOnItemPickListener(new OnItemPickListener<LoveModel.DataBean>() {
                            @Override
                            public void onItemPicked(int position, LoveModel.DataBean item) {
                                // The name is only for display; the tag keeps the code, which
                                // seveOtherBase sends as orientation.
                                mUI.getThis().getCerBinding().tvChoiceLove.setText(item.getName());
                                mUI.getThis().getCerBinding().tvChoiceLove.setTag(item.getCode());
                            }
                        });
                        dataPicker.show();
                    } else {

                        StringUtls.jungleErrcode(loveModel.getErrcode(), loveModel.getErrmsg());
                    }


                }
            });
        }
    }


    private void getLoveStatus() {
        final RequestParams requestParams = new RequestParams();
        String token = mUI.getThis().getToken();
        JSONObject params = new JSONObject();
        params.put("token", token);
        requestParams.applicationJson(params);

        if (!TextUtils.isEmpty(token)) {

            HttpRequest.post(ApiConfig.getLoveStatus(), requestParams, new BaseHttpRequestCallback<StatusModel>() {
                @Override
                protected void onSuccess(StatusModel statusModel) {
                    if (statusModel.getErrcode() == 0) {
                        // Mirrors getLove with StatusModel entries, again listing each one by
                        // name.
                        CustomDataPicker<StatusModel.DataBean> dataPicker = new CustomDataPicker<StatusModel.DataBean>(mUI.getThis().mActivity, statusModel.getData()) {
                            @Override
                            public String formatToString(StatusModel.DataBean data) {
                                return data.getName();
                            }
                        };

                        dataPicker.setOnItemPickListener(new OnItemPickListener<StatusModel.DataBean>() {
                            @Override
                            public void onItemPicked(int position, StatusModel.DataBean item) {
                                // The tag's code, not the name, becomes the emotion field on save.
                                mUI.getThis().getCerBinding().tvChoiceStatus.setText(item.getName());
                                mUI.getThis().getCerBinding().tvChoiceStatus.setTag(item.getCode());
                            }
                        });
                        dataPicker.show();
                    } else {

                        StringUtls.jungleErrcode(statusModel.getErrcode(), statusModel.getErrmsg());
                    }


                }
            });
        }
    }

    /**
     * Unlike the list loaders, this posts even when the token is empty.
     */
    private void seveOtherBase() {
        final String token = mUI.getThis().getToken();
        String height = mUI.getThis().getCerBinding().tvChoiceHeight.getText().toString();
        String weight = mUI.getThis().getCerBinding().tvChoiceWeight.getText().toString();
        // getTag returns null when no item was picked, so an unchosen orientation or status goes
        // out as null.
        String loveType = (String) mUI.getThis().getCerBinding().tvChoiceLove.getTag();
        String loveStatus = (String) mUI.getThis().getCerBinding().tvChoiceStatus.getTag();
        String otherMsg = mUI.getThis().getCerBinding().etEditSelt.getText().toString();

        JSONObject params = new JSONObject();
        params.put("token", token);
        params.put("height", height);
        params.put("weight", weight);
        params.put("orientation", loveType);
        params.put("emotion", loveStatus);
        params.put("introduction", otherMsg);

        // log a copy without the session token
        JSONObject logParams = (JSONObject) params.clone();
        // Removing from the clone rather than from params keeps the token in the request body
        // built below.
        logParams.remove("token");
        LogUtils.i("savecertifi params ", logParams.toJSONString());
        RequestParams requestParams = new RequestParams();
        requestParams.applicationJson(params);

        // Posted as a JSON body built from the full params, token included.
        HttpRequest.post(ApiConfig.saveOtherBase(), requestParams, new JsonHttpRequestCallback() {

            @Override
            protected void onSuccess(JSONObject jo) {

                LogUtils.i("saveCertifidata", jo);
                String errmsg = jo.getString("errmsg");
                int errcode = jo.getIntValue("errcode");
                // On success the hosting activity is closed, which ends this flow; otherwise the
                // code and message go to jungleErrcode.
                if (errcode == 0) {
                    mUI.getThis().getActivity().finish();

                } else {

                    StringUtls.jungleErrcode(errcode, errmsg);

                }
            }

            // Transport failures are only logged; the screen stays open and the user sees no
            // message.
            @Override
            public void onFailure(int errorCode, String msg) {
                LogUtils.i("savecertifi fial ", errorCode + "---msg---" + msg);
            }
        });
    }
}
