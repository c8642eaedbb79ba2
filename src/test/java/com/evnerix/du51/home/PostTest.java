/*
 * Drives the post-writing screen under Robolectric against a stub server that is started fresh for
 * each test, with one signed-in user and a circle id looked up before every test. Tests open the
 * screen with compose() and fill in each part. The screens it starts for a result are run through
 * answer(), which gives their result back to the post screen. A post is sent by pressing the title
 * bar's right text and waiting for the screen to finish. Checks then read the rows the stub server
 * stored in its cards and uploads tables, the latest toast and the circle feed. The last test runs
 * the topic screen on its own and checks what it saves on leaving, under an expired token and then
 * a valid one.
 */
package com.evnerix.du51.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.cart.selectfriends.SelectFriendsActivity;
import com.evnerix.du51.business.home.circle.CircleFragment;
import com.evnerix.du51.business.home.interest.InterestActivity;
import com.evnerix.du51.business.home.post.PostActivity;
import com.evnerix.du51.business.home.post.getlinkinfoactivity.GetLinkInfoActivity;
import com.evnerix.du51.business.index.MainActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing a post (photos, emoji, topics, link, @friends, the upload) and choosing the topics one follows. */
@RunWith(RobolectricTestRunner.class)
public class PostTest {
    /**
     * A new server for each test; tearDown stops it and setUp starts the next one.
     */
    private StubServer server;
    private JSONObject me;
    /**
     * The circle's id is looked up by its title; compose() passes it as a string extra, and the
     * first test compares it with the card's tags_id.
     */
    private int circle;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Signing in and the circle lookup both need the server started on the line above, so this
        // order matters.
        me = Backend.signIn(server, "13800000001");
        circle = Ui.circle(server, "旅行日记");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A photo on the device, as the picker hands it back. */
    private static File photo() throws Exception {
        // The file must be named sea.jpg because the first test matches the upload key against a
        // name ending in sea.jpg.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sea.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes real JPEG bytes (800x600 at quality 90) rather than an empty file.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    private PostActivity compose() {
        // circleId goes as a String, not an int, together with the circle title.
        return Ui.start(PostActivity.class, new Intent(RuntimeEnvironment.getApplication(), PostActivity.class)
                .putExtra("circleId", String.valueOf(circle)).putExtra("title", "旅行日记"));
    }

