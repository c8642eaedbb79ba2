/*
 * Loads pages of nearby users for KindCommFragment, first checking that location permission is
 * granted and a location provider is on. loadDataForPage asks MainActivity for permission. On
 * success it checks isOPen and then either calls loadDataWithPermission or turns the empty view
 * into a retry button. On failure the empty view either opens app settings or loads directly once
 * permission exists. loadDataWithPermission posts the token, page, coordinates and sex as JSON and
 * returns the result through showData, passing null on any error.
 */
package com.evnerix.du51.business.kind.normal;

import android.content.Context;
import android.location.LocationManager;
import android.view.View;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.index.MainActivity;
import com.evnerix.du51.business.kind.model.NormalListBean;
import com.evnerix.du51.permissionchecker.Checker;
import com.evnerix.du51.permissionchecker.PermissionDialog;
import com.evnerix.du51.permissionchecker.PermissionRequestCallback;
import com.evnerix.du51.utils.StringUtls;

import java.util.List;

public class NormalPresenter implements NormalContract.NormalKindPresenter {

    /**
     * The view this presenter reports to; each call reaches the fragment through getThis for its
     * context, binding and credentials.
     */
    private NormalContract.NormalUI mUI;

    private Gson mGson;

    public NormalPresenter(NormalContract.NormalUI mUI) {
        this.mUI = mUI;
        // Hands itself back so the view holds this presenter without a separate assignment.
        mUI.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /**
     * Returns true when either the GPS or the network provider is enabled. Any exception raised
     * while querying the service yields false.
     */
    public boolean isOPen(final Context context) {
        LocationManager myManager = null;
        boolean isOPen;
        try {
            // 获取定位服务
            myManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
            // 获取GPS信息
            boolean gpsOK = myManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network =myManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (gpsOK||network) {
                isOPen=true;
            } else {
                isOPen= false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isOPen=false;
        }
        return isOPen;
    }


    @Override
    public void loadDataForPage(final int page, final String sex) {
        ((MainActivity) mUI.getThis().getContext()).mayRequestLocationPermission(new PermissionRequestCallback() {
            @Override
            public void onSuccess() {
                if(isOPen(mUI.getThis().getContext())){
                    loadDataWithPermission(page,sex);
                    // Clears any retry listener left by an earlier attempt, so tapping the empty
                    // view does nothing once loading goes ahead.
                    mUI.getThis().commBinding.fifdegEmptyView.setOnClickListener(null);
                }else{
                    mUI.getThis().commBinding.fifdegEmptyView.show("",
                            "GPS未开启，请在设置中开启，\n若已开启，点击刷新");
                    // Tapping retries the whole sequence, including the permission and provider
                    // checks, for the same page and sex.
                    mUI.getThis().commBinding.fifdegEmptyView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadDataForPage(page,sex);
                        }
                    });
                }
            }

            @Override
            public void onFail(List<String> fail) {
                mUI.getThis().commBinding.fifdegEmptyView.show("",
                        "去设置页面授权51度获取定位权限，\n若已授权，点击刷新");
                mUI.getThis().commBinding.fifdegEmptyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rechecks fine location on each tap. If it is still missing, the app
                        // settings screen opens; if it is granted, data loads directly without
                        // asking again.
                        Checker checker = new Checker(mUI.getThis().getContext());
                        if (checker.lacksPermissions("android.permission.ACCESS_FINE_LOCATION")) {
                            PermissionDialog permissionDialog = new PermissionDialog(mUI.getThis().getActivity());
                            permissionDialog.startAppSettings();
                        } else {
                            loadDataWithPermission(page,sex);
                        }
                    }
                });
            }
        });
    }

    public void loadDataWithPermission(final int page, String sex) {

        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();

        // The body is sent as JSON with token, page, lat, lng and sex. The lat and lng values come
        // from the fragment's getLat and getLon.
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mUI.getThis().getToken());
        jsonObject.put("page", page);
        jsonObject.put("lat",mUI.getThis().getLat());
        jsonObject.put("lng",mUI.getThis().getLon());
        jsonObject.put("sex", sex);

        params.applicationJson(jsonObject);

        HttpRequest.post(ApiConfig.FRIEND_NEARBY_LIST(), params,
                new BaseHttpRequestCallback<NormalListBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog appears only for page 1, so load-more requests show
                        // no dialog.
                        if (page == 1) {
                            if (tipDialog != null) {
                                tipDialog.show();
                            }
                        }
                    }

                    @Override
                    protected void onSuccess(NormalListBean normalListBean) {
                        // Only errcode "0" updates the list. Other codes go to the shared error
                        // handler and reach the view as null, which ends the refresh or load-more.
                        if ("0".equals(normalListBean.getErrcode())) {
                            List<NormalListBean.DataBean> dataBeans = normalListBean.getData();
                            mUI.showData(dataBeans, page);
                        } else {
                            StringUtls.jungleErrcode(normalListBean.getErrcode(), normalListBean.getErrmsg());
                            mUI.showData(null, page);
                        }

                    }


                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        // A request failure is reported as null, which ends the refresh for page 1
                        // or ends load-more for later pages.
                        mUI.showData(null, page);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Mirrors onStart: only page 1 showed the dialog, and the isShowing check
                        // skips a dialog that never appeared.
                        if (page == 1) {
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        }
                    }
                });
    }
}
