package com.evnerix.du51.business.cart.searchfriends;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.databinding.ActivitySearchFrendsBinding;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.PickImageColorUtil;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;

/**
 * 添加好友: finds a user by what is typed and opens that user's home page.
 */
public class SearchFrendsActivity extends BaseActivity {

    private ActivitySearchFrendsBinding searchFrendsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchFrendsBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_frends);
        searchFrendsBinding.tlSearchFrends.setNavigationIcon(PickImageColorUtil.getDrawable(this, R.mipmap.icon_back, "#333333"));
        searchFrendsBinding.tlSearchFrends.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchFrendsBinding.tvSearchFrends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = searchFrendsBinding.etSearchFrends.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.toast("请输入要搜索的内容");
                    return;
                }
                doSearch(keyword);
            }
        });
    }

    /**
     * 搜索好友
     */
    private void doSearch(String keyword) {
        RequestParams params = new RequestParams();
        JSONObject body = new JSONObject();
        body.put("token", getToken());
        body.put("search_name", keyword);
        params.applicationJson(body);
        HttpRequest.post(ApiConfig.searchFriends(), params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                LogUtils.i("search friens :" + jsonObject);
                String errmsg = jsonObject.getString("errmsg");
                int errcode = jsonObject.getIntValue("errcode");
                if (errcode == 0) {
                    Bundle bundle = new Bundle();
                    JSONObject dataBean = jsonObject.getJSONObject("data");
                    bundle.putString("user_id", dataBean.getString("user_id"));
                    bundle.putString("params", "home");
                    doIntent(bundle, MemberActivity.class, false);
                } else {
                    StringUtls.jungleErrcode(errcode, errmsg);
                }
            }
        });
    }
}
