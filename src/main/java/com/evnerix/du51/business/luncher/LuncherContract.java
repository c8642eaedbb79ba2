/*
 * Pairs the launcher presenter, which reacts to the enter button, with the view it drives: the
 * view registers its page listener, shows the guide pages and enters the app.
 */
package com.evnerix.du51.business.luncher;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;

import java.util.List;

public class LuncherContract {
    public interface Presenter extends BasePresenter{

        void onBtnIntoClick();
    }

    interface LuncherUI extends BaseView<Presenter>{

        /**
         * 设置监听器
         */
        void setListener();

        /**
         * 显示引导页
         * @param list
         */
        void showView(List<LuncherModel> list);

        /**
         * 进入应用
         */
        void goIntoApp();
    }



}
