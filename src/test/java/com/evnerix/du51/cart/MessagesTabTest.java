/*
 * Exercises the Messages tab of MainActivity and the screens it opens, with a stub server and the
 * IM library running under Robolectric. setUp makes Bob as the other party and logs the IM out;
 * most tests then sign Ann in themselves, while the first starts signed out. Helpers read the
 * tab's four entries with their badges, the conversation list and the notifications posted, and
 * feed messages from Bob into the IM as if they had arrived. The one test that builds MainActivity
 * itself also destroys it, as Ui.closeAll only closes screens started through Ui.
 */
package com.evnerix.du51.cart;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.cart.CommActivity;
import com.evnerix.du51.business.cart.ConversationActivity;
import com.evnerix.du51.business.cart.ZanActivity;
import com.evnerix.du51.business.cart.newfrends.NewFrendsActivity;
import com.evnerix.du51.business.cart.rongyun.GroupListActivity;
import com.evnerix.du51.business.cart.searchfriends.SearchFrendsActivity;
import com.evnerix.du51.business.cart.selectfriends.SelectFriendsActivity;
import com.evnerix.du51.business.event.LoginEvent;
import com.evnerix.du51.business.home.story.StoryDetailActivity;
import com.evnerix.du51.business.index.MainActivity;
import com.evnerix.du51.business.userinfo.login.LoginActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.utils.SectionUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.StubServer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Messages tab (MsgFragment in MainActivity): its entries, the conversation list, and messages that arrive. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private StubServer server;
    /**
     * Bob sends every arriving message and makes the greetings, comments, likes and mentions that
     * raise the badges.
     */
    private JSONObject bob;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        bob = Backend.user(server, "13800000002", "Bob");
        RongIM.getInstance().logout();
    }

    @After
    public void tearDown() {
        Ui.closeAll();
        server.stop();
    }

    private static MainActivity messagesTab() {
        MainActivity main = Ui.start(MainActivity.class);
        main.findViewById(R.id.tv_tab_msg).performClick();
        return main;
    }

    private static ListView conversations(Activity activity) {
        // The conversation list sits somewhere under flConversation; Ui.first returns the first
        // ListView met depth-first.
        return (ListView) Ui.first(activity.findViewById(R.id.flConversation), ListView.class);
    }

    private static String row(ListView list, int position) {
        return Ui.texts(list.getAdapter().getView(position, null, list));
    }

    private void arrives(Conversation.ConversationType type, String targetId, String text) {
        // Bob is the sender and the time is now, so rows carry a time field the tests strip.
        RongIM.getInstance().receiveMessage(app, new Message(type, targetId, bob.getString("id"), text, System.currentTimeMillis()));
    }

    /** A post by the user, @ing the ids ("3,7,"). */
    private Object post(JSONObject by, String ids) throws Exception {
        // The post goes into the first circle and first card tag the stub holds; ids lists
        // mentioned users each followed by a comma, or is empty for none.
        Backend.call(server, by, "card/into_card", "tags_id", server.db.table("circles").get(0).get("id"),
                "topic_id", server.db.table("card_tags").get(0).get("id"), "card_type", 1, "content", "hiking", "ids", ids);
        return server.db.find("cards", "user_id", by.get("id")).get("id");
    }

    /** The entries 新朋友, 评论, @我 and 赞 with the counts their badges show. */
    private static String entries(Activity main) {
        // The four entries share the grandparent of tv_new_friends; a badge shows only when its
        // count is not zero, so "|新朋友|1|评论|1|@我|赞|1" means one new friend, one comment, no mention
        // and one like.
        return Ui.texts((View) main.findViewById(R.id.tv_new_friends).getParent().getParent());
    }

    private int notifications() {
        // Counts every notification posted through the shadowed notification manager.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size();
    }

    @Test
    public void signedOutTheTabAsksToSignInAndSigningInLiftsTheCover() throws Exception {
        MainActivity main = messagesTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_not_login_cover).getVisibility());
        main.findViewById(R.id.btn_Login).performClick();
        assertEquals(LoginActivity.class.getName(), Ui.target(Ui.started(main)));

        Backend.signIn(server, "13800000001");
        // The cover lifts on the posted LoginEvent, checked at once with no wait.
        EventBus.getDefault().post(new LoginEvent(true));
        assertEquals(View.GONE, main.findViewById(R.id.ll_not_login_cover).getVisibility());
    }

    @Test
    public void theEntriesOpenTheirScreens() throws Exception {
        Backend.signIn(server, "13800000001");
        MainActivity main = messagesTab();
        // Each entry's view id paired with the activity its tap must start.
        Object[][] entries = {{R.id.tv_new_friends, NewFrendsActivity.class}, {R.id.tv_envalue, CommActivity.class},
                {R.id.tv_good, ZanActivity.class}, {R.id.tv_service, ConversationActivity.class}};
        for (Object[] entry : entries) {
            main.findViewById((Integer) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), Ui.target(Ui.started(main)));
        }
        // The service entry is tapped again to open its chat, not only to check the target.
        main.findViewById(R.id.tv_service).performClick();
        ConversationActivity service = ChatTest.chat(Ui.started(main));
        assertEquals("在线客服", Ui.text(service, R.id.tvConversition));
        // The service chat hides the right button that in a group chat opens the settings.
        assertEquals(View.GONE, service.findViewById(R.id.mRightButton).getVisibility());
    }

    @Test
    public void theBadgesCountWhatIsNewAndALikesListSeenClearsItsOwn() throws Exception {
        JSONObject ann = Backend.signIn(server, "13800000001");
        // An empty ids string posts without mentions, so the @我 badge stays blank.
        Object card = post(ann, "");
        Backend.call(server, bob, "friend/hello", "user_id", ann.get("id"), "content", "hi");
        Backend.call(server, bob, "card/card_discuss", "card_id", card, "content", "nice");
        Backend.call(server, bob, "card/give_like", "card_id", card);
        // Built here rather than through Ui.start so the test can pause and resume it, and
        // destroyed by hand at the end.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tv_tab_msg).performClick();
        Backend.until(() -> entries(main.get()).equals("|新朋友|1|评论|1|@我|赞|1"));

        main.get().findViewById(R.id.tv_good).performClick();
        Activity likes = Ui.follow(main.get());
        Backend.until(() -> Ui.screen(likes).contains("赞了你的帖子"));
        // Pausing and resuming after the likes list was seen makes the tab show its counts again;
        // only the like badge clears.
        main.pause().resume();
        Backend.until(() -> entries(main.get()).equals("|新朋友|1|评论|1|@我|赞"));
        main.pause().stop().destroy();
    }

    @Test
    public void aPostMentioningMeIsCountedAndListedUnderAtMeAndOpens() throws Exception {
        // Ann is signed in while the argument is built, before Bob's post mentioning her id goes
        // out.
        Object card = post(bob, Backend.signIn(server, "13800000001").get("id") + ",");
        MainActivity main = messagesTab();
        Backend.until(() -> entries(main).equals("|新朋友|评论|@我|1|赞"));
        main.findViewById(R.id.tv_at_me).performClick();
        Activity atMe = Ui.follow(main);
        RecyclerView list = atMe.findViewById(R.id.recycle_view);
        Backend.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The regex drops the "|yyyy-MM-dd HH:mm" time field so the check does not depend on when
        // it runs.
        assertEquals("|@我|Bob|提到了你|Bob|hiking", Ui.texts(atMe.findViewById(R.id.tlZanme)) + Ui.texts(row).replaceAll("\\|\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d", ""));
        row.findViewById(R.id.ll_comment_content).performClick();
        Intent post = Ui.started(atMe);
        assertEquals(StoryDetailActivity.class.getName(), Ui.target(post));
        // The post screen gets the card id as a string in the "DataBean" extra.
        assertEquals(String.valueOf(card), post.getStringExtra("DataBean"));
    }

    @Test
    public void theAddMenuOpensFriendsGroupsSearchChatAndNewGroup() throws Exception {
        Backend.signIn(server, "13800000001");
        MainActivity main = messagesTab();
        Object[][] items = {{R.id.re_add_friends, SearchFrendsActivity.class, null},
                {R.id.re_send_message, SelectFriendsActivity.class, "tochat"},
                {R.id.re_create_group, SelectFriendsActivity.class, "createGroup"},
                {R.id.re_mygroups, GroupListActivity.class, null}};
        // The popup is opened afresh for each item, and the latest popup window is the one tapped.
        for (Object[] item : items) {
            main.findViewById(R.id.iv_add).performClick();
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(menu.isShowing());
            menu.getContentView().findViewById((Integer) item[0]).performClick();
            Intent next = Ui.started(main);
            assertEquals(((Class<?>) item[1]).getName(), Ui.target(next));
            // Items without a "from" extra expect null.
            assertEquals(item[2], next.getStringExtra("from"));
        }
    }

    @Test
    public void aSentMessageIsListedAndMyGroupsListTheGroupChats() throws Exception {
        Backend.signIn(server, "13800000001");
        MainActivity main = messagesTab();
        ChatTest.send(ChatTest.chat(ChatTest.open("private", bob.getString("id"), "Bob")), "明天见");
        // Group "7" is sent last, so it heads the list at row 0, with Bob's chat at row 1.
        ChatTest.send(ChatTest.chat(ChatTest.open("group", "7", "球友")), "几点开始");
        ListView list = conversations(main);
        Backend.until(() -> list.getAdapter().getCount() == 2);
        assertTrue(row(list, 0).startsWith("|球友|") && row(list, 0).endsWith("|几点开始"));
        assertTrue(row(list, 1).startsWith("|Bob|") && row(list, 1).endsWith("|明天见"));

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        ConversationActivity chat = ChatTest.chat(Ui.started(main));
        assertEquals("Bob", Ui.text(chat, R.id.tvConversition));

        // The IM's group sub-list opens the app's GroupListActivity, which must list the one group
        // chat.
        RongIM.getInstance().startSubConversationList(main, Conversation.ConversationType.GROUP);
        GroupListActivity groups = (GroupListActivity) Ui.follow(main);
        ListView groupList = (ListView) Ui.first(groups.getWindow().getDecorView(), ListView.class);
        Backend.until(() -> groupList.getAdapter().getCount() == 1);
        assertTrue(row(groupList, 0).contains("|球友|"));
    }

    @Test
    public void anArrivingMessageIsNotifiedAndCountedUntilItsChatIsOpened() throws Exception {
        Backend.signIn(server, "13800000001");
        MainActivity main = messagesTab();
        arrives(Conversation.ConversationType.PRIVATE, bob.getString("id"), "在吗");
        arrives(Conversation.ConversationType.PRIVATE, bob.getString("id"), "在不在");
        arrives(Conversation.ConversationType.DISCUSSION, "d1", "开会");
        // Three messages in two conversations give two notifications, the later one with the
        // discussion's text.
        assertEquals(2, notifications());
        Notification notice = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(1);
        assertEquals("开会", shadowOf(notice).getContentText().toString());

        ListView list = conversations(main);
        Backend.until(() -> list.getAdapter().getCount() == 2);
        // With the "|MM-dd HH:mm" time removed: the discussion shows a dot and no count, while
        // Bob's chat, titled by his id, shows 2 and its latest text.
        assertEquals("|d1|●|开会", row(list, 0).replaceAll("\\|\\d\\d-\\d\\d \\d\\d:\\d\\d", ""));
        assertEquals("|" + bob.getString("id") + "|2|在不在", row(list, 1).replaceAll("\\|\\d\\d-\\d\\d \\d\\d:\\d\\d", ""));

        ConversationActivity chat = ChatTest.chat(ChatTest.open("private", bob.getString("id"), "Bob"));
        assertTrue(Ui.screen(chat).contains("在吗") && Ui.screen(chat).contains("在不在"));
        // Opening the chat clears the count of 2 from Bob's row.
        Backend.until(() -> !row(list, 1).contains("|2|"));
    }

    @Test
    public void withTheSwitchOffTheAppConsumesArrivingMessagesSilently() throws Exception {
        // With this stored switch off, an arriving message posts no notification yet still lands
        // in the conversation list.
        SectionUtils.put(app, "MyReceiveMessageListener", false);
        arrives(Conversation.ConversationType.PRIVATE, bob.getString("id"), "在吗");
        assertEquals(0, notifications());
        assertEquals("在吗", RongIMClient.getInstance().getConversationList().get(0).getLatestMessage().getText());
    }
}
