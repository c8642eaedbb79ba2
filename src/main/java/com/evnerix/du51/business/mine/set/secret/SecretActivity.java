/*
 * Shows and edits privacy settings: loading chat history, appearing in the hot ranking, appearing
 * among nearby people, and the local gesture lock. On creation httpData fetches the three
 * server-side flags and writes a label on each CusInfoBar. Tapping one of those rows opens an
 * action sheet, and httpUpdateData posts the choice under a single key; a success reply triggers
 * httpData again, so the labels always come from the server. Chat-history loading is gated on
 * isVip. The gesture-lock row never calls the server: it reads the local "InputSecretActivity"
 * flag and starts InputSecretActivity with the matching action.
 */
package com.evnerix.du51.business.mine.set.secret;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.business.mine.model.SuccessOrderBean;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.widget.CusInfoBar;
import com.evnerix.du51.widget.CusNewTitleView;

public class SecretActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Rows for the three server flags, whose right-hand text is written by httpData, plus the
     * gesture-lock row.
     */
    private CusInfoBar cusInfoBar_autoload;
    private CusInfoBar cusInfoBar_hot_rank;
    private CusInfoBar cusInfoBar_nearby_people;
    private CusInfoBar cusInfoBar_setPrivatePassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret);

        CusNewTitleView toolBar = (CusNewTitleView) findViewById(R.id.cusSecretToolBar);
        cusInfoBar_autoload = (CusInfoBar) findViewById(R.id.cusInfoBar_autoload);
        cusInfoBar_hot_rank = (CusInfoBar) findViewById(R.id.cusInfoBar_hot_rank);
        cusInfoBar_nearby_people = (CusInfoBar) findViewById(R.id.cusInfoBar_nearby_people);
        cusInfoBar_setPrivatePassword = (CusInfoBar) findViewById(R.id.cusInfoBar_setPrivatePassword);
        // The fetch starts before the listeners are attached. Until the reply arrives, rows show
        // only their layout text.
        httpData();

        toolBar.setOnNewTitleClickListener(new CusNewTitleView.OnNewTitleClickListener() {
            @Override
            public void onLeftClick(View v) {
                // Both title buttons close the screen; the image button does nothing.
                finish();
            }

            @Override
            public void onRightClick(View v) {
                finish();
            }

            @Override
            public void onRightImageClick(View v) {

            }
        });

        cusInfoBar_autoload.setOnClickListener(this);
        cusInfoBar_hot_rank.setOnClickListener(this);
        cusInfoBar_nearby_people.setOnClickListener(this);
        cusInfoBar_setPrivatePassword.setOnClickListener(this);

    }

    /**
     * Posts one setting change as JSON: the token when it is non-blank, plus key=value, e.g.
     * {"token": ..., "is_show_hot": "2"}. errcode "0" means success and is followed by a full
     * reload through httpData rather than a local label edit. Any other code goes to
     * StringUtls.jungleErrcode. Transport failures only reach the base callback, so the labels
     * stay as they were.
     */
    private void httpUpdateData(String key, String value) {
        RequestParams params = new RequestParams();
        JSONObject jo = new JSONObject();
        if (!StringUtls.isBlank(getToken())) {
            jo.put("token", getToken());
        }
        jo.put(key, value);
        params.applicationJson(jo);
        HttpRequest.post(ApiConfig.SETTING_PRIVACY_UPDATE(), params, new BaseHttpRequestCallback<SuccessOrderBean>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(SuccessOrderBean mOrderBean) {
                if ("0".equals(mOrderBean.getErrcode())) {
                    httpData();
                } else {
                    StringUtls.jungleErrcode(mOrderBean.getErrcode(), mOrderBean.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Reads the three privacy flags with the same optional token. Each label uses a strict == 1
     * test, so 1 shows the "on" text and any other value, 2 included, shows the "off" text.
     */
    private void httpData() {
        RequestParams params = new RequestParams();
        JSONObject jo = new JSONObject();
        if (!StringUtls.isBlank(getToken())) {
            jo.put("token", getToken());
        }
        params.applicationJson(jo);
        HttpRequest.post(ApiConfig.PRIVACY_SHOW(), params, new BaseHttpRequestCallback<SuccessOrderBean>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(SuccessOrderBean mOrderBean) {
                if ("0".equals(mOrderBean.getErrcode())) {
                    // A success reply must carry a data object, since getData is used without a
                    // null check.
                    SuccessOrderBean.DataBean dataBean = mOrderBean.getData();
                    if (dataBean.getIs_show_history() == 1) {
                        cusInfoBar_autoload.setRightText("加载");
                    } else {
                        cusInfoBar_autoload.setRightText("不加载");
                    }
                    if (dataBean.getIs_show_hot() == 1) {
                        cusInfoBar_hot_rank.setRightText("出现");
                    } else {
                        cusInfoBar_hot_rank.setRightText("不出现");
                    }
                    if (dataBean.getIs_show_nearby() == 1) {
                        cusInfoBar_nearby_people.setRightText("出现");
                    } else {
                        cusInfoBar_nearby_people.setRightText("不出现");
                    }
                } else {
                    StringUtls.jungleErrcode(mOrderBean.getErrcode(), mOrderBean.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cusInfoBar_autoload:
                // Chat-history loading is for members only. Non-members get a dialog whose confirm
                // button opens MemberActivity through doIntent, and the return keeps the action
                // sheet from opening.
                if (!isVip()) {
                    new AlertDialog.Builder(SecretActivity.this)
                            .setTitle("提示")
                            .setMessage("开通会员后即可漫游聊天记录，立即开通")
                            .setPositiveButton("立即开通会员", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    doIntent(MemberActivity.class, "service", false);
                                }
                            })
                            .setNegativeButton("暂不开通", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //empty click
                                }
                            })
                            .show();
                    return;
                }

                new AlertView.Builder().setContext(mContext)
                        .setStyle(AlertView.Style.ActionSheet)
                        .setTitle("选择操作")
                        .setMessage(null)
                        .setCancelText("取消")
                        .setDestructive("加载", "不加载")
                        .setOthers(null)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // Sheet position 0 ("加载") is sent as "1" and position 1 as "2", so
                                // 1 means on, matching the check in httpData; Cancel (-1) sends nothing.
                                if (position >= 0) httpUpdateData("is_show_history", position + 1 + "");
                            }
                        })
                        .build()
                        .show();

                break;
            case R.id.cusInfoBar_hot_rank:
                new AlertView.Builder().setContext(mContext)
                        .setStyle(AlertView.Style.ActionSheet)
                        .setTitle("选择操作")
                        .setMessage(null)
                        .setCancelText("取消")
                        .setDestructive("在热度榜出现", "不在热度榜出现")
                        .setOthers(null)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // Same mapping as the history sheet: 在热度榜出现 at position 0 sends
                                // "1" and 不在热度榜出现 at position 1 sends "2". After the reload,
                                // httpData labels a 2 as 不出现.
                                if (position >= 0) httpUpdateData("is_show_hot", position + 1 + "");
                            }
                        })
                        .build()
                        .show();
                break;
            case R.id.cusInfoBar_nearby_people:
                new AlertView.Builder().setContext(mContext)
                        .setStyle(AlertView.Style.ActionSheet)
                        .setTitle("选择操作")
                        .setMessage(null)
                        .setCancelText("取消")
                        .setDestructive("在附近的人出现", "不在附近的人出现")
                        .setOthers(null)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // The nearby-people choice follows the same position + 1 rule
                                // under the key is_show_nearby.
                                if (position >= 0) httpUpdateData("is_show_nearby", position + 1 + "");
                            }
                        })
                        .build()
                        .show();
                break;
            case R.id.cusInfoBar_setPrivatePassword:
                // Lock state is local only. InputSecretActivity writes true after a completed set
                // and false after close or a forgotten gesture, and the default of false sends a
                // first-time user straight to set mode.
                boolean inputSecretActivity = (boolean) SectionUtils.get(getBaseContext(), "InputSecretActivity", false);
                if (inputSecretActivity) {
                    new AlertView.Builder().setContext(mContext)
                            .setStyle(AlertView.Style.ActionSheet)
                            .setTitle("选择操作")
                            .setMessage(null)
                            .setCancelText("取消")
                            .setDestructive("修改手势密码", "关闭手势密码")
                            .setOthers(null)
                            .setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    // Position 0 starts change mode and position 1 starts close
                                    // mode. Cancel matches neither, so nothing is launched.
                                    if (position == 0) {
                                        startActivity(new Intent(getBaseContext(), InputSecretActivity.class).putExtra("action", "change"));
                                    } else if(position == 1) {
                                        startActivity(new Intent(getBaseContext(), InputSecretActivity.class).putExtra("action", "close"));
                                    }
                                }
                            })
                            .build()
                            .show();
                } else {
                    // With no lock on, the row skips the sheet and opens the set-mode screen
                    // directly.
                    startActivity(new Intent(getBaseContext(), InputSecretActivity.class).putExtra("action", "set"));
                }

                break;
        }
    }
}
