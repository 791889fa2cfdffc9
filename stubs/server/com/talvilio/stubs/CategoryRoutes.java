// Replacement for the vendor API's product category endpoints: each store's categories in the
// table "product_categories", listed, fetched one by one, added and edited.
package com.talvilio.stubs;

import com.google.gson.JsonObject;
import com.talvilio.stubs.ApiServer.Reply;
import com.talvilio.stubs.ApiServer.Request;

public class CategoryRoutes {

    private static final String[] DAYS = {"open_mon", "open_tue", "open_wed", "open_thu", "open_fri", "open_sat", "open_sun"};

    /** The app sends picked times as "HH:mm" and loaded ones back as "HH:mm:ss"; kept as the latter. */
    private static String time(Request request, String key) {
        String value = request.get(key);
        return value == null ? null : AccountRoutes.time(value);
    }

    /** Fills a category row from an add or edit request. */
    private static void fill(JsonObject row, Request request) {
        row.addProperty("category", request.get("category"));
        row.addProperty("category_order", request.getInt("category_order"));
        row.addProperty("start_time", time(request, "start_time"));
        row.addProperty("end_time", time(request, "end_time"));
        for (String day : DAYS) {
            row.addProperty(day, request.getInt(day));
        }
        row.addProperty("deleted", request.getInt("deleted"));
    }


    static void register(ApiServer api, Store store) {
        api.route("/v1/vendors/products/categories/specific/get", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            if (!request.has("product_category_id")) {
                return new Reply(428, new JsonObject());
            }
            JsonObject row = store.owned("product_categories", request.getInt("product_category_id"), vendor);
            return row == null ? new Reply(210, new JsonObject()) : Reply.ok(row);
        });

        api.route("/v1/vendors/products/categories/add", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            if (!request.has("category")) {
                return Reply.message(428, "Insufficient information.");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", store.nextId("product_categories"));
            row.addProperty("merchant_id", vendor.get("id").getAsInt());
            fill(row, request);
            row.addProperty("picture_url", "");
            store.table("product_categories").add(row);
            return Reply.message(200, "Product category added.");
        });

        api.route("/v1/vendors/products/categories/edit", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            if (!request.has("category", "category_id")) {
                return Reply.message(428, "Insufficient information.");
            }
            JsonObject row = store.owned("product_categories", request.getInt("category_id"), vendor);
            if (row == null) {
                return Reply.message(210, "Product category not found.");
            }
            fill(row, request);
            return Reply.message(200, "Updated.");
        });
    }
}
