/*
 * Opens the homepage's Statistics tab for a logged-in merchant and checks its sales table and
 * headline against the completed orders held by servers.store. The orders are grouped by day, by
 * week from Monday and by month from the 1st. openStatisticsTab and filter drive the screen by
 * hand, laying views out at 720x1280 so that tabs and lists have children to find. rows reads the
 * table by binding every adapter position into a fresh holder. assertHeadline, assertTotals and
 * periods recompute the expected figures from the same order rows.
 */
package com.talvilio.vendors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.talvilio.vendors.activities.ExportStatisticActivity;
import com.talvilio.vendors.activities.HomepageActivity;
import com.talvilio.vendors.fragments.FilterPostsPopup;
import com.talvilio.vendors.fragments.StatisticsFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import java.util.function.Function;

/** Daily, weekly and monthly sales, and their export. */
public class StatisticsTest extends AppTest {

    @Test
    public void salesAreShownPerDayWeekAndMonth() throws Exception {
        View stats = openStatisticsTab();
        // The seeded completed orders: one today (25.40), two on one day, others weeks and months back.
        List<JsonObject> done = servers.store.rows("orders", o -> o.get("merchant_id").getAsInt() == 1
                && (o.get("order_status_id").getAsInt() == 6 || o.get("order_status_id").getAsInt() == 7));
        LocalDate today = LocalDate.now();
        // The wait ends when the table has one row per distinct order date and today's count reads
        // 1. Rows run newest first, so row 0 is today and row 2 is three days back with two
        // orders.
        waitUntil(() -> rows(stats).size() == periods(done, day -> day) && text(stats, R.id.tvTodayTotalOrders).equals("1"));
        assertEquals("TODAY'S SALE", text(stats, R.id.tvTodaySales));
        assertEquals("$25.40", text(stats, R.id.tvTodaysTotalSales));
        assertEquals(List.of(today.toString(), "$25.40", "1"), rows(stats).get(0));
        assertEquals(List.of(today.minusDays(3).toString(), "$24.30", "2"), rows(stats).get(2));
        assertTotals(stats, done);
        screenshot((HomepageActivity) stats.getContext(), "statistics");

        // Weekly rows start from the Monday of each order date, so the first row's date begins
        // with this week's Monday.
        filter(stats, "Weekly");
        waitUntil(() -> rows(stats).size() == periods(done, day -> day.with(DayOfWeek.MONDAY)));
        assertEquals("THIS WEEK'S SALE", text(stats, R.id.tvTodaySales));
        assertHeadline(stats, done, today.with(DayOfWeek.MONDAY));
        assertTrue(rows(stats).get(0).get(0).startsWith(today.with(DayOfWeek.MONDAY).toString()));
        assertTotals(stats, done);

        filter(stats, "Monthly");
        waitUntil(() -> rows(stats).size() == periods(done, day -> day.withDayOfMonth(1)));
        assertEquals("THIS MONTH'S SALE", text(stats, R.id.tvTodaySales));
        assertHeadline(stats, done, today.withDayOfMonth(1));
        assertTotals(stats, done);
    }

