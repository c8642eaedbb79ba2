/*
 * Keeps a presenter of any BasePresenter type and offers one handler for each address row action.
 * Each handler shows a short fixed toast naming its action.
 */
package com.evnerix.du51.business.userinfo.address;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.utils.ToastUtils;

public class AdapterHandler<T extends BasePresenter> {
    private T mPresenter;

    public AdapterHandler(T presenter) {
        mPresenter = presenter;
    }

    public void onItemViewClick() {
        ToastUtils.toast("item");
    }

    public void onSetDefViewClick() {
        ToastUtils.toast("def");

    }

    public void onReEditViewClick() {
        ToastUtils.toast("edit");
    }

    public void onDelViewClick() {
        ToastUtils.toast("del");
    }
}
