/*
 * Walks one product category through its life: added from the category list with weekdays and
 * opening times, found in the list, edited, and opened again to check what was saved. Screens are
 * driven through their views and followed from intent to intent, while the server store's
 * product_categories rows show what reached the server. The list is kept as an ActivityController
 * so it can be rebuilt from the intent the add screen sends back and cycled through its lifecycle.
 * The helpers find rows by binding each adapter position into a spare holder, set times through
 * the picker dialog's clock, and read texts and check states.
 */
package com.talvilio.vendors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talvilio.vendors.activities.ManageCategoryActivity;
import com.talvilio.vendors.activities.ManageEditCategoryActivity;
import com.talvilio.vendors.activities.ManageNewCategoryActivity;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Product categories listed, added and edited. */
public class CategoryTest extends AppTest {

    @Test
    public void categoryIsAddedListedAndEdited() throws Exception {
        logIn();
        // Kept as a controller rather than a plain activity so its lifecycle can be cycled later
        // to make it reload.
        ActivityController<ManageCategoryActivity> list = Robolectric.buildActivity(ManageCategoryActivity.class).setup();
        RecyclerView rows = list.get().findViewById(R.id.rvCategory);
        int seeded = servers.store.rowsOf("product_categories", 1).size();
        // The wait ends only once the adapter holds as many rows as the server has seeded, so the
        // whole list has loaded before the add button is tapped.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == seeded);

        click(list.get(), R.id.tvNewCategory);
        ManageNewCategoryActivity add = next(list.get(), ManageNewCategoryActivity.class);
        type(add, R.id.etCateName, "Sandwiches");
        tick(add, R.id.cbMon);
        tick(add, R.id.cbWed);
        tick(add, R.id.cbFri);
        // Each time field shows its picker under its own fragment tag; 17:30 is set on the 24-hour
        // clock and is later shown as 05:30 PM.
        pickTime(add, R.id.start_time, "Starting", 9, 0);
        pickTime(add, R.id.end_time, "Ending", 17, 30);
        click(add, R.id.btnSubmit);
        waitUntil(add::isFinishing);
        assertEquals("Product category added.", ShadowToast.getTextOfLatestToast());
        // The matching row object is kept, and the last checks read this same object again after
        // the edits.
        JsonObject stored = servers.store.rows("product_categories", row -> row.get("category").getAsString().equals("Sandwiches")).get(0);
        // Picked times reach the server with seconds, e.g. 9:00 becomes "09:00:00" and 17:30
        // becomes "17:30:00".
        assertEquals("09:00:00", stored.get("start_time").getAsString());
        assertEquals("17:30:00", stored.get("end_time").getAsString());

        // The new category opens the list again (CLEAR_TOP), with the new row.
        Intent back = shadowOf(add).getNextStartedActivity();
        assertEquals(ManageCategoryActivity.class.getName(), back.getComponent().getClassName());
        // The list is rebuilt from the intent the add screen started, so it loads with the new
        // row.
        list = Robolectric.buildActivity(ManageCategoryActivity.class, back).setup();
        // A new category is listed as "Available"; only the days ticked on the add form come back
        // checked.
        ManageEditCategoryActivity edit = openRow(list, "Sandwiches", "Available");
        assertEquals("09:00 AM", text(edit, R.id.start_time));
        assertEquals("05:30 PM", text(edit, R.id.end_time));
        assertTrue(checked(edit, R.id.cbMon) && checked(edit, R.id.cbWed) && checked(edit, R.id.cbFri));
        assertFalse(checked(edit, R.id.cbTue) || checked(edit, R.id.cbSun));

        type(edit, R.id.etCateName, "Deli Sandwiches");
        click(edit, R.id.rbUnavailable);
        // Ticking Wednesday again clears it, since it was checked when the form loaded.
        tick(edit, R.id.cbWed);
        click(edit, R.id.btnUpdate);
        waitUntil(edit::isFinishing);
        assertEquals("Updated.", ShadowToast.getTextOfLatestToast());

        // Back on the list, which refreshes; the category opens again as it was saved.
        list.pause().stop().restart().start().resume();
        // The renamed category is now listed with the status "Not Available".
        edit = openRow(list, "Deli Sandwiches", "Not Available");
        assertTrue(checked(edit, R.id.rbUnavailable));
        assertFalse(checked(edit, R.id.cbWed));
        assertTrue(checked(edit, R.id.cbMon) && checked(edit, R.id.cbFri));
        screenshot(edit, "category-edit");

        // Saving again without touching the radios keeps it unavailable.
        type(edit, R.id.etCateName, "Deli");
        click(edit, R.id.btnUpdate);
        waitUntil(edit::isFinishing);
        // The server stores the unavailable state as 1 in the deleted column, and the untouched
        // radios keep it at 1.
        assertEquals(1, stored.get("deleted").getAsInt());
        assertEquals("Deli", stored.get("category").getAsString());
        // Wednesday stays cleared, saved as 0 in open_wed.
        assertEquals(0, stored.get("open_wed").getAsInt());
    }

    /** Waits for the row of the category with its status, scrolls to it and taps its edit icon. */
    @SuppressWarnings("unchecked")
    private ManageEditCategoryActivity openRow(ActivityController<ManageCategoryActivity> list, String name, String status) throws Exception {
        RecyclerView rows = list.get().findViewById(R.id.rvCategory);
        // A one-element array carries the found position out of the lambda; it stays -1 until a
        // row matches.
        int[] position = {-1};
        waitUntil(() -> {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                // Every position is bound into a new holder made off-screen, so each item's texts
                // are checked, not only the rows laid out in view. View type 0 is used for all of
                // them.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, 0);
                adapter.bindViewHolder(holder, i);
                if (text(holder.itemView, R.id.tvCategory).equals(name) && text(holder.itemView, R.id.tvStatus).equals(status)) {
                    position[0] = i;
                    return true;
                }
            }
            return false;
        });
        rows.scrollToPosition(position[0]);
        // The screenshot measures and lays out the window, which is what puts the scrolled-to row
        // on screen for findViewHolderForAdapterPosition below; without a layout that call returns
        // null.
        screenshot(list.get(), "category-list");
        assertTrue(rows.findViewHolderForAdapterPosition(position[0]).itemView.findViewById(R.id.ivEdit).performClick());
        ManageEditCategoryActivity edit = next(list.get(), ManageEditCategoryActivity.class);
        // The edit form fills from the server, so the name field is the sign that it has loaded.
        waitUntil(() -> text(edit, R.id.etCateName).equals(name));
        return edit;
    }

    /** Opens a time field's picker, sets the clock's hands and taps OK. */
    private static void pickTime(AppCompatActivity activity, int field, String tag, int hour, int minute) {
        click(activity, field);
        // The picker is found by the tag it was shown under, so the tag must match the field.
        TimePickerDialog picker = (TimePickerDialog) activity.getSupportFragmentManager().findFragmentByTag(tag);
        ((RadialPickerLayout) picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker))
                .setTime(new Timepoint(hour, minute));
        // OK must accept the click, or the time is never set on the field.
        assertTrue(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick());
    }

    /** Taps a check box (which has no click listener of its own). */
    private static void tick(Activity activity, int id) {
        // performClick toggles the check box, so ticking a box that is already checked clears it.
        activity.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads a text inside a row view rather than an activity, for rows bound off-screen.
     */
    private static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }
}
