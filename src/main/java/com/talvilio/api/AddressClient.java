/*
 * Declares the address endpoints as a Retrofit interface. Each method maps to one POST whose
 * request object is serialized into a JSON body, and it returns a Call that does nothing until
 * executed or enqueued. The endpoints add, edit, list, view, check and delete vendor addresses.
 * Two lookups turn coordinates or a name into address results.
 */
package com.talvilio.api;

import com.talvilio.api.objects.VendorAddressesObject;
import com.talvilio.api.requests.AddressRequest;
import com.talvilio.api.requests.GenericUserRequest;
import com.talvilio.api.requests.HomeStatsRequest;
import com.talvilio.api.requests.LatLngSearchRequest;
import com.talvilio.api.requests.NameAddressSearchRequest;
import com.talvilio.api.requests.VendorAddAddress;
import com.talvilio.api.requests.VendorEditAddress;
import com.talvilio.api.requests.VendorSpecificAddressRequest;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.api.responses.GenericStatus;
import com.talvilio.api.responses.SearchAddressNameResponse;
import com.talvilio.api.responses.SearchLatLngResponse;
import com.talvilio.api.responses.VendorSpecificAddressResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AddressClient {
	
	@POST("/v1/vendors/address/add")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericStatus> addVendorAddress(@Body VendorAddAddress vendorAddAddress);
	
	@POST("/v1/vendors/address/edit")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericStatus> editVendorAddress(@Body VendorEditAddress vendorEditAddress);
	
	/**
	 * Takes coordinates in the request and answers with a single address object.
	 */
	@POST("/v1/address/reverse_search")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<SearchLatLngResponse> searchAddressLatLng(@Body LatLngSearchRequest latLngSearchRequest);
	
	/**
	 * The only v2 path here; the server answers with a JSON array of matches, decoded into an
	 * array.
	 */
	@POST("/v2/address/search")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<SearchAddressNameResponse[]> searchAddressName(@Body NameAddressSearchRequest nameAddressSearchRequest);
	
	/**
	 * Reuses HomeStatsRequest as its body rather than an address-specific request type.
	 */
	@POST("/v1/vendors/address/all/view")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<VendorAddressesObject[]> getVendorAddresses(@Body HomeStatsRequest getUserAddressesRequest);
	
	@POST("/v1/vendors/address/specific/view")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<VendorSpecificAddressResponse> getAddressSpecific(@Body VendorSpecificAddressRequest vendorSpecificAddressRequest);
	
	@POST("/v1/vendors/address/check")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericStatus> checkUser(@Body GenericUserRequest genericUserRequest);
	
	/**
	 * Unlike add and edit, which return a status, deletion answers with a message response.
	 */
	@POST("/v1/vendors/address/delete")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericMessageResponse> deleteAddress(@Body AddressRequest addressRequest);
	
}
