// Stand-in for RongCloud's IM SDK (IMKit conversation list; the RongCloud IM service is not available here): lists the conversations kept in memory by RongIMClient and opens one on a tap.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

/**
 * Which types are listed comes from the Uri: rong://&lt;package&gt;/conversationlist?private=false&amp;group=false..
 * (each type named is listed) or rong://&lt;package&gt;/subconversationlist?type=group (that one type). No type
 * named: all are listed.
 */
public class ConversationListFragment extends UriFragment {
    private ConversationListAdapter adapter;
    private ListView listView;

    private final Runnable refresher = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
        if (listView != null) {
            listView.setAdapter(adapter);
            refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        listView = new ListView(context);
        root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView empty = new TextView(context);
        empty.setText("暂无会话");
        empty.setTextColor(0xff999999);
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        listView.setEmptyView(empty);
        if (adapter == null) {
            adapter = new ConversationListAdapter(context);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UIConversation item = adapter.getItem(position);
                RongIM.getInstance().startConversation(getActivity(), item.getConversationType(),
                        item.getConversationTargetId(), item.getUIConversationTitle());
            }
        });
        RongIMClient.getInstance().addChangeListener(refresher);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeChangeListener(refresher);
        listView = null;
        super.onDestroyView();
    }

    private void refresh() {
        if (listView == null) {
            return;
        }
        List<Conversation.ConversationType> types = listedTypes();
        List<UIConversation> items = new ArrayList<>();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            if (types.isEmpty() || types.contains(conversation.getConversationType())) {
                items.add(new UIConversation(conversation, titleOf(conversation)));
            }
        }
        adapter.setData(items);
    }

    private List<Conversation.ConversationType> listedTypes() {
        List<Conversation.ConversationType> types = new ArrayList<>();
        Uri uri = getUri();
        if (uri == null) {
            return types;
        }
        if ("subconversationlist".equals(uri.getLastPathSegment())) {
            for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
                if (type.getName().equals(uri.getQueryParameter("type"))) {
                    types.add(type);
                }
            }
        } else {
            for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
                // The parameter's value is ignored in this stub: every type named in the Uri is
                // listed conversation by conversation, whatever value it has. In RongCloud's
                // IMKit, the value decides aggregation, and a value of true folds that type's
                // conversations into one aggregated row.
                if (uri.getQueryParameter(type.getName()) != null) {
                    types.add(type);
                }
            }
        }
        return types;
    }

    /** A group's cached or provided name, else the title the conversation was opened with, else its id. */
    private static String titleOf(Conversation conversation) {
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
            if (group != null && !TextUtils.isEmpty(group.getName())) {
                return group.getName();
            }
        }
        if (!TextUtils.isEmpty(conversation.getConversationTitle())) {
            return conversation.getConversationTitle();
        }
        return conversation.getTargetId();
    }
}
