/*
 * Shows the user's hot counts for today, in total and available, and lets them start a cash-out
 * request. onCreateView builds a MoneyPresenter, which registers itself through setPresenter.
 * onResume then asks it to load. The reply comes back through showData, which fills the three text
 * views and keeps the numbers for the click handlers. The cash-out button checks isReg() and the
 * total hot, then hands the available hot and a derived amount to RequestGetMoneyActivity.
 */
package com.evnerix.du51.business.mine.money;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.base.WebViewActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.business.mine.model.GetMoneyBean;
import com.evnerix.du51.business.mine.money.requestmoney.RequestGetMoneyActivity;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.widget.CusNewTitleView;

public class GetMoneyFragment extends BaseFragment implements MoneyContract.MoneyUI {

    private CusNewTitleView cusNewTitleView;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private MoneyContract.MoneyPresenter mPresenter;


    private TextView tv_today, tv_total, tv_canUse;


    /**
     * These hold the last values pushed by showData. They stay 0 until the first load succeeds, so
     * checkMoneyIsOk refuses the cash-out button before then.
     */
    private int todayHot, totalHot, canUseHot;

    public GetMoneyFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings into the argument bundle, which onCreate reads back. Arguments set this
     * way, rather than through the constructor, survive the fragment being re-created.
     */
    public static GetMoneyFragment newInstance(String param1, String param2) {
        GetMoneyFragment fragment = new GetMoneyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on each resume, so the counts refresh after returning from
        // RequestGetMoneyActivity. mPresenter is already set here because onCreateView, which
        // builds the presenter, runs before onResume.
        mPresenter.loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_get_money, container, false);
        tv_today = (TextView) view.findViewById(R.id.tv_today);
        tv_total = (TextView) view.findViewById(R.id.tv_total);
        tv_canUse = (TextView) view.findViewById(R.id.tv_canUse);
        // The constructor calls setPresenter(this) on this fragment, so the new object need not be
        // kept. Each new view also gets a fresh presenter that replaces the previous one.
        new MoneyPresenter(this);

        view.findViewById(R.id.tv_look_pro).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("title", "提现规则");
                b.putString("url", "http://api.host.example/service/money");
                doIntent(b, WebViewActivity.class, false);
            }
        });

        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        view.findViewById(R.id.tv_getMoney_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When isReg() is false, a dialog offers to open MemberActivity with "auth". The
                // negative button only closes the dialog, and in either case this click ends here.
                if (!isReg()) {
                    new android.app.AlertDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("提现需要实名认证")
                            .setPositiveButton("立即实名认证", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    doIntent(MemberActivity.class, "auth", false);
                                }
                            })
                            .setNegativeButton("再看看", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).show();
                    return;
                }

                // The threshold is checked against the total hot, not against the available hot
                // that is sent on.
                if (!checkMoneyIsOk(totalHot))//这里是提现总热度判断
                    return;

                // Integer division truncates before the multiply, so only whole blocks of 1000
                // count: 2500 gives 2500/1000 = 2, times 10 = 20.
                long money = canUseHot / 1000 * 10;//提现的热度和金额，1000hot等于10元
                Bundle b = new Bundle();
                b.putInt("hot", canUseHot);
                b.putInt("money", (int) money);
                doIntent(b, RequestGetMoneyActivity.class, false);
            }
        });
        return view;
    }

    /**
     * Returns true for 1000 or more. Below that, for example 800, it shows a toast and returns
     * false.
     */
    private boolean checkMoneyIsOk(int totalHot) {
        if (totalHot < 1000) {
            ToastUtils.toast("您的热度不足1000，无法提现！");
            return false;
        }

        return true;
    }


    @Override
    public void setPresenter(MoneyContract.MoneyPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoadingView(boolean isShow) {

    }


    /**
     * Stores the three counts before displaying them, because the button handler reads these
     * fields rather than the text views.
     */
    @Override
    public void showData(GetMoneyBean.DataBean bean) {
        todayHot = bean.getToday_hot();
        totalHot = bean.getTotal_hot();
        canUseHot = bean.getCan_use_hot();

        tv_today.setText(String.valueOf(todayHot));
        tv_total.setText(String.valueOf(totalHot));
        tv_canUse.setText(String.valueOf(canUseHot));
    }

    @Override
    public GetMoneyFragment getThis() {
        return this;
    }
}
