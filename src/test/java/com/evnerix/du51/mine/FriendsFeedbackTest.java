/*
 * Tests the friends list and the feedback screen under Robolectric with the phone qualifiers,
 * using a stub server and two signed-in users, where me, signed in second, is the acting user. The
 * friends test covers the empty list, search opening the friend's page, and deleting the
 * friendship through a confirm dialog. The feedback test checks that empty content is refused,
 * that a picked photo is uploaded and stored with the text, and that the customer-service entry
 * starts a screen.
 */
package com.evnerix.du51.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.mine.friends.MyFriendsActivity;
import com.evnerix.du51.business.mine.set.feedback.FeedBackActivity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Friends (MyFriendsActivity) and feedback (FeedBackActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Ui.PHONE)
public class FriendsFeedbackTest {
    private StubServer server;
    private JSONObject me;
    private JSONObject friend;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // The friend's record gets the nickname 小蓝, which the list and the search are checked
        // against.
        friend = Backend.signIn(server, "13800000010").fluentPut("nick_name", "小蓝");
        me = Backend.signIn(server, "13800000009");
    }

    @After
    public void tearDown() throws Exception {
        Ui.settle();
        server.stop();
    }

    @Test
    public void friendsAreListedFoundAndDeleted() throws Exception {
        Activity empty = Ui.start(MyFriendsActivity.class, null);
        // Before any friendship exists the list shows its empty text.
        Ui.shows(empty, "添加好友后再看～");
        // Friendship is stored in both directions.
        server.db.insert("friends", new JSONObject().fluentPut("user_id", me.getIntValue("id")).fluentPut("friend_id", friend.getIntValue("id")));
        server.db.insert("friends", new JSONObject().fluentPut("user_id", friend.getIntValue("id")).fluentPut("friend_id", me.getIntValue("id")));
        MyFriendsActivity friends = Ui.start(MyFriendsActivity.class, null);
        // The "|" on both sides makes this match 小蓝 only as a whole shown text.
        Ui.shows(friends, "|小蓝|");

        ((EditText) friends.findViewById(R.id.etSearchEdit)).setText("小蓝");
        friends.findViewById(R.id.ivSearchBtn).performClick();
        // Search starts the found user's page; its intent carries "home" and the friend's id.
        Backend.until(() -> shadowOf(friends).peekNextStartedActivity() != null);
        Intent found = Ui.started(friends);
        assertEquals("home", found.getStringExtra("params"));
        assertEquals(friend.getString("id"), found.getStringExtra("user_id"));

        RecyclerView rows = friends.findViewById(R.id.rvMyFriends);
        rows.getChildAt(0).findViewById(R.id.tv_del).performClick();
        Ui.inDialog("确定").performClick();
        // Deleting removes both direction rows, so the table ends up empty.
        Backend.until(() -> server.db.table("friends").isEmpty());
        Backend.until(() -> !Ui.screen(friends).contains("|小蓝|"));
    }

    @Test
    public void feedbackIsSentWithItsPhotos() throws Exception {
        FeedBackActivity feedback = Ui.start(FeedBackActivity.class, null);
        feedback.findViewById(R.id.tv_send).performClick();
        // Sending with no content is refused with a toast.
        Backend.until(() -> "请填写反馈内容".equals(Ui.toast()));

        ((EditText) feedback.findViewById(R.id.emojiEditText)).setText("闪退了");
        File file = File.createTempFile("pic", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Backend.until(() -> Screens.find(feedback.findViewById(R.id.rv_pics), "+") != null);
        ((android.view.View) Screens.find(feedback.findViewById(R.id.rv_pics), "+").getParent()).performClick();
        shadowOf(feedback).receiveResult(Ui.started(feedback), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        feedback.findViewById(R.id.tv_send).performClick();
        Backend.until(() -> "感谢您的反馈".equals(Ui.toast()));
        JSONObject sent = server.db.find("feedback", "user_id", me.get("id"));
        assertEquals("闪退了", sent.getString("content"));
        // img is stored as a JSON array; its first URL starts with the server URL plus
        // "0/userinfo/img/".
        assertTrue(sent.getString("img"), sent.getJSONArray("img").getString(0).startsWith(server.baseUrl() + "0/userinfo/img/"));

        feedback.findViewById(R.id.tv_chat_kefu).performClick();
        // Only a started intent whose data contains customer_service is checked.
        assertTrue(Ui.started(feedback).getDataString().contains("customer_service"));
    }
}
