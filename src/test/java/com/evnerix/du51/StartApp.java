/*
 * Runs the app in one Robolectric test that makes no assertions. A loop of 300 steps advances the
 * main looper and grants every new permission request in full. When the activity on top starts
 * another one that resolves in the app, the loop builds that activity and follows it. Once, at
 * step 100, it taps the skip view if the launcher is still on top. print keeps the last screen
 * text, so only changes are printed.
 */
package com.evnerix.du51;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evnerix.du51.base.AppConfig;
import com.evnerix.du51.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.net.URI;
import java.time.Duration;
import java.util.Arrays;

import backend.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (see README): starts the backend stand-in where AppConfig.BASE_URL points, runs the
 * manifest's launcher activity under Robolectric, follows the screens it starts, as a user who
 * allows the permissions and on a first run taps "skip" on the guide, and prints the screen each time it changes.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final String LAUNCHER = "com.evnerix.du51.business.luncher.LuncherActivity";

    @Test
    public void start() throws Exception {
        // The stub server listens on the port of AppConfig.BASE_URL, so the app's configured host
        // reaches it unchanged.
        StubServer server = StubServer.start(URI.create(AppConfig.BASE_URL).getPort());
        if (System.getProperty("du51.qiniu_up_host") == null) {
            System.setProperty("du51.qiniu_up_host", server.baseUrl().replaceAll("^http://|/$", ""));
        }
        try {
            Class<? extends Activity> launcher = Class.forName(LAUNCHER).asSubclass(Activity.class);
            Activity top = Robolectric.buildActivity(launcher).setup().get();
            String shown = print(top, null);
            ShadowActivity.PermissionsRequest answered = null;
            // 300 steps of 50 ms simulated time come to 15 seconds of app time. The real 10 ms
            // sleep gives other threads time to post their results back to the looper.
            for (int step = 0; step < 300; step++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                shown = print(top, shown);
                ShadowActivity shadow = shadowOf(top);
                ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
                // getLastRequestedPermission keeps returning the same request. Comparing by
                // identity answers each one only once.
                if (request != null && request != answered) {
                    answered = request;
                    int[] granted = new int[request.requestedPermissions.length];
                    Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                    top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                }
                Intent next = shadow.getNextStartedActivity();
                // Only intents that resolve through the package manager are built as activities.
                // Any other intent is only printed, and the loop stays on the current activity.
                ResolveInfo target = next == null ? null : top.getPackageManager().resolveActivity(next, 0);
                if (target != null) {
                    // The new activity becomes top, so later prompts and started intents are read
                    // from it alone. The previous one is not destroyed.
                    top = Robolectric.buildActivity(Class.forName(target.activityInfo.name)
                            .asSubclass(Activity.class), next).setup().get();
                } else if (next != null) {
                    System.out.println("(started outside the app: " + next + ")");
                } else if (step == 100 && top.getClass().getName().equals(LAUNCHER)) {
                    View skip = top.findViewById(top.getResources().getIdentifier("tv_skip", "id", top.getPackageName()));
                    if (skip != null) {
                        System.out.println("(first run: tapping \"" + ((TextView) skip).getText() + "\")");
                        skip.performClick();
                    }
                }
            }
        } finally {
            // The server stops even when the launcher class is missing or a step throws.
            server.stop();
        }
    }

    /** Prints the activity on top and the texts on its screen when they differ from what was shown last. */
    private static String print(Activity activity, String shown) {
        String screen = "On top: " + activity.getClass().getName() + "\nOn screen: " + Screens.screen(activity);
        if (!screen.equals(shown)) {
            System.out.println(screen);
        }
        return screen;
    }
}
