// Stand-in for RongCloud's IM SDK (IMKit list adapter; the RongCloud IM service is not available here): rows of the conversation list, built in code.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.graphics.Typeface;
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

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Message;

public class ConversationListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIConversation> data = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<UIConversation> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public UIConversation getItem(int position) {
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

    /** A row: title, unread mark and time on top, the latest message below. */
    protected View newView(Context context, int position, ViewGroup group) {
        // Rows are built in code with no portrait, unlike IMKit's adapter, which inflates its own
        // item layout and shows the conversation's portrait.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad, pad, pad);

        LinearLayout top = new LinearLayout(context);
        TextView title = new TextView(context);
        title.setTextSize(16);
        title.setTextColor(0xff333333);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setSingleLine(true);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView unread = new TextView(context);
        unread.setTextSize(12);
        unread.setTextColor(0xffff3b30);
        unread.setPadding(0, 0, pad / 2, 0);
        top.addView(unread);
        TextView time = new TextView(context);
        time.setTextSize(12);
        time.setTextColor(0xff999999);
        top.addView(time);
        row.addView(top);

        TextView content = new TextView(context);
        content.setTextSize(14);
        content.setTextColor(0xff666666);
        content.setSingleLine(true);
        row.addView(content);

        row.setTag(new TextView[]{title, time, content, unread});
        return row;
    }

    protected void bindView(View v, int position, UIConversation data) {
        TextView[] views = (TextView[]) v.getTag();
        views[0].setText(data.getUIConversationTitle());
        Message latest = data.getLatestMessage();
        views[1].setText(latest == null ? "" : new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(latest.getSentTime())));
        String content = latest == null ? "" : latest.getText();
        views[2].setText(data.isDoNotDisturb() ? "[免打扰] " + content : content);
        v.setBackgroundColor(data.isTop() ? 0xfff2f2f2 : 0xffffffff);
        int count = data.getUnReadMessageCount();
        if (count == 0 || data.getUnReadType() == UIConversation.UnreadRemindType.NO_REMIND) {
            views[3].setText("");
        } else {
            views[3].setText(data.getUnReadType() == UIConversation.UnreadRemindType.REMIND_ONLY ? "●" : String.valueOf(count));
        }
    }
}
