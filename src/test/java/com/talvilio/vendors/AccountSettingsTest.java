/*
 * Robolectric tests for the vendor account screens, run against the stub servers and data store
 * that AppTest provides. Each test logs in, drives the screens through taps, typing and picker
 * dialogs, then checks both the text on screen and the rows written to servers.store. Server
 * replies arrive asynchronously, so checks poll with waitUntil instead of asserting straight away.
 * The private helpers at the end read views, pick from list dialogs, press alert buttons and read
 * the bank screen's status field.
 */
package com.talvilio.vendors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;
import com.talvilio.stubs.AccountRoutes;
import com.talvilio.vendors.activities.BankAccountActivity;
import com.talvilio.vendors.activities.BankAccountNew;
import com.talvilio.vendors.activities.HomepageActivity;
import com.talvilio.vendors.activities.OpeningHoursActivity;
import com.talvilio.vendors.activities.ProfileActivity;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The Account tab's profile, opening hours and bank account. */
public class AccountSettingsTest extends AppTest {

    @Test
    public void profileIsEditedAndTheDashboardShowsIt() throws Exception {
        logIn();
        // Storage permissions are granted, and a 16x16 red PNG is written to the public Pictures
        // folder, so the image picker can find "storefront.png" by name.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "storefront.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ProfileActivity profile = start(ProfileActivity.class, new Intent());
        waitUntil(() -> text(profile, R.id.tvStoreName).equals("Harbour Bakery"));
        assertEquals("Bakery", text(profile, R.id.tvCategory));
        assertEquals("10.00", text(profile, R.id.tvMinOrder));
        assertEquals("+6737123456", text(profile, R.id.tvPhone));
        // The screen opens read-only: the update button stays hidden until edit is tapped.
        assertEquals(View.GONE, profile.findViewById(R.id.btnUpdate).getVisibility());

        click(profile, R.id.btnEdit);
        type(profile, R.id.etStoreName, "Harbour Cafe");
        type(profile, R.id.etDesc, "Coffee and cakes by the water");
        type(profile, R.id.etMinOrder, "15.00");
        pick(profile, R.id.etCategory, "Cafe");
        pick(profile, R.id.ivStorePic, "storefront.png");
        click(profile, R.id.btnUpdate);
        waitUntil(() -> "Profile updated.".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> text(profile, R.id.tvStoreName).equals("Harbour Cafe"));
        assertEquals("Cafe", text(profile, R.id.tvCategory));
        assertEquals("15.00", text(profile, R.id.tvMinOrder));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.btnEdit).getVisibility());
        JsonObject vendor = servers.store.find("vendors", "id", 1);
        // Picking "Cafe" stores category id 2 in the stub store. The uploaded picture is saved
        // under the vendor API's uploads path.
        assertEquals(2, vendor.get("vendor_category_id").getAsInt());
        assertTrue(vendor.get("profile_pic").getAsString().startsWith(servers.vendorApi.url + "uploads/"));
        screenshot(profile, "profile-edited");

        HomepageActivity home = start(HomepageActivity.class, new Intent());
        waitUntil(() -> text(home, R.id.tvMerchantName).equals("Harbour Cafe"));
        assertEquals("Coffee and cakes by the water", text(home, R.id.tvMerchantDescription));
        ImageView picture = home.findViewById(R.id.ivMerchantProfilePic);
        // Picasso's dispatcher hands finished pictures over in batches after a delay of the
        // (paused) clock.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return picture.getDrawable() != null;
        });
        screenshot(home, "home-profile-changed");
    }

    @Test
    public void aDayIsClosedAndAnotherDaysHoursChanged() throws Exception {
        logIn();
        OpeningHoursActivity hours = start(OpeningHoursActivity.class, new Intent());
        waitUntil(() -> text(hours, R.id.tvTueOpen).equals("08:00 AM"));
        SwitchButton sunday = hours.findViewById(R.id.swSunday);
        assertTrue(sunday.isChecked());

        sunday.toggle();
        // The clock is moved forward a second before the store is polled, so work the toggle
        // posted can run. Day 7 is Sunday, and its store_open becomes 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> servers.store.rows("opening_hours", row -> row.get("day").getAsInt() == 7).get(0).get("store_open").getAsInt() == 0);

        click(hours, R.id.ivTueOpen);
        // The picker is found by the fragment tag the screen gives the Tuesday opening dialog. Its
        // time is set directly on the radial layout, and then OK is pressed.
        TimePickerDialog picker = (TimePickerDialog) hours.getSupportFragmentManager().findFragmentByTag("Tuesday opening time.");
        ((RadialPickerLayout) picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker))
                .setTime(new Timepoint(10, 30));
        assertTrue(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick());
        waitUntil(() -> text(hours, R.id.tvTueOpen).equals("10:30 AM"));

        // A fresh screen must load the new values from the server, which proves they were saved
        // and not only shown.
        OpeningHoursActivity again = start(OpeningHoursActivity.class, new Intent());
        waitUntil(() -> text(again, R.id.tvTueOpen).equals("10:30 AM"));
        assertEquals("06:00 PM", text(again, R.id.tvTueClose));
        assertFalse(((SwitchButton) again.findViewById(R.id.swSunday)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.swMonday)).isChecked());
        screenshot(again, "opening-hours");

        // A day switched while the server can't be reached says so.
        servers.stop();
        ((SwitchButton) again.findViewById(R.id.swMonday)).toggle();
        waitUntil(() -> ShadowToast.showedToast("Connection error."));
    }

    @Test
    public void aNewBankAccountIsCheckedSubmittedAndPendingUntilApproved() throws Exception {
        logIn();
        BankAccountActivity bank = start(BankAccountActivity.class, new Intent());
        // allowed 0 means no bank change is pending, so the submit link opens the form.
        waitUntil(() -> text(bank, R.id.tvBank).equals("Harbour National Bank") && allowed(bank) == 0);
        assertEquals("4401234567", text(bank, R.id.tvAccNo));

        click(bank, R.id.tvSubmit);
        // A tap on the bank field while the screen's own fetch of the list is out asks for it
        // again; the list still shows each bank once.
        ActivityController<BankAccountNew> opening = Robolectric.buildActivity(BankAccountNew.class,
                shadowOf(bank).getNextStartedActivity()).create();
        opening.get().findViewById(R.id.tvBankSelect).performClick();
        BankAccountNew form = opening.start().postCreate(null).resume().visible().get();
        settle(1000);
        pick(form, R.id.tvBankSelect, "Coastal Savings Bank");
        assertEquals(2, ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
        type(form, R.id.etAccName, "Harbour Bakery Sdn");
        type(form, R.id.etAccNum, "1234567890");
        click(form, R.id.btnSubmit);
        // A 10-digit number is rejected by a dialog before anything is sent. The store still holds
        // a single bank account row afterwards.
        assertTrue(message().contains("please enter a 12 digits account number"));
        button(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(servers.store.rowsOf("bank_accounts", 1).size() == 1);

        type(form, R.id.etAccNum, "123456789012");
        click(form, R.id.btnSubmit);
        // With 12 digits the confirmation dialog appears, and its positive button submits the
        // change.
        button(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> message().startsWith("We have received your updated bank information."));
        button(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(form.isFinishing());

        BankAccountActivity pending = start(BankAccountActivity.class, new Intent());
        // The new row is stored with status 1 (pending), so the screen still shows the old
        // approved account.
        assertEquals(1, servers.store.rows("bank_accounts", row -> row.get("status").getAsInt() == 1).size());
        waitUntil(() -> text(pending, R.id.tvBank).equals("Harbour National Bank"));
        ShadowDialog.reset();
        click(pending, R.id.tvSubmit);
        assertTrue(message().contains("still pending approval"));
        // While the change is pending, submit only shows a message and starts no activity.
        assertEquals(null, shadowOf(pending).getNextStartedActivity());

        // Once the stub approves the change, a fresh screen shows the new bank and allowed drops
        // back to 0.
        AccountRoutes.approveBankAccounts(servers.store, 1);
        BankAccountActivity approved = start(BankAccountActivity.class, new Intent());
        waitUntil(() -> text(approved, R.id.tvBank).equals("Coastal Savings Bank") && allowed(approved) == 0);
        assertEquals("123456789012", text(approved, R.id.tvAccNo));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a picker field until its list has loaded and opened, then taps the named row. */
    private static void pick(FragmentActivity activity, int id, String item) {
        // The old dialog is cleared first, so a dialog from an earlier step can't end the wait.
        // The field is tapped repeatedly because its list may still be loading when the first tap
        // lands.
        ShadowDialog.reset();
        waitUntil(() -> {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return ShadowDialog.getLatestDialog() != null;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The picker may be a framework or an AppCompat AlertDialog, and both expose a ListView.
        // Rows are matched by their adapter item's toString, and a missing item fails the test.
        ListView list = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView()
                : ((androidx.appcompat.app.AlertDialog) dialog).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().equals(item)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(item + " is not in the list");
    }

    /**
     * Returns "" when no dialog exists, so polling with contains or startsWith keeps waiting
     * instead of throwing.
     */
    private static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? "" : String.valueOf(shadowOf((AlertDialog) dialog).getMessage());
    }

    /**
     * The assertion fails if the button had no click listener. Idling the looper runs whatever the
     * click posted.
     */
    private static void button(int which) {
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The status the screen last read (1 while a change is pending). */
    private static int allowed(BankAccountActivity activity) {
        try {
            java.lang.reflect.Field field = BankAccountActivity.class.getDeclaredField("allowed");
            field.setAccessible(true);
            return (Integer) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
