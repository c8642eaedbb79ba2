/*
 * Each test starts a fresh stub backend and seeds it through real API calls: an author posts one
 * link card in a circle and topic, a fan likes it, and a third user signs in last. Each test then
 * opens StoryDetailActivity on that post and drives it only by clicks and typed text. It waits
 * with Backend.until for the UI to catch up, because loading is asynchronous. Results are checked
 * on screen, in the stub's tables, and in the shared JSONObjects, whose discuss and hot values the
 * assertions read after server calls.
 */
package com.evnerix.du51.home;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.WebViewActivity;
import com.evnerix.du51.business.home.story.StoryDetailActivity;
import com.evnerix.du51.business.home.story.fabulous.FabulousActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A post's page (StoryDetailActivity): details, likers, comments and replies, and what one does to a post. */
@RunWith(RobolectricTestRunner.class)
public class StoryTest {
    /**
     * Created in setUp and stopped in tearDown, so no table rows or routes carry over from one
     * test to the next.
     */
    private StubServer server;
    private JSONObject author;
    private JSONObject fan;
    /**
     * The seeded post, read back from the stub; the comment test checks its discuss count after
     * sending through the app.
     */
    private JSONObject card;
    /**
     * The viewer whose hot balance the reward test sets to 150 and then expects to drop to 50.
     */
    private JSONObject me;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        author = Backend.user(server, "13800000002", "user13800000002");
        fan = Backend.user(server, "13800000003", "user13800000003");
        // The content is sent percent-encoded, in the same form comment() sends text. card_type 2
        // with href_val gives the page the link row that the first test clicks.
        Backend.call(server, author, "card/into_card", "tags_id", Ui.circle(server, "旅行日记"), "topic_id", Ui.topic(server, "旅行"),
                "card_type", 2, "content", "%E5%8E%BB%E5%93%AA%E5%84%BF", "href_val", "https://trip.example/");
        // Index 0 is safe because the server is new in each test and only this one post was
        // created.
        card = server.db.table("cards").get(0);
        // This single like is why the first test expects a like count of 1 and exactly one liker
        // row.
        Backend.call(server, fan, "card/give_like", "card_id", card.get("id"));
        me = Backend.signIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private StoryDetailActivity open() {
        // The page needs two extras: "DataBean" carries the post id and "user_id" the author's id.
        return Ui.start(StoryDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), StoryDetailActivity.class)
                .putExtra("DataBean", card.getString("id")).putExtra("user_id", author.getString("id")));
    }

    private void comment(JSONObject user, String text) throws Exception {
        // The text is stored URL-encoded in UTF-8, so the reply test later looks a row up by its
        // encoded content.
        Backend.call(server, user, "card/card_discuss", "card_id", card.get("id"), "content", URLEncoder.encode(text, "UTF-8"));
    }

    /** Scrolls the page from its top to its bottom, where the next page of comments is asked for. */
    private static void scrollToBottom(StoryDetailActivity story) {
        NestedScrollView scroll = story.findViewById(R.id.nestScrollView);
        // Nothing lays this view out in a unit test, so it is measured and placed at a fixed 480
        // by 800 before it can scroll.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 480, 800);
        // Going to the top first means every call really moves the view, even when the last call
        // already left it at the bottom. Without that, the end-of-list load is not asked for
        // again.
        scroll.scrollTo(0, 0);
        // The bottom offset is content height minus viewport height; for example, 2000 tall
        // content in the 800 viewport gives 1200.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        Ui.idle();
    }

    @Test
    public void aPostShowsItsDetailsAndLikersAndOpensItsLinkTheLikersAndTheProfiles() throws Exception {
        StoryDetailActivity story = open();
        // The title only appears once the detail request answers, so later reads wait on it.
        Backend.until(() -> Ui.text(Ui.root(story), R.id.tv_say_title).equals("去哪儿"));
        // The view count is 1, from this single opening of the page.
        assertEquals("1", Ui.text(Ui.root(story), R.id.tv_look_count));
        assertEquals("1", Ui.text(Ui.root(story), R.id.tv_fabulous));
        assertEquals("user13800000002", Ui.text(Ui.root(story), R.id.tv_name));
        assertTrue(Ui.screen(story.findViewById(R.id.qmui_flowLayout)).contains("旅行"));
        RecyclerView likers = story.findViewById(R.id.recycle_view_fabulous);
        Backend.until(() -> Ui.count(likers) == 1);

        story.findViewById(R.id.rl_link).performClick();
        Intent link = Ui.started(story);
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("https://trip.example/", link.getStringExtra("url"));
        story.findViewById(R.id.iv_avatar).performClick();
        assertEquals(author.getString("id"), Ui.started(story).getStringExtra("user_id"));
        Ui.row(likers, 0).performClick();
        assertEquals(fan.getString("id"), Ui.started(story).getStringExtra("user_id"));

        // This arrow opens the full liker list, whose rows must again lead to the liker's
        // MemberActivity.
        story.findViewById(R.id.iv_more).performClick();
        FabulousActivity all = (FabulousActivity) Ui.follow(story);
        Backend.until(() -> Ui.screen(Ui.root(all)).contains("点赞|user13800000003"));
        Ui.row(all.findViewById(R.id.recycle_view), 0).performClick();
        Intent member = Ui.started(all);
        assertEquals(MemberActivity.class.getName(), member.getComponent().getClassName());
        assertEquals(fan.getString("id"), member.getStringExtra("user_id"));
    }

    @Test
    public void commentsPageOnScrollAndTakeCommentsPraiseRepliesAndReports() throws Exception {
        // Eleven comments is one more than the first page of 10, so the second page holds exactly
        // one.
        for (int i = 1; i <= 11; i++) {
            comment(fan, "评论" + i);
        }
        StoryDetailActivity story = open();
        RecyclerView replies = story.findViewById(R.id.recycle_view_reply);
        EditText input = story.findViewById(R.id.et_reply);
        Backend.until(() -> Ui.count(replies) == 10);
        // Newest comments come first, so the last one sent sits in row 0.
        assertTrue(Ui.screen(Ui.row(replies, 0)).contains("评论11"));
        // The real discuss_list handler is kept from the stub's private route map so that it can
        // be put back after the simulated outage.
        Field routes = StubServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        StubServer.Endpoint list = ((Map<String, StubServer.Endpoint>) routes.get(server)).get("card_new/discuss_list");
        List<String> failed = new ArrayList<>();
        // This handler records which page was asked for, then throws so that the request fails.
        server.route("card_new/discuss_list", r -> {
            failed.add(r.get("page"));
            throw new IllegalStateException("down");
        });
        scrollToBottom(story);
        // The wait also requires that no dialog is left open, so a loading dialog must close after
        // a failed page.
        Backend.until(() -> failed.size() == 1 && Ui.noDialog());
        server.route("card_new/discuss_list", list);
        scrollToBottom(story);
        Backend.until(() -> Ui.count(replies) == 11);
        // Only page "2" failed, and after the route is restored the same scroll reaches 11 rows.
        // So a failed page is asked for again rather than skipped.
        assertEquals("[2]", failed.toString());

        input.setText("写得好");
        story.findViewById(R.id.tv_send_envalue).performClick();
        // Sending reloads from the first page: the list drops back to 10 rows, with the new
        // comment on top.
        Backend.until(() -> Ui.count(replies) == 10 && Ui.screen(Ui.row(replies, 0)).contains("写得好"));
        assertEquals("", input.getText().toString());
        // The post's count goes from 11 to 12.
        assertEquals(12, card.getIntValue("discuss"));
        input.setText("还没写完");
        // Scrolling with unsent text must load page 2 (10 + 2 = 12 rows) and leave the draft
        // untouched.
        scrollToBottom(story);
        Backend.until(() -> Ui.count(replies) == 12);
        assertEquals("还没写完", input.getText().toString());

        // Row 1 is now the fan's newest comment, so the hint names the fan, and the reply is tied
        // to that comment's id.
        Ui.row(replies, 1).performClick();
        assertEquals("回复user13800000003:", input.getHint().toString());
        input.setText("谢谢");
        // This button sends the typed reply as praise, stored with is_praise 1 and the fan as
        // to_user.
        story.findViewById(R.id.tv_zanmei).performClick();
        Backend.until(() -> "谢谢您的回复".equals(Ui.toast()));
        JSONObject reply = server.db.find("discuss", "content", "%E8%B0%A2%E8%B0%A2");
        assertEquals(server.db.find("discuss", "content", URLEncoder.encode("评论11", "UTF-8")).get("id"), reply.get("discuss_id"));
        assertEquals(1, reply.getIntValue("is_praise"));
        assertEquals(fan.get("id"), reply.get("to_user"));

        Backend.until(() -> Ui.noDialog() && Ui.screen(Ui.row(replies, 0)).contains("谢谢"));
        // Long-pressing a fan's comment offers a report, which is stored against the fan's id.
        Ui.row(replies, 2).performLongClick();
        Screens.tapInDialog("举报");
        Backend.until(() -> "已举报".equals(Ui.toast()));
        assertNotNull(server.db.find("reports", "report_user_id", fan.get("id")));
    }

    @Test
    public void aPostIsLikedCollectedReportedAndRewardedWithHeat() throws Exception {
        // 150 heat covers the 100 reward but is refused for the other preset below.
        me.put("hot", 150);
        StoryDetailActivity story = open();
        Backend.until(() -> Ui.text(Ui.root(story), R.id.tv_fabulous).equals("1"));
        story.findViewById(R.id.tv_fabulous).performClick();
        Backend.until(() -> Ui.text(Ui.root(story), R.id.tv_fabulous).equals("2"));
        assertEquals("点赞成功", Ui.toast());
        // A successful like also marks the count view as selected.
        assertTrue(story.findViewById(R.id.tv_fabulous).isSelected());

        // The same icon opens a menu dialog each time; reporting twice gets the already-reported
        // message the second time.
        story.findViewById(R.id.iv_collect_jubao).performClick();
        Screens.tapInDialog("收藏");
        Backend.until(() -> "收藏成功".equals(Ui.toast()));
        story.findViewById(R.id.iv_collect_jubao).performClick();
        Screens.tapInDialog("举报");
        Backend.until(() -> "举报成功".equals(Ui.toast()));
        story.findViewById(R.id.iv_collect_jubao).performClick();
        Screens.tapInDialog("举报");
        Backend.until(() -> "您已举报过该帖子".equals(Ui.toast()));
        assertNotNull(server.db.find("collects", "user_id", me.get("id")));

        story.findViewById(R.id.tv_reward).performClick();
        // The reward dialog is the one opened most recently.
        Dialog hug = ShadowDialog.getLatestDialog();
        ((EditText) hug.findViewById(R.id.et_input_number)).setText("99");
        hug.findViewById(R.id.tv_commdialog_commit).performClick();
        // An amount of 99 is refused at once, without a server call, because the minimum is 100.
        assertEquals("不能小于100", Ui.toast());
        hug.findViewById(R.id.dialog_top_tip_20).performClick();
        Backend.until(() -> "热度不足，请先充值".equals(Ui.toast()));
        hug.findViewById(R.id.dialog_top_tip).performClick();
        // After a 100 reward, tv_reward shows 100, the viewer keeps 150 − 100 = 50, and the author
        // gains 100.
        Backend.until(() -> Ui.text(Ui.root(story), R.id.tv_reward).equals("100"));
        assertEquals("打赏成功", Ui.toast());
        assertEquals(50, me.getIntValue("hot"));
        assertEquals(100, author.getIntValue("hot"));
    }
}
