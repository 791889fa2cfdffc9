/*
 * Binds the address layout, whose root is a ConstraintLayout, to typed references for its title
 * bar, back image, a text view, a RecyclerView and an add label. The inflate overloads inflate the
 * layout, attach it only on request and hand the root to bind. bind checks all five ids in order
 * and either builds the object or throws naming the first missing one.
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

public final class AddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView notificationIcon;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final TextView tvAddAddress;

  private AddressBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTitlebar,
      @NonNull ImageView ivBack, @NonNull TextView notificationIcon,
      @NonNull RecyclerView rvAddresses, @NonNull TextView tvAddAddress) {
    this.rootView = rootView;
    this.clTitlebar = clTitlebar;
    this.ivBack = ivBack;
    this.notificationIcon = notificationIcon;
    this.rvAddresses = rvAddresses;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed on, so inflate returns the layout root even when the view is
    // added to parent below.
    View root = inflater.inflate(R.layout.address, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clTitlebar;
      ConstraintLayout clTitlebar = rootView.findViewById(R.id.clTitlebar);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      // The resource id is notification_icon with an underscore while the field is
      // notificationIcon, so searching the layout for the field name will not find it.
      id = R.id.notification_icon;
      TextView notificationIcon = rootView.findViewById(R.id.notification_icon);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.rvAddresses;
      RecyclerView rvAddresses = rootView.findViewById(R.id.rvAddresses);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = rootView.findViewById(R.id.tvAddAddress);
      if (tvAddAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new AddressBinding((ConstraintLayout) rootView, clTitlebar, ivBack, notificationIcon,
          rvAddresses, tvAddAddress);
    }
    // Reached only after a break, with id naming the first of the five views that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
