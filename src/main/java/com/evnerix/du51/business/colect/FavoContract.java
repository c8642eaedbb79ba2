/*
 * Pairs the favourites screen with its presenter: the presenter loads pages and toggles
 * favourites, then returns each page through showData.
 */
package com.evnerix.du51.business.colect;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;

import java.util.List;

public interface FavoContract {
    interface FavUI extends BaseView<FavConPresenter> {
        void showData(List<FavProModel> models);
    }
    interface FavConPresenter extends BasePresenter {
        void loadFavPro(int pageIndex);
        void favCheckClick(int id);
    }
}
