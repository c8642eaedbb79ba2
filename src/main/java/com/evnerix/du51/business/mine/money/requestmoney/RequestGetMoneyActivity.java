/*
 * Lets the user confirm a cash-out. It shows the hot and amount passed in from GetMoneyFragment
 * and recomputes the amount whenever the hot text changes. On the button, it sends the account and
 * the current hot through RequestGetMoneyPresenter. The presenter reports back through
 * callbackState, and only a zero code closes the screen.
 */
package com.evnerix.du51.business.mine.money.requestmoney;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.databinding.ActivityRequestgetmoneyBinding;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.widget.CusNewTitleView;

public class RequestGetMoneyActivity extends BaseActivity implements RequestGetMoneyContact.Ui {
    private ActivityRequestgetmoneyBinding activityRequestgetmoneyBinding;
    private RequestGetMoneyContact.Presenter mPresenter;
    /**
     * Hot and money are read from the intent extras and default to 0. The text watcher overwrites
     * both whenever tvHot changes, and hot is the value that gets submitted.
     */
    private long hot;
    private long money;

    private int hotvalue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        hot = intent.getIntExtra("hot", 0);
        money = intent.getIntExtra("money", 0);


        // Built before the layout. Its constructor calls setPresenter, which fills mPresenter
        // before any click can reach it.
        new RequestGetMoneyPresenter(this);

        activityRequestgetmoneyBinding = DataBindingUtil.setContentView(this, R.layout.activity_requestgetmoney);
        // These setText calls run before the watcher is attached. The initial amount therefore
        // shows exactly as passed in, without the suffix the watcher adds.
        activityRequestgetmoneyBinding.tvHot.setText(String.valueOf(hot));

        activityRequestgetmoneyBinding.tvMoney.setText(String.valueOf(money));

        activityRequestgetmoneyBinding.tvHot.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank text leaves hot and money at their previous values.
                if (StringUtls.isBlank(s.toString())) return;
                else {
                    hot = Long.parseLong(s.toString());
                    // Here the rate is one unit per 100 hot, with truncation: 1550 gives 15 and
                    // shows "15元".
                    long money = hot / 100;
                    RequestGetMoneyActivity.this.money = money;
                    activityRequestgetmoneyBinding.tvMoney.setText(String.valueOf(money) + "元");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        activityRequestgetmoneyBinding.cusNewTitleView.setOnNewTitleClickListener(new CusNewTitleView.OnNewTitleClickListener() {
            @Override
            public void onLeftClick(View v) {
                RequestGetMoneyActivity.this.finish();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onRightImageClick(View v) {

            }
        });

        activityRequestgetmoneyBinding.tvGetMoneyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account is trimmed, so one made only of spaces counts as empty and is
                // refused with a toast.
                String account = activityRequestgetmoneyBinding.etAccount.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.toast("账户不能为空");
                    return;
                }
                mPresenter.requestGetMoney(account, hot);
            }
        });


    }


    @Override
    public void setPresenter(RequestGetMoneyContact.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoadingView(boolean isShow) {

    }

    /**
     * Any nonzero code leaves the screen open, and the presenter has already shown its message for
     * that case.
     */
    @Override
    public void callbackState(int errorcode) {

        if (errorcode == 0) {
            finish();
            ToastUtils.toast("申请提现成功！");
        }
    }

    @Override
    public RequestGetMoneyActivity getThis() {
        return this;
    }


}
