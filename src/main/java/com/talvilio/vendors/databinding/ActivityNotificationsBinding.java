/*
 * Wraps the notifications layout: inflate builds R.layout.activity_notifications and passes it to
 * bind, which resolves eleven child views under the root ConstraintLayout. They are a top bar
 * ConstraintLayout, a header TextView, a back ImageView, four RecyclerView fields and four more
 * TextView fields. bind checks the views one by one in a fixed order and builds the binding only
 * when every lookup succeeds; otherwise it throws, naming the first absent ID. Each public field
 * is therefore assigned once with a non-null view, and the instance can be used as soon as a
 * factory method returns.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvNotificationsLastWeek;

  @NonNull
  public final RecyclerView rvNotificationsPrevious;

  @NonNull
  public final RecyclerView rvNotificationsThisWeek;

  @NonNull
  public final RecyclerView rvNotificationsToday;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvPrev;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvToday;

  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopBar, @NonNull TextView header, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvNotificationsLastWeek,
      @NonNull RecyclerView rvNotificationsPrevious,
      @NonNull RecyclerView rvNotificationsThisWeek, @NonNull RecyclerView rvNotificationsToday,
      @NonNull TextView tvLastWeek, @NonNull TextView tvPrev, @NonNull TextView tvThisWeek,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.header = header;
    this.ivBack = ivBack;
    this.rvNotificationsLastWeek = rvNotificationsLastWeek;
    this.rvNotificationsPrevious = rvNotificationsPrevious;
    this.rvNotificationsThisWeek = rvNotificationsThisWeek;
    this.rvNotificationsToday = rvNotificationsToday;
    this.tvLastWeek = tvLastWeek;
    this.tvPrev = tvPrev;
    this.tvThisWeek = tvThisWeek;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, the root is added by addView
    // after inflation, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // findViewById searches the whole subtree of rootView, so a matching view nested at any depth
    // counts; the block is left at the first miss, with id still set to the ID that failed.
    missingId: {
      id = R.id.clTopBar;
      ConstraintLayout clTopBar = rootView.findViewById(id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvNotificationsLastWeek;
      RecyclerView rvNotificationsLastWeek = rootView.findViewById(id);
      if (rvNotificationsLastWeek == null) {
        break missingId;
      }

      id = R.id.rvNotificationsPrevious;
      RecyclerView rvNotificationsPrevious = rootView.findViewById(id);
      if (rvNotificationsPrevious == null) {
        break missingId;
      }

      id = R.id.rvNotificationsThisWeek;
      RecyclerView rvNotificationsThisWeek = rootView.findViewById(id);
      if (rvNotificationsThisWeek == null) {
        break missingId;
      }

      // Example: if the first six views resolve but this lookup returns null, id stays
      // R.id.rvNotificationsToday at the break, and tvLastWeek, tvPrev, tvThisWeek and tvToday are
      // never searched.
      id = R.id.rvNotificationsToday;
      RecyclerView rvNotificationsToday = rootView.findViewById(id);
      if (rvNotificationsToday == null) {
        break missingId;
      }

      id = R.id.tvLastWeek;
      TextView tvLastWeek = rootView.findViewById(id);
      if (tvLastWeek == null) {
        break missingId;
      }

      id = R.id.tvPrev;
      TextView tvPrev = rootView.findViewById(id);
      if (tvPrev == null) {
        break missingId;
      }

      id = R.id.tvThisWeek;
      TextView tvThisWeek = rootView.findViewById(id);
      if (tvThisWeek == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException unless
      // the root passed to bind is a ConstraintLayout.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, clTopBar, header, ivBack,
          rvNotificationsLastWeek, rvNotificationsPrevious, rvNotificationsThisWeek,
          rvNotificationsToday, tvLastWeek, tvPrev, tvThisWeek, tvToday);
    }
    // Resolves the numeric ID of the first failed lookup to its resource name, so the message
    // identifies the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never receive an instance with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
