// Replacement for the vendor API's account endpoints: the store's profile (kept on its vendor
// row), its weekly opening hours, and its bank account, where a submitted change stays pending
// until the platform approves it (approveBankAccounts, the server's own step).
package com.talvilio.stubs;

import com.google.gson.JsonObject;
import com.talvilio.stubs.ApiServer.Reply;

import java.util.List;

public class AccountRoutes {

    /** approval_status_id of a submitted account change and of an approved account. */
    static final int PENDING = 1, APPROVED = 2;

    static String[] DAYS = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};

    static void register(ApiServer api, Store store) {
        api.route("/v1/vendors/profile/view", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            JsonObject body = new JsonObject();
            for (String field : new String[]{"store_name", "vendor_category_id", "description", "min_order", "phone_num", "profile_pic"}) {
                body.add(field, vendor.get(field));
            }
            JsonObject category = store.find("vendor_categories", "id", vendor.get("vendor_category_id").getAsInt());
            body.addProperty("category", category == null ? "" : category.get("category").getAsString());
            return Reply.ok(body);
        });

        api.route("/v1/vendors/profile/edit", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            if (!request.has("vendor_category_id", "store_name", "description", "min_order")) {
                return Reply.message(428, "Insufficient information.");
            }
            if (store.find("vendor_categories", "id", request.getInt("vendor_category_id")) == null) {
                return Reply.message(210, "Category not found.");
            }
            try {
                Double.parseDouble(request.get("min_order"));
            } catch (NumberFormatException e) {
                return Reply.message(210, "Minimum order is not a number.");
            }
            vendor.addProperty("vendor_category_id", request.getInt("vendor_category_id"));
            vendor.addProperty("store_name", request.get("store_name"));
            vendor.addProperty("description", request.get("description"));
            vendor.addProperty("min_order", request.get("min_order"));
            return Reply.message(200, "Profile updated.");
        });

        api.route("/v1/vendors/profile/picture/upload", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            if (request.files.isEmpty()) {
                return Reply.message(428, "Insufficient information.");
            }
            vendor.addProperty("profile_pic", api.saveUpload(request, request.files.keySet().iterator().next()));
            return Reply.message(200, "Profile picture updated.");
        });

        api.route("/v1/vendors/operating_hours/get", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            JsonObject body = new JsonObject();
            for (JsonObject day : openingHours(store, vendor.get("id").getAsInt())) {
                String name = DAYS[day.get("day").getAsInt() - 1];
                body.add("store_open_" + name, day.get("store_open"));
                body.add("open_time_" + name, day.get("open_time"));
                body.add("close_time_" + name, day.get("close_time"));
            }
            return Reply.ok(body);
        });

        api.route("/v1/vendors/operating_hours/day/set", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            if (!request.has("day", "day_status")) {
                return Reply.message(428, "Insufficient information.");
            }
            JsonObject day = openingDay(store, vendor.get("id").getAsInt(), request.getInt("day"));
            if (day == null || request.getInt("day_status") > 1) {
                return Reply.message(210, "Fail.");
            }
            day.addProperty("store_open", request.getInt("day_status"));
            return Reply.message(200, "Updated.");
        });

        api.route("/v1/vendors/operating_hours/time/set", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            if (!request.has("day", "opening_time", "closing_time")) {
                return Reply.message(428, "Insufficient information.");
            }
            JsonObject day = openingDay(store, vendor.get("id").getAsInt(), request.getInt("day"));
            String open = time(request.get("opening_time")), close = time(request.get("closing_time"));
            if (day == null || open == null || close == null) {
                return Reply.message(210, "Fail.");
            }
            day.addProperty("open_time", open);
            day.addProperty("close_time", close);
            return Reply.message(200, "Updated.");
        });

        api.route("/v1/vendors/bank_accounts/info/get", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            JsonObject current = null;
            for (JsonObject account : store.rowsOf("bank_accounts", vendor.get("id").getAsInt())) {
                if (current == null || account.get("approval_status_id").getAsInt() == APPROVED) {
                    current = account;
                }
            }
            if (current == null) {
                return Reply.message(210, "No bank account.");
            }
            JsonObject body = current.deepCopy();
            JsonObject bank = store.find("banks", "id", current.get("bank_id").getAsInt());
            body.addProperty("bank_name", bank == null ? "" : bank.get("name").getAsString());
            return Reply.ok(body);
        });

        api.route("/v1/vendors/bank_accounts/status/get", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            JsonObject body = new JsonObject();
            body.addProperty("status", pending(store, vendor.get("id").getAsInt()).isEmpty() ? 0 : 1);
            return Reply.ok(body);
        });

        api.route("/v1/vendors/bank_accounts/info/add", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            if (!request.has("bank_account_name", "bank_account_number", "bank_id")) {
                return Reply.message(428, "Insufficient information.");
            }
            int merchantId = vendor.get("id").getAsInt();
            JsonObject bank = store.find("banks", "id", request.getInt("bank_id"));
            if (bank == null || !pending(store, merchantId).isEmpty()
                    || request.get("bank_account_number").length() != bank.get("account_number_length").getAsInt()) {
                return Reply.message(210, "Fail.");
            }
            JsonObject account = new JsonObject();
            account.addProperty("id", store.nextId("bank_accounts"));
            account.addProperty("merchant_id", merchantId);
            account.addProperty("bank_id", bank.get("id").getAsInt());
            account.addProperty("bank_account_name", request.get("bank_account_name"));
            account.addProperty("bank_account_number", request.get("bank_account_number"));
            account.addProperty("approval_status_id", PENDING);
            account.addProperty("status", 1);
            store.table("bank_accounts").add(account);
            return Reply.message(200, "Submitted for approval.");
        });
    }

    /** The platform's approval of a store's pending bank account change: it becomes the current account. */
    public static void approveBankAccounts(Store store, int merchantId) {
        synchronized (store) {
            for (JsonObject account : pending(store, merchantId)) {
                account.addProperty("approval_status_id", APPROVED);
                account.addProperty("status", 0);
            }
        }
    }

    static List<JsonObject> pending(Store store, int merchantId) {
        return store.rows("bank_accounts", row -> row.get("merchant_id").getAsInt() == merchantId
                && row.get("status").getAsInt() == 1);
    }

    /** The store's seven days (1 Monday to 7 Sunday); a store without any gets open days 08:00 to 18:00. */
    static List<JsonObject> openingHours(Store store, int merchantId) {
        List<JsonObject> days = store.rowsOf("opening_hours", merchantId);
        if (days.isEmpty()) {
            for (int day = 1; day <= 7; day++) {
                JsonObject row = new JsonObject();
                row.addProperty("merchant_id", merchantId);
                row.addProperty("day", day);
                row.addProperty("store_open", 1);
                row.addProperty("open_time", "08:00:00");
                row.addProperty("close_time", "18:00:00");
                store.table("opening_hours").add(row);
            }
            days = store.rowsOf("opening_hours", merchantId);
        }
        return days;
    }

    static JsonObject openingDay(Store store, int merchantId, int day) {
        for (JsonObject row : openingHours(store, merchantId)) {
            if (row.get("day").getAsInt() == day) {
                return row;
            }
        }
        return null;
    }

    /** "HH:mm" or "HH:mm:ss" as "HH:mm:ss", or null if it is neither. */
    static String time(String value) {
        if (value.matches("([01]\\d|2[0-3]):[0-5]\\d")) {
            return value + ":00";
        }
        return value.matches("([01]\\d|2[0-3]):[0-5]\\d:[0-5]\\d") ? value : null;
    }
}
