package com.evnerix.du51.business.mine.me;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.business.event.LoginEvent;
import com.evnerix.du51.business.index.MainActivity;
import com.evnerix.du51.business.mine.model.MessageCount;
import com.evnerix.du51.business.mine.model.SuccessOrderBean;
import com.evnerix.du51.databinding.FragmentMineBinding;
import com.evnerix.du51.utils.PickImageColorUtil;
import com.evnerix.du51.widget.LoadingDialogBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements MineContract.MineUI {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FragmentMineBinding mineDataBinding;
    private MineContract.Presenter mPresenter;

    private String mParam1;
    private String mParam2;

    public FragmentMineBinding getMineDataBinding() {
        return mineDataBinding;
    }

    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public MineFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mineDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        PickImageColorUtil.addBgColor(getContext(), R.mipmap.shehzi_icon_email, mineDataBinding.cibSuggest.getLeftImg(),"#333333");
        mPresenter = new MinePresenter(this);
        mineDataBinding.setMPresenter(mPresenter);
        mPresenter.start();
        return mineDataBinding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginResult(LoginEvent loginEvent) {
        if (loginEvent.isLogin()) {
            showNoLogin(false);
            mPresenter.start();
        } else {
            showNoLogin(true);
        }
    }

    @Override
    public void setPresenter(MineContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.loadMineInfo();
        mPresenter.loadMessageCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void showLoadingView(int writeStatus) {
        switch (writeStatus) {
            case 1:
                LoadingDialogBuilder.showProgressDialog(mContext, "加载中...", false);
                break;
            case 2:
                LoadingDialogBuilder.dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showLoadingView(boolean write) {

    }

    @Override
    public void showNoLogin(boolean isShow) {
        if (isShow) {
            mineDataBinding.llNotLoginCover.setVisibility(View.VISIBLE);
        } else {
            mineDataBinding.llNotLoginCover.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessageCount(MessageCount.DataBean message) {
      
        if (message.getFans_num() + message.getSee_num() + message.getTask_num() != 0) {
            ((MainActivity) getActivity()).mainBinding.ivDotMe.setVisibility(View.VISIBLE);
        } else {
            ((MainActivity) getActivity()).mainBinding.ivDotMe.setVisibility(View.GONE);
        }
        if (message.getSee_num() != 0) {
            mineDataBinding.cibLookedme.getTv_number_dot().setVisibility(View.VISIBLE);
            mineDataBinding.cibLookedme.getTv_number_dot().setText(String.valueOf(message.getSee_num()));
        } else {
            mineDataBinding.cibLookedme.getTv_number_dot().setVisibility(View.GONE);
        }
        if (message.getOrder_num() != 0) {
            mineDataBinding.cibMyOrder.getTv_number_dot().setVisibility(View.VISIBLE);
            mineDataBinding.cibMyOrder.getTv_number_dot().setText(String.valueOf(message.getOrder_num()));
        } else {
            mineDataBinding.cibMyOrder.getTv_number_dot().setVisibility(View.GONE);
        }
        if (message.getTask_num() != 0) {
            mineDataBinding.cibMyTask.getIv_dot_me().setVisibility(View.VISIBLE);
        } else {
            mineDataBinding.cibMyTask.getIv_dot_me().setVisibility(View.GONE);
        }
        if(message.getFans_num()!=0){
            mineDataBinding.tvDotFans.setVisibility(View.VISIBLE);
            mineDataBinding.tvDotFans.setText(""+message.getFans_num());
        }else {
            mineDataBinding.tvDotFans.setVisibility(View.GONE);
        }
    }

    /**
     * 订单时间完成
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageResult(SuccessOrderBean.DataBean message) {
        mPresenter.loadMessageCount();
    }

    @Override
    public MineFragment getThis() {
        return this;
    }
}
