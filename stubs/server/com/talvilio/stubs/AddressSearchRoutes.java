// Replacement for the address service's search by name and reverse lookup, answered from the
// places in stubs/data/places.json; a point farther than RADIUS_KM from every place is outside
// every district (district_id 0, no delivery).
package com.talvilio.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvilio.stubs.ApiServer.Reply;

import java.util.Locale;

public class AddressSearchRoutes {

    static final double RADIUS_KM = 5;

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static void register(ApiServer api, Store store) {
        api.route("/v2/address/search", request -> {
            if (!ApiServer.API_KEY.equals(request.get("api_key"))) {
                return new Reply(220, new JsonArray());
            }
            if (!request.has("search")) {
                return Reply.message(428, "Insufficient information.");
            }
            String search = request.get("search").trim().toLowerCase(Locale.ROOT);
            JsonArray body = new JsonArray();
            for (JsonObject place : store.rows("places", row -> true)) {
                String text = (place.get("title").getAsString() + " " + place.get("kampong").getAsString() + " "
                        + place.get("mukim").getAsString() + " " + place.get("district").getAsString()).toLowerCase(Locale.ROOT);
                if (text.contains(search)) {
                    body.add(place);
                }
            }
            return Reply.ok(body);
        });

        api.route("/v1/address/reverse_search", request -> {
            if (!ApiServer.API_KEY.equals(request.get("api_key"))) {
                return Reply.message(220, "Unauthorised user.");
            }
            if (!request.has("lat", "long")) {
                return Reply.message(428, "Insufficient information.");
            }
            double lat = Double.parseDouble(request.get("lat"));
            double lng = Double.parseDouble(request.get("long"));
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonObject place : store.rows("places", row -> true)) {
                double distance = distanceKm(lat, lng, place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble());
                if (distance < best) {
                    best = distance;
                    nearest = place;
                }
            }
            JsonObject body = new JsonObject();
            if (nearest == null || best > RADIUS_KM) {
                body.addProperty("district_id", 0);
                body.addProperty("address", "");
                body.addProperty("district", "");
            } else {
                body.addProperty("district_id", nearest.get("district_id").getAsInt());
                body.addProperty("address", nearest.get("title").getAsString() + ", " + nearest.get("kampong").getAsString()
                        + ", " + nearest.get("mukim").getAsString());
                body.addProperty("district", nearest.get("district").getAsString());
            }
            return Reply.ok(body);
        });
    }
}
