/*
 * Checks the comments and likes on Ann's post as CommActivity and ZanActivity list them, and a
 * reply sent from the comment list. setUp makes Bob, signs Ann in and has her post once; each test
 * then has the server record Bob's comment or like before the screen starts. Texts sent encoded
 * with StringUtls.stringToUtf8 show as plain text, and the stored reply is decoded with
 * utf8ToString before it is compared.
 */
package com.evnerix.du51.cart;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.cart.CommActivity;
import com.evnerix.du51.business.cart.ZanActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.utils.StringUtls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The comments on my posts, replying to one (CommActivity), and the likes on them (ZanActivity). */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {
    private StubServer server;
    private JSONObject ann;
    private JSONObject bob;
    private Object card;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        bob = Backend.user(server, "13800000002", "Bob");
        ann = Backend.signIn(server, "13800000001");
        Backend.call(server, ann, "card/into_card", "tags_id", server.db.table("circles").get(0).get("id"),
                "topic_id", server.db.table("card_tags").get(0).get("id"), "card_type", 1,
                "content", StringUtls.stringToUtf8("今天去爬山"));
        card = server.db.find("cards", "user_id", ann.get("id")).get("id");
    }

    @After
    public void tearDown() {
        Ui.closeAll();
        server.stop();
    }

    private static View row(Activity activity, int position) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // Waits until the list holds the row and has laid out its holder, so the returned view is
        // on screen and can be clicked.
        Backend.until(() -> list.getAdapter().getItemCount() > position && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aCommentOnMyPostIsListedAndTheReplyReachesIt() throws Exception {
        Backend.call(server, bob, "card/card_discuss", "card_id", card, "content", StringUtls.stringToUtf8("风景真好"));
        CommActivity comments = Ui.start(CommActivity.class);
        View row = row(comments, 0);
        // Ann has no name, so she shows as "user" plus her phone; the regex drops the "|yyyy-MM-dd
        // HH:mm" time field.
        assertEquals("|Bob|回复|风景真好|user13800000001|今天去爬山", Ui.texts(row).replaceAll("\\|\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d", ""));

        // Tapping a comment's text picks it as the one to answer, so the hint names Bob.
        row.findViewById(R.id.tv_ask_content).performClick();
        EditText reply = comments.findViewById(R.id.et_reply);
        assertEquals("回复 Bob", reply.getHint().toString());
        reply.setText("谢谢");
        comments.findViewById(R.id.tv_send_envalue).performClick();
        Backend.until(() -> "谢谢您的回复".equals(Ui.toast()));
        // Ann's only comment is the reply, addressed to Bob through to_user.
        JSONObject answer = server.db.find("discuss", "user_id", ann.get("id"));
        assertEquals("谢谢", StringUtls.utf8ToString(answer.getString("content")));
        assertEquals(bob.get("id"), answer.get("to_user"));
    }

    @Test
    public void sendWithNoCommentPickedSendsNothing() throws Exception {
        Backend.call(server, bob, "card/card_discuss", "card_id", card, "content", "nice");
        CommActivity comments = Ui.start(CommActivity.class);
        row(comments, 0);
        ((EditText) comments.findViewById(R.id.et_reply)).setText("谢谢");
        comments.findViewById(R.id.tv_send_envalue).performClick();
        // There is nothing to wait on, so a short sleep gives any request time before the count:
        // only Bob's comment.
        Thread.sleep(300);
        assertEquals(1, server.db.table("discuss").size());
    }

    @Test
    public void withNoCommentsTheEmptyViewShows() throws Exception {
        // Ann's comment on her own post is not listed, so the list stays empty.
        Backend.call(server, ann, "card/card_discuss", "card_id", card, "content", "my own");
        CommActivity comments = Ui.start(CommActivity.class);
        Backend.until(() -> Ui.screen(comments).contains("暂无数据"));
        assertEquals(0, ((RecyclerView) comments.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
    }

    @Test
    public void aLikeOnMyPostIsListed() throws Exception {
        Backend.call(server, bob, "card/give_like", "card_id", card);
        ZanActivity likes = Ui.start(ZanActivity.class);
        String row = Ui.texts(row(likes, 0));
        assertTrue(row, row.startsWith("|Bob|赞了你的帖子|user13800000001|") && row.endsWith("|今天去爬山"));
    }

    @Test
    public void aSignedOutUserIsToldToSignIn() throws Exception {
        // A user the stub server never signed in; the likes screen answers with the sign-in toast.
        Ui.signInAs(new JSONObject().fluentPut("token", "expired").fluentPut("id", "0"));
        Ui.start(ZanActivity.class);
        Backend.until(() -> "请先登录".equals(Ui.toast()));
    }
}
