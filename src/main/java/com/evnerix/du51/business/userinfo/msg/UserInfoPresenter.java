/*
 * Drives the user profile screen: it loads the profile from the server, caches the raw JSON, binds
 * it to the screen, and sends single-field edits back. Clicks go through onViewClick. Some fields
 * open a picker whose options come from the server; the chosen item is sent through saveReset. On
 * success, saveReset patches the bound model so the screen updates without a full reload. The
 * picker callbacks store each item's display name as the tag of the matching TextView, because the
 * request carries only a code. The tag is set right after saveReset is called and is read only
 * when the PUT response arrives.
 */
package com.evnerix.du51.business.userinfo.msg;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.DatePicker;
import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.qiniu.android.utils.StringUtils;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.AppConfig;
import com.evnerix.du51.base.GetPicActivity;
import com.evnerix.du51.business.mine.model.UserPhotosBean;
import com.evnerix.du51.business.userinfo.data.ChoiceLableActivity;
import com.evnerix.du51.business.userinfo.data.certificate.HeightModel;
import com.evnerix.du51.business.userinfo.data.certificate.LoveModel;
import com.evnerix.du51.business.userinfo.data.certificate.StatusModel;
import com.evnerix.du51.business.userinfo.data.certificate.WeightModel;
import com.evnerix.du51.business.userinfo.data.necessary.ProvenceModel;
import com.evnerix.du51.business.userinfo.msg.reset.ResetNickActivity;
import com.evnerix.du51.business.userinfo.msg.reset.ResetSignActivity;
import com.evnerix.du51.databinding.ItemLableShowBinding;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.PickerUtils;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.widget.CustomDataPicker;

import java.util.List;

import me.iwf.photopicker.PhotoPickUtils;

import okhttp3.Headers;

/**
 * Presenter side of UserInfoContract. It holds no profile state of its own: it reads and writes
 * everything through the UI's activity and its data binding.
 */
public class UserInfoPresenter implements UserInfoContract.Presenter {

    /**
     * The only state this presenter holds. Every method reaches the activity, the token, the
     * binding and the location through mUI.getThis().
     */
    private UserInfoContract.UserInfoUI mUI;


    public UserInfoPresenter(UserInfoContract.UserInfoUI ui) {
        this.mUI = ui;
        // Registers this presenter with the view, so the view and presenter hold each other for
        // the screen's lifetime.
        mUI.setPresenter(this);
    }

    @Override
    public void start() {
        // Starting the presenter only triggers the profile load; the album is fetched separately
        // through loadPicInfo.
        loadUserInfo();
    }

