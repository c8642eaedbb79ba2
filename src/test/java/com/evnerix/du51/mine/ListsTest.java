/*
 * MemberActivity serves several list kinds, chosen by a kind string with an optional user_id
 * extra. Each test signs in two users, other first and me last, and inserts rows straight into the
 * stub's tables. It then opens one kind and checks the screen text, joined by "|". Lists opened
 * without a user_id are checked for me; those with one show the other user's data. The tests cover
 * empty placeholders, following state, task rewards and order expiry.
 */
package com.evnerix.du51.mine;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The lists: my posts, comments and liked posts (AutoFragment), favourites, visitors, following and
 * fans (ColectionFragment), the blacklist, tasks and orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Ui.PHONE)
public class ListsTest {
    private StubServer server;
    private JSONObject me;
    private JSONObject other;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // other's nickname is stored percent-encoded and mine plain, so the lists are checked
        // against both stored forms. tag_ids drives the tag label checked in the blacklist test.
        other = Backend.signIn(server, "13800000007").fluentPut("nick_name", "%E5%B0%8F%E8%93%9D").fluentPut("tag_ids", "1");
        me = Backend.signIn(server, "13800000006").fluentPut("nick_name", "小红");
    }

    @After
    public void tearDown() throws Exception {
        // Queued work is settled before the server stops, so nothing still bound for it runs after
        // it is gone.
        Ui.settle();
        server.stop();
    }

    /**
     * Inserting directly bypasses the posting API, so only the listed fields exist: type 1, no
     * images or topics, and visible to all.
     */
    private JSONObject card(JSONObject author, String content) {
        return server.db.insert("cards", new JSONObject().fluentPut("user_id", author.getIntValue("id")).fluentPut("content", content)
                .fluentPut("card_type", 1).fluentPut("images", new JSONArray()).fluentPut("topics", new JSONArray())
                .fluentPut("create_time", "2026-12-01 10:00").fluentPut("is_all", "1"));
    }

    /**
     * Links me to a card in the given table, such as likes or collects.
     */
    private void mark(String table, JSONObject card) {
        server.db.insert(table, new JSONObject().fluentPut("user_id", me.getIntValue("id")).fluentPut("card_id", card.getIntValue("id")));
    }

    @Test
    public void myPostsMyCommentsAndTheLikedPostsHaveATabEach() throws Exception {
        card(me, "%E6%88%91%E7%9A%84");
        JSONObject theirs = card(other, "%E4%BB%96%E7%9A%84");
        mark("likes", theirs);
        // My comment on their post is what the comments section of the first tab shows, next to
        // the post it was made on.
        server.db.insert("discuss", new JSONObject().fluentPut("card_id", theirs.getIntValue("id")).fluentPut("user_id", me.getIntValue("id"))
                .fluentPut("content", "%E5%A5%BD").fluentPut("create_time", "2026-12-02 09:00").fluentPut("discuss_id", 0));
        MemberActivity auto = Ui.member("auto");
        Ui.shows(auto, "|我的|", "|小红|2026-12-02 09:00|", "|好|小蓝|2026-12-01 10:00|他的|");
        ((TabLayout) auto.findViewById(R.id.tl_social)).getTabAt(2).select();
        Ui.shows(auto, "|小蓝|", "|他的|");
    }

    @Test
    public void theProfilesMoreLinksListThatUsersPostsAndComments() throws Exception {
        JSONObject theirs = card(other, "%E4%BB%96%E7%9A%84");
        card(me, "%E6%88%91%E7%9A%84");
        server.db.insert("discuss", new JSONObject().fluentPut("card_id", theirs.getIntValue("id")).fluentPut("user_id", other.getIntValue("id"))
                .fluentPut("content", "%E5%97%AF").fluentPut("create_time", "2026-12-03 08:00").fluentPut("discuss_id", 0));
        Activity posts = Ui.member("post", "user_id", other.getString("id"));
        assertEquals("帖子", Ui.text(posts, R.id.tv_title));
        Ui.shows(posts, "|他的|");
        // With another user's id, the post list must leave out my own post.
        assertTrue(!Ui.screen(posts).contains("|我的|"));
        Activity comments = Ui.member("comment", "user_id", other.getString("id"));
        Ui.shows(comments, "|小蓝|2026-12-03 08:00|", "|嗯|小蓝|");
    }

    @Test
    public void aPostsListTheServerRefusesShowsItsMessage() throws Exception {
        // A token the stub refuses turns the list request into an error, whose message must be
        // shown as a toast.
        me.put("token", "ended");
        Ui.member("post", "user_id", other.getString("id"));
        Backend.until(() -> "请先登录".equals(Ui.toast()));
    }

    @Test
    public void favouritesVisitorsFollowingAndFans() throws Exception {
        mark("collects", card(other, "%E4%BB%96%E7%9A%84"));
        Activity colect = Ui.member("colect");
        Backend.until(() -> Ui.screen(colect).contains("|他的|"));

        // Records other as a visitor of me; the visitor row must then offer to follow them.
        server.db.insert("visits", new JSONObject().fluentPut("user_id", me.getIntValue("id")).fluentPut("visitor_id", other.getIntValue("id")));
        Activity visitors = Ui.member("visite");
        RecyclerView rows = visitors.findViewById(R.id.recycle_view);
        Ui.shows(visitors, "|小蓝|");
        assertEquals("加关注", Ui.text(visitors, R.id.tv_state));
        visitors.findViewById(R.id.ll_attention).performClick();
        Backend.until(() -> "已关注".equals(Ui.text(visitors, R.id.tv_state)));
        assertEquals("关注成功", Ui.toast());
        // Following is stored with other as follow_user_id, which is why other's fan list below
        // contains me.
        assertNotNull(server.db.find("follows", "follow_user_id", other.get("id")));

        Activity following = Ui.member("attention");
        RecyclerView followed = following.findViewById(R.id.recycle_view);
        Ui.shows(following, "|小蓝|");
        followed.getChildAt(0).performClick();
        assertEquals(other.getString("id"), Ui.started(following).getStringExtra("user_id"));

        Activity theirFans = Ui.member("fans", "user_id", other.getString("id"));
        assertEquals("TA的粉丝", Ui.text(theirFans, R.id.tv_title));
        Backend.until(() -> Ui.screen(theirFans).contains("|小红|"));
        // Nobody follows me, so my own fan list shows its empty text.
        Activity myFans = Ui.member("fans");
        Backend.until(() -> Ui.screen(myFans).contains("没有粉丝您的人哦~"));
    }

    @Test
    public void theBlacklistShowsWhomIBlocked() throws Exception {
        // The empty placeholder is checked first; a new activity is opened after the insert
        // because the first one has already loaded.
        Activity empty = Ui.member("black");
        Backend.until(() -> Ui.screen(empty).contains("请您关注后再尝试~"));
        server.db.insert("blacks", new JSONObject().fluentPut("user_id", me.getIntValue("id")).fluentPut("black_user_id", other.getIntValue("id")));
        Activity black = Ui.member("black");
        Backend.until(() -> Ui.screen(black).contains("|小蓝|"));
        assertEquals("温柔", Ui.text(black, R.id.tag1));
    }

    @Test
    public void aDoneTaskGivesItsRewardOnce() throws Exception {
        // Setting a header image marks the avatar task as done, while the album-photo task stays
        // undone.
        me.put("user_header", server.baseUrl() + "head.jpg");
        Activity tasks = Ui.member("task");
        RecyclerView rows = tasks.findViewById(R.id.recycle_view);
        Backend.until(() -> rows.getChildCount() == 5);
        assertTrue(Ui.screen(tasks), Ui.screen(tasks).contains("|上传头像|+50热度|领取奖励|上传一张相册照片|+50热度|未完成|"));
        // Row 1 is undone, so claiming it is refused locally with a prompt.
        rows.getChildAt(1).findViewById(R.id.tv_getReward).performClick();
        assertEquals("请完成任务后领取", Ui.toast());
        rows.getChildAt(0).findViewById(R.id.tv_getReward).performClick();
        Backend.until(() -> Ui.screen(tasks).contains("|上传头像|+50热度|已领取|"));
        assertEquals("领取成功", Ui.toast());
        // Claiming row 0 once credits 50 heat; the second claim is refused.
        assertEquals(50, me.getIntValue("hot"));
        rows.getChildAt(0).findViewById(R.id.tv_getReward).performClick();
        assertEquals("您已经领取过了", Ui.toast());
    }

    @Test
    public void ordersShowWhetherTheyWaitForPaymentOrExpired() throws Exception {
        long now = System.currentTimeMillis();
        // Two unpaid orders, one made an hour ago and one now: the new one shows as awaiting
        // payment with its number, the old as expired, and the newer is listed first.
        for (long created : new long[]{now - 3600_000L, now}) {
            server.db.insert("orders", new JSONObject().fluentPut("user_id", me.getIntValue("id")).fluentPut("order_type", 1)
                    .fluentPut("title", "月度会员").fluentPut("price", "30").fluentPut("status", 2).fluentPut("created", created)
                    .fluentPut("time", "t" + created).fluentPut("order_num", "N" + created));
        }
        Activity orders = Ui.member("order");
        Backend.until(() -> Ui.screen(orders).contains("|月度会员|30元|t" + now + "|待支付|订单号：N" + now + "|月度会员|30元|t" + (now - 3600_000L) + "|已过期|"));
    }
}
