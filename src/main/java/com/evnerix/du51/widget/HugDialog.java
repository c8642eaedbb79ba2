/*
 * Shows a dialog that sends a chosen heat value to a user, optionally tied to a card, by posting
 * it to the card-embrace endpoint. The three constructors inflate the same layout and bind the
 * same views. They differ only in which target fields they fill: a user id, a card id plus a user
 * id, or a CircleListBean.DataBean. Taps on the three preset rows, and taps on commit once the
 * input passes validation, all end in hugyourfriends. That method builds a JSON body from the
 * stored token and the target. On a success code it shows a toast, adds the value to the held
 * item's heat and dismisses.
 */
package com.evnerix.du51.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.business.home.model.SuccessBean;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;

public class HugDialog extends Dialog {
    private Context mContext;
    private View contentView;
    private final LinearLayout dialog_top_tip;
    private final LinearLayout dialog_top_tip_20;
    private final LinearLayout dialog_top_tip_30;
    private final EditText et_input_number;
    private final TextView tv_commdialog_commit;
    private final TextView tv_commdialog_cancle;
    private int mUser_id;
    /**
     * -1 marks that no card id was given, so hugyourfriends then sends only to_user.
     */
    private int mId = -1;
    /**
     * When set, this bean supplies both the card id and the target user instead of mId and
     * mUser_id, and its heat is raised in place on success.
     */
    CircleListBean.DataBean mItem;

    /**
     * Targets a user alone: mId stays -1 and mItem stays null.
     */
    public HugDialog(Context context, int user_id) {
        super(context, R.style.comm_AlertDialog);
        this.mContext = context;
        // Views are looked up here rather than in onCreate because the fields are final and
        // setListener needs them right away; the inflated view is attached later in onCreate.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_hug, null);
        dialog_top_tip = contentView.findViewById(R.id.dialog_top_tip);
        dialog_top_tip_20 = contentView.findViewById(R.id.dialog_top_tip_20);
        dialog_top_tip_30 = contentView.findViewById(R.id.dialog_top_tip_50);
        et_input_number = contentView.findViewById(R.id.et_input_number);
        tv_commdialog_commit = contentView.findViewById(R.id.tv_commdialog_commit);
        tv_commdialog_cancle = contentView.findViewById(R.id.tv_commdialog_cancle);
        this.mUser_id = user_id;
        setListener();
    }

    /**
     * Targets a card id together with the given user id.
     */
    public HugDialog(Context context, int id, int user_id) {
        super(context, R.style.comm_AlertDialog);
        this.mContext = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_hug, null);
        dialog_top_tip = contentView.findViewById(R.id.dialog_top_tip);
        dialog_top_tip_20 = contentView.findViewById(R.id.dialog_top_tip_20);
        dialog_top_tip_30 = contentView.findViewById(R.id.dialog_top_tip_50);
        et_input_number = contentView.findViewById(R.id.et_input_number);
        tv_commdialog_commit = contentView.findViewById(R.id.tv_commdialog_commit);
        tv_commdialog_cancle = contentView.findViewById(R.id.tv_commdialog_cancle);
        this.mId = id;
        this.mUser_id = user_id;
        setListener();
    }

    /**
     * Card id and target user are read from the bean at send time; mUser_id and mId keep their
     * defaults and go unused while mItem is non-null.
     */
    public HugDialog(Context context, CircleListBean.DataBean dataBean) {
        super(context, R.style.comm_AlertDialog);
        this.mContext = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_hug, null);
        dialog_top_tip = contentView.findViewById(R.id.dialog_top_tip);
        dialog_top_tip_20 = contentView.findViewById(R.id.dialog_top_tip_20);
        dialog_top_tip_30 = contentView.findViewById(R.id.dialog_top_tip_50);
        et_input_number = contentView.findViewById(R.id.et_input_number);
        tv_commdialog_commit = contentView.findViewById(R.id.tv_commdialog_commit);
        tv_commdialog_cancle = contentView.findViewById(R.id.tv_commdialog_cancle);
        this.mItem = dataBean;
        setListener();
    }

    private void setListener() {
        dialog_top_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preset amounts skip the 100 minimum check and go straight to the request as
                // strings.
                hugyourfriends("100");
            }
        });
        dialog_top_tip_20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hugyourfriends("1000");
            }
        });
        dialog_top_tip_30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hugyourfriends("10000");
            }
        });
        tv_commdialog_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed before the blank check, so text made only of spaces counts as
                // empty.
                String trim = et_input_number.getText().toString().trim();
                if (StringUtls.isBlank(trim)) {
                    ToastUtils.toast("请输入打赏热度");
                    return;
                }
                try {
                    // Text that is not a plain int, such as "1.5" or a value beyond
                    // Integer.MAX_VALUE, throws NumberFormatException and reaches the integer-only
                    // toast; "99" hits the minimum toast, while "250" is sent.
                    Integer integer = Integer.valueOf(trim);
                    if (integer < 100) {
                        ToastUtils.toast("不能小于100");
                    } else {
                        // The trimmed text is sent rather than the parsed number, so "0100" passes
                        // the check and goes out as typed.
                        hugyourfriends(trim);
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.toast("必须为整数");
                }

            }
        });
        tv_commdialog_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does more than close: it opens MemberActivity with the extra
                // params=huidou, then dismisses.
                Intent intent = new Intent(mContext, MemberActivity.class);
                intent.putExtra("params", "huidou");
                mContext.startActivity(intent);
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        Window dialogwindow = getWindow();
        WindowManager.LayoutParams lp = dialogwindow.getAttributes();
        // Width is set to 90% of the display width, e.g. 1080 px gives 972; other window
        // attributes are left as they were.
        lp.width = (int) (dialogwindow.getWindowManager().getDefaultDisplay().getWidth() * .9f);
        dialogwindow.setAttributes(lp);
    }

    /**
     * Posts the given heat value as a tip to the target user or card.
     */
    private void hugyourfriends(final String hotvalue) {
        RequestParams requestParams = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", (String) SectionUtils.get(getContext(), "token", ""));
        // A held item decides the target first; otherwise card_id is added only when mId is not
        // the -1 marker, and to_user is sent in every branch.
        if (mItem == null) {
            if (mId == -1) {
                jsonObject.put("to_user", mUser_id);
            } else {
                jsonObject.put("card_id", mId);
                jsonObject.put("to_user", mUser_id);
            }
        } else {
            jsonObject.put("card_id", mItem.getId());
            jsonObject.put("to_user", mItem.getUser_id());
        }
        jsonObject.put("hot_value", hotvalue);
        requestParams.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.CARD_EMBRACE(), requestParams, new BaseHttpRequestCallback<SuccessBean>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(SuccessBean s) {
                // Only errcode "0" counts as success; any other code, null included, is passed to
                // StringUtls.jungleErrcode and the dialog stays open.
                if ("0".equals(s.getErrcode())) {
                    ToastUtils.toast("打赏成功");
                    try {
                        // When the dialog was built without a bean, mItem is null here; the
                        // exception is caught and printed, so dismiss still runs.
                        mItem.setHeat(mItem.getHeat() + Integer.parseInt(hotvalue));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dismiss();
                } else {
                    StringUtls.jungleErrcode(s.getErrcode(), s.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Transport failures go only to the base callback, and the dialog stays open.
                super.onFailure(errorCode, msg);
            }
        });
    }
}
