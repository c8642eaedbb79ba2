/*
 * Drives the circle page of the home tab under Robolectric against a StubServer that is started
 * before each test and stopped after it. Each test seeds users, circles and posts into the server,
 * either straight into its data or through its API. It then starts MainActivity, reaches the
 * circle page through FeedsTest.page, and polls with Backend.until until the asynchronously loaded
 * content appears before it asserts. Post lists are compared as decoded content read from the
 * PostAdapter's data, so cards that are loaded but not laid out still count.
 */
package com.evnerix.du51.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.PostAdapter;
import com.evnerix.du51.base.WebViewActivity;
import com.evnerix.du51.business.home.circle.CircleFragment;
import com.evnerix.du51.business.home.circle.circledetail.CircleDetailActivity;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.business.index.MainActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.testing.Screens;
import com.stx.xhb.xbanner.XBanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

import static org.junit.Assert.assertEquals;

/** The circle home: banner, the circle grid, the four post filters and their paging by last_id. */
@RunWith(RobolectricTestRunner.class)
public class CircleHomeTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the adapter's data rather than the rendered rows, and passes each content through
     * StringUtls.utf8ToString so that it can be compared with the plain strings the tests posted.
     */
    private static List<String> shown(RecyclerView list) {
        List<String> contents = new ArrayList<>();
        for (CircleListBean.DataBean card : ((PostAdapter) list.getAdapter()).getData()) {
            contents.add(StringUtls.utf8ToString(card.getContent()));
        }
        return contents;
    }

    @Test
    public void theBannerAndTheCircleGridOpenTheirPages() throws Exception {
        JSONObject me = Backend.signIn(server, "13800000001");
        MainActivity main = Ui.start(MainActivity.class, null);
        View circles = FeedsTest.page(main, CircleFragment.class);
        // Waits for the 待更招募中 tile, which means the circle grid has loaded; the banner and grid
        // taps below need those views to exist.
        Backend.until(() -> Ui.screen(circles).contains("待更招募中"));

        XBanner banner = circles.findViewById(R.id.xBanner);
        // The banner's first child is taken as its ViewPager, and the first page of that pager is
        // tapped.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        Screens.tap(((ViewGroup) pages).getChildAt(0));
        Intent web = Ui.started(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Looks up the tapped banner by the title it passed. Its url must arrive with the
        // signed-in user's token appended as a token query parameter.
        JSONObject shown = server.db.find("banners", "title", web.getStringExtra("title"));
        assertEquals(shown.getString("url") + "?token=" + me.getString("token"), web.getStringExtra("url"));

        Ui.tap(circles, "同城交友");
        Intent circle = Ui.started(main);
        assertEquals(CircleDetailActivity.class.getName(), circle.getComponent().getClassName());
        // The id is read with getIntExtra, so a missing or non-int extra would show up as the
        // default 0 and fail the comparison.
        assertEquals(Ui.circle(server, "同城交友"), circle.getIntExtra("id", 0));
        assertEquals("同城交友", circle.getStringExtra("title"));
        Ui.tap(circles, "待更招募中");
        // The placeholder tile opens nothing and only shows a toast.
        assertEquals("暂未开通", Ui.toast());
    }

    @Test
    public void theFourFiltersShowHotLatestInMyTopicsNearbyAndAllPosts() throws Exception {
        int circle = Ui.circle(server, "情感树洞");
        JSONObject near = Backend.user(server, "13800000002", "user13800000002").fluentPut("area_id", "110000");
        JSONObject far = Backend.user(server, "13800000003", "user13800000003").fluentPut("area_id", "310000").fluentPut("hot", 1000);
        // 30L keeps the product in long arithmetic. 30*24*3600*1000 is 2,592,000,000 ms, which is
        // thirty days and above Integer.MAX_VALUE, so in int it would wrap. The default filter
        // leaves this backdated post out, and the nearby filter lists it last.
        Ui.post(server, near, circle, "上个月的").put("time", System.currentTimeMillis() - 30L * 24 * 3600 * 1000);
        JSONObject hot = Ui.post(server, near, circle, "热门的");
        // far posts into the 电影 topic, which the signed-in user subscribes to below. That topic
        // post is the only one the latest filter shows.
        Backend.call(server, far, "card/into_card", "tags_id", circle, "topic_id", Ui.topic(server, "电影"), "card_type", 1, "content", "电影的");
        // The 500 heat given to 热门的 puts it ahead of the topic post in the default filter.
        Backend.call(server, far, "card/embrace", "card_id", hot.get("id"), "hot_value", "500");
        // The signed-in user shares area_id 110000 with near, so the nearby filter shows near's
        // two posts and not far's.
        JSONObject me = Backend.signIn(server, "13800000001").fluentPut("area_id", "110000");
        Backend.call(server, me, "tag/update_card_tags", "tag_ids", Ui.topic(server, "电影") + ",");

        MainActivity main = Ui.start(MainActivity.class, null);
        View circles = FeedsTest.page(main, CircleFragment.class);
        RecyclerView list = circles.findViewById(R.id.recycle_view_list);
        Backend.until(() -> shown(list).size() == 2);
        assertEquals("[热门的, 电影的]", shown(list).toString());
        // Waits until the tags saved by update_card_tags are cached under InterestActivityTags
        // before it switches to the latest filter, whose result is expected to hold only the
        // subscribed-topic post.
        Backend.until(() -> !"".equals(SectionUtils.get(RuntimeEnvironment.getApplication(), "InterestActivityTags", "")));
        circles.findViewById(R.id.rb_lasted).performClick();
        Backend.until(() -> shown(list).toString().equals("[电影的]"));
        circles.findViewById(R.id.rb_nearby).performClick();
        Backend.until(() -> shown(list).toString().equals("[热门的, 上个月的]"));
        circles.findViewById(R.id.rb_all).performClick();
        // The all filter lists posts newest first, so the backdated post comes last.
        Backend.until(() -> shown(list).toString().equals("[电影的, 热门的, 上个月的]"));
    }

    @Test
    public void theNearbyFilterAsksForAProvinceFirst() throws Exception {
        // This user has no area_id, so the nearby filter answers with the toast instead of a list.
        Backend.signIn(server, "13800000001");
        MainActivity main = Ui.start(MainActivity.class, null);
        View circles = FeedsTest.page(main, CircleFragment.class);
        Backend.until(() -> Ui.screen(circles).contains("待更招募中"));
        circles.findViewById(R.id.rb_nearby).performClick();
        Backend.until(() -> "请先设置常住地区".equals(Ui.toast()));
    }

    @Test
    public void theCirclePostsPageOnByTheLastPostShown() throws Exception {
        JSONObject other = Backend.user(server, "13800000002", "user13800000002");
        // 13 posts give a first page of 10 and a second page of 3, so a third request finds
        // nothing.
        for (int i = 1; i <= 13; i++) {
            Ui.post(server, other, Ui.circle(server, "旅行日记"), "第" + i + "条");
        }
        MainActivity main = Ui.start(MainActivity.class, null);
        View circles = FeedsTest.page(main, CircleFragment.class);
        RecyclerView list = circles.findViewById(R.id.recycle_view_list);
        circles.findViewById(R.id.rb_all).performClick();
        Backend.until(() -> shown(list).size() == 10);
        Ui.scrollToEnd(list);
        Backend.until(() -> shown(list).size() == 13);
        // Newest first across both pages: 第13条 heads the list and 第1条 ends it at index 12. This
        // shows the second request continued from the last post shown instead of repeating the
        // first page.
        assertEquals("第13条", shown(list).get(0));
        assertEquals("第1条", shown(list).get(12));
        Ui.scrollToEnd(list);
        // Scrolling past the last page brings the end-of-list toast, and the list keeps its 13
        // posts.
        Backend.until(() -> "已经到底线了亲～".equals(Ui.toast()));
        assertEquals(13, shown(list).size());
    }
}
