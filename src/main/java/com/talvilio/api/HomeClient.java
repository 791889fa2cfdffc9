/*
 * Retrofit interface for the vendor's home and profile data. It covers statistics, combined
 * product and post listings, opening and closing hours, push token registration, a user check, and
 * viewing or editing the profile. Most methods post a request object as JSON and return an
 * unexecuted Call. HomeStatsRequest serves as the body for most of the reads, so one request type
 * feeds many endpoints. The profile picture upload is the only multipart method and sends form
 * parts instead of JSON.
 */
package com.talvilio.api;

import com.talvilio.api.requests.ClosingHoursAddRequest;
import com.talvilio.api.requests.ClosingHoursDeleteRequest;
import com.talvilio.api.requests.ClosingHoursEditRequest;
import com.talvilio.api.requests.EditProfileRequest;
import com.talvilio.api.requests.HomeStatsRequest;
import com.talvilio.api.requests.ManageRequest;
import com.talvilio.api.requests.OperatingDaysSetRequest;
import com.talvilio.api.requests.OperatingHoursSetRequest;
import com.talvilio.api.requests.StatsRequest;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.api.responses.GenericStatus;
import com.talvilio.api.responses.HomeStatsResponse;
import com.talvilio.api.responses.ManageResponse;
import com.talvilio.api.responses.OneStatsResponse;
import com.talvilio.api.responses.OpeningHoursResponse;
import com.talvilio.api.responses.ProfileResponse;
import com.talvilio.api.responses.StatsResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface HomeClient {
	
	@POST("/v1/vendors/home/statistics/get")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<HomeStatsResponse> getHomeStats(@Body() HomeStatsRequest homeStatsRequest);
	
	@POST("/v1/vendors/products_posts/all/get")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<ManageResponse[]> getProductsPosts(@Body ManageRequest manageRequest);
	
	/**
	 * Add, delete and edit for closing hours each take their own request type but all answer with
	 * a message response.
	 */
	@POST("/v1/vendors/closing_hours/add")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericMessageResponse> addClosingHours(@Body ClosingHoursAddRequest closingHoursRequest);
	
	@POST("/v1/vendors/closing_hours/delete")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericMessageResponse> deleteClosingHours(@Body ClosingHoursDeleteRequest closingHoursDeleteRequest);
	
	@POST("/v1/vendors/closing_hours/edit")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericMessageResponse> editClosingHours(@Body ClosingHoursEditRequest closingHoursEditRequest);
	
	/**
	 * Opening hours are read with HomeStatsRequest but written through two separate endpoints, one
	 * for times and one for days.
	 */
	@POST("/v1/vendors/operating_hours/get")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<OpeningHoursResponse> getOpeningHours(@Body HomeStatsRequest openingHoursGetRequest);
	
	@POST("/v1/vendors/operating_hours/time/set")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericMessageResponse> setOpeningHours(@Body OperatingHoursSetRequest operatingHoursSetRequest);
	
	@POST("/v1/vendors/operating_hours/day/set")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericMessageResponse> setOpeningDays(@Body OperatingDaysSetRequest operatingDaysSetRequest);
	
	/**
	 * Registers a push notification token using the shared HomeStatsRequest body.
	 */
	@POST("/v1/vendors/notifications/push/add")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericMessageResponse> pushNewToken(@Body HomeStatsRequest pushRequest);
	
	/**
	 * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
	 * than the host root as the other paths do.
	 */
	@POST("v1/vendors/statistics/single/get")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<OneStatsResponse> getSingleStats(@Body HomeStatsRequest homeStatsRequest);
	
	/**
	 * Returns a JSON array of entries, unlike getSingleStats, which returns one object.
	 */
	@POST("/v1/vendors/statistics/get")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<StatsResponse[]> getStats(@Body StatsRequest statsRequest);
	
	/**
	 * Checks under the merchants path rather than vendors, and answers with a status object.
	 */
	@POST("/v1/merchants/check")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericStatus> checkUser(@Body HomeStatsRequest homeStatsRequest);
	
	@POST("/v1/vendors/profile/view")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<ProfileResponse> getMerchantProfile(@Body HomeStatsRequest homeStatsRequest);
	
	@POST("/v1/vendors/profile/edit")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericMessageResponse> editMerchantProfile(@Body EditProfileRequest editProfileRequest);
	
	/**
	 * Retrofit builds a multipart/form-data body here, so no JSON Content-Type header is set. The
	 * image part carries its own name and file data, and each named RequestBody becomes a form
	 * field. Both token and new_token are sent.
	 */
	@Multipart
	@POST("/v1/vendors/profile/picture/upload")
	Call<GenericMessageResponse> editProfilePicture(@Part MultipartBody.Part image, @Part("api_key") RequestBody key, @Part("user_id") RequestBody userId, @Part("token") RequestBody token, @Part("new_token") RequestBody newToken);
	
}
