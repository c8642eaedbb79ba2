/*
 * Tests the profile screen for a signed-in user whose server row gets an introduction and a tag id
 * before the screen opens. open starts UserInfoActivity and waits for the row's nickname to show,
 * which means the server's profile has reached the screen. Pickers are driven through Ui.pick, and
 * sub-screens are found with Ui.started and opened with Ui.open. Their results are delivered with
 * Robolectric's receiveResult, because a started activity returns nothing to its caller by itself.
 * Assertions read both the binding's text fields and the server's user row.
 */
package com.evnerix.du51.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.userinfo.msg.UserInfoActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.utils.StringUtls;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the profile screen ("我的" → edit), each field saved as it is picked or edited. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    private StubServer server;
    private JSONObject user;
    private UserInfoActivity profile;
    private View screen;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        user = Backend.signIn(server, "13400000001");
        // These values go into the server's row before the screen loads, so the profile starts
        // with an introduction and one label.
        user.fluentPut("introduction", "hi").fluentPut("tag_ids", "2");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reassigns profile and screen, so a second call checks a newly loaded screen.
     */
    private void open() throws Exception {
        profile = Ui.start(UserInfoActivity.class);
        screen = profile.getWindow().getDecorView();
        Backend.until(() -> Ui.shows(screen, "user13400000001"));
    }

    private static String shown(TextView view) {
        return view.getText().toString();
    }

    /**
     * Writes a real 100x100 JPEG to a temp file so the upload path has an actual image to read.
     */
    private File photo() throws Exception {
        File file = File.createTempFile("pic", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void eachPickedFieldIsSavedAndShown() throws Exception {
        open();
        assertTrue(Ui.shows(screen, "开朗"));
        assertEquals("暂无", shown(profile.getInfoBinding().tvUserHeight));
        // Each pick opens the field's picker, waits for its dialog and submits its first item, so
        // the values checked below are those first items.
        Ui.pick(screen.findViewById(R.id.ll_userinfo_reset_birth));
        Ui.pick(screen.findViewById(R.id.ll_userinfo_reset_area));
        Ui.pick(screen.findViewById(R.id.ll_userinfo_reset_height));
        Ui.pick(screen.findViewById(R.id.ll_userinfo_reset_weight));
        Ui.pick(screen.findViewById(R.id.ll_userinfo_reset_love));
        Ui.pick(screen.findViewById(R.id.ll_userinfo_reset_status));
        // Waits for the label of the last field picked before the remaining fields are checked.
        Backend.until(() -> "单身".equals(shown(profile.getInfoBinding().tvUserStatus)));

        assertTrue(Ui.shows(screen, "1970-01-01"));
        assertEquals("北京市", shown(profile.getInfoBinding().tvUserArea));
        assertEquals("140cm", shown(profile.getInfoBinding().tvUserHeight));
        assertEquals("35kg", shown(profile.getInfoBinding().tvUserWeight));
        assertEquals("异性恋", shown(profile.getInfoBinding().tvUserLove));
        // Joins six fields of the row into one string, so one assertion covers every saved value.
        assertEquals("1970-01-01 110000 140 35 1 1", user.getString("birthday") + " " + user.getString("area_id") + " "
                + user.getString("height") + " " + user.getString("weight") + " " + user.getString("orientation")
                + " " + user.getString("emotion"));
    }

    @Test
    public void theNicknameAndTheSignatureAreEditedOnTheirOwnScreens() throws Exception {
        open();
        // The nickname screen receives the current nickname as its params extra, as checked below.
        screen.findViewById(R.id.ll_userinfo_reset_nike).performClick();
        Intent request = Ui.started();
        assertEquals("user13400000001", request.getStringExtra("params"));
        Activity nick = Ui.open(request);
        // The emoji tests the round trip: the row's value is passed through
        // StringUtls.utf8ToString before it is compared.
        Ui.type(nick.getWindow().getDecorView(), R.id.et_user_nike, "新名字😀");
        Ui.tap(nick.getWindow().getDecorView(), "保存");
        Backend.until(nick::isFinishing);
        // Feeds the nickname screen's result code and intent back to the profile, which is how the
        // edit reaches it.
        shadowOf(profile).receiveResult(request, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());

        screen.findViewById(R.id.ll_userinfo_reset_sign).performClick();
        request = Ui.started();
        Activity sign = Ui.open(request);
        Ui.type(sign.getWindow().getDecorView(), R.id.et_reset_sign, "今天也要开心");
        Ui.tap(sign.getWindow().getDecorView(), "保存");
        Backend.until(sign::isFinishing);
        shadowOf(profile).receiveResult(request, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());

        Backend.until(() -> "今天也要开心".equals(shown(profile.getInfoBinding().tvUserIntro)));
        assertEquals("新名字😀", shown(profile.getInfoBinding().tvUserNike));
        assertEquals("新名字😀", StringUtls.utf8ToString(user.getString("nick_name")));
        assertEquals("今天也要开心", StringUtls.utf8ToString(user.getString("introduction")));
    }

    @Test
    public void theAvatarAndTheBackgroundAreUploadedAndSaved() throws Exception {
        open();
        // The avatar's result is returned with result code 1 and a TImage list under "images",
        // which the profile turns into an upload.
        screen.findViewById(R.id.ivUserHead).performClick();
        ArrayList<TImage> images = new ArrayList<>();
        images.add(TImage.of(photo().getPath()));
        shadowOf(profile).receiveResult(Ui.started(), 1, new Intent().putExtra("images", images));
        Backend.until(() -> user.getString("user_header") != null);

        screen.findViewById(R.id.tvRestBg).performClick();
        // The background instead takes RESULT_OK with the file's Uri as data.
        shadowOf(profile).receiveResult(Ui.started(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        Backend.until(() -> user.getString("user_bg") != null);

        // Each saved key must match a row in the uploads table, so each field points at a stored
        // upload.
        assertTrue(server.db.find("uploads", "key", user.getString("user_header")) != null);
        assertTrue(server.db.find("uploads", "key", user.getString("user_bg")) != null);
    }

    @Test
    public void chosenLabelsAreSavedAndShownOnTheProfile() throws Exception {
        open();
        screen.findViewById(R.id.llUserLable).performClick();
        Intent request = Ui.started();
        Activity chooser = Ui.open(request);
        View choices = chooser.getWindow().getDecorView();
        Backend.until(() -> Ui.shows(choices, "旅行"));
        // Ui.tap climbs from each label's text to its clickable ancestor.
        Ui.tap(choices, "旅行");
        Ui.tap(choices, "美食");
        Ui.tap(choices, "保存");
        shadowOf(profile).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

        ViewGroup labels = (ViewGroup) screen.findViewById(R.id.qmuiTagFL);
        Backend.until(() -> Ui.shows(labels, "旅行") && Ui.shows(labels, "美食"));
        // Exactly two children remain, so the chosen labels replace the tag id set up earlier
        // instead of adding to it.
        assertEquals(2, labels.getChildCount());
        // Reopening loads the profile from the server again, so the labels are checked as saved
        // and not only as drawn.
        open();
        ViewGroup saved = (ViewGroup) screen.findViewById(R.id.qmuiTagFL);
        assertTrue(Ui.shows(saved, "旅行") && Ui.shows(saved, "美食") && saved.getChildCount() == 2);
        assertEquals("11,14", user.getString("tag_ids"));
    }
}
