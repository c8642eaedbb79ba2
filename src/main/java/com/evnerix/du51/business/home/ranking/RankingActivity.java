/*
 * Shows the ranking screen. It posts the user's token to the ranking endpoint, binds the returned
 * data to the layout, loads avatars for the first three places into their own image views and
 * hands every remaining entry to the RvRanking list. Errors reported in the response go to
 * StringUtls.jungleErrcode, and transport failures appear as a toast.
 */
package com.evnerix.du51.business.home.ranking;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.databinding.ActivityRankingBinding;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.widget.CusNewTitleView;

import java.util.List;

public class RankingActivity extends BaseActivity {
    ActivityRankingBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ranking);
        mBinding.cusNewTitleView.setOnNewTitleClickListener(new CusNewTitleView.OnNewTitleClickListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {

            }

            @Override
            public void onRightImageClick(View view) {

            }
        });

        mBinding.rvRanking.addDivider(true);
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        // The request body is a JSON object that carries only the token from BaseActivity.
        jsonObject.put("token", getToken());
        params.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.getRanking(), params, new BaseHttpRequestCallback<RankingBean>() {
            @Override
            protected void onSuccess(RankingBean rankingBean) {
                super.onSuccess(rankingBean);
                // Prefixing an empty string turns errcode into text, so the check matches whether
                // errcode arrives as a number or as the string 0.
                if ("0".equals("" + rankingBean.getErrcode())) {
                    List<RankingBean.DataBean.RankBean> rank = rankingBean.getData().getRank();
                    mBinding.setData(rankingBean.getData());
                    // Each of the top three avatars is loaded only when that ranked entry
                    // exists.
                    if (rank.size() > 0) Glide.with(RankingActivity.this).load(rank.get(0).getUser_header()).into(mBinding.iv1st);
                    if (rank.size() > 1) Glide.with(RankingActivity.this).load(rank.get(1).getUser_header()).into(mBinding.iv2nd);
                    if (rank.size() > 2) Glide.with(RankingActivity.this).load(rank.get(2).getUser_header()).into(mBinding.iv3rd);
                    // Entries from index 3 onward go to the list, and Math.min keeps the start in
                    // range. For example, 5 entries give the sub-list from 3 to 5 (two rows), and
                    // 2 entries give an empty list.
                    mBinding.rvRanking.setData(rank.subList(Math.min(3, rank.size()), rank.size()));
                } else {
                    StringUtls.jungleErrcode(rankingBean.getErrcode(), rankingBean.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // After the base handling, a transport failure shows the library's message in a
                // long toast.
                Toast.makeText(RankingActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });
    }
}