    @Test
    public void exportOpensThePortalInABrowser() throws Exception {
        View stats = openStatisticsTab();
        HomepageActivity home = (HomepageActivity) stats.getContext();
        // Export starts a VIEW intent for the vendor portal address rather than the export screen.
        assertTrue(stats.findViewById(R.id.btnExport).performClick());

        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://vendors.example", browser.getDataString());
        // The export screen is registered and opens on its layout.
        RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), ExportStatisticActivity.class), 0);
        assertEquals(View.VISIBLE, start(ExportStatisticActivity.class, new Intent()).findViewById(R.id.btnConfirm).getVisibility());
    }

    /** Logs in, opens the homepage and taps the Statistics tab; gives the tab's view. */
    private static View openStatisticsTab() {
        logIn();
        HomepageActivity home = start(HomepageActivity.class, new Intent());
        TabLayout tabs = home.findViewById(R.id.tlHome);
        // Tabs are matched by their text, so a renamed Statistics tab would select nothing.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Statistics".contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        // The one-element array lets the lambda hand back the view. The decor view is laid out on
        // every poll before the fragments are checked, and only a resumed StatisticsFragment
        // counts.
        View[] view = new View[1];
        waitUntil(() -> {
            layOut(home.getWindow().getDecorView());
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof StatisticsFragment && fragment.isResumed()) {
                    view[0] = fragment.getView();
                }
            }
            return view[0] != null;
        });
        return view[0];
    }

    /** Opens the filter popup and taps an option. */
    private static void filter(View stats, String option) {
        HomepageActivity home = (HomepageActivity) stats.getContext();
        assertTrue(stats.findViewById(R.id.btnFilterStats).performClick());
        // The popup is found by its fragment tag, and its window is laid out so the RecyclerView
        // has option rows to search.
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("NoticeDialogFragment") != null);
        FilterPostsPopup popup = (FilterPostsPopup) home.getSupportFragmentManager().findFragmentByTag("NoticeDialogFragment");
        View root = popup.getDialog().getWindow().getDecorView();
        layOut(root);
        RecyclerView options = root.findViewById(R.id.rvFilter);
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView text = options.getChildAt(i).findViewById(R.id.tvFilterOption);
            if (text.getText().toString().equals(option)) {
                assertTrue(text.performClick());
            }
        }
        // Picking an option dismisses the popup, and the wait ends once its dialog is gone.
        waitUntil(() -> popup.getDialog() == null);
    }

    /** The headline shows the count and sum of the completed orders since the period's first day. */
    private static void assertHeadline(View stats, List<JsonObject> done, LocalDate from) {
        double sum = 0;
        int count = 0;
        for (JsonObject order : done) {
            // An order counts when its date is on or after from. With from on a Monday, an order
            // that Monday counts and one on the Sunday before does not.
            if (!LocalDate.parse(order.get("order_date").getAsString()).isBefore(from)) {
                sum += order.get("total_price_inc_delivery_charge").getAsDouble();
                count++;
            }
        }
        // The sum is shown with two decimals after a dollar sign, as $25.40 is.
        assertEquals(String.format("$%.2f", sum), text(stats, R.id.tvTodaysTotalSales));
        assertEquals(String.valueOf(count), text(stats, R.id.tvTodayTotalOrders));
    }

    /** However grouped, the rows add up to every completed order. */
    private static void assertTotals(View stats, List<JsonObject> done) {
        double sales = 0, expected = 0;
        int orders = 0;
        for (List<String> row : rows(stats)) {
            // substring(1) drops the leading $ from values such as $24.30, and the sums are
            // compared within 0.001 because doubles add with rounding.
            sales += Double.parseDouble(row.get(1).substring(1));
            orders += Integer.parseInt(row.get(2));
        }
        for (JsonObject order : done) {
            expected += order.get("total_price_inc_delivery_charge").getAsDouble();
        }
        assertEquals(expected, sales, 0.001);
        assertEquals(done.size(), orders);
    }

    /**
     * Maps each order date to the first day of its period and counts the distinct results. Two
     * orders on one day give one daily row.
     */
    private static long periods(List<JsonObject> done, Function<LocalDate, LocalDate> start) {
        return done.stream().map(o -> start.apply(LocalDate.parse(o.get("order_date").getAsString()))).distinct().count();
    }

    /** The table's rows as its adapter shows them: date, sales, number of orders. */
    @SuppressWarnings("unchecked")
    private static List<List<String>> rows(View stats) {
        // A holder is created and bound for each position, so every item is read, not only those
        // on screen. With no adapter set yet, the list comes back empty.
        RecyclerView table = stats.findViewById(R.id.rvStats);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) table.getAdapter();
        List<List<String>> rows = new java.util.ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(table, 0);
            adapter.bindViewHolder(holder, i);
            rows.add(List.of(text(holder.itemView, R.id.tvDate), text(holder.itemView, R.id.tvSales), text(holder.itemView, R.id.tvTotal)));
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void layOut(View root) {
        // Exact 720x1280 specs give the views a size, so lists lay out their children.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }
}
