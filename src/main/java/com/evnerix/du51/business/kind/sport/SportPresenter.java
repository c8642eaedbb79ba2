/*
 * Loads one page of users for KindSportFragment by posting the token, page and five filter strings
 * as JSON to ApiConfig.FRIEND_HOT_LIST. Unlike NormalPresenter, it sends no coordinates and asks
 * for no location permission. Results return through showData, and any error code or request
 * failure is reported as null so the view can end its refresh or load-more. A loading dialog is
 * shown only while page 1 loads.
 */
package com.evnerix.du51.business.kind.sport;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.kind.model.NormalListBean;
import com.evnerix.du51.utils.StringUtls;

import java.util.List;

public class SportPresenter implements SportContract.KindSportPresenter {

    private SportContract.KindSportUI mUI;

    public SportPresenter(SportContract.KindSportUI mUI) {
        this.mUI = mUI;
        // Registers itself with the view so the fragment holds this presenter.
        mUI.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadDataForPage(final int page, String sex, String tag_ids, String area_id, String orientation, String emotion) {

        // A new dialog is built on every call, but only page 1 requests ever show it.
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();

        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mUI.getThis().getToken());
        jsonObject.put("page", page);
        jsonObject.put("sex", sex);
        jsonObject.put("tag_ids", tag_ids);
        jsonObject.put("area_id", area_id);
        jsonObject.put("orientation", orientation);
        jsonObject.put("emotion", emotion);


        // Sent as a JSON body; empty filter strings are included as they are.
        params.applicationJson(jsonObject);

        HttpRequest.post(ApiConfig.FRIEND_HOT_LIST(), params,
                new BaseHttpRequestCallback<NormalListBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (page == 1) {
                            if (tipDialog != null) {
                                tipDialog.show();
                            }
                        }
                    }

                    @Override
                    protected void onSuccess(NormalListBean normalListBean) {
                        // Only errcode "0" updates the list. Any other code goes to the shared
                        // error handler and reaches the UI as null, which ends the refresh or
                        // load-more.
                        if ("0".equals(normalListBean.getErrcode())) {
                            List<NormalListBean.DataBean> dataBeans =
                                    normalListBean.getData();

                            mUI.showData(dataBeans, page);
                        } else {
                            StringUtls.jungleErrcode(normalListBean.getErrcode(), normalListBean.getErrmsg());
                            mUI.showData(null, page);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        // A failure is reported as null: page 1 shows the no-data view, and later
                        // pages end load-more.
                        mUI.showData(null, page);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Only page 1 showed the dialog; the isShowing check skips one that never
                        // appeared.
                        if (page == 1) {
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        }
                    }
                });
    }
}
