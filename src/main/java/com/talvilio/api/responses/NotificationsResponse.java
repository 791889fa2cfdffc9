/*
 * Holds notifications parsed by Gson into four NotificationObject arrays for today, this week,
 * last week and older items. Nothing here sorts items or moves them between groups, and each
 * getter returns the stored array itself.
 */
package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;
import com.talvilio.api.objects.NotificationObject;

public class NotificationsResponse {

    public NotificationsResponse(NotificationObject[] mToday, NotificationObject[] mThisWeek, NotificationObject[] mLastWeek, NotificationObject[] mPreviousNotifications){
        today = mToday;
        this_week = mThisWeek;
        last_week = mLastWeek;
        previous_notifications = mPreviousNotifications;
    }

    /**
     * A group whose key is missing from the JSON stays null rather than an empty array, so callers
     * must check for null before reading its length.
     */
    @SerializedName("today")
    private NotificationObject[] today;

    @SerializedName("this_week")
    private NotificationObject[] this_week;

    @SerializedName("last_week")
    private NotificationObject[] last_week;

    @SerializedName("previous_notifications")
    private NotificationObject[] previous_notifications;

    public NotificationObject[] getToday() {
        return today;
    }

    public NotificationObject[] getThis_week() {
        return this_week;
    }

    public NotificationObject[] getLast_week() {
        return last_week;
    }

    public NotificationObject[] getPrevious_notifications() {
        return previous_notifications;
    }
}
