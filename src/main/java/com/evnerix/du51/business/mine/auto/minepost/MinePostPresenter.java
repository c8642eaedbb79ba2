/*
 * Loads one page of the user's posts by POSTing a JSON body to USER_MY_CARD and passes the result
 * to the view's showData. A loading dialog appears only for page 1, and user_id is sent only when
 * it is not blank. A success, a non-"0" errcode and a network failure each end in a showData call
 * for that page, with null meaning no data.
 */
package com.evnerix.du51.business.mine.auto.minepost;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.utils.StringUtls;

import java.util.List;

public class MinePostPresenter implements MinePostContract.MinePostPresenter {

    private MinePostContract.MineUI mUI;

    public MinePostPresenter(MinePostContract.MineUI mUI) {
        this.mUI = mUI;
        mUI.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadDataForPage(final int page, String userId) {
        // The dialog is created on each call from the fragment's mContext; onStart shows it and
        // onFinish dismisses it, both only when page is 1.
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在加载")
            .create();
        RequestParams params = new RequestParams();
        final JSONObject object = new JSONObject();
        // The token is read from the fragment on every call, so each page request carries the
        // current value.
        object.put("token", mUI.getThis().getToken());
        object.put("page", page);
        if (!StringUtls.isBlank(userId))
            object.put("user_id", userId);

        params.applicationJson(object);
        HttpRequest.post(ApiConfig.USER_MY_CARD(), params, new BaseHttpRequestCallback<CircleListBean>(){
            @Override
            public void onStart() {
                super.onStart();
                if (page == 1 && tipDialog != null) {
                    tipDialog.show();
                }
            }

            @Override
            protected void onSuccess(CircleListBean baseBean) {
                String errcode = baseBean.getErrcode();
                // A non-"0" errcode goes to jungleErrcode and reaches the view as null, which ends
                // the refresh or the load-more.
                if ("0".equals(errcode)) {
                    List<CircleListBean.DataBean> data = baseBean.getData();
                    mUI.showData(data, page);
                } else {
                    StringUtls.jungleErrcode(errcode, baseBean.getErrmsg());
                    mUI.showData(null, page);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failed page-1 load shows the empty view; a failed later page ends load-more.
                mUI.showData(null, page);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (page == 1 && tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }
}
