/*
 * Robolectric tests drive the heat top-up screen, its order history and the VIP purchase against a
 * StubServer started for each test, with one signed-in user whose heat starts at 50. Each test
 * reaches its screen through the app's own taps. It then checks both what the screen shows and
 * what the server's tables hold, such as the placed order, its title and its pay type. No payment
 * completes in these runs, so orders are expected to stay at status 2, and the user's heat and
 * stored VIP flag are expected to stay unchanged.
 */
package com.evnerix.du51.mine;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.index.MainActivity;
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
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Paying: heat top-up (HuidouFragment) with its history (HistoryFragment), and buying VIP (BecomeMemberFragment). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Ui.PHONE)
public class HeatTest {
    /**
     * Created fresh in setUp and stopped in tearDown, so orders, users and other rows never carry
     * over between tests.
     */
    private StubServer server;
    /**
     * The signed-in user's server record. The tests edit it in place, and the screens later show
     * those values, such as 50℃ for a heat of 50. Reading it back afterwards proves the server
     * left the heat untouched.
     */
    private JSONObject me;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        me = Backend.signIn(server, "13800000002");
        me.put("hot", 50);
    }

    @After
    public void tearDown() throws Exception {
        Ui.settle();
        server.stop();
    }

    /**
     * Returns only once the package grid has laid out six children, so callers can click children
     * by index without racing the list load.
     */
    private MemberActivity openHeat() throws Exception {
        MemberActivity heat = Ui.member("huidou");
        RecyclerView grid = heat.findViewById(R.id.recycle_view);
        Backend.until(() -> grid.getChildCount() == 6);
        return heat;
    }

    /**
     * Waits for the first order and also for its pay_type, so the order is never read before its
     * payment method is written. It assumes each test places at most one order.
     */
    private JSONObject order() throws Exception {
        Backend.until(() -> !server.db.table("orders").isEmpty() && server.db.table("orders").get(0).containsKey("pay_type"));
        return server.db.table("orders").get(0);
    }

    @Test
    public void aTopUpIsPlacedButNotPaidHereAndTheHistoryListsIt() throws Exception {
        MemberActivity heat = openHeat();
        assertEquals("50℃", Ui.text(heat, R.id.tv_shouyi));
        RecyclerView grid = heat.findViewById(R.id.recycle_view);
        // Child index 1 is the second package, which the asserts below expect to be titled 3000热度
        // and priced 30元.
        grid.getChildAt(1).performClick();
        // A payment method must be chosen before tapping top-up. With none selected, the screen
        // only toasts and places no order, as aSelectedPayMethodIsDeselectedByASecondTap shows.
        heat.findViewById(R.id.ll_zhifubao).performClick();
        heat.findViewById(R.id.tv_chongzhi).performClick();
        JSONObject order = order();
        assertEquals("3000热度", order.getString("title"));
        assertEquals("AliPay", order.getString("pay_type"));
        // The payment cannot finish here, so the flow ends with a 支付失败 toast. The screen stays
        // open, the order stays at status 2 and the heat stays at 50.
        Backend.until(() -> Ui.toast() != null);
        assertEquals("支付失败", Ui.toast());
        assertFalse(heat.isFinishing());
        assertEquals(2, order.getIntValue("status"));
        assertEquals(50, me.getIntValue("hot"));

        // The history screen must list this same unpaid order as 待支付, matched by its order_num.
        heat.findViewById(R.id.tv_lishi).performClick();
        Activity history = Ui.follow(heat);
        Backend.until(() -> Ui.screen(history).contains("待支付"));
        assertTrue(Ui.screen(history).contains("3000热度|30元"));
        assertTrue(Ui.screen(history).contains("订单号：" + order.getString("order_num")));
        ((TabLayout) history.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Nothing has been spent yet, so the second tab shows its empty-state text.
        Ui.shows(history, "请您消费后查看～");

        // The tips link starts an intent whose data string contains customer_service.
        heat.findViewById(R.id.tv_tips).performClick();
        assertTrue(Ui.started(heat).getDataString().contains("customer_service"));
    }

    @Test
    public void theSpendingTabListsAReward() throws Exception {
        // Raised to 150 so the balance covers the 100 sent as a reward below.
        me.put("hot", 150);
        // Inserted straight into users without signing in; it only serves as the reward's
        // recipient.
        JSONObject other = server.db.insert("users", new JSONObject().fluentPut("nick_name", "小蓝"));
        MemberActivity page = Ui.member("home", "user_id", other.getString("id"));
        Backend.until(() -> "小蓝".equals(Ui.text(page, R.id.tv_username)));
        // Hug followed by the dialog's confirm sends the reward that the spending tab must later
        // list.
        page.findViewById(R.id.ll_hug).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_top_tip).performClick();
        Backend.until(() -> "打赏成功".equals(Ui.toast()));

        MemberActivity heat = openHeat();
        heat.findViewById(R.id.tv_lishi).performClick();
        Activity history = Ui.follow(heat);
        ((TabLayout) history.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The spending row shows the reward as 打赏 with 100元 and the status 成功.
        Ui.shows(history, "打赏|100元", "成功");
    }

    @Test
    public void aSelectedPayMethodIsDeselectedByASecondTap() throws Exception {
        MemberActivity heat = openHeat();
        ((RecyclerView) heat.findViewById(R.id.recycle_view)).getChildAt(0).performClick();
        // The first tap on WeChat selects it and the second tap clears it, so no method is left
        // selected.
        heat.findViewById(R.id.ll_weixin).performClick();
        assertTrue(heat.findViewById(R.id.iv_weixin).isSelected());
        heat.findViewById(R.id.ll_weixin).performClick();
        assertFalse(heat.findViewById(R.id.iv_weixin).isSelected());
        // With no method selected, top-up only toasts 请选择支付方式. The empty orders table proves no
        // request placed an order.
        heat.findViewById(R.id.tv_chongzhi).performClick();
        assertEquals("请选择支付方式", Ui.toast());
        Ui.idle();
        assertTrue(server.db.table("orders").isEmpty());
    }

    @Test
    public void anUnknownSessionGetsTheServersError() throws Exception {
        // An unrecognised token makes the server reply with its login error, which the screen
        // surfaces as the toast 请先登录.
        me.put("token", "expired");
        Ui.member("huidou");
        Backend.until(() -> "请先登录".equals(Ui.toast()));
    }

    @Test
    public void buyingVipFromTheMineTabLeavesTheOrderUnpaidAndTheUserNoMember() throws Exception {
        // The nickname is set so that both the Mine tab and the VIP screen can be checked for 小明.
        me.put("nick_name", "小明");
        MainActivity main = Ui.start(MainActivity.class, null);
        main.findViewById(R.id.tv_tab_me).performClick();
        Backend.until(() -> Ui.text(main, R.id.tv_user_nike).equals("小明"));
        main.findViewById(R.id.btn_bemember).performClick();
        MemberActivity vip = (MemberActivity) Ui.follow(main);
        assertEquals("会员服务", Ui.text(vip, R.id.tv_title));
        assertEquals("小明", Ui.text(vip, R.id.tv_user_name));
        assertEquals("未开通会员", Ui.text(vip, R.id.tv_huiyuan_state));
        RecyclerView packages = vip.findViewById(R.id.recycle_view_vip_menu);
        // Both the four packages and the benefit text must be loaded before the annual row is read
        // and clicked.
        Backend.until(() -> packages.getChildCount() == 4 && Ui.screen(vip).contains("漫游聊天记录"));
        assertTrue(Ui.screen(vip).contains("年度会员 ¥258|立即开通"));

        // Child 2 is the annual package (年度会员 at ¥258). The first tap on its button, made with no
        // method chosen, only toasts.
        packages.getChildAt(2).findViewById(R.id.tv_kairong).performClick();
        assertEquals("请选择支付方式", Ui.toast());
        vip.findViewById(R.id.ll_weixin).performClick();
        packages.getChildAt(2).findViewById(R.id.tv_kairong).performClick();
        JSONObject order = order();
        // The VIP order is recorded with order_type 1, the package title as its title and WxPay2
        // as the WeChat pay type.
        assertEquals(1, order.getIntValue("order_type"));
        assertEquals("年度会员", order.getString("title"));
        assertEquals("WxPay2", order.getString("pay_type"));
        // The payment stops at the install-WeChat prompt. The order stays at status 2, and because
        // true is passed as the default, the false read back for user_vip must be a stored value.
        Backend.until(() -> "请您先安装微信".equals(Ui.toast()));
        assertEquals(2, order.getIntValue("status"));
        assertEquals(false, SectionUtils.get(RuntimeEnvironment.getApplication(), "user_vip", true));
    }
}
