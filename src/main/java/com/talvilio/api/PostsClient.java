/*
 * Retrofit interface for vendor posts. It creates a post through a multipart upload with an image
 * and text content, and it edits, deletes and fetches a single post through JSON endpoints. Each
 * method returns an unexecuted Call.
 */
package com.talvilio.api;

import com.talvilio.api.requests.EditPostRequest;
import com.talvilio.api.requests.SpecificPostRequest;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.api.responses.SpecificPostResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface PostsClient {
	
	/**
	 * Multipart lets the image upload with the text fields. Each named RequestBody becomes a form
	 * field, and the image part brings its own name and file data.
	 */
	@Multipart
	@POST("/v1/vendors/posts/add")
	Call<GenericMessageResponse> addPost(
			@Part MultipartBody.Part image,
			@Part("api_key") RequestBody key,
			@Part("user_id") RequestBody userId,
			@Part("token") RequestBody token,
			@Part("new_token") RequestBody newToken,
			@Part("content") RequestBody content
	);
	
	@POST("/v1/vendors/posts/edit")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericMessageResponse> editPost(@Body EditPostRequest editPostRequest);
	
	/**
	 * Delete reuses EditPostRequest as its body, as edit does.
	 */
	@POST("/v1/vendors/posts/delete")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<GenericMessageResponse> deletePost(@Body EditPostRequest editPostRequest);
	
	@POST("/v1/vendors/posts/specific/get")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Call<SpecificPostResponse> getSpecificPost(@Body SpecificPostRequest specificPostRequest);
	
	
}
