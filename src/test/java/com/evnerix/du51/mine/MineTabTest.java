/*
 * Robolectric tests drive the Mine tab of the main screen and the settings screen it opens,
 * against a StubServer restarted for every test. Most tests sign in, open the tab and wait for the
 * nickname. They then check the profile summary, the values written to local storage through
 * SectionUtils, and the intent each row starts. Other tests cover the signed-out cover that a
 * LoginEvent removes, and the visitor and fan dots lit by another user's visit and follow. The
 * remaining settings cases cover the message toggle, cache clearing, version checks and logout.
 */
package com.evnerix.du51.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.WebViewActivity;
import com.evnerix.du51.business.event.LoginEvent;
import com.evnerix.du51.business.index.MainActivity;
import com.evnerix.du51.business.mine.friends.MyFriendsActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.business.mine.set.feedback.FeedBackActivity;
import com.evnerix.du51.business.mine.set.secret.SecretActivity;
import com.evnerix.du51.business.userinfo.bind.BindActivity;
import com.evnerix.du51.business.userinfo.login.LoginActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.widget.CusInfoBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Mine tab (MineFragment in MainActivity) and the settings it opens (SetFragment). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Ui.PHONE)
public class MineTabTest {
    private StubServer server;
    /**
     * The application context, used to read and write SectionUtils values and to reach the
     * clipboard and cache directory.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Ui.settle();
        server.stop();
    }

    /**
     * Returns only once tv_user_nike equals nick, which shows the profile has loaded; every later
     * assertion in the callers depends on that load.
     */
    private MainActivity mineTab(String nick) throws Exception {
        MainActivity main = Ui.start(MainActivity.class, null);
        main.findViewById(R.id.tv_tab_me).performClick();
        Backend.until(() -> Ui.text(main, R.id.tv_user_nike).equals(nick));
        return main;
    }

    @Test
    public void theMineTabShowsTheProfileSummaryAndStoresIt() throws Exception {
        JSONObject me = Backend.signIn(server, "13800000001");
        me.put("hot", 320);
        // The second and fifth card_tags rows become the user's interests. The stored value is
        // their ids joined by a comma plus a trailing comma, so ids 2 and 5 give 2,5, in storage.
        String topics = server.db.table("card_tags").get(1).getString("id") + "," + server.db.table("card_tags").get(4).getString("id");
        me.put("card_tag_ids", topics);
        MainActivity main = mineTab("user13800000001");
        assertEquals("320", Ui.text(main, R.id.rb_dpj));
        // The shown number is 100000 plus the database id, so id 1 shows as 100001. The same text
        // is stored as search_id.
        assertEquals(String.valueOf(100000 + me.getIntValue("id")), Ui.text(main, R.id.tv_userid_value));
        assertEquals(View.GONE, main.findViewById(R.id.ll_not_login_cover).getVisibility());
        // Loading the tab stores the profile under MineModel and writes user_vip. Because true is
        // passed as the default, the false read back must have been stored.
        assertTrue(((String) SectionUtils.get(app, "MineModel", "")).contains("user13800000001"));
        assertEquals(false, SectionUtils.get(app, "user_vip", true));
        assertEquals(String.valueOf(100000 + me.getIntValue("id")), SectionUtils.get(app, "search_id", ""));
        Backend.until(() -> (topics + ",").equals(SectionUtils.get(app, "InterestActivityTags", "")));
    }

    @Test
    public void aVisitAndAFollowLightTheDotsAndTheVipGateOnlyClearsThem() throws Exception {
        JSONObject me = Backend.signIn(server, "13800000001");
        // The second sign-in becomes the session, so the visit and follow below come from another
        // user, not from me.
        Backend.signIn(server, "13800000002");
        Activity home = Ui.member("home", "user_id", me.getString("id"));
        Backend.until(() -> Ui.text(home, R.id.tv_username).equals("user13800000001"));
        Backend.until(() -> "关注动态".equals(Ui.text(home, R.id.tv_add_attention)));
        home.findViewById(R.id.tv_add_attention).performClick();
        Backend.until(() -> "关注成功".equals(Ui.toast()));

        // Switches back to me before opening the tab, so the dots count the visit and follow just
        // made.
        Ui.session(me);
        MainActivity main = mineTab("user13800000001");
        CusInfoBar lookedMe = main.findViewById(R.id.cib_lookedme);
        // The one visit shows 1 on the lookedme dot and the one follow shows 1 on the fans dot,
        // and the bottom tab's own dot is also shown.
        Backend.until(() -> lookedMe.getTv_number_dot().getVisibility() == View.VISIBLE);
        assertEquals("1", lookedMe.getTv_number_dot().getText().toString());
        assertEquals("1", Ui.text(main, R.id.tv_dot_fans));
        assertEquals(View.VISIBLE, main.mainBinding.ivDotMe.getVisibility());

        // Without VIP, the visitors row opens the membership dialog instead of the list. The
        // visitor dot clears as soon as the dialog is shown, before any button is tapped.
        lookedMe.performClick();
        AlertDialog gate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("开通会员即可查看所有足迹", org.robolectric.Shadows.shadowOf(gate).getMessage().toString());
        Backend.until(() -> lookedMe.getTv_number_dot().getVisibility() == View.GONE);
        Ui.tap(gate, AlertDialog.BUTTON_POSITIVE);
        assertEquals("service", Ui.started(main).getStringExtra("params"));
    }

