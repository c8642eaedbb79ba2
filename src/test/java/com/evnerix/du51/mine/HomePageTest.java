/*
 * Robolectric tests cover the profile page in two modes: the signed-in user's own page, opened
 * without extras, and another user's page, opened with a user_id extra. setUp signs in two users
 * with known nicknames and heat, 7 for the other and 500 for me. Helpers seed posts and mutual
 * friendship straight into the stub server's tables. Each test waits for the page to load, taps
 * its actions, and checks both the screen and the rows the server recorded, such as likes,
 * follows, blocks and reports.
 */
package com.evnerix.du51.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.cart.newfrends.WillAddActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.utils.SectionUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A profile page (HomePageFragment): one's own and another user's. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Ui.PHONE)
public class HomePageTest {
    private StubServer server;
    /**
     * The user signed in last. Pages opened without a user_id show this user (小红), and reward
     * tests read its heat back after spending.
     */
    private JSONObject me;
    /**
     * The profile being visited in most tests. It starts with 7 heat, so rewards to it can be
     * traced by the total shown.
     */
    private JSONObject other;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Signed in before me, so pages opened without a user_id belong to me, not to this user.
        other = Backend.signIn(server, "13800000005").fluentPut("nick_name", "小蓝").fluentPut("hot", 7);
        me = Backend.signIn(server, "13800000004").fluentPut("nick_name", "小红").fluentPut("hot", 500);
    }

    @After
    public void tearDown() throws Exception {
        Ui.settle();
        server.stop();
    }

    /** A post as the home endpoints keep it (content URL-encoded, as the app sends it). */
    private JSONObject card(JSONObject author, String content) {
        // Content must be passed already URL-encoded, because the page decodes it:
        // %E4%BD%A0%E5%A5%BD shows as 你好. The returned record is the stored row, so tests can
        // still change fields on it, as the link test does with card_type.
        return server.db.insert("cards", new JSONObject().fluentPut("user_id", author.getIntValue("id"))
                .fluentPut("content", content).fluentPut("card_type", 1).fluentPut("images", new JSONArray())
                .fluentPut("topics", JSON.parseArray("[{\"id\":1,\"name\":\"日常\"}]")).fluentPut("create_time", "2026-12-01 10:00").fluentPut("is_all", "1"));
    }

    /**
     * Friendship is stored as two rows, one per direction. The own page's friend count of 1 and
     * the 发起聊天 button on the other's page both rest on this seeding.
     */
    private void friends() {
        server.db.insert("friends", new JSONObject().fluentPut("user_id", me.getIntValue("id")).fluentPut("friend_id", other.getIntValue("id")));
        server.db.insert("friends", new JSONObject().fluentPut("user_id", other.getIntValue("id")).fluentPut("friend_id", me.getIntValue("id")));
    }

    @Test
    public void myPageShowsMyProfilePhotosAndLatestPostWhoseActionsReachTheServer() throws Exception {
        // tag_ids 2 and 13 render as 开朗 and 音乐. Height shows as 168cm, while the unset weight and
        // orientation show 无.
        me.fluentPut("height", "168").fluentPut("tag_ids", "2,13");
        friends();
        // The other user following me makes tv_like read 1, while tv_attention stays 0.
        server.db.insert("follows", new JSONObject().fluentPut("user_id", other.getIntValue("id")).fluentPut("follow_user_id", me.getIntValue("id")));
        // Two album photos with status 1 are seeded, and the picture strip is later waited on
        // until it holds exactly two children.
        for (String img : new String[]{"a.jpg", "b.jpg"}) {
            server.db.insert("albums", new JSONObject().fluentPut("user_id", me.getIntValue("id")).fluentPut("img", server.baseUrl() + img).fluentPut("status", 1));
        }
        JSONObject post = card(me, "%E4%BD%A0%E5%A5%BD");
        MemberActivity page = Ui.member("home");
        Backend.until(() -> "小红".equals(Ui.text(page, R.id.tv_username)) && "帖子(1)".equals(Ui.text(page, R.id.tv_card_count)));
        // The shown ID is 100000 plus the database id, so a user with id 2 appears as ID:100002.
        assertEquals("ID:" + (100000 + me.getIntValue("id")), Ui.text(page, R.id.tv_userid));
        assertEquals("1|0|1|500", Ui.text(page, R.id.tv_friends) + "|" + Ui.text(page, R.id.tv_attention) + "|"
                + Ui.text(page, R.id.tv_like) + "|" + Ui.text(page, R.id.tv_hot));
        assertEquals("身高：168cm  体重：无  取向：无", Ui.text(page, R.id.tv_height_weight_oriention));
        assertEquals("开朗|音乐", Ui.text(page, R.id.tag1_home) + "|" + Ui.text(page, R.id.tag2_home));
        ViewGroup chips = page.findViewById(R.id.qmui_flowLayout_home);
        // The second chip of the flow layout must read 音乐, and its left drawable must have a
        // nonzero width, meaning bounds were set on its icon.
        TextView chip = (TextView) ((ViewGroup) chips.getChildAt(1)).getChildAt(0);
        assertEquals("音乐", chip.getText().toString());
        assertTrue(chip.getCompoundDrawables()[0].getBounds().width() > 0);
        // ll_not_me is hidden when the page belongs to the signed-in user.
        assertEquals(View.GONE, page.findViewById(R.id.ll_not_me).getVisibility());
        assertEquals("你好", Ui.text(page, R.id.tv_say_title));
        RecyclerView strip = page.findViewById(R.id.recycle_view_pics);
        Backend.until(() -> strip.getChildCount() == 2);

        // Like and collect each leave a row keyed by the post's card_id. The report is checked
        // only by its toast.
        page.findViewById(R.id.tv_fabulous).performClick();
        Backend.until(() -> "点赞成功".equals(Ui.toast()));
        assertEquals("1", Ui.text(page, R.id.tv_fabulous));
        assertNotNull(server.db.find("likes", "card_id", post.get("id")));
        page.findViewById(R.id.iv_collect_jubao).performClick();
        Ui.inDialog("收藏").performClick();
        Backend.until(() -> "收藏成功".equals(Ui.toast()));
        assertNotNull(server.db.find("collects", "card_id", post.get("id")));
        page.findViewById(R.id.iv_collect_jubao).performClick();
        Ui.inDialog("举报").performClick();
        Backend.until(() -> "举报成功".equals(Ui.toast()));

        // The photo container opens the album with params picture and a pics extra that includes
        // the second photo's URL.
        page.findViewById(R.id.ll_container).performClick();
        Intent album = Ui.started(page);
        assertEquals("picture", album.getStringExtra("params"));
        assertTrue(album.getStringExtra("pics").contains(server.baseUrl() + "b.jpg"));
        page.findViewById(R.id.tv_card_more).performClick();
        assertEquals("post", Ui.started(page).getStringExtra("params"));
    }

    @Test
    public void commentsAreForMembers() throws Exception {
        JSONObject post = card(me, "%E4%BD%A0%E5%A5%BD");
        // A comment by the other user, encoded the same way posts are, on my post. It appears on
        // the other user's page.
        server.db.insert("discuss", new JSONObject().fluentPut("card_id", post.getIntValue("id")).fluentPut("user_id", other.getIntValue("id"))
                .fluentPut("content", "%E8%B5%9E").fluentPut("create_time", "2026-12-02 09:00").fluentPut("discuss_id", 0));
        MemberActivity page = Ui.member("home", "user_id", other.getString("id"));
        // Without VIP the count still loads, but tv_tips1 covers the comment. The more button
        // opens a dialog whose positive button starts member service (params service).
        Backend.until(() -> "评论(1)".equals(Ui.text(page, R.id.tv_discuss_count)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_tips1).getVisibility());
        page.findViewById(R.id.tv_discuss_more).performClick();
        AlertDialog gate = ShadowAlertDialog.getLatestAlertDialog();
        Ui.tap(gate, AlertDialog.BUTTON_POSITIVE);
        assertEquals("service", Ui.started(page).getStringExtra("params"));

        // The stored user_vip flag is read when a page opens, so a new page opened after setting
        // it unlocks the comment.
        SectionUtils.put(RuntimeEnvironment.getApplication(), "user_vip", true);
        MemberActivity vipPage = Ui.member("home", "user_id", other.getString("id"));
        Backend.until(() -> "赞".equals(Ui.text(vipPage, R.id.tv_ask_content)));
        assertEquals(View.GONE, vipPage.findViewById(R.id.tv_tips1).getVisibility());
        // The comment row shows the commenter, the post's author and the post's decoded text.
        assertEquals("小蓝|小红|你好", Ui.text(vipPage, R.id.tv_ask_name) + "|" + Ui.text(vipPage, R.id.tv_reply_name)
                + "|" + Ui.text(vipPage, R.id.tv_reply_content));
        vipPage.findViewById(R.id.tv_discuss_more).performClick();
        Intent comments = Ui.started(vipPage);
        assertEquals("comment", comments.getStringExtra("params"));
        // The comments screen learns whose comments to list from the user_id extra.
        assertEquals(other.getString("id"), comments.getStringExtra("user_id"));
    }

    @Test
    public void anotherUsersPageFollowsRewardsBlocksAndReports() throws Exception {
        JSONObject post = card(other, "hi");
        MemberActivity page = Ui.member("home", "user_id", other.getString("id"));
        Backend.until(() -> "申请好友".equals(Ui.text(page, R.id.tv_add_friends)) && "关注动态".equals(Ui.text(page, R.id.tv_add_attention))
                && "小蓝".equals(Ui.text(page, R.id.tv_username)));
        // Opening another user's page records exactly one visits row for that user.
        assertEquals(1, server.db.where("visits", "user_id", other.get("id")).size());

        page.findViewById(R.id.tv_add_attention).performClick();
        Backend.until(() -> "已关注".equals(Ui.text(page, R.id.tv_add_attention)));
        assertNotNull(server.db.find("follows", "follow_user_id", other.get("id")));

        // The reward and the hug each cost 100: my heat goes from 500 to 400 and then 300. The
        // post's heat becomes 100, and the other user's shown heat climbs from 7 to 207 after
        // both.
        page.findViewById(R.id.tv_reward).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_top_tip).performClick();
        Backend.until(() -> "100".equals(Ui.text(page, R.id.tv_reward)));
        assertEquals(400, me.getIntValue("hot"));
        assertEquals(100, post.getIntValue("heat"));
        page.findViewById(R.id.ll_hug).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_top_tip).performClick();
        Backend.until(() -> "207".equals(Ui.text(page, R.id.tv_hot)));
        assertEquals(300, me.getIntValue("hot"));

        // The more menu reflects the block state: after blocking, its item reads 取消拉入黑名单. A third
        // opening offers 举报, which leaves a reports row.
        page.findViewById(R.id.iv_more).performClick();
        Ui.inDialog("拉入黑名单").performClick();
        Backend.until(() -> "已拉入黑名单".equals(Ui.toast()));
        assertNotNull(server.db.find("blacks", "black_user_id", other.get("id")));
        page.findViewById(R.id.iv_more).performClick();
        Ui.inDialog("取消拉入黑名单").performClick();
        Backend.until(() -> "已移出黑名单".equals(Ui.toast()));
        page.findViewById(R.id.iv_more).performClick();
        Ui.inDialog("举报").performClick();
        Backend.until(() -> "已举报".equals(Ui.toast()));
        assertNotNull(server.db.find("reports", "report_user_id", other.get("id")));

        // When not yet friends, the button reads 申请好友 and starts WillAddActivity with the user as
        // a serializable userInfo extra.
        page.findViewById(R.id.tv_add_friends).performClick();
        Intent greet = Ui.started(page);
        assertEquals(WillAddActivity.class.getName(), greet.getComponent().getClassName());
        assertNotNull(greet.getSerializableExtra("userInfo"));
    }

    @Test
    public void aFriendsPageStartsAChat() throws Exception {
        friends();
        MemberActivity page = Ui.member("home", "user_id", other.getString("id"));
        // Once the friendship rows exist, the same button reads 发起聊天 and starts a chat whose data
        // carries targetId for the other user.
        Backend.until(() -> "发起聊天".equals(Ui.text(page, R.id.tv_add_friends)) && "小蓝".equals(Ui.text(page, R.id.tv_username)));
        page.findViewById(R.id.tv_add_friends).performClick();
        Intent chat = Ui.started(page);
        assertTrue(chat.getDataString(), chat.getDataString().contains("targetId=" + other.getString("id")));
    }

    @Test
    public void aLinkPostOpensItsPageAndIsSharedFromASheet() throws Exception {
        // The stored card is turned into a link post after insertion by editing the returned row.
        // The page then shows href_val, opens it in a screen titled 详情, and offers a 分享到 sheet.
        card(me, "link").fluentPut("card_type", 2).fluentPut("href_val", "https://example.com/a");
        MemberActivity page = Ui.member("home");
        Backend.until(() -> "https://example.com/a".equals(Ui.text(page, R.id.tv_link)));
        page.findViewById(R.id.rl_link).performClick();
        Intent link = Ui.started(page);
        assertEquals("详情", link.getStringExtra("title"));
        assertEquals("https://example.com/a", link.getStringExtra("url"));
        page.findViewById(R.id.tv_share).performClick();
        assertNotNull(Ui.inDialog("分享到"));
    }
}
