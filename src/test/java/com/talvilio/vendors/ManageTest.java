/*
 * Exercises the homepage's Manage tab: posts grouped by month, products grouped by category, the
 * month and category filters, and adding, editing and deleting posts, products, attributes and
 * options. Screens are read by laying out the window and collecting the visible texts in tree
 * order, and taps go to the nearest clickable view around a text. Activities built here keep their
 * Robolectric controllers in a map, so a test can later walk an earlier activity back to the
 * foreground or recreate it. Every change is checked on screen and in the rows that servers.store
 * holds.
 */
package com.talvilio.vendors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;
import com.talvilio.vendors.activities.HomepageActivity;
import com.talvilio.vendors.activities.ManagePostActivity;
import com.talvilio.vendors.activities.NewPostActivity;
import com.talvilio.vendors.activities.ProductEditAttActivity;
import com.talvilio.vendors.activities.ProductNewEditActivity;
import com.talvilio.vendors.activities.ProductViewActivity;
import com.talvilio.vendors.fragments.ManageFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The Manage tab's posts and products, the filter, posts, products, attributes and options. */
public class ManageTest extends AppTest {

    /**
     * Set by openManage; manage() searches this activity's fragments, so every helper that reads
     * the Manage tab needs openManage to have run first.
     */
    private HomepageActivity home;
    /**
     * Only activities put here by openManage or follow have a controller, so only those can be
     * passed to returnTo or recreated; ones from next are not in the map.
     */
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /** Picasso takes its context from its provider, which a device starts from the merged manifest. */
    @Before
    public void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Starts the activity that the given one started last, keeping its controller. */
    private <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, and the assert fails the test if a different
        // screen was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // setup() runs the lifecycle up to resume, and idling the main looper then runs whatever
        // that posted.
        shadowOf(Looper.getMainLooper()).idle();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** The user comes back to an activity from the one it started. */
    private void returnTo(Activity activity) {
        // Replays the lifecycle calls Android makes on a return, so the lists that the tests
        // expect to reload on resume do so; the activity must have a controller in the map.
        controllers.get(activity).pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in and opens the homepage's Manage tab; gives the tab's view once its posts are shown. */
    private View openManage() {
        logIn();
        ActivityController<HomepageActivity> controller = Robolectric.buildActivity(HomepageActivity.class, new Intent()).setup();
        home = controller.get();
        controllers.put(home, controller);
        ((TabLayout) home.findViewById(R.id.tlHome)).getTabAt(2).select();
        // Tab index 2 is Manage. Waiting for "January 2025" means the seeded posts have arrived
        // and are shown, not just that the fragment exists.
        waitUntil(() -> manage() != null && texts(manage()).contains("January 2025"));
        return manage();
    }

    private View manage() {
        // Gives null until a ManageFragment has been added and has built its view, which is why
        // openManage polls it.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ManageFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** Lays the window out and gives every text it shows, in order. */
    private static List<String> texts(View view) {
        View root = view.getRootView();
        // Measuring and laying out the whole window at 720 by 1280 makes RecyclerViews create
        // their row views; without it the lists would have no children to read.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view is skipped together with all of its children, so texts under a
        // GONE container never appear.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and contents are collected as
        // well.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View find(View view, String text) {
        // isShown also needs every ancestor to be visible, so a matching text inside a hidden
        // parent is passed over; the first match in depth-first order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text shown, or the clickable view around it. */
    private static void tap(View root, String text) {
        // Called only for its layout side effect, so the rows exist before the search.
        texts(root);
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.isClickable()) {
            // Climbs the parents until one is clickable, as when a row's click listener sits on
            // its container rather than on the label.
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View dialog() {
        // Covers the latest dialog's title, list and buttons, so texts and tap work on it as on a
        // screen.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // button is one of the DialogInterface BUTTON_ constants; the idle runs what the click
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts a picture on the device, grants storage, taps the image view and picks the picture. */
    private static void pickPicture(Activity activity, String name) throws Exception {
        // Writes a 40 by 30 red PNG into the public Pictures folder, so the picker dialog lists it
        // under its file name.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The grant comes after a test has checked the first tap's permission request; once
        // granted, the tap opens the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity, R.id.ivUploadImage);
        ShadowAlertDialog picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Picks the item whose text is the file name; indexOf gives -1 if the picture is not
        // listed.
        picker.clickOnItem(Arrays.asList(picker.getItems()).indexOf(name));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject row(String table, String field, String value) {
        // Returns the first row in servers.store.rowsOf(table, 1) whose field, read as a string,
        // equals the value, and null when none does, which the delete checks rely on.
        for (JsonObject row : servers.store.rowsOf(table, 1)) {
            if (row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void postsByMonthAndProductsByCategory() throws Exception {
        View manage = openManage();
        List<String> posts = texts(manage);
        // The header comes first because collect visits the views in tree order.
        assertEquals("MANAGE POSTS", posts.get(0));
        assertTrue(posts.toString(), posts.containsAll(Arrays.asList("February 2025", "Fresh croissants every morning",
                "January 2025", "Closed for the holiday on Friday", "Our new rye loaf is out of the oven")));
        // Month headings are newest first, so February comes before January.
        assertTrue(posts.indexOf("February 2025") < posts.indexOf("January 2025"));
        // The posts tab shows no category headings.
        assertFalse(posts.contains("Breads"));

        ((TabLayout) manage.findViewById(R.id.tlManage)).getTabAt(1).select();
        // Switching to tab 1 loads the products asynchronously, so the wait is for the first
        // category heading.
        waitUntil(() -> texts(manage).contains("Breads"));
        List<String> products = texts(manage);
        assertEquals("MANAGE PRODUCTS", products.get(0));
        // From the first category to the end, the texts must be exactly each category followed by
        // its own products.
        assertEquals(Arrays.asList("Breads", "Sourdough Loaf", "Baguette", "Pastries", "Croissant"),
                products.subList(products.indexOf("Breads"), products.size()));
        assertFalse(products.contains("January 2025"));
        screenshot(home, "manage-products");

        // The tap reaches the tile's clickable view, which opens the product screen.
        tap(manage, "Baguette");
        ProductViewActivity view = next(home, ProductViewActivity.class);
        waitUntil(() -> text(view, R.id.tvName).equals("Baguette"));
    }

    @Test
    public void filterNarrowsEachTabAndNoneClearsIt() {
        View manage = openManage();
        click(home, R.id.btnFilterPost);
        // The month dialog lists a title, None, then the months newest first.
        assertEquals(Arrays.asList("Filter by Month", "None", "February 2025", "January 2025"), texts(dialog()));
        tap(dialog(), "January 2025");
        // Choosing a month hides the other month's posts, and the dialog closes by itself.
        waitUntil(() -> !texts(manage).contains("February 2025"));
        assertTrue(texts(manage).contains("Closed for the holiday on Friday"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(home, R.id.btnFilterPost);
        // None removes the filter, so both months come back.
        tap(dialog(), "None");
        waitUntil(() -> texts(manage).contains("February 2025"));
        assertTrue(texts(manage).contains("January 2025"));

        ((TabLayout) manage.findViewById(R.id.tlManage)).getTabAt(1).select();
        waitUntil(() -> texts(manage).contains("Breads"));
        click(home, R.id.btnFilterProduct);
        // The products tab has its own filter button and dialog, listing categories in the order
        // the tab shows them.
        assertEquals(Arrays.asList("Filter by Category", "None", "Breads", "Pastries"), texts(dialog()));
        tap(dialog(), "Pastries");
        waitUntil(() -> !texts(manage).contains("Breads"));
        assertTrue(texts(manage).contains("Croissant"));
        click(home, R.id.btnFilterProduct);
        tap(dialog(), "None");
        waitUntil(() -> texts(manage).contains("Breads"));
    }

    @Test
    public void aTabSwitchShowsThatTabUnfilteredOnReturnToo() {
        // Filters posts, switches to products, then leaves and comes back: the tab shown on return
        // must be products, unfiltered.
        View manage = openManage();
        click(home, R.id.btnFilterPost);
        tap(dialog(), "January 2025");
        waitUntil(() -> !texts(manage).contains("February 2025"));
        ((TabLayout) manage.findViewById(R.id.tlManage)).getTabAt(1).select();
        waitUntil(() -> texts(manage).contains("Breads"));

        tap(manage, "Baguette");
        next(home, ProductViewActivity.class);
        RecyclerView list = manage.findViewById(R.id.rvManage);
        RecyclerView.Adapter<?> shown = list.getAdapter();
        returnTo(home);
        // A different adapter object shows the list was rebuilt on return rather than kept as it
        // was.
        waitUntil(() -> list.getAdapter() != shown);
        assertTrue(texts(manage).containsAll(Arrays.asList("Breads", "Baguette", "Pastries")));
    }

    @Test
    public void newPostWithAPicture() throws Exception {
        View manage = openManage();
        click(home, R.id.btnNewPost);
        NewPostActivity post = next(home, NewPostActivity.class);

        // A first run has no storage permission: tapping the picture asks for it.
        click(post, R.id.ivUploadImage);
        // getLastRequestedPermission holds the requestPermissions call made by the tap.
        assertTrue(Arrays.asList(shadowOf(post).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_EXTERNAL_STORAGE));

        pickPicture(post, "loaf.png");
        type(post, R.id.etCaption, "Warm loaves at noon");
        click(post, R.id.btnSubmitPost);
        waitUntil(post::isFinishing);
        assertEquals("Post added!", ShadowToast.getTextOfLatestToast());

        JsonObject stored = row("posts", "content", "Warm loaves at noon");
        // The picture column holds an address under the vendor API's uploads path, so the picked
        // file was sent and its address stored.
        assertTrue(stored.get("picture").getAsString().startsWith(servers.vendorApi.url + "uploads/"));
        // Three seeded posts plus the new one.
        assertEquals(4, servers.store.rowsOf("posts", 1).size());

        // Back on the tab, the post shows under this month.
        String month = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", java.util.Locale.ENGLISH));
        // A post made now falls under today's month, written in English as the headings are, such
        // as "January 2025".
        returnTo(home);
        waitUntil(() -> texts(manage()).contains(month));
        List<String> texts = texts(manage());
        // The new post is the first text after its month heading, so it is listed first in that
        // month.
        assertEquals("Warm loaves at noon", texts.get(texts.indexOf(month) + 1));
    }

    @Test
    public void viewEditAndDeleteAPost() {
        View manage = openManage();
        tap(manage, "Closed for the holiday on Friday");
        ManagePostActivity post = next(home, ManagePostActivity.class);
        waitUntil(() -> text(post, R.id.tvCaption).equals("Closed for the holiday on Friday"));
        // The date and time are shown in yyyy-MM-dd HH:mm:ss form.
        assertEquals("2025-01-28 17:05:00", text(post, R.id.tvDateTime));

        click(post, R.id.btnEdit);
        assertEquals(View.VISIBLE, post.findViewById(R.id.etCaption).getVisibility());
        // A confirmation closed without Yes leaves Update and Delete usable.
        click(post, R.id.btnUpdate);
        ShadowDialog.getLatestDialog().cancel();
        click(post, R.id.btnDelete);
        ShadowDialog.getLatestDialog().cancel();
        // A cancelled confirmation must not leave either button disabled.
        assertTrue(post.findViewById(R.id.btnUpdate).isEnabled() && post.findViewById(R.id.btnDelete).isEnabled());
        type(post, R.id.etCaption, "Open as usual on Friday");
        click(post, R.id.btnUpdate);
        // Only the positive button sends the update; on success the caption shows the new text and
        // the edit field hides again.
        press(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> text(post, R.id.tvCaption).equals("Open as usual on Friday"));
        assertEquals("Successfully updated post caption.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, post.findViewById(R.id.etCaption).getVisibility());
        assertNotNull(row("posts", "content", "Open as usual on Friday"));

        click(post, R.id.btnEdit);
        click(post, R.id.btnDelete);
        press(DialogInterface.BUTTON_POSITIVE);
        waitUntil(post::isFinishing);
        assertEquals("Successfully deleted post.", ShadowToast.getTextOfLatestToast());
        assertNull(row("posts", "content", "Open as usual on Friday"));
        // Three seeded posts, less the deleted one.
        assertEquals(2, servers.store.rowsOf("posts", 1).size());
    }

    /** Opens the Products tab and the new-product screen. */
    private ProductNewEditActivity newProduct() {
        View manage = openManage();
        ((TabLayout) manage.findViewById(R.id.tlManage)).getTabAt(1).select();
        waitUntil(() -> texts(manage).contains("Breads"));
        click(home, R.id.btnNewProduct);
        // Each test that calls this gets its own fresh homepage through openManage.
        return next(home, ProductNewEditActivity.class);
    }

    @Test
    public void addAProductWithAPictureInACategory() throws Exception {
        ProductNewEditActivity add = newProduct();
        // A first run has no storage permission: tapping the picture asks for it.
        click(add, R.id.ivUploadImage);
        assertTrue(Arrays.asList(shadowOf(add).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        pickPicture(add, "bun.png");
        type(add, R.id.etName, "Cinnamon Bun");
        type(add, R.id.etDesc, "Sticky and sweet");
        type(add, R.id.etPrice, "3.75");
        click(add, R.id.tvCategory);
        // The category picker is an AppCompat dialog, not a framework one, so its list is read
        // through that class.
        ListView categories = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Pastries", categories.getAdapter().getItem(1));
        // Index 1 is Pastries, since Breads is first, so position 1 and id 1 select it.
        categories.performItemClick(null, 1, 1);
        assertEquals("Pastries", text(add, R.id.tvCategory));
        click(add, R.id.btnSubmit);
        waitUntil(add::isFinishing);
        assertEquals("Product added!", ShadowToast.getTextOfLatestToast());

        JsonObject stored = row("products", "name", "Cinnamon Bun");
        // The store keeps Pastries under category id 2.
        assertEquals(2, stored.get("product_category_id").getAsInt());
        assertEquals(3.75, stored.get("price").getAsDouble(), 0.001);
        // A new product is stored as available (1) although the test sets no availability.
        assertEquals(1, stored.get("availability").getAsInt());
        assertTrue(stored.get("picture").getAsString().startsWith(servers.vendorApi.url + "uploads/"));

        returnTo(home);
        waitUntil(() -> texts(manage()).contains("Cinnamon Bun"));
        List<String> texts = texts(manage());
        // The new product is listed right after Croissant, the last product under Pastries.
        assertEquals(texts.indexOf("Croissant") + 1, texts.indexOf("Cinnamon Bun"));
    }

    /** Opens the view of the seeded Croissant from its tile. */
    private ProductViewActivity croissant() {
        View manage = openManage();
        ((TabLayout) manage.findViewById(R.id.tlManage)).getTabAt(1).select();
        waitUntil(() -> texts(manage).contains("Croissant"));
        tap(manage, "Croissant");
        // follow rather than next keeps this activity's controller, so the edit test can return to
        // it.
        ProductViewActivity view = follow(home, ProductViewActivity.class);
        waitUntil(() -> text(view, R.id.tvName).equals("Croissant"));
        return view;
    }

    @Test
    public void viewAndDeleteAProduct() throws Exception {
        ProductViewActivity view = croissant();
        assertEquals("All-butter croissant", text(view, R.id.tvDes));
        // The expected price goes through String.format with the default locale, as the shown
        // price does.
        assertEquals(String.format("$%.2f", 2.8), text(view, R.id.tvPrice));
        // The seeded Croissant is unavailable, which the edit test keeps.
        assertEquals("Not Available", text(view, R.id.tvStatus));
        assertEquals("Pastries", text(view, R.id.tvCat));
        screenshot(view, "manage-product-view");

        // A confirmation closed without Proceed leaves Delete usable.
        click(view, R.id.btnDelete);
        ShadowDialog.getLatestDialog().cancel();
        // Cancelling the confirmation must leave Delete enabled.
        assertTrue(view.findViewById(R.id.btnDelete).isEnabled());

        click(view, R.id.btnDelete);
        press(DialogInterface.BUTTON_POSITIVE);
        waitUntil(view::isFinishing);
        assertEquals("Product deleted.", ShadowToast.getTextOfLatestToast());
        assertNull(row("products", "name", "Croissant"));
        // Three seeded products (Sourdough Loaf, Baguette, Croissant), less the deleted one.
        assertEquals(2, servers.store.rowsOf("products", 1).size());
    }

    @Test
    public void editAProductAndItsPicture() throws Exception {
        ProductViewActivity view = croissant();
        click(view, R.id.btnEditProductDetails);
        ProductNewEditActivity edit = next(view, ProductNewEditActivity.class);
        waitUntil(() -> text(edit, R.id.etName).equals("Croissant"));
        assertEquals("EDIT PRODUCT", text(edit, R.id.tvHeader));
        assertTrue(((android.widget.RadioButton) edit.findViewById(R.id.rbUnavailable)).isChecked());

        // Saving details without touching the radios keeps the product unavailable.
        type(edit, R.id.etName, "Butter Croissant");
        pickPicture(edit, "croissant.png");
        click(edit, R.id.btnSubmit);
        // Submit asks for confirmation first; because a picture was picked, the toast reports the
        // photo update.
        press(DialogInterface.BUTTON_POSITIVE);
        waitUntil(edit::isFinishing);
        assertEquals("Product photo updated!", ShadowToast.getTextOfLatestToast());

        JsonObject stored = row("products", "name", "Butter Croissant");
        // availability 0 matches the Unavailable radio that was left checked.
        assertEquals(0, stored.get("availability").getAsInt());
        assertTrue(stored.get("picture").getAsString().startsWith(servers.vendorApi.url + "uploads/"));

        // Works because croissant() opened the view with follow, which keeps its controller.
        returnTo(view);
        waitUntil(() -> text(view, R.id.tvName).equals("Butter Croissant"));
        assertEquals("Not Available", text(view, R.id.tvStatus));
    }

    @Test
    public void attributesAndOptions() throws Exception {
        ProductViewActivity view = croissant();
        click(view, R.id.btnEditProductAtt);
        // follow keeps the controller, so this screen can be recreated below.
        ProductEditAttActivity first = follow(view, ProductEditAttActivity.class);

        click(first, R.id.tvNewAttribute);
        assertEquals("NEW ATTRIBUTE", ((TextView) dialog().findViewById(R.id.tvTitle)).getText().toString());
        ((TextView) dialog().findViewById(R.id.etOptName)).setText("Filling");
        // The attribute dialog shares the option layout's name field and its btnUpdate saves it.
        dialog().findViewById(R.id.btnUpdate).performClick();
        waitUntil(() -> texts(first.findViewById(R.id.rvPrAtt)).contains("Filling"));

        // Dialogs shown when the screen is recreated, as on a rotation, close without a crash.
        tap(first.findViewById(R.id.rvPrAtt), "+ NEW OPTION");
        click(first, R.id.tvNewAttribute);
        ActivityController<?> controller = controllers.get(first);
        // recreate builds a new activity instance; the old one, first, must not be used after
        // this.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ProductEditAttActivity atts = (ProductEditAttActivity) controller.get();
        // The new instance is mapped to the same controller so later lifecycle calls still reach
        // it.
        controllers.put(atts, controller);
        // No DialogFragment is brought back in the recreated screen.
        assertTrue(atts.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment));
        waitUntil(() -> texts(atts.findViewById(R.id.rvPrAtt)).contains("Filling"));

        // A price that is not a number is refused, and the dialog stays open.
        tap(atts.findViewById(R.id.rvPrAtt), "+ NEW OPTION");
        ((TextView) dialog().findViewById(R.id.etPrice)).setText("");
        // An empty price fails as a number and gets a toast, and the dialog stays open; ivBack
        // then closes it without saving.
        dialog().findViewById(R.id.btnUpdate).performClick();
        assertEquals("Please enter a valid price.", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        dialog().findViewById(R.id.ivBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Adds two options, checking each dialog's title before filling in the name and price.
        for (String[] option : new String[][]{{"Chocolate", "0.50"}, {"Almond", "0.80"}}) {
            tap(atts.findViewById(R.id.rvPrAtt), "+ NEW OPTION");
            assertEquals("NEW OPTION", ((TextView) dialog().findViewById(R.id.tvTitle)).getText().toString());
            ((TextView) dialog().findViewById(R.id.etOptName)).setText(option[0]);
            ((TextView) dialog().findViewById(R.id.etPrice)).setText(option[1]);
            dialog().findViewById(R.id.btnUpdate).performClick();
            waitUntil(() -> texts(atts.findViewById(R.id.rvPrAtt)).contains(option[0]));
        }

        // Edit the second option: unavailable, and a new price.
        ViewGroup options = (ViewGroup) find(atts.findViewById(R.id.rvPrAtt), "Almond").getParent();
        // The parent of the Almond label is that option's row, so this ivEdit belongs to Almond
        // and not to Chocolate.
        options.findViewById(R.id.ivEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("EDIT OPTION", ((TextView) dialog().findViewById(R.id.tvTitle)).getText().toString());
        ((TextView) dialog().findViewById(R.id.etPrice)).setText("1.00");
        dialog().findViewById(R.id.rbUnavailable).performClick();
        dialog().findViewById(R.id.btnUpdate).performClick();
        waitUntil(() -> texts(atts.findViewById(R.id.rvPrAtt)).contains("Not Available"));
        List<String> rows = texts(atts.findViewById(R.id.rvPrAtt));
        // Rows read as the attribute's name and status, then each option's name, price and status,
        // then the add link; prices use the default locale's format.
        assertEquals(Arrays.asList("Filling", "Available", "Chocolate", String.format("$%.2f", 0.5), "Available",
                "Almond", String.format("$%.2f", 1.0), "Not Available", "+ NEW OPTION"), rows);
        screenshot(atts, "manage-attributes");

        // Rename the attribute.
        atts.findViewById(R.id.ivEditAtt).performClick();
        // With a single attribute, findViewById reaches its edit icon, and the dialog opens
        // holding the current name.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Filling", ((TextView) dialog().findViewById(R.id.etOptName)).getText().toString());
        ((TextView) dialog().findViewById(R.id.etOptName)).setText("Fillings");
        dialog().findViewById(R.id.btnUpdate).performClick();
        waitUntil(() -> texts(atts.findViewById(R.id.rvPrAtt)).contains("Fillings"));

        // The product's view lists them read-only.
        atts.finish();
        // Finishing the attributes screen and resuming the view makes it reload its list with the
        // renamed attribute and options.
        returnTo(view);
        waitUntil(() -> texts(view.findViewById(R.id.rvPrAtt)).contains("Almond"));
        // The product view lists the options without the add-option link.
        assertEquals(View.GONE, view.findViewById(R.id.rvPrAtt).findViewById(R.id.tvNewOption).getVisibility());
    }
}
