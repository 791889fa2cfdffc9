package com.talvilio.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.talvilio.vendors.R;

import java.net.URL;

import me.pushy.sdk.Pushy;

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

			((Exception) result).getMessage();

			return;
		}

		result.toString();

	}
}
