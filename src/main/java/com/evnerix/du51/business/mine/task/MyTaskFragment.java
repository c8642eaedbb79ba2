/*
 * Shows the user's task list in a RecyclerView and lets the user claim rewards. onCreateView
 * builds the presenter, which registers itself back through setPresenter, then starts a load. The
 * presenter's response arrives through showData, which swaps the adapter's rows. Each row's button
 * is styled and wired from the item's status, and a claim click goes back to the presenter, which
 * reloads the list on success.
 */
package com.evnerix.du51.business.mine.task;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.business.mine.model.TaskListBean;
import com.evnerix.du51.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTaskFragment extends BaseFragment implements MyTaskContract.MyTaskUI {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Set by the presenter's constructor through setPresenter. Row click handlers read it, and
     * onCreateView makes sure it is set before any row can be clicked.
     */
    private MyTaskContract.MyTaskPresenter mPresenter;
    /**
     * Assigned in onCreateView before loadData runs, so showData always has an adapter to fill.
     */
    private BaseQuickAdapter baseQuickAdapter;

    public MyTaskFragment() {
    }

    public static MyTaskFragment newInstance(String param1, String param2) {
        MyTaskFragment fragment = new MyTaskFragment();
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
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // The only lasting reference to this presenter is the one its constructor stores through
        // setPresenter.
        MyTaskPresenter myTaskPresenter = new MyTaskPresenter(this);
        View inflate = inflater.inflate(R.layout.fragment_my_task, container, false);

        RecyclerView recyclerView = inflate.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; rows appear only once showData replaces the data.
        List<TaskListBean.DataBean> taskList = new ArrayList<>();
        baseQuickAdapter = new BaseQuickAdapter<TaskListBean.DataBean, BaseViewHolder>(R.layout.item_task, taskList) {
            @Override
            protected void convert(BaseViewHolder helper, final TaskListBean.DataBean item) {

                helper.setText(R.id.tv_taskname, item.getTitle());
                helper.setText(R.id.tv_taskreward, item.getReward());

                // Status 1 means claimable, 2 not yet done and 3 already claimed. Any other value
                // matches no case and leaves the button as a recycled view last set it.
                int status = item.getStatus();
                switch (status) {
                    case 1:
                        final TextView view1 = helper.getView(R.id.tv_getReward);
                        // Status 1 sets activated and statuses 2 and 3 clear it, because a
                        // recycled view may still carry the state from a claimable row.
                        view1.setActivated(true);
                        view1.setText("领取奖励");
                        view1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The numeric id is sent as a string. After a successful claim the
                                // presenter reloads the list, so this row's status refreshes.
                                mPresenter.getReward(String.valueOf( item.getId()));

                            }
                        });


                        break;
                    case 2:
                        TextView view2 = helper.getView(R.id.tv_getReward);
                        view2.setActivated(false);
                        view2.setText("未完成");
                        view2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtils.toast("请完成任务后领取");
                            }
                        });
                        break;
                    case 3:
                        final TextView view3 = helper.getView(R.id.tv_getReward);
                        view3.setActivated(false);
                        view3.setText("已领取");
                        view3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtils.toast("您已经领取过了");
                            }
                        });
                        break;


                }

            }
        };
        recyclerView.setAdapter(baseQuickAdapter);

        // Called after the adapter is attached, so the response lands in a ready list.
        myTaskPresenter.loadData();
        return inflate;
    }

    @Override
    public void setPresenter(MyTaskContract.MyTaskPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showData(List<TaskListBean.DataBean> dataBeans) {
        // Replaces the whole row list with the server's data rather than appending to it.
        baseQuickAdapter.setNewData(dataBeans);
    }

    @Override
    public MyTaskFragment getThis() {
        return this;
    }

    @Override
    public void showLoadingView(boolean flag) {

    }
}
