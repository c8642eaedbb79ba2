/*
 * Generic RecyclerView adapter that inflates the same layout for every row and binds it through
 * data binding. On each bind it pushes the row's item and the shared presenter into the binding
 * under the two variable ids given to the constructor. The list reference is stored as given, and
 * resetList swaps it and redraws every row.
 */
package com.evnerix.du51.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 基于DataBinding的RecycleAdapter
 * 使用方法：
 * 1. RecycleAdapter构造函数参数
 *  ------------------------------------------------------
 *  1. mDataList   数据源
 *  2. mPresenter  业务presenter
 *  3. layoutId    item的layoutId
 *  4. BRItemId    item对应的BR Id
 *  5. BRPresenterId    Presenter在BR.Id
 * ------------------------------------------------------
 */
public class BaseRecycleAdapter<T, P extends BasePresenter, IB extends ViewDataBinding>
        extends RecyclerView.Adapter<BaseRecycleAdapter.BaseItemHolder> {

    private List<T> mList;
    //item的业务Presenter
    private P mPresenter;
    //item 的layoutId
    private int layoutId;
    //item的BR Id
    private int BRItemId;
    //item's Presenter BR Id
    private int BRPresenterId;

    /**
     * The two ids are data-binding variable ids. The item goes under BRItemId and the presenter
     * under BRPresenterId. A null list is accepted and shows as zero rows.
     */
    public BaseRecycleAdapter(List<T> mDataList, P mPresenter, int layoutId, int BRItemId, int BRPresenterId) {
        this.mList = mDataList;
        this.mPresenter = mPresenter;
        this.layoutId = layoutId;
        this.BRItemId = BRItemId;
        this.BRPresenterId = BRPresenterId;
    }

    public void resetList(List<T> items) {
        setmList(items);
    }
    /**
     * notifyDataSetChanged rebinds all visible rows with no diffing, so callers should not use
     * this for single-item edits if they need row animations.
     */
    private void setmList(List<T> mDataList) {
        this.mList = mDataList;
        notifyDataSetChanged();
    }

    @Override
    public BaseItemHolder  onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // The layout has to be a data-binding layout so that bind yields a binding. The holder
        // keeps that binding for onBindViewHolder to reuse.
        ViewDataBinding dataBinding = DataBindingUtil.bind(view);
        BaseItemHolder<ViewDataBinding> holder = new BaseItemHolder(view);
        holder.setDataBinding(dataBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseItemHolder holder, int position) {
        // The position always comes from getItemCount, which returns 0 for a null list, so get is
        // never reached with a null list.
        T item = mList.get(position);

        holder.getDataBinding().setVariable(BRItemId, item);
        holder.getDataBinding().setVariable(BRPresenterId, mPresenter);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class BaseItemHolder<IB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private IB dataBinding;

        public BaseItemHolder(View view) {
            super(view);
        }

        public IB getDataBinding() {
            return dataBinding;
        }

        public void setDataBinding(IB dataBinding) {
            this.dataBinding = dataBinding;
        }
    }
}
