/*
 * Gives typed access to the views of the address_search layout, so callers use fields instead of
 * looking each view up. Both inflate methods end in bind, and a caller that already has an
 * inflated root can call bind directly. bind looks up nine child views by id and returns a binding
 * only when all of them are found. Otherwise it throws a NullPointerException that names the first
 * id it could not find. Every field is final, and getRoot returns the ConstraintLayout the lookups
 * started from.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and bind only reaches
 * the constructor after every lookup has returned non-null.
 */
public final class AddressSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView notificationIcon;

  @NonNull
  public final EditText search;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final LinearLayout showcaseGray;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView useMap;

  private AddressSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backbtn,
      @NonNull ConstraintLayout clTopBar, @NonNull LinearLayout layoutTitle,
      @NonNull TextView notificationIcon, @NonNull EditText search,
      @NonNull RecyclerView searchRecycler, @NonNull LinearLayout showcaseGray,
      @NonNull TextView tvClear, @NonNull TextView useMap) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.clTopBar = clTopBar;
    this.layoutTitle = layoutTitle;
    this.notificationIcon = notificationIcon;
    this.search = search;
    this.searchRecycler = searchRecycler;
    this.showcaseGray = showcaseGray;
    this.tvClear = tvClear;
    this.useMap = useMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no LayoutParams for the root, so the layout_width and
    // layout_height on the root element have no effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here. Attaching is always false at this
    // call and is done by hand below, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.address_search, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was missing.
    // The lookups run in the listed order, so when several views are absent, backbtn is reported
    // before search, for example.
    missingId: {
      id = R.id.backbtn;
      ImageView backbtn = rootView.findViewById(id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = rootView.findViewById(id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      TextView notificationIcon = rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      RecyclerView searchRecycler = rootView.findViewById(id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.showcaseGray;
      LinearLayout showcaseGray = rootView.findViewById(id);
      if (showcaseGray == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.useMap;
      TextView useMap = rootView.findViewById(id);
      if (useMap == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a ConstraintLayout, even
      // when all nine children were found.
      return new AddressSearchBinding((ConstraintLayout) rootView, backbtn, clTopBar, layoutTitle,
          notificationIcon, search, searchRecycler, showcaseGray, tvClear, useMap);
    }
    // Gives a readable name such as "com.talvilio.vendors:id/search" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
