// Replacement for the vendor API's sign-up endpoints: vendor categories, banks, and the
// registration that creates a store and its bank account.
package com.talvilio.stubs;

import com.google.gson.JsonObject;
import com.talvilio.stubs.ApiServer.Reply;

public class SignupRoutes {

    static void register(ApiServer api, Store store) {
        api.route("/v1/vendors/categories/get", request -> {
            if (!ApiServer.API_KEY.equals(request.get("api_key"))) {
                return VendorRoutes.unauthorised();
            }
            return Reply.ok(store.table("vendor_categories"));
        });

        api.route("/v1/vendors/banks/list/get", request -> {
            if (!ApiServer.API_KEY.equals(request.get("api_key"))) {
                return VendorRoutes.unauthorised();
            }
            return Reply.ok(store.rows("banks", bank -> bank.get("deleted").getAsInt() == 0));
        });

        api.route("/v1/vendors/register", request -> {
            if (!ApiServer.API_KEY.equals(request.get("api_key"))) {
                return VendorRoutes.unauthorised();
            }
            if (!request.has("username", "password", "store_name", "vendor_category_id", "phone_num", "email",
                    "bank_id", "bank_account_name", "bank_account_num") || !request.files.containsKey("profile_pic")) {
                return Reply.message(428, "Please fill in the required fields.");
            }
            if (store.find("vendor_categories", "id", request.getInt("vendor_category_id")) == null
                    || store.find("banks", "id", request.getInt("bank_id")) == null) {
                return Reply.message(210, "Registration failed.");
            }
            if (taken(store, "email", request.get("email"))) {
                return Reply.message(211, "Email address has already been registered.");
            }
            if (taken(store, "phone_num", request.get("phone_num"))) {
                return Reply.message(212, "Phone number already registered.");
            }
            if (taken(store, "username", request.get("username"))) {
                return Reply.message(213, "Username has already been taken.");
            }
            int id = store.nextId("vendors");
            JsonObject vendor = new JsonObject();
            vendor.addProperty("id", id);
            for (String field : new String[]{"username", "password", "store_name", "description", "email", "phone_num",
                    "min_order", "company_reg_num"}) {
                vendor.addProperty(field, request.has(field) ? request.get(field) : "");
            }
            vendor.addProperty("vendor_category_id", request.getInt("vendor_category_id"));
            vendor.addProperty("profile_pic", api.saveUpload(request, "profile_pic"));
            store.table("vendors").add(vendor);

            JsonObject account = new JsonObject();
            account.addProperty("merchant_id", id);
            account.addProperty("bank_id", request.getInt("bank_id"));
            account.addProperty("bank_account_name", request.get("bank_account_name"));
            account.addProperty("bank_account_number", request.get("bank_account_num"));
            account.addProperty("approval_status_id", AccountRoutes.PENDING);
            account.addProperty("status", 0);
            store.table("bank_accounts").add(account);
            return Reply.message(200, "Registration success.");
        });
    }

    private static boolean taken(Store store, String field, String value) {
        return !store.rows("vendors", vendor -> vendor.get(field).getAsString().equalsIgnoreCase(value)).isEmpty();
    }
}
