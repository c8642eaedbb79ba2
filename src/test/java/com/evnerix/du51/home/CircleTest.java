/*
 * Opens CircleDetailActivity directly with the id and title extras it expects, then follows it to
 * the circle's info page and the follower grid. Each screen is checked against what was seeded
 * into a fresh StubServer. setUp looks up the 美食探店 circle id once, and both tests use it. Every
 * check on server-fed content polls with Backend.until first, because the pages load
 * asynchronously.
 */
package com.evnerix.du51.home;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.home.circle.circledetail.CircleDetailActivity;
import com.evnerix.du51.business.home.circle.circledetail.circledetailinfo.CircleDetailInfoActivity;
import com.evnerix.du51.business.home.story.fabulous.FabulousActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A circle: its posts, its info page with the followers, and the follower grid. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    private StubServer server;
    private int circle;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        circle = Ui.circle(server, "美食探店");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the extras the detail page reads: id as an int and title as a string.
     */
    private CircleDetailActivity open(int id, String title) {
        return Ui.start(CircleDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class)
                .putExtra("id", id).putExtra("title", title));
    }

    @Test
    public void aCircleShowsItsNewestAndHottestPostsAndItsInfoWithTheFollowers() throws Exception {
        JSONObject cook = Backend.user(server, "13800000002", "user13800000002");
        JSONObject eater = Backend.user(server, "13800000003", "user13800000003").fluentPut("hot", 200);
        JSONObject tasty = Ui.post(server, cook, circle, "这家面馆好吃");
        Ui.post(server, eater, circle, "新开的店");
        // This post belongs to another circle; the count of 2 below shows that it is left out.
        Ui.post(server, eater, Ui.circle(server, "旅行日记"), "别的圈子");
        // The 100 heat makes the older post the hottest one in the circle.
        Backend.call(server, eater, "card/embrace", "card_id", tasty.get("id"), "hot_value", "100");
        Backend.signIn(server, "13800000001");

        CircleDetailActivity detail = open(circle, "美食探店");
        RecyclerView list = detail.findViewById(R.id.recycle_view);
        Backend.until(() -> Ui.count(list) == 2);
        // The default tab orders posts newest first, so the later post is in row 0.
        assertTrue(Ui.screen(Ui.row(list, 0)).contains("新开的店"));
        ((TabLayout) detail.findViewById(R.id.tl_social)).getTabAt(1).select();
        // Tab 1 orders posts by heat, so the embraced post moves to the top.
        Backend.until(() -> Ui.screen(Ui.row(list, 0)).contains("这家面馆好吃"));

        Ui.title(detail, Ui.RIGHT_IMAGE);
        // The title bar's right image leads to the info page, which Ui.follow returns as the next
        // activity.
        CircleDetailInfoActivity info = (CircleDetailInfoActivity) Ui.follow(detail);
        // The follower count and the avatar strip both expect the two users who posted in the
        // circle.
        Backend.until(() -> Ui.text(Ui.root(info), R.id.tv_attention_people).equals("关注人数(2)"));
        assertEquals("美食探店", Ui.text(Ui.root(info), R.id.tv_name));
        assertEquals("吃遍大街小巷", Ui.text(Ui.root(info), R.id.tv_intro));
        assertEquals("探店请注明地址", Ui.text(Ui.root(info), R.id.tv_broadcast));
        RecyclerView avatars = info.findViewById(R.id.recycle_view_fabulous);
        Backend.until(() -> Ui.count(avatars) == 2);

        info.findViewById(R.id.iv_more).performClick();
        FabulousActivity followers = (FabulousActivity) Ui.follow(info);
        RecyclerView grid = followers.findViewById(R.id.recycle_view);
        Backend.until(() -> Ui.count(grid) == 2);
        // The grid text lists the follow label followed by both follower names, in this order.
        assertTrue(Ui.screen(Ui.root(followers)).contains("关注|user13800000002|user13800000003"));
        Ui.row(grid, 1).performClick();
        Intent member = Ui.started(followers);
        assertEquals(MemberActivity.class.getName(), member.getComponent().getClassName());
        // The second grid row opens that user's MemberActivity, with the user_id extra compared as
        // a string against the user's id.
        assertEquals(eater.getString("id"), member.getStringExtra("user_id"));
    }

    @Test
    public void anUnknownCircleTellsSoAndAnEmptyOneInvitesTheFirstPost() throws Exception {
        CircleDetailActivity empty = open(circle, "美食探店");
        // A circle with no posts shows the invitation to write the first one.
        Backend.until(() -> Ui.screen(Ui.root(empty)).contains("快来发第一个帖子吧～"));
        Ui.title(empty, Ui.RIGHT_IMAGE);
        Intent info = Ui.started(empty);
        // The intent built by the detail page is reused, but with the id replaced by the string
        // 999, so the info page must report 圈子不存在.
        info.putExtra("id", "999");
        Ui.start(CircleDetailInfoActivity.class, info);
        Backend.until(() -> "圈子不存在".equals(Ui.toast()));
    }
}
