// Replacement for the delivery API's task endpoints (domomove_url): a delivery's driver and its
// pick-up and drop-off points, and the driver's progress. Each time_travel call moves the driver one
// minute's drive toward the drop-off, and the ETA is the distance left at that speed.
package com.talvilio.stubs;

import com.google.gson.JsonObject;
import com.talvilio.stubs.ApiServer.Reply;

public class TaskRoutes {

    /** Kilometres a driver covers in a minute (30 km/h). */
    static final double KM_PER_MINUTE = 0.5;

    static void register(ApiServer api, Store store) {
        api.route("/v1/tasks/delivery_detail", request -> {
            if (!ApiServer.API_KEY.equals(request.get("api_key"))) {
                return VendorRoutes.unauthorised();
            }
            if (!request.has("order_id")) {
                return Reply.message(428, "Insufficient information.");
            }
            JsonObject order = store.find("orders", "order_id", request.getInt("order_id"));
            JsonObject driver = order == null ? null : store.find("drivers", "id", order.get("driver_id").getAsInt());
            if (driver == null) {
                return Reply.message(210, "No driver on this order.");
            }
            JsonObject body = new JsonObject();
            body.add("driver", driver.get("name"));
            body.add("car_type", driver.get("car_type"));
            body.add("car_colour", driver.get("car_colour"));
            body.add("plate_license", driver.get("plate_license"));
            body.add("pic", driver.get("pic"));
            body.add("phone_num", driver.get("phone_num"));
            body.addProperty("driver_lat", driver.get("latitude").getAsString());
            body.addProperty("driver_long", driver.get("longitude").getAsString());
            body.add("address", order.get("address"));
            for (String point : new String[]{"pickup_lat", "pickup_long", "dropoff_lat", "dropoff_long"}) {
                body.addProperty(point, order.get(point).getAsString());
            }
            return Reply.ok(body);
        });

        api.route("/v1/tasks/time_travel", request -> {
            if (!ApiServer.API_KEY.equals(request.get("api_key")) || request.get("user_id") == null) {
                return VendorRoutes.unauthorised();
            }
            if (!request.has("order_id")) {
                return Reply.message(428, "Insufficient information.");
            }
            JsonObject order = store.find("orders", "order_id", request.getInt("order_id"));
            if (order != null && !order.get("merchant_id").getAsString().equals(request.get("user_id"))) {
                return VendorRoutes.unauthorised();
            }
            JsonObject driver = order == null ? null : store.find("drivers", "id", order.get("driver_id").getAsInt());
            if (driver == null) {
                return Reply.message(210, "No driver on this order.");
            }
            double lat = driver.get("latitude").getAsDouble(), lng = driver.get("longitude").getAsDouble();
            double toLat = order.get("dropoff_lat").getAsDouble(), toLng = order.get("dropoff_long").getAsDouble();
            double left = AddressSearchRoutes.distanceKm(lat, lng, toLat, toLng);
            double step = Math.min(1, KM_PER_MINUTE / Math.max(left, 1e-9));
            lat += (toLat - lat) * step;
            lng += (toLng - lng) * step;
            driver.addProperty("latitude", lat);
            driver.addProperty("longitude", lng);
            JsonObject body = new JsonObject();
            body.addProperty("eta", String.valueOf((int) Math.ceil(AddressSearchRoutes.distanceKm(lat, lng, toLat, toLng) / KM_PER_MINUTE - 1e-6)));
            body.addProperty("driver_lat", String.valueOf(lat));
            body.addProperty("driver_long", String.valueOf(lng));
            return Reply.ok(body);
        });
    }
}
