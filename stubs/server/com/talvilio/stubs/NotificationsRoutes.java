// Replacement for the vendor API's notifications endpoints and the push token it keeps per store.
package com.talvilio.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvilio.stubs.ApiServer.Reply;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;

public class NotificationsRoutes {

    /**
     * The store's notifications, newest first. Seeded rows give their date as days before today
     * (created_days_ago, created_time); it becomes date_created on first use.
     */
    static List<JsonObject> notifications(Store store, int merchantId) {
        for (JsonObject row : store.rows("notifications", row -> row.has("created_days_ago"))) {
            String date = LocalDate.now().minusDays(row.remove("created_days_ago").getAsInt())
                    + " " + row.remove("created_time").getAsString();
            row.addProperty("date_created", date);
            row.addProperty("date_updated", date);
        }
        List<JsonObject> rows = store.rowsOf("notifications", merchantId);
        rows.sort(Comparator.comparing((JsonObject row) -> row.get("date_created").getAsString()).reversed());
        return rows;
    }

    static void register(ApiServer api, Store store) {
        // Sections by age: today, the 6 days before, the 7 days before those, and older.
        api.route("/v1/vendors/notifications/list/get", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            JsonArray today = new JsonArray(), thisWeek = new JsonArray(), lastWeek = new JsonArray(), previous = new JsonArray();
            for (JsonObject row : notifications(store, vendor.get("id").getAsInt())) {
                long days = ChronoUnit.DAYS.between(LocalDate.parse(row.get("date_created").getAsString().substring(0, 10)), LocalDate.now());
                (days < 1 ? today : days < 7 ? thisWeek : days < 14 ? lastWeek : previous).add(row.deepCopy());
                // Listing them is reading them.
                row.addProperty("read", true);
            }
            JsonObject body = new JsonObject();
            body.add("today", today);
            body.add("this_week", thisWeek);
            body.add("last_week", lastWeek);
            body.add("previous_notifications", previous);
            return Reply.ok(body);
        });

        api.route("/v1/vendors/notifications/unread/amount/get", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            int unread = 0;
            for (JsonObject row : notifications(store, vendor.get("id").getAsInt())) {
                if (!row.get("read").getAsBoolean()) {
                    unread++;
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("amount", unread);
            return Reply.ok(body);
        });

        // The store's push token, which the platform would push its notifications to.
        api.route("/v1/vendors/notifications/push/add", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            if (!request.has("new_token")) {
                return Reply.message(428, "Insufficient information.");
            }
            vendor.addProperty("new_token", request.get("new_token"));
            return Reply.message(200, "Push token saved.");
        });
    }
}
