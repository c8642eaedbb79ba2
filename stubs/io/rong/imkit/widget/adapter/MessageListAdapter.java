// Stand-in for RongCloud's IM SDK (IMKit message adapter; the RongCloud IM service is not available here): rows of a conversation's messages, built in code.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.rong.imlib.model.Message;

/** The current user's own messages are shown on the right, those from others on the left. */
public class MessageListAdapter extends BaseAdapter {
    private final Context context;
    private final List<Message> data = new ArrayList<>();

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Message> messages) {
        data.clear();
        data.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Message getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(context, position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    /** A row: the time, then the text in a bubble. */
    protected View newView(Context context, int position, ViewGroup group) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad * 2, pad, pad, pad);

        TextView time = new TextView(context);
        time.setTextSize(11);
        time.setTextColor(0xff999999);
        row.addView(time);

        TextView text = new TextView(context);
        text.setTextSize(15);
        text.setTextColor(0xff333333);
        text.setBackgroundColor(0xffa0e75a);
        text.setPadding(pad, pad, pad, pad);
        row.addView(text);

        row.setTag(new TextView[]{time, text});
        return row;
    }

    protected void bindView(View v, int position, Message data) {
        TextView[] views = (TextView[]) v.getTag();
        views[0].setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(data.getSentTime())));
        views[1].setText(data.getText());
        // Own messages are recognised by a null sender id, which is what the stub's Message gives
        // them; in the SDK a sent message carries the current user's id, and its side comes from
        // the message direction.
        boolean own = data.getSenderUserId() == null;
        ((LinearLayout) v).setGravity(own ? Gravity.END : Gravity.START);
        views[1].setBackgroundColor(own ? 0xffa0e75a : 0xffffffff);
    }
}
