package com.evnerix.du51.business.cart;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.business.event.LoginEvent;
import com.evnerix.du51.databinding.FragmentMsgBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

/**
 * 消息
 */
public class MsgFragment extends BaseFragment implements MsgContract.MsgUI {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private FragmentMsgBinding msgBinding;
    private MsgContract.Presenter mPresenter;

    public MsgFragment() {
        // Required empty public constructor
    }

    public static MsgFragment newInstance(String param1, String param2) {
        MsgFragment fragment = new MsgFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentMsgBinding getMsgBinding() {
        return msgBinding;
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
        msgBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg, container, false);
        new MsgPresenter(this);
        msgBinding.setMPresenter(mPresenter);
        msgBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onVeiwClick(v);
            }
        });
        addConversationList();
        mPresenter.start();
        return msgBinding.getRoot();
    }

    /**
     * 会话列表
     */
    private void addConversationList() {
        if (getChildFragmentManager().findFragmentById(R.id.flConversation) != null) {
            return;
        }
        ConversationListFragment listFragment = new ConversationListFragment();
        listFragment.setAdapter(new ConversationListAdapterEx(getActivity()));
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")
                .build();
        listFragment.setUri(uri);
        getChildFragmentManager().beginTransaction().add(R.id.flConversation, listFragment).commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginResult(LoginEvent loginEvent) {
        showNoLogin(!loginEvent.isLogin());
        mPresenter.loadMessageNum();
    }

    /**
     * Also on coming back from one of the lists, which has marked its items seen.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.loadMessageNum();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setPresenter(MsgContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoadingView(boolean active) {

    }

    @Override
    public void showNoLogin(boolean isShow) {
        if (msgBinding == null) {
            return;
        }
        if (isShow) {
            msgBinding.llNotLoginCover.setVisibility(View.VISIBLE);
        } else {
            msgBinding.llNotLoginCover.setVisibility(View.GONE);
        }
    }

    /**
     * Each count on its entry's badge (新朋友, 评论, @我, 赞), hidden at 0.
     */
    @Override
    public void showMessageNum(MsgNumModel.DataBean num) {
        showNum(msgBinding.ivDot, num.getHello_num());
        showNum(msgBinding.ivDot1, num.getDiscuss_num());
        showNum(msgBinding.ivDot2, num.getRemind_num());
        showNum(msgBinding.ivDot3, num.getLike_num());
    }

    private static void showNum(TextView dot, int num) {
        dot.setVisibility(num != 0 ? View.VISIBLE : View.GONE);
        dot.setText(String.valueOf(num));
    }

    @Override
    public MsgFragment getThis() {
        return this;
    }
}
