/*
 * Builds the membership screen: a three-column grid of rules that does not scroll, a list of
 * packages each with a purchase button, and two payment rows of which at most one is selected.
 * onCreateView finds the views, creates the presenter (which assigns mPresenter through
 * setPresenter) and requests both lists. It then fills the user header from JSON cached under
 * "MineModel". Both adapters start empty and are filled by showVipRootList and showVipMenuList. A
 * package button reads which payment row is selected and passes the package id and pay type to the
 * presenter.
 */
package com.evnerix.du51.business.mine.bemember;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.business.mine.me.MineModel;
import com.evnerix.du51.business.mine.model.VipMenuListBean;
import com.evnerix.du51.business.mine.model.VipRuleListBean;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.utils.ViewSizeUtils;
import com.evnerix.du51.widget.DesignGridDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 成为会员
 */
public class BecomeMemberFragment extends BaseFragment implements BeMemberContract.BeMemberUI, View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private RecyclerView recyclerView;
    private BaseQuickAdapter listAdapter;
    private BaseQuickAdapter vipmenuAdapter;
    private BeMemberContract.BeMberPresenter mPresenter;
    private ImageView iv_zhifubao;
    private ImageView iv_user_img;
    private ImageView iv_weixin;
    private TextView tv_user_name;
    private TextView tv_huiyuan_state;
    private LinearLayout ll_zhifubao;
    private LinearLayout ll_weixin;
    private MineModel mineModel;
    private RecyclerView recycle_view_vip_menu;


    public BecomeMemberFragment() {
    }

    public static BecomeMemberFragment newInstance(String param1, String param2) {
        BecomeMemberFragment fragment = new BecomeMemberFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View layout = inflater.inflate(R.layout.fragment_become_member, container, false);
        iv_zhifubao = (ImageView) layout.findViewById(R.id.iv_zhifubao);
        iv_user_img = (ImageView) layout.findViewById(R.id.iv_user_img);
        iv_weixin = (ImageView) layout.findViewById(R.id.iv_weixin);
        tv_user_name = (TextView) layout.findViewById(R.id.tv_user_name);
        tv_huiyuan_state = (TextView) layout.findViewById(R.id.tv_huiyuan_state);
        ll_zhifubao = (LinearLayout) layout.findViewById(R.id.ll_zhifubao);
        ll_weixin = (LinearLayout) layout.findViewById(R.id.ll_weixin);
        recyclerView = (RecyclerView) layout.findViewById(R.id.recycle_view);
        recycle_view_vip_menu = (RecyclerView) layout.findViewById(R.id.recycle_view_vip_menu);
        // The presenter constructor calls setPresenter, so mPresenter is set before the next line
        // uses it.
        new BeMeberPresenter(this);
        mPresenter.loadBaseData();
        // The cached user info is a JSON string. A blank value skips the header, and only an
        // errcode of 0 fills the avatar and nick name.
        String info = (String) SectionUtils.get(getContext(), "MineModel", "");
        if (!StringUtls.isBlank(info)){
            mineModel = JSON.parseObject(info, MineModel.class);
            if (mineModel.getErrcode()==0){
                MineModel.DataBean data = mineModel.getData();
                Glide.with(getActivity()).load(mineModel.getData().getUser_info().getUser_header()).into(iv_user_img);
                tv_user_name.setText(StringUtls.utf8ToString(mineModel.getData().getUser_info().getNick_name()));
                // The expiry text is set only when isVip returns true; otherwise the state text
                // keeps its layout value.
                if (isVip()){
                    tv_huiyuan_state.setText("会员"+data.getUser_info().getVip_end_time()+"到期");
                }

            }
        }
        List<VipRuleListBean.DataBean> dlist = new ArrayList<>();

        // Three columns with vertical scrolling switched off, so the grid does not scroll on its
        // own.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // dip2px(0) gives zero spacing between cells, and the decoration is told 3 columns to
        // match the layout manager.
        recyclerView.addItemDecoration(new DesignGridDecoration(ViewSizeUtils.dip2px(0), 3));
        listAdapter = new BaseQuickAdapter<VipRuleListBean.DataBean, BaseViewHolder>(R.layout.item_vip_func, dlist) {
            @Override
            protected void convert(BaseViewHolder helper, VipRuleListBean.DataBean item) {
                Glide.with(getActivity()).load(item.getPic()).into(((ImageView) helper.getView(R.id.iv_icon)));

                helper.setText(R.id.tv_title,item.getTitle());
                helper.setText(R.id.tv_subtitle,item.getDesc());



            }
        };
        recycle_view_vip_menu.setLayoutManager(new LinearLayoutManager(getContext()));
        List<VipMenuListBean.DataBean> menulist = new ArrayList<>();
        vipmenuAdapter = new BaseQuickAdapter<VipMenuListBean.DataBean, BaseViewHolder>(R.layout.item_vip_menu,menulist){

            @Override
            protected void convert(BaseViewHolder helper, final VipMenuListBean.DataBean item) {
                helper.setText(R.id.tv_first,item.getTitle());
                // A new listener is set each time a row is bound. It captures that row's item, so
                // the id sent always belongs to the tapped row.
                helper.getView(R.id.tv_kairong).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The selected icon decides the pay type. With neither row selected the
                        // type stays blank, and the click stops here with a toast.
                        String payType = "";
                        if (iv_weixin.isSelected()){
                            payType = "WxPay2";
                        }
                        if (iv_zhifubao.isSelected()){
                            payType = "AliPay";
                        }
                        if (StringUtls.isBlank(payType)){
                            ToastUtils.toast("请选择支付方式");
                            return;
                        }
                        // The package id is converted with String.valueOf because the presenter
                        // sends it as text in package_id.
                        mPresenter.createOrderAndPay(String.valueOf(item.getId()),payType);
                    }
                });
            }
        };
        recycle_view_vip_menu.setAdapter(vipmenuAdapter);
        recyclerView.setAdapter(listAdapter);
        initListener();

        return layout;
    }

    private void initListener() {
        ll_weixin.setOnClickListener(this);
        ll_zhifubao.setOnClickListener(this);
    }

    @Override
    public void setPresenter(BeMemberContract.BeMberPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showVipRootList(List<VipRuleListBean.DataBean> data) {
        // A null or empty reply keeps the current list, which starts empty, instead of clearing
        // it.
        if (data == null || data.size()==0) return;
        listAdapter.setNewData(data);

    }

    @Override
    public void showVipMenuList(List<VipMenuListBean.DataBean> data) {
        if (data == null || data.size()==0) return;
        // Same rule as the rule list: a null or empty reply leaves the package list unchanged.
        vipmenuAdapter.setNewData(data);
    }

    @Override
    public void onClick(View view) {
        // Tapping a row toggles its own icon and always clears the other. After any tap both can
        // be off, but never both on.
        switch (view.getId()){
            case R.id.ll_weixin:
                iv_weixin.setSelected(!iv_weixin.isSelected());
                iv_zhifubao.setSelected(false);
                break;
            case R.id.ll_zhifubao:
                iv_zhifubao.setSelected(!iv_zhifubao.isSelected());
                iv_weixin.setSelected(false);
                break;
        }
    }

    @Override
    public void showLoadingView(boolean show) {

    }

    @Override
    public BecomeMemberFragment getThis() {
        return this;
    }
}
