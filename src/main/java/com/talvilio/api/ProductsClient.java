/*
 * Declares the Retrofit endpoints for a vendor's product catalogue: creating, editing, deleting
 * and reading products, their categories, attributes and attribute options, and replacing a
 * product picture. Retrofit builds the implementation from these annotations. Each method only
 * returns an unstarted Call, so nothing is sent until the caller runs execute() or enqueue().
 * Every endpoint is a POST, including the reads. All but the two multipart methods send one
 * request object as a JSON body.
 */
package com.talvilio.api;

import com.talvilio.api.objects.ProductAttributesObject;
import com.talvilio.api.requests.AddEditAttributeRequest;
import com.talvilio.api.requests.AddEditOptionRequest;
import com.talvilio.api.requests.CategoriesProductAddRequest;
import com.talvilio.api.requests.CategoriesProductEditRequest;
import com.talvilio.api.requests.EditProductRequest;
import com.talvilio.api.requests.HomeStatsRequest;
import com.talvilio.api.requests.SpecificCategoriesRequest;
import com.talvilio.api.requests.SpecificProductRequest;
import com.talvilio.api.responses.CategoriesProductResponse;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.api.responses.SpecificCategoriesResponse;
import com.talvilio.api.responses.SpecificProductResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ProductsClient {

    /**
     * Sent as multipart so the image file travels with the form fields. The caller must wrap each
     * text value in a RequestBody, for example the price as a part named "price" holding "12.50".
     * The file part carries its own form name and filename.
     */
    @Multipart
    @POST("/v1/vendors/products/add")
    Call<GenericMessageResponse> addProduct(@Part MultipartBody.Part file, @Part("api_key") RequestBody apiKey, @Part("user_id") RequestBody userId, @Part("token") RequestBody token, @Part("new_token") RequestBody newToken, @Part("product_category_id") RequestBody productCategoryId, @Part("name") RequestBody name, @Part("description") RequestBody description, @Part("price") RequestBody price);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/v1/vendors/products/categories/add")
    Call<GenericMessageResponse> addCategories(@Body CategoriesProductAddRequest categoriesProductAddRequest);

    /**
     * Adding and editing an attribute share one request type, and the same holds for options
     * below, so a change to that class affects both calls.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/v1/vendors/products/attributes/add")
    Call<GenericMessageResponse> addAttribute(@Body AddEditAttributeRequest addEditAttributeRequest);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/v1/vendors/products/attribute_options/add")
    Call<GenericMessageResponse> addAttributeOption(@Body AddEditOptionRequest addEditOptionRequest);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v1/vendors/products/edit")
    Call<GenericMessageResponse> editProduct(@Body EditProductRequest editProductRequest);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/v1/vendors/products/categories/edit")
    Call<GenericMessageResponse> editCategories(@Body CategoriesProductEditRequest categoriesProductEditRequest);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/v1/vendors/products/attributes/edit")
    Call<GenericMessageResponse> editAttribute(@Body AddEditAttributeRequest addEditAttributeRequest);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/v1/vendors/products/attribute_options/edit")
    Call<GenericMessageResponse> editAttributeOption(@Body AddEditOptionRequest addEditOptionRequest);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/v1/vendors/products/delete")
    Call<GenericMessageResponse> deleteProduct(@Body SpecificProductRequest specificProductRequest);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/v1/vendors/products/categories/specific/get")
    Call<SpecificCategoriesResponse> getSpecificCategories(@Body SpecificCategoriesRequest specificCategoriesRequest);

    /**
     * The category list is requested with the body type used for home statistics. The reply must
     * be a top-level JSON array to map onto the array return type.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/v1/vendors/products/categories/get")
    Call<CategoriesProductResponse[]> getCategories(@Body HomeStatsRequest homeStatsRequest);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/v1/vendors/products/specific/get")
    Call<SpecificProductResponse> getSpecificProduct(@Body SpecificProductRequest specificProductRequest);

    /**
     * Attributes come back as a top-level array, each with its nested options. They are looked up
     * with the same request type used to fetch or delete one product.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/v1/vendors/products/attributes/get")
    Call<ProductAttributesObject[]> getAttributes(@Body SpecificProductRequest specificProductRequest);

    /**
     * Like addProduct this is multipart, but besides the file it carries only the api_key,
     * user_id, token, new_token and product_id parts, with none of the product's other fields.
     */
    @Multipart
    @POST("/v1/vendors/products/picture/edit")
    Call<GenericMessageResponse> editProductPicture(@Part MultipartBody.Part file, @Part("api_key") RequestBody apiKey, @Part("user_id") RequestBody userId, @Part("token") RequestBody token, @Part("new_token") RequestBody newToken, @Part("product_id") RequestBody productId);
}
