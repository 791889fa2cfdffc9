// Replacement for the vendor API's Manage endpoints: a store's posts (grouped by month), products
// (grouped by their category's name), their attributes and options, and the uploaded pictures.
package com.talvilio.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvilio.stubs.ApiServer.Reply;
import com.talvilio.stubs.ApiServer.Request;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ManageRoutes {

    private static final DateTimeFormatter POSTED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);

    static void register(ApiServer api, Store store) {
        // Posts (object_type "1") under a month header, newest first; products (any other type)
        // under their category's name, in the categories' order. header "" gives every group.
        api.route("/v1/vendors/products_posts/all/get", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return new Reply(220, "[]");
            }
            int id = vendor.get("id").getAsInt();
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            if ("1".equals(request.get("object_type"))) {
                List<JsonObject> posts = store.rowsOf("posts", id);
                posts.sort(Comparator.comparing((JsonObject post) -> post.get("date_post").getAsString()).reversed());
                for (JsonObject post : posts) {
                    String month = LocalDateTime.parse(post.get("date_post").getAsString(), POSTED).format(MONTH);
                    groups.computeIfAbsent(month, key -> new JsonArray())
                            .add(tile(post, 1, post.get("content").getAsString()));
                }
            } else {
                List<JsonObject> categories = store.rowsOf("product_categories", id);
                categories.sort(Comparator.comparing((JsonObject c) -> c.get("category_order").getAsInt()));
                for (JsonObject category : categories) {
                    for (JsonObject product : store.rowsOf("products", id)) {
                        if (product.get("product_category_id").getAsInt() == category.get("id").getAsInt()) {
                            groups.computeIfAbsent(category.get("category").getAsString(), key -> new JsonArray())
                                    .add(tile(product, 2, product.get("name").getAsString()));
                        }
                    }
                }
            }
            JsonArray body = new JsonArray();
            String header = request.get("header");
            for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
                if (header == null || header.isEmpty() || header.equals(group.getKey())) {
                    JsonObject row = new JsonObject();
                    row.addProperty("header", group.getKey());
                    row.add("objects", group.getValue());
                    body.add(row);
                }
            }
            return Reply.ok(body);
        });

        api.route("/v1/vendors/posts/add", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            if (!request.files.containsKey("picture")) {
                return Reply.message(428, "Insufficient information.");
            }
            JsonObject post = new JsonObject();
            post.addProperty("id", store.nextId("posts"));
            post.add("merchant_id", vendor.get("id"));
            post.addProperty("content", request.get("content") == null ? "" : request.get("content"));
            post.addProperty("picture", api.saveUpload(request, "picture"));
            post.addProperty("date_post", LocalDateTime.now().format(POSTED));
            store.table("posts").add(post);
            return Reply.message(200, "Post added.");
        });

        api.route("/v1/vendors/posts/specific/get", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            JsonObject post = store.owned("posts", request.getInt("post_id"), vendor);
            if (post == null) {
                return Reply.message(210, "Post not found.");
            }
            JsonObject body = new JsonObject();
            body.add("content", post.get("content"));
            body.add("date_post", post.get("date_post"));
            body.add("picture", post.get("picture"));
            return Reply.ok(body);
        });

        api.route("/v1/vendors/posts/edit", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            if (!request.has("post_id")) {
                return Reply.message(428, "Insufficient information.");
            }
            JsonObject post = store.owned("posts", request.getInt("post_id"), vendor);
            if (post == null) {
                return Reply.message(211, "Post not found.");
            }
            post.addProperty("content", request.get("content") == null ? "" : request.get("content"));
            return Reply.message(200, "Post updated.");
        });

        api.route("/v1/vendors/posts/delete", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            JsonObject post = store.owned("posts", request.getInt("post_id"), vendor);
            if (post == null) {
                return Reply.message(210, "Post not found.");
            }
            store.table("posts").remove(post);
            return Reply.message(200, "Post deleted.");
        });

        // The store's product categories, in their order (deleted ones too: deleted only means
        // unavailable).
        api.route("/v1/vendors/products/categories/get", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return new Reply(220, "[]");
            }
            List<JsonObject> categories = store.rowsOf("product_categories", vendor.get("id").getAsInt());
            categories.sort(Comparator.comparing((JsonObject c) -> c.get("category_order").getAsInt()));
            return Reply.ok(categories);
        });

        api.route("/v1/vendors/products/add", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            if (!request.files.containsKey("picture") || !request.has("product_category_id", "name", "price")) {
                return Reply.message(428, "Insufficient information.");
            }
            if (store.owned("product_categories", request.getInt("product_category_id"), vendor) == null) {
                return Reply.message(210, "Product category not found.");
            }
            JsonObject product = new JsonObject();
            product.addProperty("id", store.nextId("products"));
            product.add("merchant_id", vendor.get("id"));
            product.addProperty("product_category_id", request.getInt("product_category_id"));
            product.addProperty("name", request.get("name"));
            product.addProperty("description", request.get("description") == null ? "" : request.get("description"));
            product.addProperty("price", Double.parseDouble(request.get("price")));
            product.addProperty("availability", 1);
            product.addProperty("picture", api.saveUpload(request, "picture"));
            store.table("products").add(product);
            return Reply.message(200, "Product added.");
        });

        api.route("/v1/vendors/products/specific/get", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            JsonObject product = store.owned("products", request.getInt("product_id"), vendor);
            if (product == null) {
                return Reply.message(210, "Product not found.");
            }
            JsonObject category = store.find("product_categories", "id", product.get("product_category_id").getAsInt());
            JsonObject body = new JsonObject();
            for (String field : new String[]{"picture", "name", "description", "price", "availability", "product_category_id"}) {
                body.add(field, product.get(field));
            }
            body.addProperty("product_category", category == null ? "" : category.get("category").getAsString());
            body.add("attributes", attributes(store, product.get("id").getAsInt()));
            return Reply.ok(body);
        });

        api.route("/v1/vendors/products/edit", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            if (!request.has("product_id", "product_category_id", "name", "availability")) {
                return Reply.message(428, "Insufficient information.");
            }
            JsonObject product = store.owned("products", request.getInt("product_id"), vendor);
            if (product == null || store.owned("product_categories", request.getInt("product_category_id"), vendor) == null) {
                return Reply.message(210, "Product not found.");
            }
            product.addProperty("product_category_id", request.getInt("product_category_id"));
            product.addProperty("name", request.get("name"));
            product.addProperty("description", request.get("description") == null ? "" : request.get("description"));
            product.addProperty("availability", request.getInt("availability"));
            return Reply.message(200, "Product updated.");
        });

        api.route("/v1/vendors/products/picture/edit", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            if (!request.files.containsKey("picture")) {
                return Reply.message(428, "Insufficient information.");
            }
            JsonObject product = store.owned("products", request.getInt("product_id"), vendor);
            if (product == null) {
                return Reply.message(210, "Product not found.");
            }
            product.addProperty("picture", api.saveUpload(request, "picture"));
            return Reply.message(200, "Product photo updated.");
        });

        api.route("/v1/vendors/products/delete", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            JsonObject product = store.owned("products", request.getInt("product_id"), vendor);
            if (product == null) {
                return Reply.message(210, "Unable to delete product.");
            }
            store.table("products").remove(product);
            for (JsonObject attribute : store.rows("attributes", row -> row.get("product_id").getAsInt() == product.get("id").getAsInt())) {
                for (JsonObject option : store.rows("attribute_options", o -> o.get("attribute_id").getAsInt() == attribute.get("id").getAsInt())) {
                    store.table("attribute_options").remove(option);
                }
                store.table("attributes").remove(attribute);
            }
            return Reply.message(200, "Product deleted.");
        });

        api.route("/v1/vendors/products/attributes/get", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return new Reply(220, "[]");
            }
            JsonObject product = store.owned("products", request.getInt("product_id"), vendor);
            if (product == null) {
                return new Reply(211, "[]");
            }
            return Reply.ok(attributes(store, product.get("id").getAsInt()));
        });

        api.route("/v1/vendors/products/attributes/add", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            if (!request.has("attribute_name", "product_id")) {
                return Reply.message(428, "Insufficient information.");
            }
            if (store.owned("products", request.getInt("product_id"), vendor) == null) {
                return Reply.message(210, "Product not found.");
            }
            JsonObject attribute = new JsonObject();
            attribute.addProperty("id", store.nextId("attributes"));
            attribute.addProperty("product_id", request.getInt("product_id"));
            attribute.addProperty("attribute_name", request.get("attribute_name"));
            attribute.addProperty("attribute_order", request.getInt("attribute_order"));
            attribute.addProperty("deleted", request.getInt("deleted"));
            store.table("attributes").add(attribute);
            return Reply.message(200, "Attribute added.");
        });

        api.route("/v1/vendors/products/attributes/edit", request -> {
            JsonObject vendor = store.vendor(request);
            if (vendor == null) {
                return VendorRoutes.unauthorised();
            }
            if (!request.has("attribute_id", "attribute_name")) {
                return Reply.message(428, "Insufficient information.");
            }
            JsonObject attribute = ownedAttribute(store, request.getInt("attribute_id"), vendor);
            if (attribute == null) {
                return Reply.message(210, "Attribute not found.");
            }
            attribute.addProperty("attribute_name", request.get("attribute_name"));
            attribute.addProperty("attribute_order", request.getInt("attribute_order"));
            attribute.addProperty("deleted", request.getInt("deleted"));
            return Reply.message(200, "Attribute updated.");
        });

        api.route("/v1/vendors/products/attribute_options/add", request -> option(store, request, false));
        api.route("/v1/vendors/products/attribute_options/edit", request -> option(store, request, true));
    }

    private static Reply option(Store store, Request request, boolean edit) {
        JsonObject vendor = store.vendor(request);
        if (vendor == null) {
            return VendorRoutes.unauthorised();
        }
        if (!request.has("attribute_id", "option_name", "price") || (edit && !request.has("option_id"))) {
            return Reply.message(428, "Insufficient information.");
        }
        if (ownedAttribute(store, request.getInt("attribute_id"), vendor) == null) {
            return Reply.message(210, "Attribute not found.");
        }
        JsonObject option;
        if (edit) {
            option = store.find("attribute_options", "id", request.getInt("option_id"));
            if (option == null || option.get("attribute_id").getAsInt() != request.getInt("attribute_id")) {
                return Reply.message(210, "Option not found.");
            }
        } else {
            option = new JsonObject();
            option.addProperty("id", store.nextId("attribute_options"));
            option.addProperty("attribute_id", request.getInt("attribute_id"));
            store.table("attribute_options").add(option);
        }
        option.addProperty("option_name", request.get("option_name"));
        option.addProperty("price", Double.parseDouble(request.get("price")));
        option.addProperty("deleted", request.getInt("deleted"));
        return Reply.message(200, edit ? "Option updated." : "Option added.");
    }

    /** One tile of the Manage lists. */
    private static JsonObject tile(JsonObject row, int type, String name) {
        JsonObject tile = new JsonObject();
        tile.add("image_url", row.get("picture"));
        tile.addProperty("object_type", type);
        tile.add("object_id", row.get("id"));
        tile.addProperty("object_name", name);
        return tile;
    }


    private static JsonObject ownedAttribute(Store store, int id, JsonObject vendor) {
        JsonObject attribute = store.find("attributes", "id", id);
        return attribute == null || store.owned("products", attribute.get("product_id").getAsInt(), vendor) == null ? null : attribute;
    }

    /** A product's attributes in their order, each with its options, as the app reads them. */
    private static JsonArray attributes(Store store, int productId) {
        List<JsonObject> attributes = new ArrayList<>(store.rows("attributes", row -> row.get("product_id").getAsInt() == productId));
        attributes.sort(Comparator.comparing((JsonObject a) -> a.get("attribute_order").getAsInt()));
        JsonArray body = new JsonArray();
        for (JsonObject attribute : attributes) {
            JsonObject row = new JsonObject();
            row.add("attribute_id", attribute.get("id"));
            row.add("attribute_name", attribute.get("attribute_name"));
            row.add("product_id", attribute.get("product_id"));
            row.add("attribute_order", attribute.get("attribute_order"));
            row.add("deleted", attribute.get("deleted"));
            JsonArray options = new JsonArray();
            for (JsonObject option : store.rows("attribute_options", o -> o.get("attribute_id").getAsInt() == attribute.get("id").getAsInt())) {
                JsonObject item = new JsonObject();
                item.add("option_id", option.get("id"));
                item.add("option_name", option.get("option_name"));
                item.add("price", option.get("price"));
                item.add("deleted", option.get("deleted"));
                options.add(item);
            }
            row.add("options", options);
            body.add(row);
        }
        return body;
    }
}
