/*
 * Retrofit interface for the vendor's order flow and delivery tracking. Three list endpoints fetch
 * pending, preordered and completed orders with the same request type, and one fetches a specific
 * order. Status endpoints accept or reject an order, mark it packaged and mark it completed. Task
 * endpoints under a separate path report delivery location, travel time, task status and driver
 * details for an order. Each method posts its request as JSON and returns an unexecuted Call.
 */
package com.talvilio.api;

import com.talvilio.api.requests.AcceptOrderRequest;
import com.talvilio.api.requests.GenericOrderIdRequest;
import com.talvilio.api.requests.GetOrderRequest;
import com.talvilio.api.requests.GetOrdersRequest;
import com.talvilio.api.requests.PackageOrderRequest;
import com.talvilio.api.requests.ViewSpecificUserOrderRequest;
import com.talvilio.api.responses.DriverDetailsResponse;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.api.responses.OrdersResponse;
import com.talvilio.api.responses.SearchLatLngResponse;
import com.talvilio.api.responses.TaskStatusCheckResponse;
import com.talvilio.api.responses.TaskTimeTravelResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface OrdersClient {
	
	/**
	 * Pending, preorder and completed lists share GetOrdersRequest and differ only in path.
	 */
	@POST("/v1/vendors/orders/pending/get")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<OrdersResponse[]> getPending(@Body GetOrdersRequest getOrdersRequest);
	
	@POST("/v1/vendors/orders/preorders/get")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<OrdersResponse[]> getPreorder(@Body GetOrdersRequest getOrdersRequest);
	
	@POST("/v1/vendors/orders/completed/get")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<OrdersResponse[]> getCompleted(@Body GetOrdersRequest getOrdersRequest);
	
	/**
	 * Even a single order comes back as a JSON array, decoded as OrdersResponse[].
	 */
	@POST("/v1/vendors/orders/specific/get")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<OrdersResponse[]> getSpecific(@Body GetOrderRequest getOrderRequest);
	
	/**
	 * Accepting and rejecting share this one endpoint path.
	 */
	@POST("/v1/vendors/orders/status/acceptreject")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericMessageResponse> acceptOrder(@Body AcceptOrderRequest acceptOrderRequest);
	
	/**
	 * Packaging and completion post the same PackageOrderRequest type and differ only in path.
	 */
	@POST("/v1/vendors/orders/status/packaged")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericMessageResponse> packageOrder(@Body PackageOrderRequest packageOrderRequest);
	
	@POST("/v1/vendors/orders/status/completed")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericMessageResponse> completeOrder(@Body PackageOrderRequest packageOrderRequest);
	
	/**
	 * Reuses SearchLatLngResponse, the response type of the address reverse search, for the
	 * order's tracked location.
	 */
	@POST("/v1/tasks/track_order")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<SearchLatLngResponse> trackOrder(@Body ViewSpecificUserOrderRequest viewSpecificUserOrderRequest);
	
	@POST("/v1/tasks/time_travel")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<TaskTimeTravelResponse> trackTimeOrder(@Body ViewSpecificUserOrderRequest viewSpecificUserOrderRequest);
	
	/**
	 * Status and driver lookups both identify the order with GenericOrderIdRequest.
	 */
	@POST("/v1/tasks/check_status")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<TaskStatusCheckResponse> checkTaskStatus(@Body GenericOrderIdRequest genericOrderIdRequest);
	
	@POST("/v1/tasks/delivery_detail")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<DriverDetailsResponse> getDriverDetail(@Body GenericOrderIdRequest genericOrderIdRequest);
	
}
