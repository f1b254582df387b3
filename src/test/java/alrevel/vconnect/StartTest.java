/*
 * Checks the splash screen's delayed hand-off twice. On a fresh install it must start nothing
 * before about three seconds have passed, and then it starts the login screen. After a login, a
 * newly built splash starts the main screen instead.
 */
package alrevel.vconnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import alrevel.vconnect.Activity.LoginActivity;
import alrevel.vconnect.Activity.MainActivity;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the launcher's splash opens the login screen, or the main screen once logged in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void splashOpensLoginOnAFreshInstallAndMainOnceLoggedIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 2900 ms is just under the delay, so nothing may have started yet. The next 200 ms bring
        // the total to 3100 ms, past it.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        next(splash, LoginActivity.class);

        // Logging in before the second splash is built gives that splash the stored login when it
        // decides where to go.
        login("asha", "Asha@123");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        next(splash, MainActivity.class);
    }
}
