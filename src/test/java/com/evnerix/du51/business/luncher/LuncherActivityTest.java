/*
 * Drives LuncherActivity through two kinds of run. On a first run, two guide pages show, and
 * either skip or the enter button opens MainActivity and finishes the launcher. On a returning
 * user's run, the launcher loads the stored user id, checks the host and asks for permissions,
 * then opens MainActivity after a delay. assertMainStarted consumes the next started intent.
 */
package com.evnerix.du51.business.luncher;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;

import com.evnerix.du51.R;
import com.evnerix.du51.base.AppConfig;
import com.evnerix.du51.business.index.MainActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.utils.SectionUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LuncherActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstRunShowsTheTwoGuidePagesAndSkipLeadsToTheMainScreen() {
        LuncherActivity activity = Robolectric.setupActivity(LuncherActivity.class);
        // setupActivity runs create through resume, so the pager's adapter is already set.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.luncher_viewpager)).getAdapter().getCount());
        activity.findViewById(R.id.tv_skip).performClick();
        assertMainStarted(activity);
        // The default passed is true, so false can only come from a stored value.
        assertFalse((boolean) SectionUtils.get(activity, "isFirst", true));
    }

    @Test
    public void theGuidesEnterButtonLeadsToTheMainScreen() {
        LuncherActivity activity = Robolectric.setupActivity(LuncherActivity.class);
        activity.findViewById(R.id.btn_into).performClick();
        assertMainStarted(activity);
    }

    @Test
    public void aReturningUserSeesTheSplashIsAskedForPermissionsAndReachesTheMainScreen() throws Exception {
        // Stored before the activity is built, so the launcher finds them when it starts. isFirst
        // false skips the guide, and user_id is expected in AppConfig.userId.
        SectionUtils.put(RuntimeEnvironment.getApplication(), "isFirst", false);
        SectionUtils.put(RuntimeEnvironment.getApplication(), "user_id", "42");
        AppConfig.BASE_URL = server.baseUrl().replace("127.0.0.1", "localhost");
        LuncherActivity activity = Robolectric.setupActivity(LuncherActivity.class);
        // No launcher_content view means the guide layout was never inflated.
        assertNull(activity.findViewById(R.id.launcher_content));
        assertEquals("42", AppConfig.userId);
        ShadowActivity shadow = shadowOf(activity);
        // The host check is expected to be done by the time the permission prompt shows, so
        // BASE_URL is checked only after waiting for the prompt.
        Backend.until(() -> shadow.getLastRequestedPermission() != null);
        assertEquals(server.baseUrl(), AppConfig.BASE_URL);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // The grant array below answers the three permissions in order. Fine location is the third
        // and is granted, while the second is denied.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[2]);
        // Takes any intent started before the answer, so the later null check sees only what
        // follows it.
        shadow.getNextStartedActivity();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        // 1900 ms of simulated time start nothing, while 200 ms more start MainActivity. It is
        // therefore started between 1.9 and 2.1 seconds after the answer, despite the denied
        // permission.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadow.getNextStartedActivity());
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertMainStarted(activity);
    }

    private static void assertMainStarted(LuncherActivity activity) {
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
