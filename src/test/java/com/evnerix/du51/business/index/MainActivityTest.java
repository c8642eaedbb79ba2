/*
 * Checks two things about MainActivity against the stub backend. First, each bottom tab leaves
 * exactly one visible fragment, of the expected type. Second, a signed-in user with the
 * InputSecretActivity flag stored is sent at once to InputSecretActivity with action vertify.
 */
package com.evnerix.du51.business.index;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evnerix.du51.business.cart.MsgFragment;
import com.evnerix.du51.business.home.HomeFragment;
import com.evnerix.du51.business.kind.KindFragment;
import com.evnerix.du51.business.mine.me.MineFragment;
import com.evnerix.du51.business.mine.set.secret.InputSecretActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.utils.SectionUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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
    public void eachTabShowsItsScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertShown(activity, HomeFragment.class);
        activity.mainBinding.tvTabFind.performClick();
        assertShown(activity, KindFragment.class);
        activity.mainBinding.tvTabMsg.performClick();
        assertShown(activity, MsgFragment.class);
        activity.mainBinding.tvTabMe.performClick();
        assertShown(activity, MineFragment.class);
    }

    @Test
    public void aSetGestureLockIsAskedForAsTheMainScreenOpens() {
        Backend.signIn(server, "13800000001");
        // The flag is stored before the activity is built, since the test expects it to be read
        // while the screen opens.
        SectionUtils.put(RuntimeEnvironment.getApplication(), "InputSecretActivity", true);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // getNextStartedActivity returns the earliest intent not yet taken, so the lock screen
        // must be the first thing MainActivity starts.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(InputSecretActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("vertify", started.getStringExtra("action"));
    }

    private static Fragment assertShown(MainActivity activity, Class<?> tab) {
        // Fragment transactions posted by a tab click only run once the looper is idled.
        shadowOf(activity.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                // A second visible fragment fails here, so at most one tab's content may show.
                assertEquals(null, shown);
                shown = fragment;
            }
        }
        // isInstance is false for null, so this also fails when no fragment is visible.
        assertTrue(tab.isInstance(shown));
        return shown;
    }
}
