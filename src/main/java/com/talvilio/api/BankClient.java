/*
 * Retrofit interface for the vendor's bank details: fetching the list of selectable banks,
 * submitting a new account, and reading back the stored account and its status. Each method posts
 * its request object as a JSON body and returns an unexecuted Call.
 */
package com.talvilio.api;

import com.talvilio.api.objects.BankListObject;
import com.talvilio.api.requests.BankAccountNewRequest;
import com.talvilio.api.requests.BankListRequest;
import com.talvilio.api.requests.HomeStatsRequest;
import com.talvilio.api.responses.BankAccountResponse;
import com.talvilio.api.responses.BankAccountStatusResponse;
import com.talvilio.api.responses.GenericMessageResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BankClient {
	
	@POST("/v1/vendors/banks/list/get")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<BankListObject[]> getBankList(@Body BankListRequest bankListRequest);
	
	@POST("/v1/vendors/bank_accounts/info/add")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericMessageResponse> submitNew(@Body BankAccountNewRequest bankAccountNewRequest);

	/**
	 * Both get methods post the same HomeStatsRequest body and differ only in path and response
	 * type.
	 */
	@POST("/v1/vendors/bank_accounts/info/get")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<BankAccountResponse> getBankAccount(@Body HomeStatsRequest bankAccountRequest);

	@POST("/v1/vendors/bank_accounts/status/get")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<BankAccountStatusResponse> getBankAccountStatus(@Body HomeStatsRequest bankAccountRequest);
	
}