    @Test
    public void aMemberGoesStraightToTheVisitors() throws Exception {
        // is_vip 1 makes the tab store user_vip as true (false is passed as the default to prove
        // it was written), and the visitors row then opens its list (params visite) directly.
        Backend.signIn(server, "13800000001").fluentPut("is_vip", 1).fluentPut("vip_badpe", 3);
        MainActivity main = mineTab("user13800000001");
        assertEquals(true, SectionUtils.get(app, "user_vip", false));
        main.findViewById(R.id.cib_lookedme).performClick();
        assertEquals("visite", Ui.started(main).getStringExtra("params"));
    }

    @Test
    public void signedOutTheTabShowsTheLoginCoverUntilALogin() throws Exception {
        JSONObject me = Backend.signIn(server, "13800000001");
        // Removing the stored token leaves the app signed out, even though the server still has
        // the user.
        SectionUtils.remove(app, "token");
        MainActivity main = Ui.start(MainActivity.class, null);
        main.findViewById(R.id.tv_tab_me).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_not_login_cover).getVisibility());
        main.findViewById(R.id.btn_Login).performClick();
        assertEquals(LoginActivity.class.getName(), Ui.started(main).getComponent().getClassName());

        // After the session is restored and LoginEvent(true) is posted, the cover hides at once;
        // the nickname then arrives from the server.
        Ui.session(me);
        EventBus.getDefault().post(new LoginEvent(true));
        assertEquals(View.GONE, main.findViewById(R.id.ll_not_login_cover).getVisibility());
        Backend.until(() -> Ui.text(main, R.id.tv_user_nike).equals("user13800000001"));
    }

    @Test
    public void theIdIsCopiedAndTheLuckyWheelOpensWithTheSession() throws Exception {
        JSONObject me = Backend.signIn(server, "13800000001");
        MainActivity main = mineTab("user13800000001");
        // Copy puts the displayed ID, 100000 plus the database id, on the clipboard and toasts
        // 复制成功.
        main.findViewById(R.id.tvCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.valueOf(100000 + me.getIntValue("id")), clipboard.getText().toString());
        assertEquals("复制成功", Ui.toast());
        // The lucky wheel opens in WebViewActivity, with a URL that ends with the session token as
        // a query parameter.
        main.findViewById(R.id.iv_dazhuanpan).performClick();
        Intent wheel = Ui.started(main);
        assertEquals(WebViewActivity.class.getName(), wheel.getComponent().getClassName());
        assertEquals("幸运大转盘", wheel.getStringExtra("title"));
        assertTrue(wheel.getStringExtra("url").endsWith("token=" + me.getString("token")));
    }

    @Test
    public void everyRowOpensItsScreen() throws Exception {
        Backend.signIn(server, "13800000001");
        MainActivity main = mineTab("user13800000001");
        // ids and params are parallel arrays of 16 entries: the row at ids[i] must start
        // MemberActivity with params[i]. Adding or moving a row therefore means editing both
        // arrays at the same index. Note that iv_user_head and cib_mypage both expect home.
        int[] ids = {R.id.btn_bemember, R.id.iv_set, R.id.cib_myrealId, R.id.iv_user_head, R.id.cib_member_service,
                R.id.cib_mypage, R.id.cib_mycolection, R.id.cib_myblackrecord, R.id.cib_my_tixian, R.id.cib_my_order,
                R.id.cib_my_task, R.id.cib_myaction, R.id.cib_mypicture, R.id.llMyFocus, R.id.ll_fans, R.id.ll_huidou};
        String[] params = {"bemember", "set", "auth", "home", "service", "home", "colect", "black", "money", "order",
                "task", "auto", "picture", "attention", "fans", "huidou"};
        // Each pass clicks one row and checks the intent it started, so every row is verified on
        // its own rather than only the last.
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            Intent next = Ui.started(main);
            assertEquals(MemberActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(params[i], next.getStringExtra("params"));
        }
        main.findViewById(R.id.llMyFriend).performClick();
        assertEquals(MyFriendsActivity.class.getName(), Ui.started(main).getComponent().getClassName());
        main.findViewById(R.id.cib_suggest).performClick();
        assertEquals(FeedBackActivity.class.getName(), Ui.started(main).getComponent().getClassName());
        // These two rows are checked only to start something; their targets are not asserted.
        for (int id : new int[]{R.id.tv_reset_usemsg, R.id.iv_duihuanma}) {
            main.findViewById(id).performClick();
            assertTrue(Ui.started(main) != null);
        }
    }

    @Test
    public void settingsOpenTheirScreensAndLogOutShowsTheLoginCover() throws Exception {
        Backend.signIn(server, "13800000001");
        MainActivity main = mineTab("user13800000001");
        main.findViewById(R.id.iv_set).performClick();
        // The settings screen is reached from the tab, so logout can be checked against the main
        // screen that is still open.
        MemberActivity set = (MemberActivity) Ui.follow(main);
        assertEquals("设置", Ui.text(set, R.id.tv_title));
        set.findViewById(R.id.cib_private_set).performClick();
        assertEquals(SecretActivity.class.getName(), Ui.started(set).getComponent().getClassName());
        set.findViewById(R.id.cib_binding_phone).performClick();
        assertEquals(BindActivity.class.getName(), Ui.started(set).getComponent().getClassName());
        set.findViewById(R.id.cib_reset_pass).performClick();
        Intent password = Ui.started(set);
        assertEquals(LoginActivity.class.getName(), password.getComponent().getClassName());
        // Reset password reuses LoginActivity, with the int extra from set to 101.
        assertEquals(101, password.getIntExtra("from", 0));
        set.findViewById(R.id.cib_share_app).performClick();
        // Share app starts a system chooser, recognised by its ACTION_CHOOSER action.
        assertEquals(Intent.ACTION_CHOOSER, Ui.started(set).getAction());

        // Logout finishes settings, stores an empty token and shows the login cover on the main
        // screen behind it.
        set.findViewById(R.id.btn_loginOut).performClick();
        assertTrue(set.isFinishing());
        assertEquals("", SectionUtils.get(app, "token", ""));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_not_login_cover).getVisibility());
        // After logout, binding a phone only toasts 请登录账号！ and starts nothing.
        set.findViewById(R.id.cib_binding_phone).performClick();
        assertEquals("请登录账号！", Ui.toast());
        assertFalse(Ui.started(set) != null);
    }

    @Test
    public void theOtherSettingsRowsDoTheirJobs() throws Exception {
        Backend.signIn(server, "13800000001");
        // Settings is opened directly here, without going through the Mine tab.
        MemberActivity set = Ui.member("set");
        // The message sound row starts at 开启, and a tap turns it to 关闭 and stores false under
        // MyReceiveMessageListener. Because true is passed as the default, the false must have
        // been stored.
        CusInfoBar ling = set.findViewById(R.id.cib_msg_ling);
        assertEquals("开启", ling.getRightText());
        ling.performClick();
        assertEquals("关闭|false", ling.getRightText() + "|" + SectionUtils.get(app, "MyReceiveMessageListener", true));
        // The notification row opens the system app-notification settings for this package.
        set.findViewById(R.id.cib_msg_zhen).performClick();
        Intent notify = Ui.started(set);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notify.getAction());
        assertEquals(app.getPackageName(), notify.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // The rules row opens the ApiConfig.SERVICE_AGREEMENT() URL in WebViewActivity.
        set.findViewById(R.id.cib_look_rule).performClick();
        Intent rules = Ui.started(set);
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals(ApiConfig.SERVICE_AGREEMENT(), rules.getStringExtra("url"));
        set.findViewById(R.id.cib_suggest).performClick();
        assertEquals(FeedBackActivity.class.getName(), Ui.started(set).getComponent().getClassName());
        set.findViewById(R.id.cib_about_us).performClick();
        assertTrue(Ui.screen(Ui.follow(set)).contains("关于我们|51度：同城交友"));

        // A file created in the cache directory must be gone after clean cache reports 缓存已清除.
        File cached = new File(app.getCacheDir(), "old.jpg");
        assertTrue(cached.createNewFile());
        set.findViewById(R.id.cib_clean_cache).performClick();
        Backend.until(() -> "缓存已清除".equals(Ui.toast()));
        assertFalse(cached.exists());
        // With no versions rows, the check reports the app as current. After version 1.1 is
        // inserted, the next check toasts 发现新版本 1.1.
        set.findViewById(R.id.cib_check_new).performClick();
        Backend.until(() -> "当前已是最新版本".equals(Ui.toast()));
        server.db.insert("versions", new JSONObject().fluentPut("version", "1.1"));
        set.findViewById(R.id.cib_check_new).performClick();
        Backend.until(() -> "发现新版本 1.1".equals(Ui.toast()));
    }
}
