// Replacement for the vendor API's sales statistics: computed from the store's completed orders
// (status 6 or 7) in the table "orders", per day, week (Monday to Sunday) or month, and the totals
// of today, this week and this month.
package com.talvilio.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvilio.stubs.ApiServer.Reply;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

public class StatsRoutes {

    private static LocalDate date(JsonObject order) {
        return LocalDate.parse(order.get("order_date").getAsString());
    }

    private static double sales(JsonObject order) {
        return order.get("total_price_inc_delivery_charge").getAsDouble();
    }

    private static List<JsonObject> completed(Store store, JsonObject vendor) {
        return store.rows("orders", row -> row.get("merchant_id").getAsInt() == vendor.get("id").getAsInt()
                && VendorRoutes.completed(row));
    }

    /** The first day of the period a date falls in. */
    private static Function<LocalDate, LocalDate> start(String filter) {
        switch (filter) {
            case "daily":
                return day -> day;
            case "weekly":
                return day -> day.with(DayOfWeek.MONDAY);
            case "monthly":
                return day -> day.withDayOfMonth(1);
            default:
                return null;
        }
    }

    private static String label(String filter, LocalDate start) {
        switch (filter) {
            case "weekly":
                return start + " - " + start.plusDays(6);
            case "monthly":
                return start.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH));
            default:
                return start.toString();
        }
    }

    private static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    static void register(ApiServer api, Store store) {
        api.route("/v1/vendors/statistics/get", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            if (!request.has("filter")) {
                return new Reply(428, new JsonArray());
            }
            String filter = request.get("filter");
            Function<LocalDate, LocalDate> start = start(filter);
            if (start == null) {
                return new Reply(210, new JsonArray());
            }
            // Newest period first: its sales and number of orders.
            Map<LocalDate, double[]> periods = new TreeMap<>(Collections.reverseOrder());
            for (JsonObject order : completed(store, vendor)) {
                double[] period = periods.computeIfAbsent(start.apply(date(order)), key -> new double[2]);
                period[0] += sales(order);
                period[1]++;
            }
            JsonArray body = new JsonArray();
            for (Map.Entry<LocalDate, double[]> period : periods.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("date", label(filter, period.getKey()));
                row.addProperty("sales", String.format(Locale.US, "%.2f", period.getValue()[0]));
                row.addProperty("quantity", String.valueOf((int) period.getValue()[1]));
                body.add(row);
            }
            return Reply.ok(body);
        });

        api.route("/v1/vendors/statistics/single/get", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            LocalDate today = LocalDate.now();
            String[] names = {"today", "week", "month"};
            LocalDate[] from = {today, today.with(DayOfWeek.MONDAY), today.withDayOfMonth(1)};
            int[] orders = new int[3];
            double[] sales = new double[3];
            for (JsonObject order : completed(store, vendor)) {
                for (int i = 0; i < 3; i++) {
                    if (!date(order).isBefore(from[i]) && !date(order).isAfter(today)) {
                        orders[i]++;
                        sales[i] += sales(order);
                    }
                }
            }
            JsonObject body = new JsonObject();
            for (int i = 0; i < 3; i++) {
                body.addProperty(names[i] + "_order", orders[i]);
                body.addProperty(names[i] + "_sale", cents(sales[i]));
            }
            return Reply.ok(body);
        });
    }
}
