/*
 * Retrofit interface for vendor sign-up and sign-in. It covers multipart registration with an
 * image plus store and bank fields, a vendor category list, two login endpoints, logout and a
 * phone number check. JSON methods post their request object as the body. Every method returns a
 * Call that runs only when executed or enqueued.
 */
package com.talvilio.api;

import com.talvilio.api.objects.CategoriesVendorListObject;
import com.talvilio.api.requests.CategoriesVendorRequest;
import com.talvilio.api.requests.HomeStatsRequest;
import com.talvilio.api.requests.LoginRequest;
import com.talvilio.api.requests.PhoneCheckRequest;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.api.responses.LoginResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface LoginClient {
	
	@Multipart
	@POST("/v1/vendors/register")
	Call<GenericMessageResponse> registration(
			@Part MultipartBody.Part image,
			@Part("api_key") RequestBody key,
			@Part("username") RequestBody username,
			@Part("password") RequestBody password,
			@Part("store_name") RequestBody storeName,
			@Part("vendor_category_id") RequestBody categoryId,
			@Part("phone_num") RequestBody phone,
			@Part("min_order") RequestBody minOrder,
			@Part("email") RequestBody email,
			@Part("description") RequestBody description,
			@Part("company_reg_num") RequestBody companyRegNum,
			@Part("bank_id") RequestBody bankId,
			@Part("bank_account_name") RequestBody bankAccName,
			@Part("bank_account_num") RequestBody bankAccountNum
	);
	
	/**
	 * The category list comes back as a JSON array, decoded into an array.
	 */
	@POST("/v1/vendors/categories/get")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<CategoriesVendorListObject[]> getCategoriesVendor(@Body CategoriesVendorRequest categoriesRequest);

	@POST("/v1/vendors/login")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<LoginResponse> login(@Body LoginRequest loginRequest);

	/**
	 * Takes the same LoginRequest and returns the same LoginResponse as login, differing only in
	 * the path.
	 */
	@POST("/v1/vendors/login/temp")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<LoginResponse> loginBypass(@Body LoginRequest loginRequest);
	
	@POST("/v1/vendors/logout")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericMessageResponse> logout(@Body HomeStatsRequest logoutRequest);
	
	/**
	 * The phone check sits under the users path rather than vendors.
	 */
	@POST("/v1/users/phonenum/check")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericMessageResponse> checkPhone(@Body PhoneCheckRequest phoneCheckRequest);

}
