/*
 * Binds friend requests to a ListView, with each row showing the user, the message, the time, a
 * hot count and a state label or accept button. The data list is the caller's own object, and
 * addData appends to it or clears it on null. getView reuses row views through a ViewHolder tag,
 * resets the state label's style before styling it again, and passes state-button taps to the
 * registered listener.
 */
package com.evnerix.du51.business.cart.newfrends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.evnerix.du51.R;
import com.evnerix.du51.utils.BindImgUtils;
import com.evnerix.du51.utils.StringUtls;

import java.util.List;

public class NewFriendListAdapter extends BaseAdapter {

    protected Context mContext;
    protected List<NewFriendModel.DataBean> dataSet;
    protected LayoutInflater mInflater;
    OnItemButtonClick mOnItemButtonClick;

    public NewFriendListAdapter(Context context, List<NewFriendModel.DataBean> list) {
        mContext = context;
        dataSet = list;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * A null argument clears every row, so a reply with no data leaves an empty list.
     */
    public void addData(List<NewFriendModel.DataBean> datas) {
        if (datas != null) {
            dataSet.addAll(datas);
            notifyDataSetChanged();
        } else {
            dataSet.clear();
            notifyDataSetChanged();
        }

    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public Object getItem(final int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The id is the user id of the request's user_data, which the presenter's item click uses
        // to open that profile.
        return dataSet.get(position).getUser_data().getUser_id();//返回的是 选中的那个 user_id
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder;
        final NewFriendModel.DataBean bean = dataSet.get(position);
        View x = convertView;
        // Rows are inflated only when the ListView has none to recycle. A recycled row gets its
        // cached views back from the tag.
        if (x == null) {
            mViewHolder = new ViewHolder();
            x = mInflater.inflate(R.layout.rs_ada_user_ship, parent, false);
            mViewHolder.mName = (TextView) x.findViewById(R.id.ship_name);
            mViewHolder.mLlHot = (LinearLayout) x.findViewById(R.id.ll_hot);
            mViewHolder.mTvHot = (TextView) x.findViewById(R.id.tv_hot);
            mViewHolder.mMessage = (TextView) x.findViewById(R.id.ship_message);
            mViewHolder.mHead = (ImageView) x.findViewById(R.id.new_header);
            mViewHolder.mtime = (TextView) x.findViewById(R.id.ship_time);
            mViewHolder.mState = (TextView) x.findViewById(R.id.ship_state);
            mViewHolder.ll_container = (LinearLayout) x.findViewById(R.id.ll_container);
            x.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) x.getTag();
        }
        //设置资源


        mViewHolder.mName.setText(StringUtls.utf8ToString(bean.getUser_data().getNick_name()));
        BindImgUtils.circleImage(mViewHolder.mHead, bean.getUser_data().getUser_header());
        mViewHolder.mMessage.setText(StringUtls.utf8ToString(bean.getContent()));
        mViewHolder.mtime.setText(bean.getTime());
        // The listener is set again on every bind so the captured position and bean match the row
        // now shown, not the one the view was first made for.
        mViewHolder.mState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemButtonClick != null) {
                    mOnItemButtonClick.onButtonClick(position, view, bean);
                }
            }
        });

        // Tapping the content area shows the full decoded message in a dialog with an empty title.
        mViewHolder.ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mContext);
                builder.setMessage(StringUtls.utf8ToString(bean.getContent()));
                builder.setTitle("");
                builder.show();
            }
        });

        // INVISIBLE keeps the badge's space in the layout, so rows with and without a hot count
        // line up.
        if (bean.hot == 0) {
            mViewHolder.mLlHot.setVisibility(View.INVISIBLE);
            mViewHolder.mTvHot.setText("x0");
        } else {
            mViewHolder.mLlHot.setVisibility(View.VISIBLE);
            mViewHolder.mTvHot.setText("x" + bean.hot);
        }
        // Resets the color, background and padding first because a recycled view may carry the
        // styled button from a pending type-2 row.
        mViewHolder.mState.setTextColor(mContext.getResources().getColor(R.color.color333));
        mViewHolder.mState.setBackgroundDrawable(null);
        mViewHolder.mState.setPadding(0, 0, 0, 0);
        // For type 1 rows the text reports the other side's answer, where -1 means rejected, 1
        // means accepted and 2 means pending. Type 2 rows are requests the user answers, and only
        // their pending status gets the styled button that the presenter reacts to.
        if (bean.getType() == 1) {
            switch (bean.getStatus()){

                case -1:
//                    对方已拒绝
                    mViewHolder.mState.setText("对方已拒绝") ;
                    break;
                case 1:
//                    对方已接受
                    mViewHolder.mState.setText("对方已接受");
                    break;
                case 2:
//                    等待对方接收
                    mViewHolder.mState.setText("等待对方接收");
                    break;
            }
        } else  if (bean.getType() == 2) {
            switch (bean.getStatus()){

                case -1:
//                    已拒绝
                    mViewHolder.mState.setText("已拒绝") ;
                    break;
                case 1:
//                    已同意
                    mViewHolder.mState.setText("已同意");
                    break;
                case 2:
//                    接受
                    mViewHolder.mState.setText(R.string.agree);
                    mViewHolder.mState.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                    // setPadding takes pixels, so the button's inner spacing changes with screen
                    // density.
                    mViewHolder.mState.setPadding(16, 9, 16, 9);
                    mViewHolder.mState.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.de_add_friend_selector));
                    break;
            }
        }
        return x;
    }

    public void setOnItemButtonClick(OnItemButtonClick onItemButtonClick) {
        mOnItemButtonClick = onItemButtonClick;
    }

    /**
     * The adapter ignores the returned boolean.
     */
    public interface OnItemButtonClick {
        public boolean onButtonClick(int position, View view, NewFriendModel.DataBean friendListmodel);
    }

    /**
     * Caches the row's child views, which are stored as the row's tag so findViewById runs only
     * once per inflated row.
     */
    class ViewHolder {
        ImageView mHead;
        TextView mName;
        TextView mMessage;
        TextView mState;
        TextView mtime;
        TextView mTvHot;
        LinearLayout mLlHot;
        LinearLayout ll_container;
    }
}
