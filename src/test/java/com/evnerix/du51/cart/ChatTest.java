package com.evnerix.du51.cart;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.cart.ConversationActivity;
import com.evnerix.du51.business.cart.newfrends.NewFrendsActivity;
import com.evnerix.du51.business.cart.rongyun.PrivateChatDetailActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat screen (ConversationActivity) as the IM opens it, and a private chat's settings. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private StubServer server;
    private JSONObject ann;
    private JSONObject bob;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        bob = Backend.user(server, "13800000002", "Bob");
        ann = Backend.signIn(server, "13800000001");
        RongIM.getInstance().logout();
    }

    @After
    public void tearDown() {
        Ui.closeAll();
        server.stop();
    }

    /** The chat the IM opens for a rong:// conversation Uri. */
    static ConversationActivity chat(Intent intent) {
        // The intent must resolve to ConversationActivity before it is built, so a Uri the app
        // does not route fails here.
        assertEquals(ConversationActivity.class.getName(), Ui.target(intent));
        return Ui.start(ConversationActivity.class, intent);
    }

    static Intent open(String type, String targetId, String title) {
        // type becomes the last path segment, as in private, group or system. An empty title is
        // still sent, as title= with no value.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("rong://com.evnerix.du51/conversation/" + type).buildUpon()
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build());
    }

    /** Sends the text from the chat's input box; the list then shows it. */
    static void send(Activity chat, String text) throws Exception {
        input(chat).setText(text);
        // The send button is found by its visible text, not by id.
        Screens.find(chat.getWindow().getDecorView(), "发送").performClick();
        // Both conditions must hold: the text is listed and the box is empty.
        Backend.until(() -> Ui.screen(chat).contains(text) && input(chat).getText().length() == 0);
    }

    static EditText input(Activity chat) {
        // Takes the first EditText in the window as the message box.
        return (EditText) Ui.first(chat.getWindow().getDecorView(), EditText.class);
    }

    @Test
    public void aFriendsChatOpensFromTheirPageAndShowsWhatIsSent() throws Exception {
        // Once they are friends, tv_add_friends on Bob's page starts a chat. In FriendRequestsTest
        // the same button opens the greeting screen for a non-friend.
        Ui.befriend(server, ann, bob);
        MemberActivity page = Ui.start(MemberActivity.class, new Intent(RuntimeEnvironment.getApplication(), MemberActivity.class)
                .putExtra("params", "home").putExtra("user_id", bob.getString("id")));
        // Waits for the page's data to load: both the chat label and Bob's name.
        Backend.until(() -> Ui.screen(page).contains("发起聊天") && Ui.screen(page).contains("Bob"));
        page.findViewById(R.id.tv_add_friends).performClick();
        ConversationActivity chat = chat(Ui.started(page));
        assertEquals("Bob", Ui.text(chat, R.id.tvConversition));

        send(chat, "周末去爬山吗");
        // get(0) expects this chat to be the only or first conversation in the list.
        Conversation conversation = RongIMClient.getInstance().getConversationList().get(0);
        assertEquals(Conversation.ConversationType.PRIVATE, conversation.getConversationType());
        assertEquals(bob.getString("id"), conversation.getTargetId());
        assertEquals("周末去爬山吗", conversation.getLatestMessage().getText());

        chat.findViewById(R.id.mRightButton).performClick();
        Intent settings = Ui.started(chat);
        assertEquals(PrivateChatDetailActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(bob.getString("id"), settings.getStringExtra("TargetId"));
        PrivateChatDetailActivity detail = Ui.start(PrivateChatDetailActivity.class, settings);
        ((ViewGroup) Screens.find(detail.getWindow().getDecorView(), "置顶聊天").getParent()).getChildAt(1).performClick();
        // Pinning lands in the IM conversation list later, so the test waits for it.
        Backend.until(() -> RongIMClient.getInstance().getConversationList().get(0).isTop());
    }

    @Test
    public void aMutedChatRaisesNoNotification() throws Exception {
        ConversationActivity chat = chat(open("private", bob.getString("id"), "Bob"));
        chat.findViewById(R.id.mRightButton).performClick();
        PrivateChatDetailActivity detail = Ui.start(PrivateChatDetailActivity.class, Ui.started(chat));
        ((ViewGroup) Screens.find(detail.getWindow().getDecorView(), "消息免打扰").getParent()).getChildAt(1).performClick();
        // The second message comes from the unrelated target 42 and must raise a notice, while
        // Bob's muted chat raises none. So exactly one notification, reading 你好, is expected.
        RongIM.getInstance().receiveMessage(detail, new Message(Conversation.ConversationType.PRIVATE, bob.getString("id"), bob.getString("id"), "在吗", 1));
        RongIM.getInstance().receiveMessage(detail, new Message(Conversation.ConversationType.PRIVATE, "42", "42", "你好", 2));
        NotificationManager notices = (NotificationManager) detail.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notices).getAllNotifications().size());
        assertEquals("你好", shadowOf(shadowOf(notices).getAllNotifications().get(0)).getContentText().toString());
    }

    @Test
    public void aGroupChatTakesItsNameFromTheServer() throws Exception {
        JSONObject cat = Backend.user(server, "13800000003", "Cat");
        Ui.befriend(server, bob, ann);
        Ui.befriend(server, bob, cat);
        // Bob befriended both before creating the group. The member ids go comma-joined with a
        // trailing comma, and the new id is read from data.group_id.
        String group = Backend.call(server, bob, "im/create_group", "user_ids", ann.get("id") + "," + cat.get("id") + ",")
                .getJSONObject("data").getString("group_id");
        ConversationActivity chat = chat(open("group", group, ""));
        // Members' names are joined by 、. Ann, signed in by phone only, shows as user plus her
        // number.
        Backend.until(() -> Ui.text(chat, R.id.tvConversition).equals("Bob、user13800000001、Cat"));
        // A member's chat tells the IM the group's name, and only that group's.
        assertEquals("Bob、user13800000001、Cat", RongUserInfoManager.getInstance().getGroupInfo(group).getName());
        assertNull(RongUserInfoManager.getInstance().getGroupInfo(group + "0"));
    }

    @Test
    public void theTitleFallsBackToTheTargetId() throws Exception {
        // With an empty title, the header shows the target id, 42.
        ConversationActivity chat = chat(open("private", "42", ""));
        assertEquals("42", Ui.text(chat, R.id.tvConversition));
    }

    @Test
    public void theNewFriendsConversationOpensTheRequestsInstead() throws Exception {
        // The system conversation with target 10000 does not stay open: it starts
        // NewFrendsActivity and finishes.
        ConversationActivity chat = chat(open("system", "10000", "新朋友"));
        assertEquals(NewFrendsActivity.class.getName(), Ui.started(chat).getComponent().getClassName());
        assertTrue(chat.isFinishing());
    }
}
