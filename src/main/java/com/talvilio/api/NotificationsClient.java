/*
 * Retrofit interface that fetches the vendor's notification list and the count of unread
 * notifications. Both calls post a HomeStatsRequest as JSON and return an unexecuted Call.
 */
package com.talvilio.api;

import com.talvilio.api.requests.HomeStatsRequest;
import com.talvilio.api.responses.NotificationsResponse;
import com.talvilio.api.responses.UnreadResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface NotificationsClient {
	
	@POST("/v1/vendors/notifications/list/get")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<NotificationsResponse> getNotifications(@Body HomeStatsRequest notificationsRequest);

	/**
	 * Returns an amount only, not the notifications themselves.
	 */
	@POST("/v1/vendors/notifications/unread/amount/get")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<UnreadResponse> getUnreadNotifications(@Body HomeStatsRequest notificationsRequest);

}
