// Stand-in for RongCloud's IM SDK (IMKit chat screen; the RongCloud IM service is not available here): the messages of one conversation and a box to send text, kept in memory by RongIMClient.
package io.rong.imkit.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.Locale;

import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Reads the conversation from its Uri: rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=..&amp;title=..
 */
public class ConversationFragment extends UriFragment {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String title;
    private MessageListAdapter adapter;
    private ListView listView;
    private EditText input;

    private final Runnable refresher = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        listView = new ListView(context);
        listView.setDivider(null);
        listView.setStackFromBottom(true);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setPadding(pad, pad, pad, pad);
        input = new EditText(context);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        bar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Uri uri = getUri();
        if (uri != null && uri.getLastPathSegment() != null) {
            conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
            targetId = uri.getQueryParameter("targetId");
            title = uri.getQueryParameter("title");
        }
        adapter = onResolveAdapter(getActivity());
        listView.setAdapter(adapter);
        RongIMClient.getInstance().addChangeListener(refresher);
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeChangeListener(refresher);
        super.onDestroyView();
    }

    /** The adapter that shows the messages; subclasses may give their own. */
    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    /**
     * Tapping a sent message's read state would show who has read it. Nobody else reads messages here, so the
     * stand-in shows no read state and does not call this.
     */
    public void onReadReceiptStateClick(Message message) {
    }

    /** Shows what went wrong (e.g. a message that could not be sent). */
    public void onWarningDialog(String msg) {
        if (getActivity() == null) {
            return;
        }
        new AlertDialog.Builder(getActivity()).setMessage(msg).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Shows the messages; while the conversation is on screen, those from others count as seen. */
    private void refresh() {
        if (adapter != null && conversationType != null) {
            adapter.setData(RongIMClient.getInstance().getHistoryMessages(conversationType, targetId));
            if (isResumed()) {
                RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
            }
        }
    }

    private void send() {
        final String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        if (conversationType == null) {
            onWarningDialog("发送失败：没有会话");
            return;
        }
        RongIMClient.getInstance().sendMessage(conversationType, targetId, title, text, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                if (TextUtils.equals(input.getText().toString().trim(), text)) {
                    input.setText("");
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                onWarningDialog("发送失败：" + e);
            }
        });
    }
}