    /**
     * POSTs the user id, then reads the profile from data.user_info, which is keyed by that same
     * id. For example, id "42" is read from data.user_info["42"]. An empty id sends nothing and
     * shows a toast asking the user to log in again. This method is also used as the full refresh
     * for saveReset kind 7.
     */
    private void loadUserInfo() {
        final String userId = mUI.getThis().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);
            LogUtils.i("userinfoparams :" + jsonObject);
            RequestParams params = new RequestParams();
            params.applicationJson(jsonObject);
            HttpRequest.post(ApiConfig.getUserMsg(), params, new JsonHttpRequestCallback() {
                @Override
                protected void onSuccess(Headers headers, JSONObject jsonObject) {
                    LogUtils.i("getUserMsg", jsonObject);
                    String errmsg = jsonObject.getString("errmsg");
                    int errcode = jsonObject.getIntValue("errcode");
                    if (errcode == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONObject user_info = data.getJSONObject("user_info");
                        JSONObject userinfo = user_info.getJSONObject(userId);
                        String s = userinfo.toJSONString();
                        // The JSON is cached under "userinfo" before Gson parses it, so the cache
                        // is updated even when parsing or binding later fails.
                        SectionUtils.put(mUI.getThis(), "userinfo", s);
                        try {
                            Gson gson = new Gson();
                            UserInfoModel userInfoModel = gson.fromJson(s, UserInfoModel.class);
                            // Setting the model on the binding is what fills the screen. saveReset
                            // later edits this same object in place.
                            mUI.getThis().getInfoBinding().setData(userInfoModel);

                            initLables(userInfoModel.getUser_tags());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A nonzero errcode is handed to the shared errcode handler together with
                        // the server message.
                        StringUtls.jungleErrcode(errcode, errmsg);
                    }
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    // Network failures are only logged, so the screen stays as it was with no
                    // message to the user.
                    LogUtils.i("getUsrMsg false", errorCode + msg);
                }
            });
        } else {
            ToastUtils.toast("请重新登录");
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_userinfo_reset_height:
                getHeight();
                break;
            case R.id.ll_userinfo_reset_weight:
                getweight();
                break;
            case R.id.ll_userinfo_reset_love:
                getLove();
                break;
            case R.id.ll_userinfo_reset_status:
                getLoveStatus();
                break;
            case R.id.ll_userinfo_reset_area:
                getProvence();
                break;
            case R.id.tvRestBg:
                // Opens the photo picker for the background, allowing one image.
                PhotoPickUtils.startPick(mUI.getThis(),false,1,null);
                break;
            case R.id.ll_userinfo_reset_birth:
                DatePicker picker = PickerUtils.createDatePicker(mUI.getThis(), "请选择生日");
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The picked year, month and day are joined with hyphens and saved as kind
                        // 1. Their zero padding is whatever the picker returns.
                        saveReset(1, "birthday", year + "-" + month + "-" + day);
                    }
                });
                picker.show();
                break;
            case R.id.llUserLable:
                mUI.getThis().doIntentForResult("userInfo", ChoiceLableActivity.class, 1);
                break;
            case R.id.ll_userinfo_reset_nike:
                mUI.getThis().doIntentForResult(mUI.getThis().getInfoBinding().tvUserNike.getText().toString(), ResetNickActivity.class,1);
                break;
            case R.id.ll_userinfo_reset_sign:
                mUI.getThis().doIntentForResult(mUI.getThis().getInfoBinding().tvUserIntro.getText().toString(), ResetSignActivity.class,1);
                break;
            case R.id.ivUserHead:
                // fromFlag and limit tell GetPicActivity that the pick comes from profile editing
                // and allows a single picture.
                Bundle b_head = new Bundle();
                b_head.putString("fromFlag", "resetInfo");
                b_head.putInt("limit", 1);
                mUI.getThis().doIntentForResult(b_head, GetPicActivity.class, 10);
                break;
            default:
                break;
        }
    }


    @Override
    public void initLables(List<UserInfoModel.UserTagsBean> datas) {
        // Existing views are removed first, so a reload such as saveReset kind 7 does not stack
        // duplicate labels.
        mUI.getThis().getInfoBinding().qmuiTagFL.removeAllViews();
        for (UserInfoModel.UserTagsBean item : datas) {
            // Each label is inflated with no parent and is not attached. The layout params come
            // only from the later addView into the flow layout.
            ItemLableShowBinding lableBinding = DataBindingUtil.inflate(mUI.getThis().getLayoutInflater(), R.layout.item_lable_show, null, false);
            lableBinding.setItem(item);
            mUI.getThis().getInfoBinding().qmuiTagFL.addView(lableBinding.getRoot());

        }

    }



    @Override
    public void loadPicInfo(String userId) {
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mUI.getThis().getToken());
        if (!StringUtils.isBlank(userId)) {
            jsonObject.put("user_id", userId);
        }
        params.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.ALBUMS_GET(), params, new BaseHttpRequestCallback<UserPhotosBean>() {
            @Override
            protected void onSuccess(UserPhotosBean json) {
                // This response type carries errcode as a string, so success is the text "0".
                if ("0".equals(json.getErrcode())) {
                    UserPhotosBean.DataBean data = json.getData();
                    mUI.showUserPics(data);
                } else {
                    StringUtls.jungleErrcode(json.getErrcode(), json.getErrmsg());
                }
            }

            // An album load failure is ignored and the view is not told.
            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }


    @Override
    public void saveReset(final int kind, String key, final String value) {

        final String token = mUI.getThis().getToken();
        JSONObject params = new JSONObject();
        params.put("token", token);
        params.put(key, value);
        params.put("lat", mUI.getThis().getLat());
        params.put("lng", mUI.getThis().getLon());
        RequestParams requestParams = new RequestParams();
        requestParams.applicationJson(params);
        HttpRequest.put(ApiConfig.updateUserInfo(), requestParams, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                LogUtils.i("resetnickactivity ;" + jsonObject);
                String errmsg = jsonObject.getString("errmsg");
                int errcode = jsonObject.getIntValue("errcode");
                if (errcode == 0) {
                    switch (kind) {
                        case 1:
                            //生日
                            mUI.getThis().getInfoBinding().getData().setBirthday(value);
                            break;
                        case 2:
                            //区域
                            String tag = (String) mUI.getThis().getInfoBinding().tvUserArea.getTag();
                            if (!TextUtils.isEmpty(tag))
                                mUI.getThis().getInfoBinding().getData().setArea_name(tag);
                            break;
                        case 3:
                            //身高
                            String tag1 = (String) mUI.getThis().getInfoBinding().tvUserHeight.getTag();
                            if (!TextUtils.isEmpty(tag1))
                                mUI.getThis().getInfoBinding().getData().getHeight().setName(tag1 + "cm");
                            break;
                        case 4:
                            //体重
                            String tag2 = (String) mUI.getThis().getInfoBinding().tvUserWeight.getTag();
                            if (!TextUtils.isEmpty(tag2))
                                mUI.getThis().getInfoBinding().getData().getWeight().setName(tag2 + "kg");
                            break;
                        case 5:
                            //性取向
                            String tag3 = (String) mUI.getThis().getInfoBinding().tvUserLove.getTag();
                            if (!TextUtils.isEmpty(tag3))
                                mUI.getThis().getInfoBinding().getData().getOrientation().setName(tag3);
                            break;
                        case 6:
                            //情感状态
                            String tag4 = (String) mUI.getThis().getInfoBinding().tvUserStatus.getTag();
                            if (!TextUtils.isEmpty(tag4))
                                mUI.getThis().getInfoBinding().getData().getEmotion().setName(tag4);
                            break;
                        case 7:
                            // Kind 7 refetches the whole profile instead of patching one field.
                            // None of the callers in this class pass 7.
                            loadUserInfo();
                            break;
                        default:
                            break;
                    }

                } else {
                    StringUtls.jungleErrcode(errcode, errmsg);
                }
            }

            // A failed PUT is ignored, so the model keeps its old value and the screen does not
            // change.
            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * 获取省
     */
    private void getProvence() {
        // Fetches the province list with a plain GET and no token, then shows it in a picker that
        // displays each entry's name. There is no failure handler, so a network error shows
        // nothing.
        HttpRequest.get(ApiConfig.getProvence(), new BaseHttpRequestCallback<ProvenceModel>() {
            @Override
            protected void onSuccess(ProvenceModel provenceModel) {
                if (provenceModel.getErrcode() == 0) {
                    CustomDataPicker<ProvenceModel.DataBean> picker = new CustomDataPicker<ProvenceModel.DataBean>(mUI.getThis(), provenceModel.getData()) {
                        @Override
                        public String formatToString(ProvenceModel.DataBean provenceModel) {
                            return provenceModel.getName();
                        }
                    };
                    picker.setOnItemPickListener(new OnItemPickListener<ProvenceModel.DataBean>() {
                        @Override
                        public void onItemPicked(int index, ProvenceModel.DataBean item) {
                            // The province code is what gets saved. The name goes onto
                            // tvUserArea's tag for saveReset's kind 2 update.
                            saveReset(2, "area_id", item.getCode());
                            mUI.getThis().getInfoBinding().tvUserArea.setTag(item.getName());
                        }
                    });
                    picker.show();
                } else {
                    StringUtls.jungleErrcode(provenceModel.getErrcode(), provenceModel.getErrmsg());
                }
            }
        });
    }

    /**
     * 获取身高
     */
    private void getHeight() {
        // The request body is built before the token check, but nothing is sent when the token is
        // empty. The clicked row then does nothing.
        RequestParams params = new RequestParams();
        String token = mUI.getThis().getToken();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", token);
        params.applicationJson(jsonObject);
        if (!TextUtils.isEmpty(token)) {
            HttpRequest.post(ApiConfig.getHeight(), params, new BaseHttpRequestCallback<HeightModel>() {

                @Override
                protected void onSuccess(HeightModel heightModel) {
                    if (heightModel.getErrcode() == 0) {
                        // The height options arrive as a list of Integers. The picker is
                        // raw-typed, so the Integer listener below depends on that element type.
                        CustomDataPicker picker = new CustomDataPicker<Integer>(mUI.getThis(), heightModel.getData().getHeight());
                        picker.setOnItemPickListener(new OnItemPickListener<Integer>() {
                            @Override
                            public void onItemPicked(int index, Integer item) {
                                saveReset(3, "height", String.valueOf(item));
                                // The tag holds only the number; saveReset adds the "cm" unit when
                                // it updates the model.
                                mUI.getThis().getInfoBinding().tvUserHeight.setTag(String.valueOf(item));
                            }
                        });
                        picker.show();
                    } else {
                        StringUtls.jungleErrcode(heightModel.getErrcode(), heightModel.getErrmsg());
                    }
                }
            });
        }
    }

    /**
     * 获取体重
     */
    private void getweight() {
        // Mirrors getHeight for weight: the request is sent only with a token, and the chosen
        // Integer is saved as kind 4.
        RequestParams params = new RequestParams();
        String token = mUI.getThis().getToken();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", token);
        params.applicationJson(jsonObject);
        if (!TextUtils.isEmpty(token)) {
            HttpRequest.post(ApiConfig.getWeight(), params, new BaseHttpRequestCallback<WeightModel>() {
                @Override
                protected void onSuccess(WeightModel weightModel) {
                    // Unlike the height response, the weight response's errcode is compared as the
                    // string "0".
                    if ("0".equals(weightModel.getErrcode())) {
                        CustomDataPicker picker = new CustomDataPicker<Integer>(mUI.getThis(), weightModel.getData().getWeight());
                        picker.setOnItemPickListener(new OnItemPickListener<Integer>() {
                            @Override
                            public void onItemPicked(int index, Integer item) {
                                saveReset(4, "weight", String.valueOf(item));
                                mUI.getThis().getInfoBinding().tvUserWeight.setTag(String.valueOf(item));
                            }
                        });
                        picker.show();
                    } else {
                        StringUtls.jungleErrcode(weightModel.getErrcode(), weightModel.getErrmsg());
                    }
                }
            });
        }
    }

    /**
     * 性取向
     */
    private void getLove() {
        // Loads the orientation options and lets the user pick one. The entry's code is saved
        // under "orientation", and its name becomes the tag for kind 5.
        RequestParams params = new RequestParams();
        String token = mUI.getThis().getToken();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", token);
        params.applicationJson(jsonObject);
        if (!TextUtils.isEmpty(token)) {
            HttpRequest.post(ApiConfig.getLover(), params, new BaseHttpRequestCallback<LoveModel>() {
                @Override
                protected void onSuccess(LoveModel provenceModel) {
                    // The error branch hands the list's own errcode and message to the shared
                    // handler, like the other pickers.
                    if (provenceModel.getErrcode() == 0) {
                        CustomDataPicker<LoveModel.DataBean> picker = new CustomDataPicker<LoveModel.DataBean>(mUI.getThis(), provenceModel.getData()) {
                            @Override
                            public String formatToString(LoveModel.DataBean provenceModel) {
                                return provenceModel.getName();
                            }
                        };
                        picker.setOnItemPickListener(new OnItemPickListener<LoveModel.DataBean>() {
                            @Override
                            public void onItemPicked(int index, LoveModel.DataBean item) {
                                saveReset(5, "orientation", item.getCode());
                                mUI.getThis().getInfoBinding().tvUserLove.setTag(item.getName());
                            }
                        });
                        picker.show();
                    } else {
                        StringUtls.jungleErrcode(provenceModel.getErrcode(), provenceModel.getErrmsg());
                    }
                }
            });
        }
    }

    /**
     * 情感状态
     */
    private void getLoveStatus() {
        // Loads the emotional-status options. The chosen entry's code is saved under "emotion",
        // and its name becomes the tag for kind 6.
        RequestParams params = new RequestParams();
        String token = mUI.getThis().getToken();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", token);
        params.applicationJson(jsonObject);
        if (!TextUtils.isEmpty(token)) {
            HttpRequest.post(ApiConfig.getLoveStatus(), params, new BaseHttpRequestCallback<StatusModel>() {

                @Override
                protected void onSuccess(StatusModel provenceModel) {
                    // Only a zero errcode opens the picker; any other code shows no options.
                    if (provenceModel.getErrcode() == 0) {
                        CustomDataPicker<StatusModel.DataBean> picker = new CustomDataPicker<StatusModel.DataBean>(mUI.getThis(), provenceModel.getData()) {
                            @Override
                            public String formatToString(StatusModel.DataBean provenceModel) {
                                return provenceModel.getName();
                            }
                        };
                        picker.setOnItemPickListener(new OnItemPickListener<StatusModel.DataBean>() {
                            @Override
                            public void onItemPicked(int index, StatusModel.DataBean item) {
                                saveReset(6, "emotion", item.getCode());
                                mUI.getThis().getInfoBinding().tvUserStatus.setTag(item.getName());
                            }
                        });
                        picker.show();
                    } else {
                        StringUtls.jungleErrcode(provenceModel.getErrcode(), provenceModel.getErrmsg());
                    }
                }
            });
        }
    }


    /**
     * 修改用户信息
     */
    public void updateInfo(String nack, int sex, String urlHead) {
        // POSTs id, nickname, sex and photo with capitalized keys to a separate update endpoint.
        // The id comes from AppConfig.userId, not from the activity. The response is only logged,
        // so neither the bound model nor the cache is updated.
        JSONObject object = new JSONObject();
        object.put("Id", AppConfig.userId);
        object.put("Nick", nack);
        object.put("Sex", sex);
        object.put("Photo", urlHead);
        RequestParams params = new RequestParams();
        params.applicationJson(object);
        LogUtils.i("updatainfo params", params.toString());
        // Both the success and failure results are only written to the log.
        HttpRequest.post(ApiConfig.updataUserMsg(), params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                LogUtils.i("updatainfo", jsonObject);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                LogUtils.i("updatainfo fail", errorCode + msg);
            }
        });
    }
}
