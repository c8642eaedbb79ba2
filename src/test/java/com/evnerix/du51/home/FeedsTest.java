/*
 * Exercises the recommend and attention feeds of the home tab and the actions on a post row. Each
 * test runs on a fresh StubServer seeded with a second user and the 情感树洞 circle. Tests start
 * MainActivity and reach a feed's view through page. They wait for the RecyclerView adapter to
 * fill, then tap views in a row and check toasts, the server's tables and the intents the activity
 * starts. CircleHomeTest also calls page, so page must keep finding home-tab fragments by their
 * class.
 */
package com.evnerix.du51.home;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.PostAdapter;
import com.evnerix.du51.base.WebViewActivity;
import com.evnerix.du51.business.home.attention.AttentionFragment;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.business.home.recommend.RecommendFragment;
import com.evnerix.du51.business.home.story.StoryDetailActivity;
import com.evnerix.du51.business.index.MainActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The recommend and attention feeds, and what a post's row does (PostAdapter). */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {
    private StubServer server;
    private JSONObject other;
    private int circle;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        other = Backend.user(server, "13800000002", "user13800000002");
        circle = Ui.circle(server, "情感树洞");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Searches the child fragments of the fragment tagged tab0 for the first one of the given
     * class and returns its root view. If none is attached, it throws an AssertionError naming the
     * class, so the test fails here instead of receiving null.
     */
    static View page(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment page : main.getSupportFragmentManager().findFragmentByTag("tab0").getChildFragmentManager().getFragments()) {
            if (cls.isInstance(page)) {
                return page.getView();
            }
        }
        throw new AssertionError("no " + cls);
    }

    @Test
    public void theRecommendFeedShowsTheNewestPostsPagesOnScrollAndRefreshesOnPull() throws Exception {
        // Twelve posts, 第1条 oldest and 第12条 newest, so the first page must open on 第12条.
        for (int i = 1; i <= 12; i++) {
            Ui.post(server, other, circle, "第" + i + "条");
        }
        Backend.signIn(server, "13800000001");
        MainActivity main = Ui.start(MainActivity.class, null);
        View recommend = page(main, RecommendFragment.class);
        RecyclerView list = recommend.findViewById(R.id.recycle_view);
        Backend.until(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(Ui.screen(Ui.row(list, 0)).contains("第12条"));
        // Scrolling to the end loads the rest, and the oldest post lands at index 11.
        Ui.scrollToEnd(list);
        List<CircleListBean.DataBean> shown = ((PostAdapter) list.getAdapter()).getData();
        Backend.until(() -> shown.size() == 12);
        assertEquals("第1条", StringUtls.utf8ToString(shown.get(11).getContent()));

        // This post is added after the feed has loaded, so it can only appear through the
        // pull-to-refresh.
        Ui.post(server, other, circle, "刚发的");
        Ui.pull(recommend.findViewById(R.id.qMUIPullRefreshLayout));
        Backend.until(() -> Ui.screen(Ui.row(list, 0)).contains("刚发的"));
    }

    @Test
    public void aPostsRowLikesCollectsSharesAndOpensTheLinkThePostAndTheAuthor() throws Exception {
        // A type 2 card carries a link in href_val and a topic. Its content is sent
        // percent-encoded, and the row is expected to show it decoded.
        Backend.call(server, other, "card/into_card", "tags_id", circle, "topic_id", Ui.topic(server, "电影"), "card_type", 2,
                "content", "%E5%A5%BD%E7%89%87", "href_val", "https://movie.example/1", "images", "");
        // Takes the only card in the table so that its id and counters can be checked after the
        // taps.
        JSONObject card = server.db.table("cards").get(0);
        JSONObject me = Backend.signIn(server, "13800000001");
        MainActivity main = Ui.start(MainActivity.class, null);
        RecyclerView list = page(main, RecommendFragment.class).findViewById(R.id.recycle_view);
        Backend.until(() -> list.getAdapter().getItemCount() > 0);
        View row = Ui.row(list, 0);
        // Passing the screen text as the message prints the whole row if the expected sequence of
        // content, link label, url and topic is missing.
        assertTrue(Ui.screen(row), Ui.screen(row).contains("|好片|链接|https://movie.example/1|电影|"));

        row.findViewById(R.id.tv_fabulous).performClick();
        Backend.until(() -> "点赞成功".equals(Ui.toast()));
        // Liking raises the card's fabulous count to 1 and records a likes row that holds the
        // signed-in user's id.
        assertEquals(1, card.getIntValue("fabulous"));
        assertEquals(me.get("id"), server.db.find("likes", "card_id", card.get("id")).get("user_id"));

        // This icon opens a dialog; choosing 收藏 there must end in the 收藏成功 toast and a collects
        // row for the card.
        row.findViewById(R.id.iv_collect_jubao).performClick();
        Screens.tapInDialog("收藏");
        Backend.until(() -> "收藏成功".equals(Ui.toast()));
        assertNotNull(server.db.find("collects", "card_id", card.get("id")));

        row.findViewById(R.id.tv_share).performClick();
        Screens.tapInDialog("微信");
        // Sharing to 微信 is expected to fail in this environment, shown by the 分享失败 toast.
        Backend.until(() -> "分享失败".equals(Ui.toast()));

        Ui.row(list, 0).findViewById(R.id.rl_link).performClick();
        Intent link = Ui.started(main);
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("https://movie.example/1", link.getStringExtra("url"));
        Ui.row(list, 0).performClick();
        Intent story = Ui.started(main);
        assertEquals(StoryDetailActivity.class.getName(), story.getComponent().getClassName());
        // The story page receives the card id as a string in the DataBean extra.
        assertEquals(card.getString("id"), story.getStringExtra("DataBean"));
        Ui.row(list, 0).findViewById(R.id.iv_avatar).performClick();
        Intent author = Ui.started(main);
        assertEquals(MemberActivity.class.getName(), author.getComponent().getClassName());
        assertEquals(other.getString("id"), author.getStringExtra("user_id"));
        // The author's page is told, through the params extra, that it was opened from home.
        assertEquals("home", author.getStringExtra("params"));
    }

    @Test
    public void theAttentionFeedShowsThePostsOfTheUsersIFollowOrItsEmptyState() throws Exception {
        JSONObject stranger = Backend.user(server, "13800000003", "user13800000003");
        Ui.post(server, other, circle, "关注的人发的");
        Ui.post(server, stranger, circle, "陌生人发的");
        JSONObject me = Backend.signIn(server, "13800000001");
        MainActivity main = Ui.start(MainActivity.class, null);
        View attention = page(main, AttentionFragment.class);
        // Before the user follows anyone, the feed shows its empty-state prompt.
        Backend.until(() -> Ui.screen(attention).contains("请您关注后再尝试~"));

        // Follows other through the API, then selects tab 2 and pulls the feed so that it asks
        // again.
        Backend.call(server, me, "fans/handle", "follow_user_id", other.getIntValue("id"));
        ((TabLayout) main.findViewById(R.id.tl_social)).getTabAt(2).select();
        Ui.pull(attention.findViewById(R.id.qMUIPullRefreshLayout));
        RecyclerView list = attention.findViewById(R.id.recycle_view);
        Backend.until(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(Ui.screen(Ui.row(list, 0)).contains("关注的人发的"));
        // Only the followed user's post is listed; the stranger's post is left out.
        assertEquals(1, ((PostAdapter) list.getAdapter()).getData().size());
        assertEquals(View.GONE, attention.findViewById(R.id.fifdegEmptyView).getVisibility());
    }

    @Test
    public void aFailedRefreshEndsTheSpinnerAndShowsTheEmptyView() throws Exception {
        Ui.post(server, other, circle, "一条");
        MainActivity main = Ui.start(MainActivity.class, null);
        View recommend = page(main, RecommendFragment.class);
        RecyclerView list = recommend.findViewById(R.id.recycle_view);
        Backend.until(() -> list.getAdapter().getItemCount() > 0);
        List<String> failed = new ArrayList<>();
        // Replaces the card_new/sel_time route with a handler that records each request's page
        // parameter and then throws. The refresh therefore fails, and failed equal to [1] shows
        // that exactly one request, for page 1, was made.
        server.route("card_new/sel_time", r -> {
            failed.add(r.get("page"));
            throw new IllegalStateException("down");
        });
        Ui.pull(recommend.findViewById(R.id.qMUIPullRefreshLayout));
        Backend.until(() -> Ui.screen(recommend).contains("请您稍后再尝试~"));
        assertEquals("[1]", failed.toString());
        // After the failure the loading text must be gone, and the list must be emptied rather
        // than left with the old post.
        assertTrue(Ui.screen(recommend), !Ui.screen(recommend).contains("正在加载"));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
