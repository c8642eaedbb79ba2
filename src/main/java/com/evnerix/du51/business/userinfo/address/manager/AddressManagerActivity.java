/*
 * Shows the user's shipping addresses in a vertical list and lets the user add, edit, delete or
 * pick a default address. onCreate builds a ManagerPresenter, which registers itself back through
 * setPresenter, so mPresenter is set before the handler binding and before any click. Each
 * onResume calls start, which reloads the list from the server. Results come back through
 * showData, showEmptyView, delSuccess and defSuccess, which only update the adapter. Add and
 * re-edit both open CreateActivity, and returning from it runs onResume and so reloads the list.
 */
package com.evnerix.du51.business.userinfo.address.manager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.userinfo.address.AddressAdapter;
import com.evnerix.du51.business.userinfo.address.AddressModel;
import com.evnerix.du51.business.userinfo.address.add.CreateActivity;
import com.evnerix.du51.databinding.ActivityAddressManagerBinding;
import com.evnerix.du51.widget.RecycleListDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理界面
 */
public class AddressManagerActivity extends BaseActivity implements
        ManagerContract.ManagerUI, View.OnClickListener, AddressAdapter.OnItemViewClickListener {


    private ManagerContract.Presenter mPresenter;
    private AddressAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddressManagerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_address_manager);

        // The new object is not stored here: the presenter's constructor calls setPresenter, which
        // assigns mPresenter, and the next line depends on that.
        new ManagerPresenter(this);
        binding.setMHandler(new ManagerHandler(mPresenter));

        binding.tbManagerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.btnAddAddress.setOnClickListener(this);
        binding.rvManagerAddress.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list; rows arrive only once onResume has run the first
        // load.
        mAdapter = new AddressAdapter(new ArrayList<AddressModel>(0), true);
        binding.rvManagerAddress.addItemDecoration(new RecycleListDecoration(10));
        binding.rvManagerAddress.setAdapter(mAdapter);
        mAdapter.setClickListener(this);
    }

    @Override
    public void setPresenter(ManagerContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showLoadingView(boolean show) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list each time the screen comes
        // back to the front, for example after CreateActivity finishes.
        mPresenter.start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add_address) {
            doIntent(CreateActivity.class, false);
        }
    }

    @Override
    public void showData(List<AddressModel> models) {
        mAdapter.setList(models);
    }

    @Override
    public void showEmptyView() {
        mAdapter.setList(new ArrayList<AddressModel>(0));
    }

    @Override
    public void delSuccess(AddressModel model) {
        mAdapter.removeItem(model);
    }

    @Override
    public void defSuccess(AddressModel model) {
        mAdapter.setDef(model);
    }

    /**
     * Tapping a row and tapping its set-default control both send the same setDefAddress request.
     */
    @Override
    public void onItemClick(AddressModel address) {
        mPresenter.setDefAddress(address);
    }

    @Override
    public void OnSetDefClick(AddressModel mode) {
        mPresenter.setDefAddress(mode);
    }

    @Override
    public void onReEditClick(AddressModel address) {
        Bundle bundle = new Bundle();
        // The address goes under the key "model" so CreateActivity can read it back for editing.
        bundle.putSerializable("model", address);
        doIntent(bundle, CreateActivity.class, false);
    }

    @Override
    public void onDelClick(final AddressModel model) {
        // Deletion needs confirmation: only the positive button calls delAddress, and the negative
        // button just dismisses the dialog.
        new AlertDialog.Builder(mContext)
                .setTitle("提示：")
                .setMessage("确定要删除么？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.delAddress(model);
            }
        }).show();
    }
}
