/*
 * Drives the privacy settings screen and the gesture-lock screen against a stub backend, as a
 * signed-in user. setUp starts a fresh server and signs in for each test. privacy waits until the
 * screen has loaded its settings before any tap, and draw turns block numbers into touch events on
 * the lock's view. Assertions read the screen, the user record me and the SectionUtils preferences
 * where the lock keeps its state. tearDown lets late answers land before the server stops.
 */
package com.evnerix.du51.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.mine.set.secret.GestureLockViewGroup;
import com.evnerix.du51.business.mine.set.secret.InputSecretActivity;
import com.evnerix.du51.business.mine.set.secret.SecretActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.widget.CusInfoBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Privacy (SecretActivity), the gesture lock (InputSecretActivity), and the member-service and visitor views. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Ui.PHONE)
public class SecretTest {
    private StubServer server;
    /**
     * The user row signIn returned; the tests read saved changes from it and set is_vip on it, so
     * they expect it to follow the backend's stored user.
     */
    private JSONObject me;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        me = Backend.signIn(server, "13800000011");
    }

    @After
    public void tearDown() throws Exception {
        // Gives requests still in flight about 200 ms (ten 20 ms sleeps, idling the looper each
        // time) to reach the screen before the server goes away.
        Ui.settle();
        server.stop();
    }

    /**
     * Blocks until the chat-history roaming row shows history, which needs the settings answer to
     * have arrived, so later taps and reads act on loaded settings.
     */
    private SecretActivity privacy(String history) throws Exception {
        SecretActivity secret = Ui.start(SecretActivity.class, null);
        CusInfoBar roaming = secret.findViewById(R.id.cusInfoBar_autoload);
        Backend.until(() -> history.equals(roaming.getRightText()));
        return secret;
    }

    private static String right(SecretActivity secret, int id) {
        return ((CusInfoBar) secret.findViewById(id)).getRightText();
    }

    @Test
    public void switchesAreReadAndChangedAndCancelChangesNothing() throws Exception {
        SecretActivity secret = privacy("不加载");
        assertEquals("出现|出现", right(secret, R.id.cusInfoBar_hot_rank) + "|" + right(secret, R.id.cusInfoBar_nearby_people));
        secret.findViewById(R.id.cusInfoBar_hot_rank).performClick();
        Ui.inDialog("不在热度榜出现").performClick();
        Backend.until(() -> "不出现".equals(right(secret, R.id.cusInfoBar_hot_rank)));
        assertEquals(2, me.getIntValue("is_show_hot"));
        secret.findViewById(R.id.cusInfoBar_nearby_people).performClick();
        Ui.inDialog("取消").performClick();
        Ui.settle();
        // Cancelling sends nothing: after the settle the user still has no is_show_nearby key, and
        // the row keeps its text.
        assertFalse(me.containsKey("is_show_nearby"));
        assertEquals("出现", right(secret, R.id.cusInfoBar_nearby_people));
    }

    @Test
    public void roamingTheChatHistoryIsForMembersOnTheScreenAndOnTheServer() throws Exception {
        SecretActivity secret = privacy("不加载");
        secret.findViewById(R.id.cusInfoBar_autoload).performClick();
        // Before membership the row opens a gate dialog rather than the load choices, and
        // confirming it starts a screen with params service.
        AlertDialog gate = ShadowAlertDialog.getLatestAlertDialog();
        Ui.tap(gate, AlertDialog.BUTTON_POSITIVE);
        assertEquals("service", Ui.started(secret).getStringExtra("params"));

        // A local user_vip flag alone does not pass: the backend still refuses with the
        // member-only toast, and the row stays 不加载.
        SectionUtils.put(app, "user_vip", true);
        secret.findViewById(R.id.cusInfoBar_autoload).performClick();
        Ui.inDialog("加载").performClick();
        Backend.until(() -> "开通会员后即可漫游聊天记录".equals(Ui.toast()));
        assertEquals("不加载", right(secret, R.id.cusInfoBar_autoload));

        me.put("is_vip", 1);
        secret.findViewById(R.id.cusInfoBar_autoload).performClick();
        Ui.inDialog("加载").performClick();
        Backend.until(() -> "加载".equals(right(secret, R.id.cusInfoBar_autoload)));
    }

    /** Draws a gesture through the blocks (1 to 9, row by row). */
    private static void draw(InputSecretActivity screen, int... blocks) throws Exception {
        GestureLockViewGroup lock = screen.findViewById(R.id.id_gestureLockViewGroup);
        Backend.until(() -> lock.getWidth() > 0);
        float side = Math.min(lock.getWidth(), lock.getHeight());
        float cell = side / 3;
        for (int i = 0; i < blocks.length; i++) {
            // Block n sits in column (n-1)%3 and row (n-1)/3 of the centred square, and the touch
            // goes to its cell's centre; block 6 in a 300 × 300 view gives x = 250 and y = 150.
            float x = (lock.getWidth() - side) / 2 + cell * ((blocks[i] - 1) % 3) + cell / 2;
            float y = (lock.getHeight() - side) / 2 + cell * ((blocks[i] - 1) / 3) + cell / 2;
            // The first point is a DOWN and the rest are MOVEs, so the lock sees one stroke; the
            // UP at the last point ends it.
            lock.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == blocks.length - 1) {
                lock.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    private InputSecretActivity lock(Intent intent) {
        return Ui.start(InputSecretActivity.class, intent);
    }

    @Test
    public void theGestureLockIsSetVerifiedChangedAndClosed() throws Exception {
        SecretActivity secret = privacy("不加载");
        secret.findViewById(R.id.cusInfoBar_setPrivatePassword).performClick();
        InputSecretActivity set = lock(Ui.started(secret));
        assertEquals("set", set.getIntent().getStringExtra("action"));
        draw(set, 1, 2, 3, 6);
        // Setting takes the same pattern twice; the first draw only asks for it again.
        assertEquals("再次输入您想设置的密码", Ui.text(set, R.id.tv_tips));
        draw(set, 1, 2, 3, 6);
        assertTrue(set.isFinishing());
        assertEquals("1,2,3,6", SectionUtils.get(app, "InputSecretActivity_answer", ""));

        InputSecretActivity verify = lock(new Intent(app, InputSecretActivity.class).putExtra("action", "vertify"));
        verify.onBackPressed();
        draw(verify, 1, 2, 3);
        // Back did not close the check screen, and a wrong pattern (1,2,3 against 1,2,3,6) leaves
        // it open too; only the stored one finishes it.
        assertFalse(verify.isFinishing());
        draw(verify, 1, 2, 3, 6);
        assertTrue(verify.isFinishing());

        secret.findViewById(R.id.cusInfoBar_setPrivatePassword).performClick();
        Ui.inDialog("修改手势密码").performClick();
        InputSecretActivity change = lock(Ui.started(secret));
        // Changing takes the old pattern first, then the new one twice; a three-block pattern is
        // accepted.
        draw(change, 1, 2, 3, 6);
        draw(change, 7, 8, 9);
        draw(change, 7, 8, 9);
        assertTrue(change.isFinishing());
        assertEquals("7,8,9", SectionUtils.get(app, "InputSecretActivity_answer", ""));

        secret.findViewById(R.id.cusInfoBar_setPrivatePassword).performClick();
        Ui.inDialog("关闭手势密码").performClick();
        InputSecretActivity close = lock(Ui.started(secret));
        draw(close, 7, 8, 9);
        assertTrue(close.isFinishing());
        assertEquals(false, SectionUtils.get(app, "InputSecretActivity", true));
    }

    @Test
    public void aForgottenGestureSignsOut() throws Exception {
        // The lock is set up straight through the stored flag and answer; it is never drawn, since
        // the forgot link is the way out.
        SectionUtils.put(app, "InputSecretActivity", true);
        SectionUtils.put(app, "InputSecretActivity_answer", "1,5,9");
        InputSecretActivity verify = lock(new Intent(app, InputSecretActivity.class).putExtra("action", "vertify"));
        verify.findViewById(R.id.tv_tips_forget).performClick();
        Ui.tap(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(verify.isFinishing());
        // Confirming the forgot dialog signs out: the token is emptied and the lock flag is
        // switched off.
        assertEquals("", SectionUtils.get(app, "token", ""));
        assertEquals(false, SectionUtils.get(app, "InputSecretActivity", true));
    }
}
