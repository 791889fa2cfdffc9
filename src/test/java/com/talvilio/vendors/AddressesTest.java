/*
 * Drives the store's address screens against the replacement servers: the list with its delete,
 * the place search, the map picker, the add form and the edit form. Each test stores the logged-in
 * user and opens a screen. It then follows each started intent into the next screen and runs the
 * main looper until the server's reply shows up in the views. Rows are found by laying the window
 * out at a fixed size and matching their title text. Results are checked both on screen and in the
 * server store's address rows.
 */
package com.talvilio.vendors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.talvilio.vendors.addresses.AddAddressActivity;
import com.talvilio.vendors.addresses.AddressEditActivity;
import com.talvilio.vendors.addresses.AddressSearchActivity;
import com.talvilio.vendors.addresses.AddressesActivity;
import com.talvilio.vendors.addresses.MapsWithSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The store's addresses: listed and deleted; searched, picked on the map and added; edited. */
public class AddressesTest extends AppTest {

    /** The row of the list that shows the given name, once the list is laid out. */
    private static View row(Activity activity, String name) {
        // RecyclerView only creates its row views during layout, so the window is measured and
        // laid out at the same 720 by 1280 size the screenshots use; without this the list has no
        // children to search.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        // The search screen and the list screen use different list and title ids, chosen by the
        // activity's type.
        RecyclerView list = activity.findViewById(activity instanceof AddressSearchActivity ? R.id.search_recycler : R.id.rvAddresses);
        // Only rows laid out inside the 720 by 1280 window are searched, so an address scrolled
        // off-screen returns null just as a missing one does.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(activity instanceof AddressSearchActivity ? R.id.title_address : R.id.address_name);
            if (title.getText().toString().equals(name)) {
                return row;
            }
        }
        // Null is the answer for "not shown", which the tests assert after a delete.
        return null;
    }

    private static AddressesActivity openList() {
        AddressesActivity list = start(AddressesActivity.class, new Intent());
        // Waiting for the adapter lets the server's reply reach the list before any row is looked
        // up.
        waitUntil(() -> ((RecyclerView) list.findViewById(R.id.rvAddresses)).getAdapter() != null);
        return list;
    }

    /** The map under the map screen, dragged as a user would to the given point. */
    private static void drag(MapsWithSearchActivity mapScreen, double latitude, double longitude) {
        // A one-element array lets the asynchronous callback hand the map out of the lambda, which
        // can only capture effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) mapScreen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        waitUntil(() -> map[0] != null);
        // Moving the camera to the point at zoom 17 is how the test drags. Callers then wait for
        // the screen's search field to show the text for the new center.
        map[0].moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 17));
    }

    private List<JsonObject> addresses() {
        return servers.store.rowsOf("addresses", 1);
    }

    @Test
    public void listShowsTheDefaultAndDeletesAfterConfirmation() {
        logIn();
        AddressesActivity list = openList();
        // The test expects the seeded rows to include "Main shop" and "Warehouse", with "Main
        // shop" as the default.
        View main = row(list, "Main shop");
        assertEquals("Jalan Sultan, Pusat Bandar, Kianggeh", ((TextView) main.findViewById(R.id.address)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.default_lbl).getVisibility());
        assertEquals(View.GONE, row(list, "Warehouse").findViewById(R.id.default_lbl).getVisibility());
        // A row that showed the default, bound again to another address as on a scroll, shows it plain.
        RecyclerView rows = list.findViewById(R.id.rvAddresses);
        RecyclerView.ViewHolder recycled = rows.getChildViewHolder(main);
        int mainPosition = recycled.getBindingAdapterPosition();
        // Binds Main shop's holder to Warehouse's position, as a scroll would recycle it, to check
        // that the default label is hidden again and not left visible from the earlier binding.
        rows.getAdapter().bindViewHolder(recycled, rows.getChildViewHolder(row(list, "Warehouse")).getBindingAdapterPosition());
        assertEquals(View.GONE, main.findViewById(R.id.default_lbl).getVisibility());
        // Binding the holder back to its own position restores the row, so later lookups by name
        // still find "Main shop".
        rows.getAdapter().bindViewHolder(recycled, mainPosition);

        row(list, "Warehouse").findViewById(R.id.delete_btn).performClick();
        // Tapping delete shows a confirmation dialog titled with the address name; nothing is
        // deleted until its positive button is tapped.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Warehouse", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the server confirms the delete, the list screen starts again, so a started
        // activity marks the end of the delete.
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);

        assertEquals("Successfully deleted address.", ShadowToast.getTextOfLatestToast());
        // The row count goes from two, the seeded "Main shop" and "Warehouse", to one.
        assertEquals(1, addresses().size());
        AddressesActivity reopened = next(list, AddressesActivity.class);
        waitUntil(() -> ((RecyclerView) reopened.findViewById(R.id.rvAddresses)).getAdapter() != null);
        assertNotNull(row(reopened, "Main shop"));
        assertNull(row(reopened, "Warehouse"));
    }

    @Test
    public void placeFoundByNameIsPickedOnTheMapNamedAndListed() {
        logIn();
        AddressesActivity list = openList();
        click(list, R.id.tvAddAddress);
        AddressSearchActivity search = next(list, AddressSearchActivity.class);
        search.findViewById(R.id.search).requestFocus();
        // The query is typed in lower case; the result is still matched by its displayed name,
        // "Simpang 118".
        type(search, R.id.search, "simpang 118");
        waitUntil(() -> ((RecyclerView) search.findViewById(R.id.search_recycler)).getAdapter() != null);
        View result = row(search, "Simpang 118");
        assertEquals("Kiarong, Gadong B, Brunei-Muara", ((TextView) result.findViewById(R.id.address)).getText().toString());

        result.findViewById(R.id.linearLayout4).performClick();
        MapsWithSearchActivity mapScreen = next(search, MapsWithSearchActivity.class);
        drag(mapScreen, 4.9045, 114.9205);
        TextView found = mapScreen.findViewById(R.id.search);
        // The search field shows the place name found for the dragged point, so its text is the
        // signal that the lookup has finished.
        waitUntil(() -> found.getText().toString().equals("Simpang 118, Kiarong, Gadong B"));

        click(mapScreen, R.id.btnConfirm);
        AddAddressActivity add = next(mapScreen, AddAddressActivity.class);
        // The district and the address text found on the map are carried into the add form; only
        // the name is typed.
        assertEquals("Brunei-Muara", ((TextView) add.findViewById(R.id.tvDistrict)).getText().toString());
        assertEquals("Simpang 118, Kiarong, Gadong B", ((EditText) add.findViewById(R.id.etAddress)).getText().toString());
        type(add, R.id.etName, "Kiarong branch");
        click(add, R.id.btnAdd);
        waitUntil(add::isFinishing);

        // Index 2 is the third row: the new address comes after the two seeded ones.
        JsonObject saved = addresses().get(2);
        assertEquals("Kiarong branch", saved.get("name").getAsString());
        assertEquals(1, saved.get("district_id").getAsInt());
        // The saved latitude is exactly the point the map was dragged to, within 1e-9.
        assertEquals(4.9045, saved.get("latitude").getAsDouble(), 1e-9);
        // After the add screen finishes, the address list is opened again and must list the new
        // row.
        AddressesActivity listed = next(add, AddressesActivity.class);
        waitUntil(() -> ((RecyclerView) listed.findViewById(R.id.rvAddresses)).getAdapter() != null);
        assertEquals("Simpang 118, Kiarong, Gadong B",
                ((TextView) row(listed, "Kiarong branch").findViewById(R.id.address)).getText().toString());
    }

    @Test
    public void editedAddressIsShownRenamedAsTheDefault() {
        logIn();
        AddressesActivity list = openList();
        row(list, "Warehouse").performClick();
        AddressEditActivity edit = next(list, AddressEditActivity.class);
        EditText name = edit.findViewById(R.id.etName);
        // The form's fields fill in from the server, so the test waits for the name before reading
        // the other fields.
        waitUntil(() -> name.getText().toString().equals("Warehouse"));
        assertEquals("Brunei-Muara", ((TextView) edit.findViewById(R.id.tvDistrict)).getText().toString());
        CheckBox makeDefault = edit.findViewById(R.id.cbAddress);
        assertFalse(makeDefault.isChecked());

        type(edit, R.id.etName, "Cold store");
        // The check box is set directly, not clicked, so the state is known whatever its click
        // handling does.
        makeDefault.setChecked(true);
        click(edit, R.id.btnSave);
        waitUntil(edit::isFinishing);

        AddressesActivity listed = next(edit, AddressesActivity.class);
        waitUntil(() -> ((RecyclerView) listed.findViewById(R.id.rvAddresses)).getAdapter() != null);
        assertEquals(View.VISIBLE, row(listed, "Cold store").findViewById(R.id.default_lbl).getVisibility());
        assertEquals(View.GONE, row(listed, "Main shop").findViewById(R.id.default_lbl).getVisibility());
        // The row with id 2 keeps its latitude, so saving a new name and the default flag doesn't
        // move the point.
        assertEquals(4.9010, servers.store.find("addresses", "id", 2).get("latitude").getAsDouble(), 1e-9);
    }

    @Test
    public void pointOutsideEveryDistrictHasNoDelivery() {
        logIn();
        Intent intent = new Intent().putExtra("latitude", 4.9040).putExtra("longitude", 114.9200);
        // Confirm tapped before the map has a center does nothing.
        MapsWithSearchActivity loading = Robolectric.buildActivity(MapsWithSearchActivity.class, intent).create().get();
        // The activity is only created, not started or resumed, so the map has not reported a
        // center when Confirm is tapped.
        loading.findViewById(R.id.btnConfirm).performClick();
        assertNull(shadowOf(loading).getNextStartedActivity());

        // Started in full with the same intent, the map opens on the given point and looks it up.
        MapsWithSearchActivity mapScreen = start(MapsWithSearchActivity.class, intent);
        TextView found = mapScreen.findViewById(R.id.search);
        waitUntil(() -> found.getText().toString().equals("Simpang 118, Kiarong, Gadong B"));
        // The second point lies outside every district, and the field shows the no-delivery
        // message.
        drag(mapScreen, 5.6, 114.2);
        waitUntil(() -> found.getText().toString().equals("Delivery not available here."));
        // The district of the point found before doesn't go on with this one.
        click(mapScreen, R.id.btnConfirm);
        Intent confirmed = shadowOf(mapScreen).getNextStartedActivity();
        // The -1 default tells a missing extra apart from a real 0, so this checks that the screen
        // sends 0 rather than leaving the id out or keeping the first point's district.
        assertEquals(0, confirmed.getIntExtra("district_id", -1));
        assertNull(confirmed.getStringExtra("district"));
    }
}
