/*
 * Drives the login screen for three cases and checks both the screen and what the local SQLite
 * helper keeps afterwards. Correct seeded credentials finish the login activity, store user id "1"
 * and open a homepage that shows the merchant's name. A wrong password or empty fields leave the
 * activity open and show a toast with the refusal.
 */
package com.talvilio.vendors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.activities.HomepageActivity;
import com.talvilio.vendors.activities.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Logging in. */
public class LoginTest extends AppTest {

    @Test
    public void seededStoreLogsInToItsHomepage() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.etUsername, "harbourbakery");
        type(login, R.id.etPassword, "bread123");
        click(login, R.id.login);
        // Waiting for the login activity to finish means the reply has been handled, so the stored
        // user can be checked next.
        waitUntil(login::isFinishing);

        assertEquals("1", SQLiteHelper.getInstance(RuntimeEnvironment.getApplication()).getUserData().getUserId());
        // The merchant name is filled in after the homepage appears, so the check polls for the
        // text instead of asserting once.
        HomepageActivity home = next(login, HomepageActivity.class);
        TextView name = home.findViewById(R.id.tvMerchantName);
        waitUntil(() -> name.getText().toString().equals("Harbour Bakery"));
    }

    @Test
    public void wrongPasswordStaysOnTheLoginScreen() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.etUsername, "harbourbakery");
        type(login, R.id.etPassword, "wrong");
        click(login, R.id.login);
        waitUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Wrong username or password.", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A refused login stores no user, so getUserData gives null.
        assertNull(SQLiteHelper.getInstance(RuntimeEnvironment.getApplication()).getUserData());
    }

    @Test
    public void emptyFieldsAreRefusedByTheServer() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // Nothing is typed, so both fields go out empty and the refusal text comes back as a
        // toast.
        click(login, R.id.login);
        waitUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Insufficient information.", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }
}
