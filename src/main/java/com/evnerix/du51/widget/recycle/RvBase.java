package com.evnerix.du51.widget.recycle;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that carries its own adapter: a subclass names the layout manager, the row
 * layout and how a row shows its item, and the list is then filled with setData.
 */
public abstract class RvBase<T> extends RecyclerView {

    private BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    private DividerItemDecoration mDivider;

    public RvBase(Context context) {
        super(context);
        init(context);
    }

    public RvBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RvBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Runs in the constructor, so the subclass methods it calls must not rely on the subclass's
     * own fields.
     */
    private void init(Context context) {
        // This is set before the adapter, and from init, so customSetLayoutManager is called once
        // per view, during construction.
        setLayoutManager(customSetLayoutManager(context));
        // The adapter starts on an empty list of its own. customSetItemLayoutId is read only here,
        // so a later change to what it returns has no effect.
        mAdapter = new BaseQuickAdapter<T, BaseViewHolder>(customSetItemLayoutId(), new ArrayList<T>()) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                customConvert(helper, item);
            }
        };
        setAdapter(mAdapter);
    }

    public abstract RecyclerView.LayoutManager customSetLayoutManager(Context context);

    public abstract void customConvert(BaseViewHolder baseViewHolder, T bean);

    public abstract int customSetItemLayoutId();

    /**
     * Shows or removes the system list divider between rows.
     */
    public void addDivider(boolean show) {
        // At most one divider is ever added; repeating a call with the same value does nothing.
        if (show && mDivider == null) {
            mDivider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            addItemDecoration(mDivider);
        } else if (!show && mDivider != null) {
            removeItemDecoration(mDivider);
            mDivider = null;
        }
    }

    /**
     * Replaces the rows with the given items.
     */
    public void setData(List<T> data) {
        // The adapter's list is replaced, not appended to.
        mAdapter.setNewData(data);
    }
}
