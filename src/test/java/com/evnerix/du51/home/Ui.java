package com.evnerix.du51.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.testing.Screens;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;

import backend.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** What the home tests do: start screens as the app starts them, find, tap and read; other users' requests. */
final class Ui {
    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the screen through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen started last, leaving out the system's permission prompts (the queue is emptied). */
    static Intent started(Activity activity) {
        Intent last = null;
        // Drains every started intent; the one kept is the last with a component, or with an
        // action not ending in REQUEST_PERMISSIONS (&& binds before ||). Returns null when none
        // was started.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            last = next.getComponent() != null || next.getAction() != null
                    && !next.getAction().endsWith("REQUEST_PERMISSIONS") ? next : last;
        }
        return last;
    }

    /** Starts the screen the activity started last, as the app would show it next. */
    static Activity follow(Activity activity) throws ClassNotFoundException {
        Intent next = started(activity);
        // Only an intent with a component can be followed.
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    static String toast() {
        // Null when no toast has shown since the last reset.
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the view showing exactly this text (or its nearest clickable parent). */
    static void tap(View root, String text) {
        View view = Screens.find(root, text);
        if (view == null) {
            // The failure lists every text on the screen, to show what was there instead.
            throw new AssertionError("no \"" + text + "\" in " + screen(root));
        }
        Screens.tap(view);
    }

    /** Whether no dialog shows (as the loading tips that come and go with each request). */
    static boolean noDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                return false;
            }
        }
        return true;
    }

    /** All shown texts under the view, joined with "|". */
    static String screen(View view) {
        return Screens.texts(view);
    }

    /** The items a list's adapter holds (without its load-more footer). */
    static int count(RecyclerView list) {
        // getItemCount would also count the load-more footer.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Taps a button of a screen's CusNewTitleView, which gives them fixed ids: 0x100001 back,
     * 0x100002 the right text, 0x100003 the right image.
     */
    static void title(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the work the click posted on the main looper.
        idle();
    }

    static final int BACK = 0x100001;
    static final int RIGHT_TEXT = 0x100002;
    static final int RIGHT_IMAGE = 0x100003;

    /** The row of a list at the position, laid out. */
    static View row(RecyclerView list, int position) {
        // Applies pending adapter changes first, so the position exists.
        idle();
        list.scrollToPosition(position);
        // A tall fixed layout binds the row's view holder; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls the list to its end, where its footer asks for the next page. */
    static void scrollToEnd(RecyclerView list) {
        // The last adapter position, which is the footer when the list has one.
        row(list, list.getAdapter().getItemCount() - 1);
    }

    /** A pull down on the view, released far enough to refresh. */
    static void pull(View view) {
        long now = SystemClock.uptimeMillis();
        // A move of 590 px downward, with each event 10 ms after the last and the release at 100
        // ms.
        float[] ys = {10, 60, 200, 500, 600};
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, 100, ys[i], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, ys[ys.length - 1], 0));
        // A second of main-looper time lets the release animation and the refresh it starts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A post of the user in the circle, on the topic 日常, sent as the app sends it; the new card row. */
    static JSONObject post(StubServer server, JSONObject user, int circleId, String content) throws Exception {
        JSONObject answer = Backend.call(server, user, "card/into_card", "tags_id", circleId, "topic_id", topic(server, "日常"),
                "card_type", 1, "content", URLEncoder.encode(content, "UTF-8"), "images", "");
        // A refused post fails here, before the wrong card row can be read.
        if (answer.getIntValue("errcode") != 0) {
            throw new AssertionError(answer);
        }
        List<JSONObject> cards = server.db.table("cards");
        // The card just made is the last row of the table.
        return cards.get(cards.size() - 1);
    }

    static int circle(StubServer server, String title) {
        return server.db.find("circles", "title", title).getIntValue("id");
    }

    static int topic(StubServer server, String name) {
        return server.db.find("card_tags", "name", name).getIntValue("id");
    }

    private Ui() {
    }
}
