/*
 * Checks that logging out from the Account tab removes the stored user and opens the login screen
 * as a new, cleared task. It also checks that starting the login screen again afterwards stays
 * there. The user is written straight into the local database, the Account tab is picked on the
 * home screen's tab bar, and the base class's helpers follow the started intent.
 */
package com.talvilio.vendors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.activities.HomepageActivity;
import com.talvilio.vendors.activities.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Logging out from the Account tab. */
public class AccountTest extends AppTest {

    @Test
    public void logOutReturnsToTheLoginScreenForGood() throws Exception {
        logIn();
        HomepageActivity home = start(HomepageActivity.class, new Intent());
        ((TabLayout) home.findViewById(R.id.tlHome)).getTabAt(4).select();
        screenshot(home, "account");
        assertEquals("v0.9.1", ((TextView) home.findViewById(R.id.tvVersion)).getText().toString());

        click(home, R.id.llLogout);
        assertNull(SQLiteHelper.getInstance(RuntimeEnvironment.getApplication()).getUserData());
        Intent intent = shadowOf(home).peekNextStartedActivity();
        // Only the two task flags are masked out of the intent's flags, so any other flags the app
        // adds don't matter. Both must be set for the login screen to replace the old back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        LoginActivity login = next(home, LoginActivity.class);
        assertFalse(login.isFinishing());

        // A fresh start of the app stays on the login screen.
        LoginActivity again = start(LoginActivity.class, new Intent());
        assertFalse(again.isFinishing());
        // No next started activity means the login screen opened without forwarding to any other
        // screen.
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
