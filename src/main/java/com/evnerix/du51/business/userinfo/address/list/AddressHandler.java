/*
 * Click target for the data-bound address layout, forwarding the manager view's click to the
 * presenter; other view ids are ignored.
 */
package com.evnerix.du51.business.userinfo.address.list;

import android.view.View;

import com.evnerix.du51.R;

public class AddressHandler {
    private AddressContract.Presenter mPresenter;

    public AddressHandler(AddressContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_address_manager:
                mPresenter.onManagerClick();
                break;
            default:
                break;
        }
    }
}
