/*
 * Binds a list of addresses to rows through data binding and forwards each row's four button
 * clicks to a single listener. The manager flag is fixed at construction and pushed into every
 * inflated row. The list changes only through setList, removeItem or setDef. The first two redraw
 * all rows, while setDef relies on each model's own change notification.
 */
package com.evnerix.du51.business.userinfo.address;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnerix.du51.R;
import com.evnerix.du51.databinding.ItemAddressBinding;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.MyHolder> {

    /**
     * Held by reference, not copied. getItemCount tolerates null, but removeItem and setDef need a
     * non-null list.
     */
    private List<AddressModel> list;
    private OnItemViewClickListener clickListener;
    private boolean isManager;

    public AddressAdapter(List<AddressModel> list, boolean isManager) {
        this.list = list;
        this.isManager = isManager;
    }

    public void setList(List<AddressModel> newList) {
        list = newList;
        notifyDataSetChanged();
    }

    public void removeItem(AddressModel item) {
        // Removes the first element equal to item. AddressModel defines no equals, so only the
        // same instance matches.
        list.remove(item);
        notifyDataSetChanged();
    }


    /**
     * Leaves exactly one default when model is in the list: all flags are cleared first, then
     * model is set, and the reverse order would undo it. There is no notifyDataSetChanged here
     * because setIsDefault notifies bound rows itself.
     */
    public void setDef(AddressModel model) {
        //先全部置为非默认
        for (AddressModel model1 : list) {
            model1.setIsDefault(false);
        }
        //再改这条数据
        model.setIsDefault(true);
    }

    public void setClickListener(OnItemViewClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_address, parent, false);
        // Set once per inflated row, so every row shares the flag given to the constructor.
        binding.setIsManager(isManager);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final AddressModel model = list.get(position);
        holder.getBinding().setItem(model);
        // Listeners are rebuilt on every bind so each one captures that row's current model. The
        // null check runs at click time, so a listener set after binding still receives clicks.
        holder.getBinding().llAddressItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(model);
                }

            }
        });
        holder.getBinding().btnSetDef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.OnSetDefClick(model);
                }
            }
        });
        holder.getBinding().btnToEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onReEditClick(model);
                }
            }
        });
        holder.getBinding().btnToDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onDelClick(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ItemAddressBinding binding;

        public MyHolder(ItemAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemAddressBinding getBinding() {
            return binding;
        }
    }

    public interface OnItemViewClickListener {
        void onItemClick(AddressModel model);

        void OnSetDefClick(AddressModel model);

        void onReEditClick(AddressModel model);

        void onDelClick(AddressModel model);
    }
}
