/*
 * Checks the Home tab's dashboard against the store's seeded orders: the pending, pre-order and
 * today's order counts, today's sales, and the store's description. The test waits until the
 * merchant name shows, so the server's reply has been applied, then reads each count.
 */
package com.talvilio.vendors;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.talvilio.vendors.activities.HomepageActivity;

import org.junit.Test;

/** The Home dashboard shows the store's counts, computed by the server from its orders. */
public class HomeTest extends AppTest {

    private static String text(HomepageActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsTheStoresCounts() throws Exception {
        logIn();
        HomepageActivity home = start(HomepageActivity.class, new Intent());
        waitUntil(() -> text(home, R.id.tvMerchantName).equals("Harbour Bakery"));

        // Home is the first tab, selected when the screen opens.
        assertEquals(0, ((TabLayout) home.findViewById(R.id.tlHome)).getSelectedTabPosition());
        // Seeded: orders 1001 and 1002 pending, 1005 a pre-order, three orders today, 1003 completed.
        assertEquals("2", text(home, R.id.tvPendingOrders));
        assertEquals("1", text(home, R.id.tvPreorders));
        assertEquals("3", text(home, R.id.tvTotalOrders));
        // The expected sales text is 25.40 with two decimals after a dollar sign, e.g. "$25.40".
        assertEquals(String.format("$%.2f", 25.40), text(home, R.id.tvTodaySales));
        assertEquals("Fresh bread and pastries every morning", text(home, R.id.tvMerchantDescription));
        screenshot(home, "home");
    }
}
