/*
 * Fetches one page of a user's comment list as a JSON POST to USER_MY_DISCUSS and reports the
 * outcome to the view through showData. The constructor registers this presenter with the view, so
 * creating it is enough to wire both sides. A success, a non-"0" errcode and a network failure
 * each end in a showData call for the requested page, so the view can end its refresh or
 * load-more.
 */
package com.evnerix.du51.business.mine.auto.minecomment;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.mine.model.MineCommentListBean;
import com.evnerix.du51.utils.StringUtls;

import java.util.List;

public class MineCommentPresenter implements MineCommentContract.MineCommentPresenter {

    private MineCommentContract.MineCommentUI mUI;

    public MineCommentPresenter(MineCommentContract.MineCommentUI mUI) {
        this.mUI = mUI;
        mUI.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadDataForPage(final int page, String userId) {
        // A loading dialog is built on every call, but it is shown and dismissed only for page 1,
        // so load-more shows none.
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在加载")
            .create();
        RequestParams params = new RequestParams();
        final JSONObject object = new JSONObject();
        // The token comes from the fragment, and page is sent as a number; user_id is added only
        // when the id is not blank, so a blank id leaves the key out.
        object.put("token", mUI.getThis().getToken());
        object.put("page", page);
        if (!StringUtls.isBlank(userId))
            object.put("user_id", userId);
        params.applicationJson(object);
        HttpRequest.post(ApiConfig.USER_MY_DISCUSS(), params, new BaseHttpRequestCallback<MineCommentListBean>(){
            @Override
            public void onStart() {
                super.onStart();
                if (page == 1 && tipDialog != null) {
                    tipDialog.show();
                }
            }

            @Override
            protected void onSuccess(MineCommentListBean baseBean) {
                String errcode = baseBean.getErrcode();
                // Only errcode "0" delivers data; anything else goes to jungleErrcode and reaches
                // the view as null, which ends the refresh or the load-more.
                if ("0".equals(errcode)) {
                    List<MineCommentListBean.DataBean> data = baseBean.getData();
                    mUI.showData(data, page);
                } else {
                    StringUtls.jungleErrcode(baseBean.getErrcode(), baseBean.getErrmsg());
                    mUI.showData(null, page);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Null makes the view show the empty view on page 1, or end load-more on later
                // pages.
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
