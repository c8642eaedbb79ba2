/*
 * Tests greetings between Ann, who is signed in, and Bob, against the stub backend. greetingScreen
 * goes through Bob's member page to WillAddActivity, and greet fills in and submits the form. The
 * tests check the stored greeting, Bob accepting it from NewFrendsActivity, search by displayed
 * id, clearing the request list, the daily free limit leading to the membership page, heat gifts,
 * and a failed send. The tests change user JSON objects such as hot directly, and the backend then
 * reads the new values.
 */
package com.evnerix.du51.cart;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.cart.newfrends.NewFrendsActivity;
import com.evnerix.du51.business.cart.newfrends.WillAddActivity;
import com.evnerix.du51.business.cart.searchfriends.SearchFrendsActivity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Greeting a user from their page (WillAddActivity) and the friend requests (NewFrendsActivity). */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestsTest {
    private StubServer server;
    private JSONObject ann;
    private JSONObject bob;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        bob = Backend.user(server, "13800000002", "Bob");
        ann = Backend.signIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        Ui.closeAll();
        server.stop();
    }

    /** From Bob's page, Ann's "add friend" opens the greeting screen, which sends the greeting. */
    private WillAddActivity greetingScreen() throws Exception {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), MemberActivity.class)
                .putExtra("params", "home").putExtra("user_id", bob.getString("id"));
        MemberActivity member = Ui.start(MemberActivity.class, page);
        Backend.until(() -> Ui.screen(member).contains("Bob"));
        member.findViewById(R.id.tv_add_friends).performClick();
        // Ui.follow returns the activity the page started. Here that is the greeting screen.
        return (WillAddActivity) Ui.follow(member);
    }

    private void greet(WillAddActivity will, String text) {
        ((EditText) will.findViewById(R.id.etAddMsg)).setText(text);
        will.findViewById(R.id.tvAddSubmit).performClick();
    }

    @Test
    public void greetingAUserSendsTheRequestTheyThenAccept() throws Exception {
        WillAddActivity will = greetingScreen();
        greet(will, "你好 Bob");
        // The screen closes on a successful send. The last test checks that it stays open when
        // sending fails.
        Backend.until(will::isFinishing);
        assertEquals("打招呼成功", Ui.toast());
        // The greeting is looked up in the server's hello table by recipient.
        JSONObject hello = server.db.find("hello", "to_user", bob.get("id"));
        assertEquals("你好 Bob", hello.getString("content"));

        // Now signed in as Bob, NewFrendsActivity lists the requests sent to him.
        Ui.signInAs(bob);
        NewFrendsActivity requests = Ui.start(NewFrendsActivity.class);
        ListView list = requests.findViewById(R.id.shiplistview);
        Backend.until(() -> list.getAdapter().getCount() == 1);
        // getView builds a new row on each call, so rows are rebuilt after each change rather than
        // kept.
        String row = Ui.texts(list.getAdapter().getView(0, null, list));
        assertTrue(row, row.contains("你好 Bob") && row.contains("接受"));

        list.getAdapter().getView(0, null, list).findViewById(R.id.ship_state).performClick();
        // The state button opens a dialog, and its 同意 choice accepts the request.
        Screens.tapInDialog("同意");
        Backend.until(() -> "成功".equals(Ui.toast()));
        assertTrue(Ui.texts(list.getAdapter().getView(0, null, list)).contains("已同意"));
        // Tapping the accepted row opens Ann's page, with her id as user_id.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, list.getAdapter().getItemId(0));
        assertEquals(ann.getString("id"), Ui.started(requests).getStringExtra("user_id"));
        // Friendship is confirmed on the server, not only in the list text.
        assertEquals(1, Backend.call(server, bob, "friend/is_friend", "user_id", ann.get("id"))
                .getJSONObject("data").getIntValue("is_friend"));
    }

    @Test
    public void addFriendsFindsAUserByTheirIdAndOpensTheirPage() throws Exception {
        SearchFrendsActivity search = Ui.start(SearchFrendsActivity.class);
        ((EditText) search.findViewById(R.id.et_search_frends)).setText(String.valueOf(100000 + bob.getIntValue("id")));
        search.findViewById(R.id.tv_search_frends).performClick();
        Backend.until(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent page = Ui.started(search);
        assertEquals(MemberActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(bob.getString("id"), page.getStringExtra("user_id"));

        ((EditText) search.findViewById(R.id.et_search_frends)).setText("nobody");
        // A search that matches no user only shows a toast and starts nothing.
        search.findViewById(R.id.tv_search_frends).performClick();
        Backend.until(() -> "没有找到该用户".equals(Ui.toast()));
    }

    @Test
    public void clearingEmptiesTheListOnceAndOnlyForTheUser() throws Exception {
        bob.put("hot", 600);
        // Bob's heat is set to 600, which covers a 520 gift. The list row shows the gift as x520.
        Backend.call(server, bob, "friend/hello", "user_id", ann.get("id"), "content", "hi", "hot", 520);
        NewFrendsActivity requests = Ui.start(NewFrendsActivity.class);
        ListView list = requests.findViewById(R.id.shiplistview);
        Backend.until(() -> list.getAdapter().getCount() == 1);
        assertTrue(Ui.texts(list.getAdapter().getView(0, null, list)).contains("x520"));

        requests.findViewById(R.id.tv_clear).performClick();
        Backend.until(() -> "成功".equals(Ui.toast()));
        // The pause gives any second reload time to run. A list that refilled would then fail the
        // wait for zero.
        Thread.sleep(200);
        Backend.until(() -> list.getAdapter().getCount() == 0);
        // The server still returns Bob's request, so clearing only emptied Ann's list.
        assertEquals(1, Backend.call(server, bob, "friend/hello_list", "page", 1).getJSONArray("data").size());
    }

    @Test
    public void withNoFreeGreetingsLeftTheAppOffersMembership() throws Exception {
        // Three greetings sent straight to the backend use up the free ones, so the one sent from
        // the screen is refused.
        for (int i = 0; i < 3; i++) {
            Backend.call(server, ann, "friend/hello", "user_id", bob.get("id"), "content", "hi " + i);
        }
        WillAddActivity will = greetingScreen();
        greet(will, "还在吗");
        Backend.until(() -> Ui.dialog("今日打招呼次数已用完") != null);
        Screens.tapInDialog("升级会员");
        Intent next = Ui.started(will);
        assertEquals(MemberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("service", next.getStringExtra("params"));
        // The greeting screen stays open behind the membership page.
        assertFalse(will.isFinishing());

        // A heat gift is not counted against the free greetings; it takes the heat from the sender.
        will.findViewById(R.id.cb_520).performClick();
        greet(will, "送你热度");
        // Ann's heat does not cover 520 at first. After it is set to 1000, the gift goes through.
        Backend.until(() -> "热度不足，请先充值".equals(Ui.toast()));
        ann.put("hot", 1000);
        greet(will, "送你热度");
        Backend.until(will::isFinishing);
        // get(3) is the fourth greeting to Bob, after the three free ones, and it carries hot 520.
        assertEquals(520, server.db.where("hello", "to_user", bob.get("id")).get(3).getIntValue("hot"));
        // 1000 - 520 leaves Ann 480, and Bob's heat becomes 520.
        assertEquals(480, ann.getIntValue("hot"));
        assertEquals(520, bob.getIntValue("hot"));
    }

    @Test
    public void aGreetingThatCannotBeSentLeavesTheScreenOpen() throws Exception {
        WillAddActivity will = greetingScreen();
        // With the server stopped, the send fails: a toast still shows, the screen stays open and
        // nothing is stored. server.db is still read afterwards.
        server.stop();
        greet(will, "在吗");
        Backend.until(() -> Ui.toast() != null);
        assertFalse(will.isFinishing());
        assertTrue(server.db.table("hello").isEmpty());
    }
}
