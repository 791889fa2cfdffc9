/*
 * Stores the app's small settings and session values in one private SharedPreferences file,
 * through static setters and getters that each open that file via getSharedPreferences. The static
 * mAppContext must be set by setContext before any other call, because every accessor reads
 * through it. Writes use apply, so a new value is visible to readers at once while the disk write
 * finishes in the background. Each getter falls back to a fixed default when its key is absent,
 * and clearAll wipes every key, including those written by setStoreValues.
 */
package com.talvilio.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

	private static final String PREFERENCE_KEY_USER_ID = "userId";
	private static final String PREFERENCE_KEY_NICKNAME = "nickname";
	private static final String PREFERENCE_KEY_TUTORIAL = "tutorial";
	private static final String PREFERENCE_KEY_ADDRESS_CHECK_COUNTER = "addressCheck";
	private static final String PREFERENCE_KEY_PAYMENT_CHECK_COUNTER = "paymentCheck";
	private static final String PREFERENCE_KEY_CONNECTED = "connected";
	private static final String PREFERENCE_KEY_NOTIFICATIONS = "notifications";
	private static final String PREFERENCE_KEY_DINE_IN = "dineIn";
	private static final String PREFERENCE_KEY_SELECTED_ADDRESS = "selectedAddress";
	/**
	 * Shared by every static method; until setContext assigns it, any getter or setter throws a
	 * NullPointerException from getSharedPreferences.
	 */
	private static Context mAppContext;

	private PreferenceUtils(Context context) {
		mAppContext = context;
	}

	public static void setContext(Context context) {
		mAppContext = context;
	}

	/**
	 * Looks up the same named file on each call; Android caches SharedPreferences instances per
	 * name, so repeated calls do not reload it from disk.
	 */
	private static SharedPreferences getSharedPreferences() {
		return mAppContext.getSharedPreferences(
				"com.talvilio.vendors",
				Context.MODE_PRIVATE
		);
	}

	public static void setUserId(String userId) {
		getSharedPreferences().edit().putString(PREFERENCE_KEY_USER_ID, userId)
				.apply();
	}

	public static String getUserId() {

		return getSharedPreferences().getString(PREFERENCE_KEY_USER_ID, "");
	}

	public static void setNickname(String nickname) {
		getSharedPreferences().edit().putString(PREFERENCE_KEY_NICKNAME, nickname)
				.apply();
	}

	public static String getNickname() {
		return getSharedPreferences().getString(PREFERENCE_KEY_NICKNAME, "");
	}

	/**
	 * The counters are plain stored ints and nothing here increments them, so callers read, change
	 * and write back; an absent key reads as 0.
	 */
	public static void setAddress_counter(int addressCounter) {
		getSharedPreferences().edit().putInt(PREFERENCE_KEY_ADDRESS_CHECK_COUNTER, addressCounter)
				.apply();
	}

	public static int getAddress_counter() {
		return getSharedPreferences().getInt(PREFERENCE_KEY_ADDRESS_CHECK_COUNTER, 0);
	}

	public static void setPayment_counter(int paymentCounter) {
		getSharedPreferences().edit().putInt(PREFERENCE_KEY_PAYMENT_CHECK_COUNTER, paymentCounter)
				.apply();
	}

	public static int getPayment_counter() {
		return getSharedPreferences().getInt(PREFERENCE_KEY_PAYMENT_CHECK_COUNTER, 0);
	}

	public static void setConnected(boolean connected) {
		getSharedPreferences().edit().putBoolean(PREFERENCE_KEY_CONNECTED, connected)
				.apply();
	}

	public static boolean getConnected() {
		return getSharedPreferences().getBoolean(PREFERENCE_KEY_CONNECTED, false);
	}

	public static void setDineInAvailability(String dineIn) {
		getSharedPreferences().edit().putString(PREFERENCE_KEY_DINE_IN, dineIn)
				.apply();
	}

	public static String getDineInAvailability() {
		return getSharedPreferences().getString(PREFERENCE_KEY_DINE_IN, "");
	}

	public static void setSelectedAddress(String selectedAddress) {
		getSharedPreferences().edit().putString(PREFERENCE_KEY_SELECTED_ADDRESS, selectedAddress)
				.apply();
	}

	public static String getSelectedAddress() {
		return getSharedPreferences().getString(PREFERENCE_KEY_SELECTED_ADDRESS, "");
	}

	public static void clearAll() {
		getSharedPreferences().edit().clear()
				.apply();
	}

	public static void setNotifications(boolean notifications) {
		getSharedPreferences().edit().putBoolean(PREFERENCE_KEY_NOTIFICATIONS, notifications)
				.apply();
	}

	/**
	 * Defaults to true, unlike getConnected, so notifications count as on until
	 * setNotifications(false) is stored, and again after clearAll.
	 */
	public static boolean getNotifications() {
		return getSharedPreferences().getBoolean(PREFERENCE_KEY_NOTIFICATIONS, true);
	}

	/**
	 * smsId is used directly as a key in the same file as the fixed keys above, so an id equal to
	 * one of them, such as "connected", replaces that value, and the typed getter for it would
	 * then throw ClassCastException on reading a string.
	 */
	public static void setStoreValues(String smsId, String messageFormat) {
		getSharedPreferences().edit().putString(smsId, messageFormat)
				.apply();
	}

	public static void deleteStoreValues(String smsId) {
		getSharedPreferences().edit().remove(smsId)
				.apply();
	}

	public static String getStoreValues(String smsId) {
		return getSharedPreferences().getString(smsId, "");
	}

	public static void setFirstTime() {
		getSharedPreferences().edit().putBoolean(PREFERENCE_KEY_TUTORIAL, true)
				.apply();
	}

	/**
	 * Returns false until setFirstTime runs, and again after clearAll.
	 */
	public static Boolean getFirstTime() {
		return getSharedPreferences().getBoolean(PREFERENCE_KEY_TUTORIAL, false);
	}
}
