/*
 * Turns the CircleUI requests into JSON POSTs and hands successful results back to the view's show
 * methods. The post list is paged with a last_id cursor, which the first page resets and each
 * non-empty reply advances. The tab id selects the endpoint and type field, and handleIntent
 * restarts that list at page 1. Replies whose errcode is not "0" go to StringUtls.jungleErrcode
 * instead of the view.
 */
package com.evnerix.du51.business.home.circle;

import android.view.View;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.home.model.CircleBannerBean;
import com.evnerix.du51.business.home.model.CircleEightCircleBean;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.utils.StringUtls;

import java.util.List;

public class CirclePresenter implements CircleContract.Presenter {

    private CircleContract.CircleUI circleUI;

    /**
     * Registers itself with the view, so the view holds this presenter as soon as it is
     * constructed.
     */
    public CirclePresenter(CircleContract.CircleUI circleUI) {
        this.circleUI = circleUI;
        this.circleUI.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /**
     * Cursor sent with each page request: if page 1 ends with an item of id 340, the page 2
     * request carries last_id 340.
     */
    private int last_id = 0;
    @Override
    public void loadSaySayList(final int list_type , final int page) {
        if (page == 1){
            last_id = 0;
        }
        String url = "";
        String type="";
        // rb_lasted and rb_all share one endpoint and differ only in the type field, "1" or "2";
        // an id outside these four cases leaves url empty.
        switch (list_type){
            case R.id.rb_hot:
                url= ApiConfig.CARD_WEEK_HOTEST();
                type = "";
                break;
            case R.id.rb_lasted:
                url= ApiConfig.CARD_SEL_TOPIC();
                type = "1";
                break;
            case R.id.rb_nearby:
                url = ApiConfig.CARD_NEARBY();
                type = "";
                break;
            case R.id.rb_all:
                url = ApiConfig.CARD_SEL_TOPIC();
                type = "2";
                break;
        }
        // Built on every call but shown only for page 1, so load-more relies on the adapter's
        // footer instead of a dialog.
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(circleUI.getThis().getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        // Token is sent only when it is not blank.
        if (!StringUtls.isBlank(circleUI.getThis().getToken()))   object.put("token",circleUI.getThis().getToken());
        object.put("page",page);
        object.put("last_id",last_id);
        object.put("type",type);
        // Topic tags come from the fragment's stored preference value.
        object.put("topics",circleUI.getThis().getTopicTags());
        params.applicationJson(object);
        HttpRequest.post(url, params, new BaseHttpRequestCallback<CircleListBean>(){
            @Override
            public void onStart() {
                super.onStart();
                if (page==1) if (tipDialog!=null) tipDialog.show();
            }

            @Override
            protected void onSuccess(CircleListBean bean) {
                if ("0".equals(bean.getErrcode())){
                    List<CircleListBean.DataBean> saySayBeans = bean.getData();
                    // An empty or null page keeps the previous cursor.
                    if (saySayBeans != null && !saySayBeans.isEmpty()) last_id = saySayBeans.get(saySayBeans.size()-1).getId();
                    // Passing list_type and page back lets the view adopt them as its current list
                    // and page.
                    circleUI.showData(saySayBeans,list_type,page);
                }else {
                    StringUtls.jungleErrcode(bean.getErrcode(),bean.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Mirrors onStart, which showed the dialog only for page 1.
                if (page==1) if (tipDialog!=null &&tipDialog.isShowing()) tipDialog.dismiss();
            }
        });
    }

    @Override
    public void handleIntent(View view) {
        // The clicked tab's id doubles as the list type, and a tab change always restarts at page
        // 1.
        switch (view.getId()){
            case R.id.rb_hot:
                loadSaySayList(R.id.rb_hot,1);
                break;
            case R.id.rb_lasted:
                loadSaySayList(R.id.rb_lasted,1);
                break;
            case R.id.rb_nearby:
               loadSaySayList(R.id.rb_nearby,1);
                break;
            case R.id.rb_all:
                loadSaySayList(R.id.rb_all,1);
                break;
        }
    }

    @Override
    public void loadeightCircleData() {
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        // The category request carries only the token.
        if (!StringUtls.isBlank(circleUI.getThis().getToken()))   object.put("token",circleUI.getThis().getToken());
        params.applicationJson(object);
        HttpRequest.post(ApiConfig.CIRCLE_CIRCLE_LIST(), params, new BaseHttpRequestCallback<CircleEightCircleBean>(){
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(CircleEightCircleBean bean) {
                if ("0".equals(bean.getErrcode())){
                    List<CircleEightCircleBean.DataBean> bannerBeans = bean.getData();
                    circleUI.showEightCircleData(bannerBeans);
                }else {
                    StringUtls.jungleErrcode(bean.getErrcode(),bean.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }

    @Override
    public void loadBannerData() {
        // The banner request is posted without parameters.
        HttpRequest.post(ApiConfig.BANNERS_LIST(), new BaseHttpRequestCallback<CircleBannerBean>(){
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(CircleBannerBean bean) {
                if ("0".equals(bean.getErrcode())){
                    List<CircleBannerBean.DataBean> bannerBeans = bean.getData();
                    circleUI.showBannerData(bannerBeans);
                }else {
                    StringUtls.jungleErrcode(bean.getErrcode(),bean.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }
}
