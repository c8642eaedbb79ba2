/*
 * Shows the user's shipping addresses as the view half of a presenter pair. The presenter is
 * created in onCreate and reloads the list on every onResume, so the list refreshes after coming
 * back from the manager page. Results reach the adapter through showData or showEmptyView, and a
 * click on the manager entry is routed from the layout's handler to the presenter, which opens the
 * manager page.
 */
package com.evnerix.du51.business.userinfo.address.list;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.userinfo.address.AddressAdapter;
import com.evnerix.du51.business.userinfo.address.AddressModel;
import com.evnerix.du51.business.userinfo.address.manager.AddressManagerActivity;
import com.evnerix.du51.databinding.ActivityAddressBinding;
import com.evnerix.du51.widget.RecycleListDecoration;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivity implements AddressContract.AddressUI, View.OnClickListener {

    private AddressContract.Presenter mPresenter;
    private AddressAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddressBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_address);
        // The constructor calls setPresenter on this activity, so mPresenter is set before the
        // next line hands it to the handler.
        new AddressPresenter(this);
        binding.setMHandler(new AddressHandler(mPresenter));
        binding.tbAddressToolbar.setNavigationOnClickListener(this);
        binding.rvAddressRecycle.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        // The adapter starts with an empty list, so the screen renders before the first response
        // arrives.
        mAdapter = new AddressAdapter(new ArrayList<AddressModel>(0), false);
        binding.rvAddressRecycle.addItemDecoration(new RecycleListDecoration(10));
        binding.rvAddressRecycle.setAdapter(mAdapter);
    }

    @Override
    public void setPresenter(AddressContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The address request is sent on each resume, not once at creation.
        mPresenter.start();
    }

    @Override
    public void openManagerPage() {
        doIntent(AddressManagerActivity.class, false);
    }

    @Override
    public void showEmptyView() {
        // Replaces the adapter's contents with an empty list, clearing any addresses shown before.
        mAdapter.setList(new ArrayList<AddressModel>(0));
    }

    @Override
    public void showLoadingView(boolean show) {

    }

    @Override
    public void showData(List<AddressModel> AddressModelList) {
        mAdapter.setList(AddressModelList);
    }

    /**
     * Only the toolbar navigation button is registered with this listener, so any click here means
     * go back.
     */
    @Override
    public void onClick(View v) {
        onBackPressed();
    }
}
