/*
 * Robolectric tests that drive the profile wizard and the sex screen against a backend started
 * fresh for each test, with one phone number signed in, and then check the user record to see what
 * the screens sent. Each test calls openWizard before any helper that reads screen. chooseLabels
 * opens the label chooser from the wizard, taps labels in it and hands the chooser's result back
 * to the wizard itself through shadowOf(...).receiveResult. Waits go through Backend.until,
 * because the screens answer only after the backend replies.
 */
package com.evnerix.du51.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.userinfo.data.ActSelectSex;
import com.evnerix.du51.business.userinfo.data.EditUserMsgActivity;
import com.evnerix.du51.testing.Backend;
import com.jph.takephoto.model.TImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the profile wizard after the first login (basic data, then the rest), and the sex after registering. */
@RunWith(RobolectricTestRunner.class)
public class WizardTest {
    private StubServer server;
    private JSONObject user;
    private EditUserMsgActivity wizard;
    private View screen;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, so rows left by one test never reach the next.
        server = Backend.start();
        // The assertions read this object after the screens have acted, so they rely on it
        // following the server's copy of the signed-in user.
        user = Backend.signIn(server, "13500000001");
    }

    @After
    public void tearDown() {
        // Stops this test's server so that the next setUp can start its own.
        server.stop();
    }

    private void openWizard() {
        wizard = Ui.start(EditUserMsgActivity.class);
        screen = wizard.getWindow().getDecorView();
    }

    /** Picks the labels on the label screen the wizard opens, and brings its answer back. */
    private void chooseLabels(String... labels) throws Exception {
        // Opening the chooser goes through the wizard's own click, so Ui.started() below returns
        // the intent the wizard sent, and that same intent is needed to route the result back.
        screen.findViewById(R.id.tv_choice_lable).performClick();
        Intent request = Ui.started();
        Activity chooser = Ui.open(request);
        View choices = chooser.getWindow().getDecorView();
        // Waits until the chooser has loaded its labels (one known label is on screen) before
        // tapping any of them.
        Backend.until(() -> Ui.shows(choices, "温柔"));
        for (String label : labels) {
            Ui.tap(choices, label);
        }
        Ui.tap(choices, "保存");
        // Passes the chooser's result code and intent back to the wizard as its activity result.
        shadowOf(wizard).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    private File photo() throws Exception {
        File file = File.createTempFile("head", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 200x200 bitmap compressed to JPEG gives the wizard a real image file to
            // upload as the header.
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void theWizardSavesTheBasicDataThenTheRest() throws Exception {
        openWizard();
        screen.findViewById(R.id.iv_get_pic).performClick();
        ArrayList<TImage> images = new ArrayList<>();
        images.add(TImage.of(photo().getPath()));
        // Stands in for the photo picker's answer: result code 1, with one TImage for the temp
        // file under "images".
        shadowOf(wizard).receiveResult(Ui.started(), 1, new Intent().putExtra("images", images));
        // The header view gets a tag only once the picture has been handled, so later steps wait
        // on it.
        Backend.until(() -> screen.findViewById(R.id.ivHeaderPath).getTag() != null);
        Ui.type(screen, R.id.et_user_nick, "小明");
        Ui.pick(screen.findViewById(R.id.tv_choice_birth));
        Ui.pick(screen.findViewById(R.id.tv_choice_address));
        chooseLabels("温柔", "电影");
        Ui.tap(screen, "下一步");
        Backend.until(() -> Ui.shows(screen, "完成"));

        assertTrue(user.getBooleanValue("base_info"));
        assertEquals("小明", user.getString("nick_name"));
        assertEquals("北京市", user.getString("area_name"));
        assertEquals("1970-01-01", user.getString("birthday"));
        assertEquals("1,12", user.getString("tag_ids"));
        assertTrue(user.getString("user_header").startsWith("/userinfo/img/"));
        // The header key must name a file the stub server actually stored in its uploads table,
        // not just a well-formed path.
        assertTrue(server.db.find("uploads", "key", user.getString("user_header")) != null);

        Ui.pick(screen.findViewById(R.id.tvChoiceHeight));
        Ui.pick(screen.findViewById(R.id.tvChoiceStatus));
        Ui.type(screen, R.id.etEditSelt, "hello");
        Ui.tap(screen, "完成");
        Backend.until(wizard::isFinishing);

        assertEquals("140", user.getString("height"));
        assertEquals("1", user.getString("emotion"));
        assertEquals("hello", user.getString("introduction"));
        // Weight was never picked, so the second step must leave it unset rather than send a
        // default.
        assertNull(user.get("weight"));
    }

    @Test
    public void clearedLabelsAreNotSent() throws Exception {
        openWizard();
        Ui.type(screen, R.id.et_user_nick, "小红");
        chooseLabels("温柔");
        // Reopens the chooser and saves with no label tapped, after one had been saved before.
        chooseLabels();
        Ui.tap(screen, "下一步");
        Backend.until(() -> Ui.shows(screen, "完成"));

        assertNull(user.get("tag_ids"));
    }

    @Test
    public void theServerAsksForANickname() throws Exception {
        openWizard();
        Ui.tap(screen, "下一步");
        // With a blank nickname the backend refuses the first step, and its message comes back as
        // a toast.
        Backend.until(() -> "请输入昵称".equals(Ui.toast()));

        // The wizard stays on its first step after the refusal.
        assertTrue(Ui.shows(screen, "跳过"));
    }

    @Test
    public void aNewAccountPicksItsSexOnceThenFillsItsProfile() throws Exception {
        Activity sex = Ui.start(ActSelectSex.class);
        RadioGroup choices = (RadioGroup) sex.findViewById(R.id.rg_sex);
        Backend.until(() -> choices.getChildCount() == 2);
        // The second option in the group, which the backend stores as sex "2".
        choices.getChildAt(1).performClick();
        Ui.tap(sex.getWindow().getDecorView(), "下一步");
        // Picking a sex moves on to the profile wizard.
        assertEquals(EditUserMsgActivity.class.getName(), Ui.awaitStarted().getComponent().getClassName());
        assertEquals("2", user.getString("sex"));

        Activity again = Ui.start(ActSelectSex.class);
        RadioGroup second = (RadioGroup) again.findViewById(R.id.rg_sex);
        Backend.until(() -> second.getChildCount() == 2);
        // A different sex on the second pass, so that the unchanged value below shows the backend
        // refused it.
        second.getChildAt(0).performClick();
        Ui.tap(again.getWindow().getDecorView(), "下一步");
        Backend.until(() -> "性别注册后不可修改".equals(Ui.toast()));
        assertEquals("2", user.getString("sex"));
    }
}
