/*
 * Covers the Orders tab and an order's progress on the vendor side: each tab's count, opening
 * details from a row, accepting, packaging, completing a pickup, the price breakdown and driver
 * tracking. Each test logs in first, and order rows are read, or set ahead, in servers.store so
 * that status ids can be checked after each confirmed action. confirm taps a button, accepts its
 * confirmation, waits for the dialog that reports the outcome, closes it and returns its title.
 */
package com.talvilio.vendors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.talvilio.vendors.activities.HomepageActivity;
import com.talvilio.vendors.activities.OrderDetailsActivity;
import com.talvilio.vendors.activities.OrderDetailsMoreActivity;
import com.talvilio.vendors.activities.TrackingOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The Orders tab, order details, accept, package, picked up, breakdown, tracking. */
public class OrdersTest extends AppTest {

    @Before
    public void loggedIn() {
        logIn();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private JsonObject order(int id) {
        // The order's stored row; the pickup test changes it in place before opening details.
        return servers.store.find("orders", "order_id", id);
    }

    /** The homepage, moved to the Orders tab by the dashboard's "View all". */
    private static HomepageActivity ordersTab() {
        HomepageActivity home = start(HomepageActivity.class, new Intent());
        // View all on the dashboard moves to the Orders tab; the wait covers the time before that
        // tab's views exist.
        click(home, R.id.tvViewAll);
        waitUntil(() -> home.findViewById(R.id.tlOrders) != null);
        return home;
    }

    private static TabLayout.Tab tab(Activity home, int position) {
        return ((TabLayout) home.findViewById(R.id.tlOrders)).getTabAt(position);
    }

    private static OrderDetailsActivity details(int orderId) {
        OrderDetailsActivity details = start(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderId", orderId));
        // The order number appears once the order has loaded; "" + orderId gives the id as text.
        waitUntil(() -> text(details, R.id.tvOrderNumber).equals("" + orderId));
        return details;
    }

    /** Confirms the action behind a button, then closes the dialog that reports it. */
    private static String confirm(OrderDetailsActivity details, int button) {
        click(details, button);
        AlertDialog confirmation = ShadowAlertDialog.getLatestAlertDialog();
        confirmation.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A new latest dialog means the confirmation has been replaced by the one reporting the
        // result.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != confirmation);
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        String title = shadowOf(done).getTitle().toString();
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return title;
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void ordersTabListsEachTabWithItsCount() throws Exception {
        HomepageActivity home = ordersTab();
        // Two seeded orders are pending.
        waitUntil(() -> tab(home, 0).getText().toString().equals("PENDING (2)"));
        RecyclerView list = home.findViewById(R.id.rvOrders);
        assertEquals(2, list.getAdapter().getItemCount());

        tab(home, 1).select();
        waitUntil(() -> tab(home, 1).getText().toString().equals("PRE-ORDERS (1)"));
        assertEquals("PRE-ORDERS", text(home, R.id.tvOrdersHeader));

        // Billed means status id 6 or more, counted from the store so the expected title follows
        // the seed.
        long billed = servers.store.rows("orders", o -> o.get("order_status_id").getAsInt() >= 6).size();
        tab(home, 2).select();
        waitUntil(() -> tab(home, 2).getText().toString().equals("BILLED (" + billed + ")"));
        assertEquals(billed, list.getAdapter().getItemCount());
        // Newest first: today's order 1003, its items one a line.
        list.measure(0, 0);
        // measure(0, 0) passes UNSPECIFIED in both directions; the layout then lets the layout
        // manager create the row views.
        list.layout(0, 0, 720, 1280);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("#1003", ((TextView) row.findViewById(R.id.tvOrderNumber)).getText().toString());
        assertEquals("1x Birthday cake", ((TextView) row.findViewById(R.id.tvOrderItems)).getText().toString());
        // The first billed row is the newest order, with one item per line and the total after a
        // dollar sign and a space.
        assertEquals("$ 25.40", ((TextView) row.findViewById(R.id.tvTotalPrice)).getText().toString());

        // A reply that comes after its tab was left doesn't replace the list of the tab now shown:
        // the pre-orders reply waits its turn while PENDING is chosen, then each task runs in turn.
        tab(home, 1).select();
        // The pause gives the pre-orders request time to reply before PENDING is chosen again.
        Thread.sleep(500);
        tab(home, 0).select();
        long end = System.currentTimeMillis() + 10000;
        // Runs the main looper one task at a time for up to ten seconds; at no step may the list
        // show the single pre-order, so a late reply cannot replace PENDING's two orders.
        while (list.getAdapter().getItemCount() != 2 && System.currentTimeMillis() < end) {
            assertNotEquals(1, list.getAdapter().getItemCount());
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void orderRowOpensDetailsWithCallAndWhatsApp() {
        HomepageActivity home = ordersTab();
        RecyclerView list = home.findViewById(R.id.rvOrders);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        // The first pending row is order 1001, and clicking it starts order details with that id.
        assertTrue(list.getLayoutManager().findViewByPosition(0).performClick());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(1001, opened.getIntExtra("orderId", 0));
        OrderDetailsActivity details = start(OrderDetailsActivity.class, opened);
        waitUntil(() -> text(details, R.id.tvCustomerName).equals("Nur Aisyah"));
        assertEquals("Aziz Rahman", text(details, R.id.tvDriverName));
        assertEquals("$15.50", text(details, R.id.tvTotalPrice));
        assertEquals("Delivery", text(details, R.id.tvDeliMethod));

        click(details, R.id.ivCall);
        Intent call = shadowOf(details).getNextStartedActivity();
        // The call icon opens the dialer with a tel: number, and the WhatsApp icon opens a view
        // intent for a chat link.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+6738123001", call.getDataString());
        click(details, R.id.ivWhatsappDriver);
        Intent chat = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=+6738800101", chat.getDataString());
    }

    @Test
    public void acceptingAPendingOrderOffersPackaging() {
        OrderDetailsActivity details = details(1001);
        assertTrue(shown(details, R.id.tvAcceptOrder));
        assertEquals("ORDER ACCEPTED", confirm(details, R.id.tvAcceptOrder));
        waitUntil(() -> text(details, R.id.tvStatus).equals("Accepted"));
        assertTrue(shown(details, R.id.tvPackageOrder));
        assertTrue(!shown(details, R.id.tvAcceptOrder));
        // The store keeps an accepted order as status id 2.
        assertEquals(2, order(1001).get("order_status_id").getAsInt());

        // Leaving the screen while an accept is sent shows no dialog on it afterwards.
        OrderDetailsActivity left = details(1005);
        // The confirmation is accepted and the screen left at once, before the accept's reply
        // arrives.
        click(left, R.id.tvAcceptOrder);
        AlertDialog confirmation = ShadowAlertDialog.getLatestAlertDialog();
        confirmation.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        left.onBackPressed();
        waitUntil(() -> order(1005).get("order_status_id").getAsInt() == 2);
        // After the reply has landed, the latest dialog is still the confirmation, so no result
        // dialog was shown.
        settle(500);
        assertSame(confirmation, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void packagingASelfPickupOrderMakesItReadyForPickup() {
        OrderDetailsActivity details = details(1002);
        // Order 1002 is self-pickup, so packaging goes straight to status 4 and shows the button
        // used to finish the pickup.
        assertEquals("ORDER PACKAGED", confirm(details, R.id.tvPackageOrder));
        waitUntil(() -> text(details, R.id.tvStatus).equals("Ready for pickup"));
        assertTrue(shown(details, R.id.tvTrackOrder));
        assertTrue(!shown(details, R.id.tvPackageOrder));
        assertEquals(4, order(1002).get("order_status_id").getAsInt());
    }

    @Test
    public void packagedDeliveryOrderWaitsForTheDriver() {
        OrderDetailsActivity details = details(1001);
        confirm(details, R.id.tvAcceptOrder);
        waitUntil(() -> shown(details, R.id.tvPackageOrder));
        confirm(details, R.id.tvPackageOrder);
        waitUntil(() -> text(details, R.id.tvStatus).equals("Packaged"));
        assertTrue(!shown(details, R.id.tvPackageOrder) && !shown(details, R.id.tvTrackOrder));
        // A packaged delivery order stops at status 3 with neither button, until the driver
        // collects it.
        assertEquals(3, order(1001).get("order_status_id").getAsInt());
    }

    @Test
    public void pickedUpOrderMovesToBilledAndTheDashboard() {
        // Sets 1002 to status 4 in the store, so details open on the button that completes the
        // pickup.
        order(1002).addProperty("order_status_id", 4);
        OrderDetailsActivity details = details(1002);
        assertEquals("ORDER COMPLETED", confirm(details, R.id.tvTrackOrder));
        waitUntil(() -> text(details, R.id.tvStatus).equals("Completed"));
        assertTrue(!shown(details, R.id.tvTrackOrder));

        HomepageActivity home = start(HomepageActivity.class, new Intent());
        waitUntil(() -> text(home, R.id.tvPendingOrders).equals("1"));
        // With 1002 completed, one order is left pending and today's sales take in its amount.
        assertEquals(String.format("$%.2f", 37.40), text(home, R.id.tvTodaySales));
        click(home, R.id.tvViewAll);
        waitUntil(() -> home.findViewById(R.id.tlOrders) != null);
        waitUntil(() -> tab(home, 0).getText().toString().equals("PENDING (1)"));
        // Counted again after 1002 completed, so the billed title is checked against the current
        // store.
        long billed = servers.store.rows("orders", o -> o.get("order_status_id").getAsInt() >= 6).size();
        tab(home, 2).select();
        waitUntil(() -> tab(home, 2).getText().toString().equals("BILLED (" + billed + ")"));
    }

    @Test
    public void breakdownShowsProductsAttributesFeesAndCoupon() {
        OrderDetailsActivity details = details(1005);
        click(details, R.id.btnView);
        OrderDetailsMoreActivity more = next(details, OrderDetailsMoreActivity.class);
        // 42.00 plus the 1.20 service fee plus the 3.00 delivery fee, less the 2.00 coupon
        // discount, gives the 44.20 total.
        waitUntil(() -> text(more, R.id.tvTotalPrice).equals("$44.20"));
        assertEquals("$42.00", text(more, R.id.tvTotalPriceWithoutServiceFee));
        assertEquals("$1.20", text(more, R.id.tvServiceFee));
        assertEquals("$3.00", text(more, R.id.tvDeliveryFee));
        assertEquals("BAKE2", text(more, R.id.tvCoupon));
        assertEquals("$2.00", text(more, R.id.tvDiscount));

        RecyclerView products = more.findViewById(R.id.rvProducts);
        products.measure(0, 0);
        products.layout(0, 0, 720, 1280);
        View row = products.getLayoutManager().findViewByPosition(0);
        assertEquals("Party box", ((TextView) row.findViewById(R.id.tvProduct)).getText().toString());
        RecyclerView attributes = row.findViewById(R.id.rvAttributes);
        attributes.measure(0, 0);
        attributes.layout(0, 0, 720, 400);
        // Position 1 is the second attribute line of the first product.
        View option = attributes.getLayoutManager().findViewByPosition(1);
        assertEquals("Box", ((TextView) option.findViewById(R.id.tvAttribute)).getText().toString());
        assertEquals("Gift box", ((TextView) option.findViewById(R.id.tvOption)).getText().toString());
        assertEquals("$2.00", ((TextView) option.findViewById(R.id.tvPrice)).getText().toString());
    }

    @Test
    public void trackingShowsTheDriverAndAChangingEta() {
        OrderDetailsActivity details = details(1001);
        click(details, R.id.tvDriverName);
        TrackingOrderActivity tracking = next(details, TrackingOrderActivity.class);
        waitUntil(() -> text(tracking, R.id.name).equals("Aziz Rahman"));
        assertEquals("BAA 1234", text(tracking, R.id.license));
        assertEquals("Toyota Vios", text(tracking, R.id.car_type));

        // Advancing the looper's clock by 60 seconds runs the updates the tracking screen has
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        waitUntil(() -> text(tracking, R.id.eta).matches("ETA \\d+ Min"));
        String first = text(tracking, R.id.eta);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        waitUntil(() -> !text(tracking, R.id.eta).equals(first));
        assertEquals("ETA 5 Min", first);
        // The ETA drops by one minute for each 60 seconds of looper time, from 5 to 4.
        assertEquals("ETA 4 Min", text(tracking, R.id.eta));

        // A tap on call before the driver's details have come opens the dialer with no number.
        click(details, R.id.tvDriverName);
        // Built directly and not idled or waited on, so the driver's details have not arrived when
        // call is tapped; only the dialer action is checked.
        TrackingOrderActivity early = Robolectric.buildActivity(TrackingOrderActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        early.findViewById(R.id.ivCall).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(early).getNextStartedActivity().getAction());
    }
}
