/*
 * Contract for the photo album screen: the presenter loads an album by user id, uploads local
 * photos, deletes by album id, and the view shows the album entries.
 */
package com.evnerix.du51.business.mine.picture;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.mine.model.UserPhotosBean;

import java.util.List;

public interface PictureContract {

    interface PictureUi extends BaseView<PicturePresenter>{
        void showData(List<UserPhotosBean.DataBean.AllAlbumBean> data);

        PictureFragment getThis();
    }

    interface PicturePresenter extends BasePresenter{
        void upLoadPic(List<String> photos);

        void deletePic(String id);

        /**
         * An overload of start that takes the id of the user whose album is loaded.
         */
        void start(String user_id);
    }
}
