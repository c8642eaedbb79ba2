/*
 * Hosts the friend-request list and hands all loading and actions to the presenter. Creating
 * NewFPresenter calls setPresenter back on this activity, so mPresenter is set before the clear
 * button listener and start use it.
 */
package com.evnerix.du51.business.cart.newfrends;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.databinding.ActivityNewFrendsBinding;

public class NewFrendsActivity extends BaseActivity implements NewFrendsContract.NewFrendView, NewFriendListAdapter
        .OnItemButtonClick {

    private ActivityNewFrendsBinding frendsBinding;
    private NewFrendsContract.NewFrendPresenter mPresenter;

    public ActivityNewFrendsBinding getFrendsBinding() {
        return frendsBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frendsBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_frends);
        // The instance is not stored here, because its constructor stores itself through
        // setPresenter.
        new NewFPresenter(this);

        frendsBinding.tlNewFrends.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        frendsBinding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               mPresenter.clearList();
            }
        });

        mPresenter.start();
    }

    /**
     * This does nothing, so no loading state is shown for this screen.
     */
    @Override
    public void showLoadingView(boolean show) {

    }

    @Override
    public void setPresenter(NewFrendsContract.NewFrendPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public NewFrendsActivity getThis() {
        return this;
    }

    /**
     * The adapter's button listener is the presenter, so this implementation is not reached
     * through the code above.
     */
    @Override
    public boolean onButtonClick(int position, View view, NewFriendModel.DataBean databean) {
        return false;
    }
}
