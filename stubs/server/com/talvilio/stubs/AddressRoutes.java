// Replacement for the vendor API's address endpoints: each store keeps its addresses in the
// "addresses" table, one of them the default (default_address "1").
package com.talvilio.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvilio.stubs.ApiServer.Reply;
import com.talvilio.stubs.ApiServer.Request;

import java.util.List;

public class AddressRoutes {

    static boolean isDefault(String value) {
        return "1".equals(value) || "Yes".equals(value);
    }

    static JsonObject status(String status) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        return body;
    }


    /** Makes the given address the store's only default. */
    static void makeDefault(Store store, int merchantId, JsonObject address) {
        for (JsonObject row : store.rowsOf("addresses", merchantId)) {
            row.addProperty("default_address", row == address ? "1" : "0");
        }
    }

    static void register(ApiServer api, Store store) {
        api.route("/v1/vendors/address/check", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return new Reply(220, status("0"));
            }
            // A session is current unless the store has since logged in with another device's token.
            String token = vendor.has("token") && !vendor.get("token").isJsonNull() ? vendor.get("token").getAsString() : "";
            return Reply.ok(status(token.isEmpty() || token.equals(request.get("token")) ? "1" : "0"));
        });

        api.route("/v1/vendors/address/all/view", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return new Reply(220, new JsonArray());
            }
            JsonArray body = new JsonArray();
            for (JsonObject row : store.rowsOf("addresses", vendor.get("id").getAsInt())) {
                body.add(row);
            }
            return Reply.ok(body);
        });

        api.route("/v1/vendors/address/specific/view", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return unauthorised();
            }
            JsonObject address = store.owned("addresses", request.getInt("address_id"), vendor);
            return address == null ? Reply.message(210, "Address not found.") : Reply.ok(address);
        });

        api.route("/v1/vendors/address/add", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return new Reply(220, status("0"));
            }
            // district_id 0 is a point where there is no delivery.
            if (!request.has("address", "latitude", "longitude") || request.getInt("district_id") == 0) {
                return Reply.message(428, "Insufficient information.");
            }
            int merchantId = vendor.get("id").getAsInt();
            JsonObject address = new JsonObject();
            address.addProperty("id", store.nextId("addresses"));
            address.addProperty("merchant_id", merchantId);
            address.addProperty("name", request.get("name") == null ? "" : request.get("name"));
            address.addProperty("address", request.get("address"));
            setPlace(store, address, request);
            // A store's first address is its default.
            address.addProperty("default_address", store.rowsOf("addresses", merchantId).isEmpty() ? "1" : "0");
            store.table("addresses").add(address);
            return Reply.ok(status("1"));
        });

        api.route("/v1/vendors/address/edit", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return new Reply(220, status("0"));
            }
            if (!request.has("address", "address_id")) {
                return Reply.message(428, "Insufficient information.");
            }
            JsonObject address = store.owned("addresses", request.getInt("address_id"), vendor);
            if (address == null) {
                return new Reply(210, status("0"));
            }
            address.addProperty("name", request.get("name") == null ? "" : request.get("name"));
            address.addProperty("address", request.get("address"));
            if (request.getInt("district_id") != 0) {
                setPlace(store, address, request);
            }
            if (isDefault(request.get("default_address"))) {
                makeDefault(store, vendor.get("id").getAsInt(), address);
            } else {
                address.addProperty("default_address", "0");
            }
            return Reply.ok(status("1"));
        });

        api.route("/v1/vendors/address/delete", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return unauthorised();
            }
            JsonObject address = store.owned("addresses", request.getInt("address_id"), vendor);
            if (address == null) {
                return Reply.message(210, "Address not found.");
            }
            store.table("addresses").remove(address);
            // The default goes on to the store's first remaining address.
            List<JsonObject> rest = store.rowsOf("addresses", vendor.get("id").getAsInt());
            if (isDefault(address.get("default_address").getAsString()) && !rest.isEmpty()) {
                makeDefault(store, vendor.get("id").getAsInt(), rest.get(0));
            }
            return Reply.message(200, "Address deleted.");
        });
    }

    /** The point and its district, whose name comes from the places the address search knows. */
    private static void setPlace(Store store, JsonObject address, Request request) {
        int districtId = request.getInt("district_id");
        address.addProperty("district_id", districtId);
        for (JsonObject place : store.rows("places", row -> row.get("district_id").getAsInt() == districtId)) {
            address.addProperty("district", place.get("district").getAsString());
            break;
        }
        address.addProperty("latitude", Double.parseDouble(request.get("latitude")));
        address.addProperty("longitude", Double.parseDouble(request.get("longitude")));
    }

    private static Reply unauthorised() {
        return VendorRoutes.unauthorised();
    }
}