    /** Runs the screen the post screen started for a result, does what the user does there, and hands its result back. */
    private static <T extends Activity> void answer(PostActivity post, Class<T> cls, Step<T> step) throws Exception {
        // Ui.started empties the started-intent queue and keeps the last one that is not a
        // permission request, so the caller must have made the post screen start a screen just
        // before; otherwise request is null.
        Intent request = Ui.started(post);
        T screen = Ui.start(cls, request);
        step.run(screen);
        // The step must end the screen, so that a result code and intent exist to hand back.
        assertTrue(screen.isFinishing());
        shadowOf(post).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /**
     * Lets the lambdas passed to answer() throw checked exceptions, such as those from
     * Backend.until.
     */
    private interface Step<T> {
        void run(T screen) throws Exception;
    }

    private static void pickTopics(InterestActivity interest, String... names) throws Exception {
        // Waits only for the first name to appear, as the sign that the topics have loaded; names
        // must not be empty, or names[0] throws.
        Backend.until(() -> Screens.find(Ui.root(interest), names[0]) != null);
        for (String name : names) {
            Ui.tap(Ui.root(interest), name);
        }
        // The right text confirms the choice; answer() then asserts that the topic screen
        // finished.
        Ui.title(interest, Ui.RIGHT_TEXT);
    }

    @Test
    public void aPostWithAPhotoTopicsAndAFriendIsUploadedSentAndShowsInTheCircleFeed() throws Exception {
        JSONObject friend = Backend.user(server, "13800000002", "user13800000002");
        // Friendship is stored in both directions, one row per side.
        server.db.insert("friends", new JSONObject().fluentPut("user_id", me.getIntValue("id")).fluentPut("friend_id", friend.getIntValue("id")));
        server.db.insert("friends", new JSONObject().fluentPut("user_id", friend.getIntValue("id")).fluentPut("friend_id", me.getIntValue("id")));
        File photo = photo();
        MainActivity main = Ui.start(MainActivity.class, null);
        RecyclerView feed = FeedsTest.page(main, CircleFragment.class).findViewById(R.id.recycle_view_list);

        PostActivity post = compose();
        post.findViewById(R.id.iv_pick_photos).performClick();
        // The picker is not run; its result is handed straight back with the photo's file Uri.
        shadowOf(post).receiveResult(Ui.started(post), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        post.findViewById(R.id.iv_emoji).performClick();
        ((EditText) post.findViewById(R.id.emojiEditText)).setText("去海边\uD83D\uDE00");
        post.findViewById(R.id.iv_circle).performClick();
        answer(post, InterestActivity.class, interest -> pickTopics(interest, "旅行", "日常"));
        // The topics were tapped as 旅行 then 日常 but are shown joined by "|" as 日常 then 旅行, so the
        // shown order is not the tap order.
        assertTrue(Ui.screen(post.findViewById(R.id.qmui_flowLayout)).contains("|日常|旅行"));
        post.findViewById(R.id.iv_at).performClick();
        answer(post, SelectFriendsActivity.class, select -> {
            ListView list = select.findViewById(R.id.dis_friendlistview);
            // Waits until the list holds exactly the one friend, then builds row 0 through the
            // adapter to press its select view.
            Backend.until(() -> list.getAdapter().getCount() == 1);
            list.getAdapter().getView(0, null, list).findViewById(R.id.dis_select).performClick();
            select.findViewById(R.id.tv_select_over).performClick();
        });

        Ui.title(post, Ui.RIGHT_TEXT);
        // The screen finishes only after the upload and the send succeed, so waiting for it marks
        // the end of the request chain.
        Backend.until(post::isFinishing);
        assertEquals("发帖成功！", Ui.toast());
        JSONObject card = server.db.table("cards").get(0);
        // The stored content goes through utf8ToString and must match the typed text, including
        // its escaped character pair, with the friend's @name appended.
        assertEquals("去海边\uD83D\uDE00@user13800000002", StringUtls.utf8ToString(card.getString("content")));
        // The names are read in stored order, so the expected list also fixes the order of the
        // topics.
        assertEquals("[日常, 旅行]", card.getJSONArray("topics").stream().map(t -> ((JSONObject) t).getString("name")).collect(java.util.stream.Collectors.toList()).toString());
        assertEquals(friend.getString("id"), card.getString("ids"));
        assertEquals(circle, card.getIntValue("tags_id"));
        String key = server.db.table("uploads").get(0).getString("key");
        assertTrue(key, key.matches("/0/userinfo/img/.*sea\\.jpg"));
        // The image URL is the base URL followed by the key without its leading slash; for
        // example, key "/0/userinfo/img/xsea.jpg" gives baseUrl()+"0/userinfo/img/xsea.jpg".
        assertEquals(server.baseUrl() + key.substring(1), card.getJSONArray("images").getJSONObject(0).getString("image_url"));
        Backend.until(() -> Ui.count(feed) == 1);
        assertTrue(Ui.screen(Ui.row(feed, 0)).contains("去海边"));
    }

    @Test
    public void aRefusedUploadSendsNoPost() throws Exception {
        // Only the token route is replaced, so every other request still reaches the normal stub
        // handlers.
        server.route("qiniu/get_token", r -> StubServer.ok(new JSONObject().fluentPut("token", "someone:else:e30=")));
        PostActivity post = compose();
        post.findViewById(R.id.iv_pick_photos).performClick();
        shadowOf(post).receiveResult(Ui.started(post), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        post.findViewById(R.id.iv_circle).performClick();
        answer(post, InterestActivity.class, interest -> pickTopics(interest, "日常"));
        Ui.title(post, Ui.RIGHT_TEXT);
        // Nothing finishes or toasts on this path, so the end is taken to be when the loading
        // dialogs have closed.
        Backend.until(Ui::noDialog);
        assertTrue(server.db.table("uploads").isEmpty());
        assertTrue(server.db.table("cards").isEmpty());
        assertTrue(!post.isFinishing());
    }

    @Test
    public void aLinkGoesWithThePostUnlessItIsRemoved() throws Exception {
        // Both runs post to the same server, so the cards pile up: index 0 is the post that kept
        // its link and index 1 the one whose link was removed.
        for (boolean remove : new boolean[]{false, true}) {
            PostActivity post = compose();
            ((EditText) post.findViewById(R.id.emojiEditText)).setText("看看这个");
            post.findViewById(R.id.iv_circle).performClick();
            answer(post, InterestActivity.class, interest -> pickTopics(interest, "电影"));
            post.findViewById(R.id.iv_link).performClick();
            answer(post, GetLinkInfoActivity.class, link -> {
                ((EditText) link.findViewById(R.id.et_shareURL)).setText(" https://movie.example/2 ");
                link.findViewById(R.id.tv_preview).performClick();
                // The preview shows the URL without the spaces typed around it.
                assertEquals("https://movie.example/2", Ui.text(Ui.root(link), R.id.tv_link));
                Ui.title(link, Ui.RIGHT_TEXT);
            });
            assertEquals("https://movie.example/2", Ui.text(Ui.root(post), R.id.tv_link));
            if (remove) {
                // The delete icon hides the whole link block, which is checked through rl_link
                // being GONE.
                post.findViewById(R.id.iv_porfile_del).performClick();
                assertEquals(View.GONE, post.findViewById(R.id.rl_link).getVisibility());
            }
            Ui.title(post, Ui.RIGHT_TEXT);
            Backend.until(post::isFinishing);
        }
        List<JSONObject> cards = server.db.table("cards");
        // A card with a link is sent as type 2 and carries href_val; without one it is type 1 and
        // href_val is empty.
        assertEquals(2, cards.get(0).getIntValue("card_type"));
        assertEquals("https://movie.example/2", cards.get(0).getString("href_val"));
        assertEquals(1, cards.get(1).getIntValue("card_type"));
        assertEquals("", cards.get(1).getString("href_val"));
    }

    @Test
    public void sendingAsksForATopicFirstAndARefusedPostKeepsItsTopicsForTheRetry() throws Exception {
        PostActivity post = compose();
        // Sending with no topic chosen opens the topic screen first, which answer() then picks up
        // as the started screen.
        Ui.title(post, Ui.RIGHT_TEXT);
        answer(post, InterestActivity.class, interest -> {
            // 音乐 is only awaited as the sign that the topics have loaded; it is not tapped.
            Backend.until(() -> Screens.find(Ui.root(interest), "音乐") != null);
            for (String name : new String[]{"日常", "情感", "交友", "美食"}) {
                Ui.tap(Ui.root(interest), name);
            }
            // The fourth tap is refused with this toast, so only three topics stay chosen.
            assertEquals("只能选择三个", Ui.toast());
            Ui.title(interest, Ui.RIGHT_TEXT);
        });

        Ui.title(post, Ui.RIGHT_TEXT);
        // With topics but no text, sending is refused with a toast; it is polled because the toast
        // may come after the click returns.
        Backend.until(() -> "请输入内容".equals(Ui.toast()));
        ((EditText) post.findViewById(R.id.emojiEditText)).setText("第二次");
        Ui.title(post, Ui.RIGHT_TEXT);
        Backend.until(post::isFinishing);
        // The retry carries the three topics kept from the first attempt.
        assertEquals(3, server.db.table("cards").get(0).getJSONArray("topics").size());
    }

    @Test
    public void goingBackFromMyTopicsSavesTheOnesIFollowUnlessTheServerRefuses() throws Exception {
        // Follows only 音乐 through the API (the id list ends with a comma) and keeps the resulting
        // card_tag_ids of the user record for comparison later.
        Backend.call(server, me, "tag/update_card_tags", "tag_ids", Ui.topic(server, "音乐") + ",");
        String music = me.getString("card_tag_ids");
        // The "params" extra HomeFragment opens the topic screen to edit the user's own topics
        // rather than to pick topics for a post.
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), InterestActivity.class).putExtra("params", "HomeFragment");
        for (String token : new String[]{"expired", me.getString("token")}) {
            // Stores the token in the app's saved settings before each run: first an expired one,
            // then the user's real one.
            SectionUtils.put(RuntimeEnvironment.getApplication(), "token", token);
            InterestActivity interest = Ui.start(InterestActivity.class, mine);
            Backend.until(() -> Screens.find(Ui.root(interest), "音乐") != null);
            // 音乐 shows as followed only when the token is valid.
            assertEquals(token.equals(me.getString("token")), Screens.find(Ui.root(interest), "音乐").isSelected());
            Ui.tap(Ui.root(interest), "美食");
            // These taps add 美食 and drop 音乐, so a successful save leaves only 美食.
            Ui.tap(Ui.root(interest), "音乐");
            // Going back is what saves the topics; the screen finishes at once, before the answer
            // arrives.
            Ui.title(interest, Ui.BACK);
            assertTrue(interest.isFinishing());
            Backend.until(() -> Ui.toast() != null);
            if (token.equals("expired")) {
                assertEquals("请先登录", Ui.toast());
                assertEquals(music, me.getString("card_tag_ids"));
                // With an expired token the server record stays at 音乐; the toast is cleared so
                // that the next run waits for a fresh one.
                ShadowToast.reset();
            }
        }
        String food = String.valueOf(Ui.topic(server, "美食"));
        assertEquals("修改兴趣标签成功", Ui.toast());
        assertEquals(food, me.getString("card_tag_ids"));
        // The server holds the bare id, while the locally saved tags keep a trailing comma; for
        // example, id 7 is stored as "7" on the server and "7," locally.
        assertEquals(food + ",", SectionUtils.get(RuntimeEnvironment.getApplication(), "InterestActivityTags", ""));
    }
}
