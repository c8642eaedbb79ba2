/*
 * Tests the member screen's real-name verification and album tabs under Robolectric with the phone
 * qualifiers, using a stub server and one signed-in user for each test. Photos are small temporary
 * JPEGs handed back by pick(), which answers the last picker the screen opened. Checks read the
 * stub server's real_names, uploads and albums tables, the screen's state text, the photo grid and
 * the latest toast. tearDown calls Ui.settle before stopping the server.
 */
package com.evnerix.du51.mine;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import backend.StubServer;
import me.iwf.photopicker.widget.MultiPickResultView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real-name verification (AuthFragment) and the album (PictureFragment), both uploading photos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Ui.PHONE)
public class AuthAlbumTest {
    private StubServer server;
    private JSONObject me;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        me = Backend.signIn(server, "13800000003");
    }

    @After
    public void tearDown() throws Exception {
        // Ui.settle runs before the server stops, so the stop happens only after it returns.
        Ui.settle();
        server.stop();
    }

    private static Uri photo() throws Exception {
        File file = File.createTempFile("pic", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 60x60 JPEG is enough to give each upload real image bytes.
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** Answers the picker the screen opened last with these photos. */
    private static void pick(Activity activity, Uri... photos) {
        Intent request = Ui.started(activity);
        // The data always holds the first photo, so a single pick carries no ClipData; photos must
        // not be empty.
        Intent result = new Intent().setData(photos[0]);
        if (photos.length > 1) {
            // The clip starts with the first photo again, so it lists every photo; for example,
            // two photos give data p0 and clip [p0, p1].
            ClipData clip = ClipData.newRawUri("", photos[0]);
            for (int i = 1; i < photos.length; i++) {
                clip.addItem(new ClipData.Item(photos[i]));
            }
            result.setClipData(clip);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
    }

    @Test
    public void realNameIsFiledWithThreeUploadedPhotosAndIsThenUnderReview() throws Exception {
        MemberActivity auth = Ui.member("auth");
        // Waits until the screen has loaded with no filing yet and the submit button can be
        // pressed.
        Backend.until(() -> server.db.table("real_names").isEmpty() && auth.findViewById(R.id.tv_submit_btn).isClickable());
        assertEquals("未认证", Ui.text(auth, R.id.tv_auth_state));
        auth.findViewById(R.id.tv_submit_btn).performClick();
        // An empty form is refused with a toast, before anything is uploaded.
        assertEquals("实名认证信息不完整", Ui.toast());

        ((EditText) auth.findViewById(R.id.et_username)).setText("张三");
        ((EditText) auth.findViewById(R.id.et_ID)).setText("11010119900101123X");
        for (int id : new int[]{R.id.rl_ID_1, R.id.rl_ID_2, R.id.rl_ID_3}) {
            // Each of the three ID photo slots opens the picker, which is answered at once.
            auth.findViewById(id).performClick();
            pick(auth, photo());
        }
        auth.findViewById(R.id.tv_submit_btn).performClick();
        Backend.until(() -> "审核中".equals(Ui.text(auth, R.id.tv_auth_state)));
        assertEquals("申请已经递交", Ui.toast());
        JSONObject filed = server.db.find("real_names", "user_id", me.get("id"));
        assertEquals("张三", filed.getString("name"));
        // The ID photos are stored under the "2/userinfo/img/" prefix of the server URL.
        assertTrue(filed.getString("id_img_3"), filed.getString("id_img_3").startsWith(server.baseUrl() + "2/userinfo/img/"));
        // One upload per photo, three in all.
        assertEquals(3, server.db.table("uploads").size());

        auth.findViewById(R.id.tv_submit_btn).performClick();
        // Submitting again while under review gives only this toast.
        assertEquals("正在审核中", Ui.toast());
    }

    @Test
    public void aRefusedFilingShowsTheReasonAndTheServerChecksTheNumber() throws Exception {
        // A refused filing (status 3) with a reason, and an ID number that is not 18 characters
        // long.
        server.db.insert("real_names", new JSONObject().fluentPut("user_id", me.getIntValue("id")).fluentPut("status", 3)
                .fluentPut("remark", "照片模糊").fluentPut("name", "张三").fluentPut("code", "12345")
                .fluentPut("id_img_1", "a").fluentPut("id_img_2", "b").fluentPut("id_img_3", "c"));
        MemberActivity auth = Ui.member("auth");
        // The state text joins the refusal and its remark.
        Backend.until(() -> "审核失败 原因:照片模糊".equals(Ui.text(auth, R.id.tv_auth_state)));
        // The stored number is filled back into the ID field.
        assertEquals("12345", Ui.text(auth, R.id.et_ID));
        for (int id : new int[]{R.id.rl_ID_1, R.id.rl_ID_2, R.id.rl_ID_3}) {
            auth.findViewById(id).performClick();
            pick(auth, photo());
        }
        auth.findViewById(R.id.tv_submit_btn).performClick();
        // The server rejects the short number, and the stored filing stays refused (status 3).
        Backend.until(() -> "请填写真实姓名和18位身份证号".equals(Ui.toast()));
        assertEquals(3, server.db.find("real_names", "user_id", me.get("id")).getIntValue("status"));
    }

    @Test
    public void photosAreAddedToTheAlbumAndRemovedFromIt() throws Exception {
        MemberActivity album = Ui.member("picture");
        MultiPickResultView grid = album.findViewById(R.id.recycler_view);
        Screens.find(album.getWindow().getDecorView(), "编辑").performClick();
        // The photo grid's first child is the RecyclerView of cells.
        RecyclerView cells = (RecyclerView) grid.getChildAt(0);
        // With no photos, edit mode shows one cell, the one that adds photos, and that cell is
        // clicked.
        Backend.until(() -> cells.getChildCount() == 1);
        cells.getChildAt(0).performClick();
        pick(album, photo(), photo());
        assertEquals(2, grid.getPhotos().size());
        Screens.find(album.getWindow().getDecorView(), "完成").performClick();
        // After "完成" both rows are stored and the second photo in the grid now points at the
        // server.
        Backend.until(() -> server.db.table("albums").size() == 2 && grid.getPhotos().size() == 2
                && grid.getPhotos().get(1).startsWith(server.baseUrl()));
        Ui.settle();

        Screens.find(album.getWindow().getDecorView(), "编辑").performClick();
        String kept = grid.getPhotos().get(1);
        // Edit mode shows the two photos plus the add cell, three cells in all.
        Backend.until(() -> cells.getChildCount() == 3);
        Screens.find(cells.getChildAt(0), "×").performClick();
        Backend.until(() -> server.db.table("albums").size() == 1);
        // Removing the first cell leaves only the second photo's URL on the server.
        assertEquals(kept, server.db.table("albums").get(0).getString("img"));
        Backend.until(() -> grid.getPhotos().size() == 1 && grid.getPhotos().get(0).equals(kept));
    }

    @Test
    public void aNonMemberCanHoldTenPhotosAndAMemberTwenty() throws Exception {
        // Ten album rows with status 1, already at the non-member limit.
        for (int i = 0; i < 10; i++) {
            server.db.insert("albums", new JSONObject().fluentPut("user_id", me.getIntValue("id"))
                    .fluentPut("img", server.baseUrl() + "p" + i + ".jpg").fluentPut("status", 1));
        }
        MemberActivity album = Ui.member("picture");
        MultiPickResultView grid = album.findViewById(R.id.recycler_view);
        RecyclerView cells = (RecyclerView) grid.getChildAt(0);
        Backend.until(() -> grid.getPhotos().size() == 10);
        Screens.find(album.getWindow().getDecorView(), "编辑").performClick();
        Backend.until(() -> cells.getChildCount() == 10);
        // At ten photos a non-member gets no "+" cell.
        assertNull(Screens.find(cells, "+"));

        me.put("is_vip", 1);
        // Membership is set both on the user record and in the locally saved user_vip flag before
        // a new album screen is opened.
        com.evnerix.du51.utils.SectionUtils.put(album, "user_vip", true);
        MemberActivity vipAlbum = Ui.member("picture");
        MultiPickResultView vipGrid = vipAlbum.findViewById(R.id.recycler_view);
        Backend.until(() -> vipGrid.getPhotos().size() == 10);
        Screens.find(vipAlbum.getWindow().getDecorView(), "编辑").performClick();
        // A member with ten photos gets a "+" cell, since the limit is twenty.
        Backend.until(() -> Screens.find(vipGrid, "+") != null);
    }
}
