/*
 * Declares the two sides of the profile screen's presenter and view pairing. The presenter starts
 * loads, handles clicks and saves single fields as a kind, a key and a value, while the UI shows
 * results, opens dialogs and other screens, and reports errors. The getThis method gives the
 * presenter the concrete activity.
 */
package com.evnerix.du51.business.userinfo.msg;

import android.view.View;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.mine.model.UserPhotosBean;
import com.evnerix.du51.business.userinfo.model.UserMsg;

import java.util.List;

public interface UserInfoContract {

    interface Presenter extends BasePresenter{

        void initLables(List<UserInfoModel.UserTagsBean> tags);     //对标签进行判断处理

        void loadPicInfo(String type);

        /**
         * In the activity, kind 8 is used for user_header and kind 7 for tag_ids and user_bg.
         */
        void saveReset(int resetType, String key, String value );

        void onViewClick(View view); //点击事件

    }

    interface UserInfoUI extends BaseView<Presenter>{

        void showUserMsg(UserMsg userMsg);

        void showUserPics(UserPhotosBean.DataBean pics);

        void showHeadImg(String url);

        void openNikeDialog();

        void openSexDialog();

        void openCarmera(); //打开相机界面

        void openAddressManager();  //跳转到地址管理界面

        void openBindView();

        void openPassManager();

        void openLogin();

        void reqErr(String msg);

        /**
         * Returns the concrete activity type rather than a view interface, which ties every
         * implementer to UserInfoActivity.
         */
        UserInfoActivity getThis();

    }
}
