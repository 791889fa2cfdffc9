// Replacement for the vendor API's login and home dashboard endpoints.
package com.talvilio.stubs;

import com.google.gson.JsonObject;
import com.talvilio.stubs.ApiServer.Reply;

import java.time.LocalDate;
import java.util.List;

public class VendorRoutes {

    /** Statuses of an order that is still under way; 6 and 7 are completed. */
    static boolean active(JsonObject order) {
        int status = order.get("order_status_id").getAsInt();
        return status >= 1 && status <= 5;
    }

    static boolean preorder(JsonObject order) {
        return LocalDate.parse(order.get("order_date").getAsString()).isAfter(LocalDate.now());
    }

    static boolean completed(JsonObject order) {
        int status = order.get("order_status_id").getAsInt();
        return status == 6 || status == 7;
    }

    static Reply unauthorised() {
        return Reply.message(220, "Unauthorised user.");
    }

    static void register(ApiServer api, Store store) {
        api.route("/v1/vendors/login", request -> {
            if (!request.has("api_key", "username", "password")) {
                return Reply.message(428, "Insufficient information.");
            }
            for (JsonObject vendor : store.rows("vendors", row -> row.get("username").getAsString().equals(request.get("username")))) {
                if (vendor.get("password").getAsString().equals(request.get("password"))) {
                    vendor.addProperty("token", request.get("token"));
                    JsonObject body = new JsonObject();
                    body.addProperty("message", "Login success.");
                    body.addProperty("user_id", vendor.get("id").getAsString());
                    body.addProperty("account_type_id", "2");
                    body.addProperty("username", vendor.get("username").getAsString());
                    body.addProperty("name", vendor.get("store_name").getAsString());
                    body.add("profile_pic", vendor.get("profile_pic"));
                    body.add("merchant_categories_ids", vendor.get("vendor_category_id"));
                    return Reply.ok(body);
                }
            }
            return Reply.message(210, "Wrong username or password.");
        });

        api.route("/v1/vendors/home/statistics/get", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return unauthorised();
            }
            int id = vendor.get("id").getAsInt();
            List<JsonObject> orders = store.rowsOf("orders", id);
            String today = LocalDate.now().toString();
            int pending = 0, preorders = 0, todayCount = 0;
            double sales = 0;
            for (JsonObject order : orders) {
                if (active(order)) {
                    if (preorder(order)) {
                        preorders++;
                    } else {
                        pending++;
                    }
                }
                if (order.get("order_date").getAsString().equals(today)) {
                    todayCount++;
                    if (completed(order)) {
                        sales += order.get("total_price_inc_delivery_charge").getAsDouble();
                    }
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("pending_orders_count", pending);
            body.addProperty("preorders_count", preorders);
            body.addProperty("total_orders_today_count", todayCount);
            body.addProperty("total_sales_today", sales);
            body.addProperty("total_posts_count", store.rowsOf("posts", id).size());
            body.addProperty("total_products_count", store.rowsOf("products", id).size());
            body.add("profile_pic", vendor.get("profile_pic"));
            body.add("store_name", vendor.get("store_name"));
            body.add("description", vendor.get("description"));
            return Reply.ok(body);
        });
    }
}
