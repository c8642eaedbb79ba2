/*
 * Shows a paged list of favourited products followed by one footer row. The footer is either a
 * loading row that asks for the next page whenever it is bound, or an end-of-list row. Rows are
 * appended by setData and cleared by refresh, and hasMore picks the footer kind; each of these
 * calls notifyDataSetChanged. Taps on a row, taps on its favourite checkbox and loading-footer
 * binds all go to the single FavItemClickListener, and are dropped while none is set.
 */
package com.evnerix.du51.business.colect;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnerix.du51.R;
import com.evnerix.du51.databinding.ItemFavoProBinding;

import java.util.List;

public class FavoAdapter extends RecyclerView.Adapter {

    /**
     * setData appends to this list and refresh clears it, both in place on the list passed to the
     * constructor.
     */
    private List<FavProModel> list;
    private boolean isLoading = false;
    /**
     * Picks the footer: true shows the loading row (type 2), false the no-more row (type 3).
     */
    private boolean hasMore = true;
    private FavItemClickListener clickListener;

    public FavoAdapter(List<FavProModel> list) {
        this.list = list;
    }

    public void setData(List<FavProModel> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void refresh() {
        // Notifies the view right away so it never counts or binds the cleared rows.
        list.clear();
        notifyDataSetChanged();
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    public void setClickListener(FavItemClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types: 1 is a product row bound through data binding, 2 the loading footer, 3 the
        // no-more footer.
        switch (viewType){
            case 1:
                ItemFavoProBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_favo_pro, parent, false);
                return new FavHolder(binding);
            case 2:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false);
                return new FooterHolder(view);
            case 3:
                View noMore = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nomore_view, parent, false);
                return new NoMoreHolder(noMore);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType){
            case 1:
                bindItemData((FavHolder)holder,position);
                break;
            case 2:
                // Binding the loading footer is what drives paging. Each bind, such as scrolling
                // it into view or any notifyDataSetChanged, asks the listener for the next page.
                if (clickListener!=null){
                    clickListener.onLoadMore();
                }
                break;
            case 3:
                break;
        }
    }

    private void bindItemData(final FavHolder holder, int position) {
        // Safe as a list index because getItemViewType returns 1 only for positions below
        // list.size().
        final FavProModel model = list.get(position);
        holder.getBinding().setItem(model);
        // Listeners are replaced on every bind and capture this row's model, so a recycled holder
        // reports the id of the row it now shows.
        holder.getBinding().cbProColection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null){
                    clickListener.onFavClick(model.getId());
                }
            }
        });
        holder.getBinding().llFavItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null){
                    // Product taps pass the id as text; favourite taps pass it as an int.
                    clickListener.onProClick(String.valueOf(model.getId()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer. An empty list still has 1 row, so the footer is bound on
        // first layout and starts the first load.
        return list.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is a footer. With 3 products, positions 0 to 2 are type 1 and
        // position 3 is type 2 or 3.
        if (position == (getItemCount()-1)){
            if (hasMore) {
                return 2;
            }else {
                return 3;
            }
        }else {
            return 1;
        }
    }

    class FavHolder extends RecyclerView.ViewHolder{
        private ItemFavoProBinding binding;

        public FavHolder(ItemFavoProBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemFavoProBinding getBinding(){
            return binding;
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder{
        TextView tvFooter;
        public FooterHolder(View itemView) {
            super(itemView);
            tvFooter = (TextView)itemView.findViewById(R.id.tv_footer_text);
        }
    }

    private class NoMoreHolder extends RecyclerView.ViewHolder {

        public NoMoreHolder(View itemView) {
            super(itemView);
        }
    }

    interface FavItemClickListener{
        // item 的点击事件
        void onProClick(String id);

        // 收藏的点击事件
        void onFavClick(int id);

        // 上拉加载更多
        void onLoadMore();
    }
}
