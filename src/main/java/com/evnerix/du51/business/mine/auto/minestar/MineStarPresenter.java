/*
 * Fetches one page of posts for the view with a JSON POST that carries the token and page number,
 * and returns the result through showData with the same page. A loading dialog is built on every
 * call but is shown in onStart and dismissed in onFinish only for page 1. A non-zero errcode, or a
 * failure, reaches the view as a null list, which the view treats as an empty first page or the
 * end of the list.
 */
package com.evnerix.du51.business.mine.auto.minestar;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.utils.StringUtls;

import java.util.List;

public class MineStarPresenter implements MineStarContract.CurrentPresenter {
    private MineStarContract.UI mUI;
    /**
     * Registers itself on the view during construction, so creating this object is what sets the
     * view's presenter reference.
     */
    public MineStarPresenter(MineStarContract.UI homeUI){
        mUI = homeUI;
        homeUI.setPresenter(this);
    }

    @Override
    public void start() {

    }
    @Override
    public void loadDataForPage(final int page) {
        // Built from the fragment's mContext on every call, but shown only for page 1, so
        // load-more requests run without a blocking dialog.
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();

        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mUI.getThis().getToken());
        jsonObject.put("page", page);
        params.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.USER_MY_LIKE_CARD(), params, new BaseHttpRequestCallback<CircleListBean>() {
            @Override
            public void onStart() {
                super.onStart();
                if (page == 1){
                    if(tipDialog != null){
                        tipDialog.show();
                    }

                }

            }

            @Override
            protected void onSuccess(CircleListBean responseInfo) {
                // errcode is compared as the string "0". Any other value goes to jungleErrcode and
                // is then sent to the view as null.
                if ("0".equals(responseInfo.getErrcode())){
                    List<CircleListBean.DataBean> data = responseInfo.getData();
                    mUI.showData(data,page);
                }else{
                    StringUtls.jungleErrcode(responseInfo.getErrcode(),responseInfo.getErrmsg());
                    mUI.showData(null,page);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                mUI.showData(null,page);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (page == 1) {
                    // Checks isShowing so the dialog is dismissed only while it is on screen.
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }
            }
        });
    }

}
