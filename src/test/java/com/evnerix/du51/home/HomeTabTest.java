/*
 * Checks the frame of the home tab: which feed it opens on, the leaderboard, post and VIP buttons,
 * and how each treats a guest or a user without a bound phone. home returns the root view of the
 * fragment tagged tab0, and each test reaches the buttons through it. The server is fresh for each
 * test. Tests that need a user call Backend.signIn before starting MainActivity; the guest and VIP
 * tests start it without signing in.
 */
package com.evnerix.du51.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.home.VipServiceActivity;
import com.evnerix.du51.business.home.post.PostActivity;
import com.evnerix.du51.business.home.ranking.RankingActivity;
import com.evnerix.du51.business.index.MainActivity;
import com.evnerix.du51.business.userinfo.bind.BindActivity;
import com.evnerix.du51.business.userinfo.login.LoginActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's frame: its three feeds, the leaderboard, post and VIP buttons and their gates. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static View home(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("tab0").getView();
    }

    @Test
    public void theHomeTabOpensOnTheCirclesAndSendsAGuestToTheLoginForRankingAndAttention() {
        MainActivity main = Ui.start(MainActivity.class, null);
        View home = home(main);
        // The home pager starts on page 1, the circle page, not on page 0.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());

        home.findViewById(R.id.iv_interest).performClick();
        // As a guest, the leaderboard button opens LoginActivity instead of the ranking.
        assertEquals(LoginActivity.class.getName(), Ui.started(main).getComponent().getClassName());
        TabLayout tabs = home.findViewById(R.id.tl_social);
        tabs.getTabAt(2).select();
        assertEquals(LoginActivity.class.getName(), Ui.started(main).getComponent().getClassName());
        // Selecting the attention tab as a guest also starts LoginActivity, yet the pager still
        // moves to page 2.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void postingAsksToBindAPhoneFirstThenOffersTheCirclesToPostIn() throws Exception {
        JSONObject me = Backend.signIn(server, "13800000001");
        // Removing mobile from the server's user row makes the app treat the user as having no
        // bound phone.
        me.remove("mobile");
        MainActivity main = Ui.start(MainActivity.class, null);
        home(main).findViewById(R.id.iv_post).performClick();
        // Takes the last dialog shown, which is the bind prompt raised by the tap.
        AlertDialog ask = (AlertDialog) ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1);
        assertEquals("绑定手机号即可发帖", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's work is run with Ui.idle before the test reads the started intent.
        Ui.idle();
        assertEquals(BindActivity.class.getName(), Ui.started(main).getComponent().getClassName());

        // With mobile restored, a fresh MainActivity must save BindMobile as true before the post
        // button is tapped.
        me.put("mobile", "13800000001");
        MainActivity bound = Ui.start(MainActivity.class, null);
        Backend.until(() -> (boolean) SectionUtils.get(RuntimeEnvironment.getApplication(), "BindMobile", false));
        home(bound).findViewById(R.id.iv_post).performClick();
        // Waits until the circle choices have loaded into the dialog before tapping one of them.
        Backend.until(() -> Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "旅行日记") != null);
        Screens.tapInDialog("旅行日记");
        Intent post = Ui.started(bound);
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        // The post page receives the circle id as a string in circleId, together with the title.
        assertEquals(String.valueOf(Ui.circle(server, "旅行日记")), post.getStringExtra("circleId"));
        assertEquals("旅行日记", post.getStringExtra("title"));
    }

    @Test
    public void theLeaderboardRanksUsersByTheHeatTheyWereGiven() throws Exception {
        JSONObject giver = Backend.user(server, "13800000009", "user13800000009").fluentPut("hot", 5000);
        String[] names = {"13800000002", "13800000003", "13800000004", "13800000005"};
        // hugs lines up with names. A 0 skips the call, so user13800000005 gets no heat at all.
        int[] hugs = {100, 900, 300, 0};
        for (int i = 0; i < names.length; i++) {
            JSONObject user = Backend.user(server, names[i], "user" + names[i]);
            if (hugs[i] > 0) {
                Backend.call(server, giver, "card/embrace", "to_user", user.getIntValue("id"), "hot_value", String.valueOf(hugs[i]));
            }
        }
        Backend.signIn(server, "13800000001");
        MainActivity main = Ui.start(MainActivity.class, null);
        home(main).findViewById(R.id.iv_interest).performClick();
        RankingActivity ranking = (RankingActivity) Ui.follow(main);
        Backend.until(() -> Ui.screen(Ui.root(ranking)).contains("user13800000003"));
        String screen = Ui.screen(Ui.root(ranking));
        // Ranked by heat received, 900, 300, 100: user13800000003, then user13800000004, then
        // user13800000002, each followed by its heat.
        assertTrue(screen, screen.matches(".*user13800000003\\|900\\|user13800000004\\|300\\|user13800000002\\|100.*"));
        // The giver's heat falls by what it gave: 5000 - (100 + 900 + 300) = 3700.
        assertEquals(3700, giver.getIntValue("hot"));
    }

    @Test
    public void aLeaderboardOfFewerThanThreeUsersShowsThem() throws Exception {
        // Only one other user exists, so the leaderboard has fewer entries than three places and
        // must still list that user.
        Backend.user(server, "13800000002", "user13800000002");
        Backend.signIn(server, "13800000001");
        MainActivity main = Ui.start(MainActivity.class, null);
        home(main).findViewById(R.id.iv_interest).performClick();
        RankingActivity ranking = (RankingActivity) Ui.follow(main);
        Backend.until(() -> Ui.screen(Ui.root(ranking)).contains("user13800000002"));
    }

    @Test
    public void theVipButtonOpensTheVipServicePage() throws Exception {
        MainActivity main = Ui.start(MainActivity.class, null);
        home(main).findViewById(R.id.btn_skip).performClick();
        VipServiceActivity vip = (VipServiceActivity) Ui.follow(main);
        // Tapping the VIP button must open VipServiceActivity showing 会员服务, without anyone signing
        // in.
        assertTrue(Ui.screen(Ui.root(vip)).contains("会员服务"));
    }
}
