/*
 * Pairs the task screen with its presenter. The view exposes its fragment and shows task rows, and
 * the presenter loads tasks and claims a reward by id.
 */
package com.evnerix.du51.business.mine.task;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.mine.model.TaskListBean;

import java.util.List;

public interface MyTaskContract {
    interface MyTaskUI extends BaseView<MyTaskPresenter> {
        MyTaskFragment getThis();

        void showData(List<TaskListBean.DataBean> dataBeans);
    }

    interface MyTaskPresenter extends BasePresenter {

        void loadData();

        /**
         * Takes the task id as a string; the fragment converts the item's numeric id before
         * calling.
         */
        void getReward(String id);
    }
}
