/*
 * Checks the two ways the app starts. Resolving the package's launcher intent and starting the
 * activity it names lands on the visible login screen. With a stored user, the login screen
 * finishes at once and opens the homepage.
 */
package com.talvilio.vendors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.talvilio.MainApplication;
import com.talvilio.vendors.activities.HomepageActivity;
import com.talvilio.vendors.activities.LoginActivity;

import org.junit.Test;

/** The app starts at its launcher; a stored user goes straight on to the homepage. */
public class StartTest extends AppTest {

    @SuppressWarnings("unchecked")
    @Test
    public void launcherOpensTheLoginScreen() throws Exception {
        // The test runs under the app's own MainApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.talvilio.vendors");
        // The manifest decides the first screen: the first activity resolved for the launcher
        // intent is started with that same intent, now naming its class.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = start(type, launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));

        assertEquals(LoginActivity.class, activity.getClass());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login).getVisibility());
        screenshot(activity, "first-screen");
    }

    @Test
    public void storedUserGoesStraightToTheHomepage() {
        // logIn comes before the screen starts, so LoginActivity finds the user already stored and
        // finishes straight away.
        logIn();
        LoginActivity login = start(LoginActivity.class, new Intent());

        assertTrue(login.isFinishing());
        assertNotNull(next(login, HomepageActivity.class).findViewById(R.id.tlHome));
    }
}
