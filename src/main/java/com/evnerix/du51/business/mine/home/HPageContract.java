/*
 * Pairs a view and a presenter for a user home page: the presenter's load and action methods take
 * a user id, and the view gets each loaded bean through its show methods, while getThis hands the
 * presenter the concrete HomePageFragment so it can read its token and user id and change its
 * fields directly.
 */
package com.evnerix.du51.business.mine.home;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.mine.model.OneCardBean;
import com.evnerix.du51.business.mine.model.OneDiscussBean;
import com.evnerix.du51.business.mine.model.UserPhotosBean;
import com.evnerix.du51.business.userinfo.model.AllUserInfoBean;

public interface HPageContract {


    interface HPageUI extends BaseView<HPagePresenter> {
        HomePageFragment getThis();

        void showUserInfo(AllUserInfoBean model);

        void showUserPics(UserPhotosBean.DataBean data);

        void showDiscussInfo(OneDiscussBean model);
        void showCardInfo(OneCardBean model);
    }

    interface HPagePresenter extends BasePresenter{
        void loadBaseInfo(String user_id);
        void loadPicInfo(String user_id);

        void loadDiscussInfo(String user_id);
        void loadCardInfo(String user_id);


        void attentionUser(String id);
        void callUser(String id, String msg);
        void isFriend(String token, String user_id);
        void jubaoUser(String id);
        void laheiUser(String id);
    }
}
