/*
 * Drives signup across four screens. The login screen leads to phone entry, a valid number leads
 * to the code screen, and the code from the SMS log opens the registration form. A registered
 * store can then log in and reach the homepage. Each test starts its screen fresh and checks
 * toasts, started intents and the rows kept by servers.store. fillForm, pick and rows work on
 * RegisterActivity, whose list fields only fill their lists some time after a first tap, so pick
 * polls the loaded array by reflection before it chooses a row.
 */
package com.talvilio.vendors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.talvilio.vendors.activities.HomepageActivity;
import com.talvilio.vendors.activities.LoginActivity;
import com.talvilio.vendors.activities.RegisterActivity;
import com.talvilio.vendors.activities.VerificationActivity;
import com.talvilio.vendors.activities.VerificationCompleted;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** Signing up with a phone number, its SMS code and the registration form. */
public class SignupTest extends AppTest {

    @Test
    public void phoneNumberIsCheckedBeforeTheCodeIsSent() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.llSignup);
        VerificationActivity verification = next(login, VerificationActivity.class);

        // A three-digit number is refused with a toast, and no screen is started.
        type(verification, R.id.phoneNumber, "123");
        click(verification, R.id.send_code);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Invalid phone number!"));
        assertNull(shadowOf(verification).getNextStartedActivity());

        // Seven digits pass, and the code screen receives them with +673 in front: 7123456 becomes
        // +6737123456.
        type(verification, R.id.phoneNumber, "7123456");
        click(verification, R.id.send_code);
        VerificationCompleted code = next(verification, VerificationCompleted.class);
        assertEquals("+6737123456", code.getIntent().getStringExtra("phone_number"));

        // Back from the phone screen starts the login screen as a new activity.
        click(verification, R.id.ivBack);
        assertEquals(LoginActivity.class.getName(), shadowOf(verification).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyTheSentCodeOpensTheRegistration() {
        VerificationCompleted screen = start(VerificationCompleted.class,
                new Intent().putExtra("phone_number", "+6737123456"));
        // The last entry logged under PhoneAuthProvider holds the SMS text, which ends in the
        // code.
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("PhoneAuthProvider");
        String message = sms.get(sms.size() - 1).msg;
        assertTrue(message.startsWith("SMS to +6737123456: "));
        // The code is taken as the message's last six characters.
        String code = message.substring(message.length() - 6);

        // The wrong code is chosen so that it always differs from the sent one: 000000, or 111111
        // when the sent code is itself 000000.
        type(screen, R.id.ver1, code.equals("000000") ? "111111" : "000000");
        click(screen, R.id.verify);
        // The check answers later, so the test waits for its toast before asserting that nothing
        // started.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid verification code.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        type(screen, R.id.ver1, code);
        click(screen, R.id.verify);
        // Only the matching code finishes this screen and opens the registration form.
        waitUntil(screen::isFinishing);
        assertNotNull(next(screen, RegisterActivity.class).findViewById(R.id.btnRegister));
    }

    @Test
    public void newStoreRegistersWithAPictureAndLogsIn() throws Exception {
        RegisterActivity register = start(RegisterActivity.class, new Intent());
        // A first tap asks for the storage permissions; once they are granted, the picker opens.
        click(register, R.id.ivStorePic);
        // The tap asks for both storage permissions in one request; fillForm later grants the same
        // two.
        assertEquals(2, shadowOf(register).getLastRequestedPermission().requestedPermissions.length);
        // A form sent with a field missing is refused, and Register can be tapped again.
        click(register, R.id.btnRegister);
        // With nothing filled in, the bank check is the one whose message is shown.
        assertEquals("Please select a bank first.", ShadowToast.getTextOfLatestToast());
        assertTrue(register.findViewById(R.id.btnRegister).isEnabled());
        // Two taps on a list field before its list has come ask for it twice; it lists each once.
        click(register, R.id.tvStoreCateSelect);
        click(register, R.id.tvStoreCateSelect);
        click(register, R.id.tvBankSelect);
        click(register, R.id.tvBankSelect);
        // After the lists arrive, each holds its entries once, so the doubled taps did not double
        // the rows: 4 categories and 2 banks.
        settle(1000);
        assertEquals(4, rows(register, R.id.tvStoreCateSelect));
        assertEquals(2, rows(register, R.id.tvBankSelect));
        fillForm(register, "northcafe", "hi@northcafe.test", "7654321");
        click(register, R.id.btnRegister);
        // The form goes to the local server, and the test waits for the success toast.
        waitUntil(() -> "Registration Success.".equals(ShadowToast.getTextOfLatestToast()));

        // The new vendor gets id 2, and row 1 picked in the category list is stored as category id
        // 2.
        JsonObject vendor = servers.store.find("vendors", "id", 2);
        assertEquals("North Cafe", vendor.get("store_name").getAsString());
        assertEquals(2, vendor.get("vendor_category_id").getAsInt());
        // The picture is uploaded, and the vendor keeps the uploaded file's URL on the local
        // server.
        assertTrue(vendor.get("profile_pic").getAsString().startsWith("http://localhost:8585/uploads/"));
        JsonObject account = servers.store.rowsOf("bank_accounts", 2).get(0);
        // Row 1 of the bank list is stored as bank id 2, beside the account number typed into the
        // form.
        assertEquals(2, account.get("bank_id").getAsInt());
        assertEquals("001234567890", account.get("bank_account_number").getAsString());

        click(register, R.id.ivBack);
        assertTrue(register.isFinishing());
        // A fresh login with the new username and password reaches the homepage, which fills in
        // the store name when it loads.
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.etUsername, "northcafe");
        type(login, R.id.etPassword, "secret1");
        click(login, R.id.login);
        waitUntil(login::isFinishing);
        HomepageActivity home = next(login, HomepageActivity.class);
        TextView name = home.findViewById(R.id.tvMerchantName);
        waitUntil(() -> name.getText().toString().equals("North Cafe"));
    }

    @Test
    public void takenUsernameIsRefused() throws Exception {
        RegisterActivity register = start(RegisterActivity.class, new Intent());
        // harbourbakery is a username that already exists, so the server refuses it.
        fillForm(register, "harbourbakery", "hi@northcafe.test", "7654321");
        click(register, R.id.btnRegister);
        waitUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Username has already been taken.", ShadowToast.getTextOfLatestToast());
        // The vendors table keeps its single row, and Register is enabled again for another try.
        assertEquals(1, servers.store.table("vendors").size());
        assertTrue(register.findViewById(R.id.btnRegister).isEnabled());
    }

    /** Fills the form as a user does: fields, a category and a bank from their lists, a picture. */
    private void fillForm(RegisterActivity register, String username, String email, String phone) throws Exception {
        // A 64x64 solid-colour PNG goes into the public Pictures folder, so the picker has a file
        // to return.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "storefront.png"))) {
            Bitmap storefront = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            storefront.eraseColor(Color.rgb(200, 120, 40));
            storefront.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Once both permissions are granted, the tap opens the picker dialog instead of asking for
        // permission, and its first item is taken.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        click(register, R.id.ivStorePic);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ImageView picture = register.findViewById(R.id.ivStorePic);
        // Picasso's fit() waits for a drawn frame: let the screen's clock run on.
        waitUntil(() -> {
            // Each poll advances the main looper by 20 ms until the image view has a drawable.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return picture.getDrawable() != null;
        });

        type(register, R.id.etUsername, username);
        type(register, R.id.etEmail, email);
        type(register, R.id.etPass, "secret1");
        type(register, R.id.etConfirmPass, "secret1");
        type(register, R.id.etStoreName, "North Cafe");
        type(register, R.id.etPhNum, phone);
        type(register, R.id.etMinOdr, "5.00");
        type(register, R.id.etDes, "Coffee by the harbour");
        type(register, R.id.etRegNum, "RC-3001");
        type(register, R.id.etAccName, "North Cafe");
        type(register, R.id.etAccNum, "001234567890");
        // Row 1 is picked in each list, and the asserts below check the text that this choice puts
        // into the fields.
        pick(register, R.id.tvStoreCateSelect, "cateArray", 1);
        pick(register, R.id.tvBankSelect, "banksArray", 1);
        assertEquals("Cafe", ((TextView) register.findViewById(R.id.tvStoreCateSelect)).getText().toString());
        assertEquals("Coastal Savings Bank", ((TextView) register.findViewById(R.id.tvBankSelect)).getText().toString());
    }

    /** Taps a list field whose list has come, and counts the rows of the dialog it opens. */
    private static int rows(Activity activity, int field) {
        click(activity, field);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog is dismissed first, so it does not stay open, and the count is then read from
        // its list.
        dialog.dismiss();
        return dialog.getListView().getCount();
    }

    /** Taps a list field, waits for its list to arrive, taps again and picks the row at position. */
    private static void pick(Activity activity, int field, String loadedArray, int position) throws Exception {
        // The named field is read by reflection and is null until its list has arrived. The first
        // tap asks for the list, and the second tap opens the dialog.
        Field array = activity.getClass().getDeclaredField(loadedArray);
        array.setAccessible(true);
        click(activity, field);
        waitUntil(() -> {
            try {
                return array.get(activity) != null;
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        });
        click(activity, field);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so one is built from the adapter for that position.
        // The looper is then idled so the choice takes effect before returning.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
