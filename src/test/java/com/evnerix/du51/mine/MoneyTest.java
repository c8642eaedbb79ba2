/*
 * Robolectric tests cover withdrawing heat: the summary screen reached from the Mine tab and the
 * request screen it opens. setUp gives the user 2500 heat and one 300-heat log entry for today, so
 * the summary shows 300 for today and 2500 in total. A real_names row with status 1 marks the user
 * verified; without it, withdrawal asks for verification, and below 1000 heat it is refused
 * outright. A successful request holds the heat, and a second request is refused.
 */
package com.evnerix.du51.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.index.MainActivity;
import com.evnerix.du51.business.mine.money.requestmoney.RequestGetMoneyActivity;
import com.evnerix.du51.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Withdrawal: the heat summary (GetMoneyFragment) and the request (RequestGetMoneyActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Ui.PHONE)
public class MoneyTest {
    private StubServer server;
    private JSONObject me;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        me = Backend.signIn(server, "13800000008").fluentPut("hot", 2500);
        // The day is formatted as today in yyyy-MM-dd, so this entry counts toward tv_today.
        server.db.insert("hot_log", new JSONObject().fluentPut("user_id", me.getIntValue("id")).fluentPut("hot", 300)
                .fluentPut("title", "收到打赏").fluentPut("day", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())));
    }

    @After
    public void tearDown() throws Exception {
        Ui.settle();
        server.stop();
    }

    /** The withdrawal screen as the Mine tab opens it, after the tab stored whether I am verified. */
    private Activity money() throws Exception {
        // Returns only once tv_total reads 2500, so callers always see loaded numbers.
        MainActivity main = Ui.start(MainActivity.class, null);
        main.findViewById(R.id.tv_tab_me).performClick();
        Backend.until(() -> Ui.text(main, R.id.tv_user_nike).equals("user13800000008"));
        main.findViewById(R.id.cib_my_tixian).performClick();
        Activity money = Ui.follow(main);
        Backend.until(() -> "2500".equals(Ui.text(money, R.id.tv_total)));
        return money;
    }

    private void verified() {
        // A status 1 real_names row is what lets the withdraw button start the request screen
        // instead of the verification dialog.
        server.db.insert("real_names", new JSONObject().fluentPut("user_id", me.getIntValue("id")).fluentPut("status", 1));
    }

    @Test
    public void aVerifiedUserAsksForAWithdrawalWhichHoldsTheHeat() throws Exception {
        verified();
        Activity money = money();
        assertEquals("300|2500", Ui.text(money, R.id.tv_today) + "|" + Ui.text(money, R.id.tv_canUse));
        money.findViewById(R.id.tv_getMoney_btn).performClick();
        Intent next = Ui.started(money);
        // The request intent carries all 2500 usable heat and a money value of 20.
        assertEquals(2500, next.getIntExtra("hot", 0));
        assertEquals(20, next.getIntExtra("money", 0));
        // The request screen is started with that same intent. Sending with an empty account is
        // rejected with 账户不能为空 before any withdrawal is recorded.
        RequestGetMoneyActivity request = Ui.start(RequestGetMoneyActivity.class, next);
        request.findViewById(R.id.tv_get_money_btn).performClick();
        assertEquals("账户不能为空", Ui.toast());
        ((EditText) request.findViewById(R.id.et_account)).setText("xm@example.com");
        request.findViewById(R.id.tv_get_money_btn).performClick();
        // Success finishes the screen and leaves a withdrawals row holding the full 2500 heat and
        // the entered account.
        Backend.until(request::isFinishing);
        assertEquals("申请提现成功！", Ui.toast());
        JSONObject withdrawal = server.db.find("withdrawals", "user_id", me.get("id"));
        assertEquals(2500, withdrawal.getIntValue("hot"));
        assertEquals("xm@example.com", withdrawal.getString("alipay_account"));

        // A second request made with the same intent is refused with 可提现热度不足, because the first
        // request already holds the heat, and the screen stays open.
        RequestGetMoneyActivity again = Ui.start(RequestGetMoneyActivity.class, next);
        ((EditText) again.findViewById(R.id.et_account)).setText("xm@example.com");
        again.findViewById(R.id.tv_get_money_btn).performClick();
        Backend.until(() -> "可提现热度不足".equals(Ui.toast()));
        assertFalse(again.isFinishing());
        // A new summary shows 0 usable and still 2500 in total, so holding heat leaves the total
        // untouched.
        Activity after = Ui.member("money");
        Backend.until(() -> "0".equals(Ui.text(after, R.id.tv_canUse)) && "2500".equals(Ui.text(after, R.id.tv_total)));
    }

    @Test
    public void withoutRealNameTheWithdrawalAsksForIt() throws Exception {
        Activity money = money();
        money.findViewById(R.id.tv_getMoney_btn).performClick();
        AlertDialog gate = ShadowAlertDialog.getLatestAlertDialog();
        // Without verification, the withdraw button raises this dialog, and its positive button
        // opens the auth screen.
        assertEquals("提现需要实名认证", org.robolectric.Shadows.shadowOf(gate).getMessage().toString());
        Ui.tap(gate, AlertDialog.BUTTON_POSITIVE);
        assertEquals("auth", Ui.started(money).getStringExtra("params"));
    }

    @Test
    public void lessThanAThousandHeatCannotBeWithdrawn() throws Exception {
        verified();
        // 999 is one below the 1000 floor that the refusal toast names.
        me.put("hot", 999);
        Activity money = Ui.member("money");
        Backend.until(() -> "999".equals(Ui.text(money, R.id.tv_total)));
        // The screen is opened directly rather than through the Mine tab, so user_reg is stored by
        // hand before the tap.
        com.evnerix.du51.utils.SectionUtils.put(money, "user_reg", true);
        money.findViewById(R.id.tv_getMoney_btn).performClick();
        assertEquals("您的热度不足1000，无法提现！", Ui.toast());
        // The refusal only toasts; no intent is started.
        assertTrue(Ui.started(money) == null);
    }
}
