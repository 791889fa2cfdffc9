// Replacement for the vendor API's order endpoints: the lists by tab, one order, and the status
// changes the app makes (accept, packaged, picked up), on the orders seeded in stubs/data.
package com.talvilio.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvilio.stubs.ApiServer.Reply;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class OrdersRoutes {

    static final int SELF_PICKUP = 2;

    /** The label shown for a status; 4 means ready to collect for a self-pickup order. */
    static String label(int status, int deliveryMethod) {
        switch (status) {
            case 1: return "Pending";
            case 2: return "Accepted";
            case 3: return "Packaged";
            case 4: return deliveryMethod == SELF_PICKUP ? "Ready for pickup" : "Picked up by driver";
            case 5: return "Out for delivery";
            case 6: return "Completed";
            case 7: return "Delivered";
            default: return "Cancelled";
        }
    }

    static void register(ApiServer api, Store store) {
        list(api, store, "/v1/vendors/orders/pending/get", order -> VendorRoutes.active(order) && !VendorRoutes.preorder(order), false);
        list(api, store, "/v1/vendors/orders/preorders/get", order -> VendorRoutes.active(order) && VendorRoutes.preorder(order), false);
        list(api, store, "/v1/vendors/orders/completed/get", VendorRoutes::completed, true);

        api.route("/v1/vendors/orders/specific/get", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            if (!request.has("order_id")) {
                return Reply.message(428, "Insufficient information.");
            }
            JsonArray body = new JsonArray();
            JsonObject order = order(store, vendor, request.getInt("order_id"));
            if (order == null) {
                return new Reply(210, body);
            }
            body.add(order);
            return Reply.ok(body);
        });

        // The body always says 2 (accept) or 3 (packaged, completed): the path decides the step.
        change(api, store, "/v1/vendors/orders/status/acceptreject", (status, method) -> status == 1 ? 2 : 0);
        change(api, store, "/v1/vendors/orders/status/packaged", (status, method) -> status == 2 ? (method == SELF_PICKUP ? 4 : 3) : 0);
        change(api, store, "/v1/vendors/orders/status/completed", (status, method) -> status == 4 && method == SELF_PICKUP ? 6 : 0);
    }

    static JsonObject order(Store store, JsonObject vendor, int orderId) {
        JsonObject order = store.find("orders", "order_id", orderId);
        return order != null && order.get("merchant_id").getAsInt() == vendor.get("id").getAsInt() ? order : null;
    }

    private static void list(ApiServer api, Store store, String path, Predicate<JsonObject> filter, boolean newestFirst) {
        api.route(path, request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            List<JsonObject> orders = store.rowsOf("orders", vendor.get("id").getAsInt());
            orders.removeIf(filter.negate());
            Comparator<JsonObject> byTime = Comparator.comparing(order -> order.get("order_date").getAsString() + " " + order.get("order_time").getAsString());
            orders.sort(newestFirst ? byTime.reversed() : byTime);
            JsonArray body = new JsonArray();
            orders.forEach(body::add);
            return Reply.ok(body);
        });
    }

    interface Step {
        /** The new status from the current one, or 0 if the order can't take this step. */
        int next(int status, int deliveryMethod);
    }

    private static void change(ApiServer api, Store store, String path, Step step) {
        api.route(path, request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            if (!request.has("order_id", "order_status_id")) {
                return Reply.message(428, "Insufficient information.");
            }
            JsonObject order = order(store, vendor, request.getInt("order_id"));
            if (order == null) {
                return Reply.message(210, "Order not found.");
            }
            int method = order.get("delivery_method_id").getAsInt();
            int next = step.next(order.get("order_status_id").getAsInt(), method);
            if (next == 0) {
                return Reply.message(210, "The order can't take this step.");
            }
            order.addProperty("order_status_id", next);
            order.addProperty("order_status", label(next, method));
            return Reply.message(200, "Order updated.");
        });
    }
}
