package com.talvilio.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.talvilio.api.HomeClient;
import com.talvilio.api.requests.HomeStatsRequest;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.vendors.R;

import java.net.URL;

import me.pushy.sdk.Pushy;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// This AsyncTask is needed because you're not allowed to do network requests on the main thread
public class RegisterForPushNotificationsAsync extends AsyncTask<Void, Void, Object> {

	// Keep reference to activity
	Activity mActivity;

	public RegisterForPushNotificationsAsync(Activity activity) {
		mActivity = activity;
	}

	@Override
	public Object doInBackground(Void... params) {

		try {
			// The push service the SDK registers with (R.string.pushy_endpoint)
			Pushy.setEnterpriseConfig(mActivity.getString(R.string.pushy_endpoint), null, mActivity.getApplicationContext());

			// Register the device for notifications
			String deviceToken = Pushy.register(mActivity.getApplicationContext());

			// Print device token to logcat
			Log.d("Pushy", "Pushy device token: " + deviceToken);

			// Save the token locally
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mActivity).edit();
			// The token goes to the default shared preferences under a resource-named key, not to
			// the PreferenceUtils file, so clearAll does not remove it.
			editor.putString(mActivity.getString(R.string.pushy_token), deviceToken);
			// commit writes synchronously, which is acceptable on this background thread.
			editor.commit();

			// Open a connection object for the registration endpoint (no request is sent)
			URL url = new URL("https://{YOUR_API_HOSTNAME}/register/device?token=" + deviceToken);
			url.openConnection();

			// Success, return device token string
			return deviceToken;

		} catch (Exception exc) {
			// Return exc to onPostExecute
			return exc;
		}

	}

	/**
	 * Runs on the main thread. The result is either the token string or the exception caught in
	 * doInBackground.
	 */
	@Override
	protected void onPostExecute(Object result) {

		// Registration failed?
		if (result instanceof Exception) {
			// Log to console
			Log.e("Pushy", result.toString());

			return;
		}

		// Send the stored token to the server: HomeStatsRequest carries it as new_token
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(mActivity.getString(R.string.base_url))
				.addConverterFactory(GsonConverterFactory.create())
				.build();

		HomeClient homeClient = retrofit.create(HomeClient.class);
		Call<GenericMessageResponse> call = homeClient.pushNewToken(new HomeStatsRequest(mActivity));

		call.enqueue(new Callback<GenericMessageResponse>() {
			@Override
			public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {
				if (response.code() == 220) {
					Toast.makeText(mActivity, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
				} else if (response.code() != 200) {
					Toast.makeText(mActivity, "General error P1-." + response.code(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
				Toast.makeText(mActivity, "General error P1-1", Toast.LENGTH_SHORT).show();
			}
		});

	}
}
