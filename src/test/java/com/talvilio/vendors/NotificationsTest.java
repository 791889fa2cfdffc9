/*
 * Checks three things for notifications: the homepage bell shows the unread icon until the
 * notifications list has been opened, the list sorts notifications into today, this week, last
 * week and previous sections with rows that open their order, and the homepage registers for push
 * so that the same token ends up in preferences, on the server's vendor row and with the push
 * service.
 */
package com.talvilio.vendors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talvilio.vendors.activities.HomepageActivity;
import com.talvilio.vendors.activities.NotificationsActivity;
import com.talvilio.vendors.activities.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The homepage's bell, the notifications list and push registration. */
public class NotificationsTest extends AppTest {

    private static boolean shown(android.app.Activity activity, int id) {
        // Only VISIBLE counts; INVISIBLE and GONE are both not shown.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void bellShowsUnreadUntilTheListIsOpened() {
        logIn();
        ActivityController<HomepageActivity> controller = Robolectric.buildActivity(HomepageActivity.class).setup();
        HomepageActivity home = controller.get();
        // The unread state comes from a request, so the test waits for the icon before checking
        // the other one is hidden.
        waitUntil(() -> shown(home, R.id.ivNotiOn));
        assertFalse(shown(home, R.id.ivNotiOff));

        click(home, R.id.ivNotiOn);
        NotificationsActivity list = next(home, NotificationsActivity.class);
        waitUntil(() -> shown(list, R.id.tvToday));

        list.finish();
        // Pausing and resuming the homepage makes it check again, now with nothing unread.
        controller.pause().resume();
        waitUntil(() -> shown(home, R.id.ivNotiOff));
        assertFalse(shown(home, R.id.ivNotiOn));
    }

    @Test
    public void listFilesNotificationsByDateAndOpensTheirOrder() throws Exception {
        logIn();
        NotificationsActivity list = start(NotificationsActivity.class, new Intent());
        waitUntil(() -> shown(list, R.id.tvPrev));
        screenshot(list, "notifications");

        RecyclerView today = list.findViewById(R.id.rvNotificationsToday);
        // The seed gives four notifications today, one this week and one last week; older ones go
        // under previous.
        assertEquals(4, today.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rvNotificationsThisWeek)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rvNotificationsLastWeek)).getAdapter().getItemCount());
        RecyclerView previous = list.findViewById(R.id.rvNotificationsPrevious);
        View welcome = previous.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Welcome to Talvilio Vendors", ((TextView) welcome.findViewById(R.id.tvTitle)).getText().toString());
        // The welcome notice has no arrow, unlike rows that open an order.
        assertEquals(View.GONE, welcome.findViewById(R.id.ivArrow).getVisibility());

        // Newest first: the pre-order that came in at 11:00.
        View row = today.findViewHolderForAdapterPosition(0).itemView;
        // Position 0 of today's list is the newest notification.
        assertEquals("New pre-order #1005", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        // The click listener sits on the message block and starts order details with the order id
        // as an int extra.
        assertTrue(row.findViewById(R.id.llMessage).performClick());
        Intent order = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1005, order.getIntExtra("orderId", 0));
    }

    @Test
    public void homepageRegistersForPushAndTheServerKeepsTheToken() {
        // Normal permissions, which a device grants at install and Pushy checks before registering.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.WAKE_LOCK, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.RECEIVE_BOOT_COMPLETED);
        // Permissions are granted before the homepage starts, since registration begins when it
        // opens.
        logIn();
        start(HomepageActivity.class, new Intent());
        JsonObject store = servers.store.find("vendors", "id", 1);
        // Registration completes later, so the test waits for the stored vendor row to gain
        // new_token.
        waitUntil(() -> store.has("new_token"));

        String token = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("pushy_token", "");
        // The token kept in default preferences under pushy_token must equal the one sent to the
        // server and be one the push service knows.
        assertEquals(token, store.get("new_token").getAsString());
        assertTrue(servers.pushService.devices.containsKey(token));
    }
}
