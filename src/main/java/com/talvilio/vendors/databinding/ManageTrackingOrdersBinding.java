/*
 * Binds the views of the manage_tracking_orders layout to typed fields: seventeen views made of
 * image views, text views, three ConstraintLayouts and one LinearLayout. inflate builds the view
 * tree and passes its root to bind. bind looks up each view in a fixed order and either throws,
 * naming the first absent one, or passes all of them to the private constructor. Since only bind
 * creates instances, every field refers to a view found under the same root.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class ManageTrackingOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView carType;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout driverLayout;

  @NonNull
  public final ConstraintLayout driverLayout2;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final TextView name;

  /**
   * Typed as TextView despite its name, so the layout element with id notification_icon must be a
   * TextView or subclass.
   */
  @NonNull
  public final TextView notificationIcon;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final LinearLayout theBtns;

  @NonNull
  public final TextView tvCarDetails;

  @NonNull
  public final TextView tvDelivAddress;

  @NonNull
  public final TextView tvDriverDetails;

  @NonNull
  public final TextView tvDriverName;

  /**
   * Private, so the only way in is bind after every lookup has succeeded; the constructor stores
   * the references unchecked.
   */
  private ManageTrackingOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView carType, @NonNull ConstraintLayout clTopBar,
      @NonNull ConstraintLayout driverLayout, @NonNull ConstraintLayout driverLayout2,
      @NonNull ImageView expand, @NonNull ImageView ivCall, @NonNull ImageView ivWhatsapp,
      @NonNull TextView locationAddress, @NonNull TextView name,
      @NonNull TextView notificationIcon, @NonNull ImageView profilePic,
      @NonNull LinearLayout theBtns, @NonNull TextView tvCarDetails,
      @NonNull TextView tvDelivAddress, @NonNull TextView tvDriverDetails,
      @NonNull TextView tvDriverName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.carType = carType;
    this.clTopBar = clTopBar;
    this.driverLayout = driverLayout;
    this.driverLayout2 = driverLayout2;
    this.expand = expand;
    this.ivCall = ivCall;
    this.ivWhatsapp = ivWhatsapp;
    this.locationAddress = locationAddress;
    this.name = name;
    this.notificationIcon = notificationIcon;
    this.profilePic = profilePic;
    this.theBtns = theBtns;
    this.tvCarDetails = tvCarDetails;
    this.tvDelivAddress = tvDelivAddress;
    this.tvDriverDetails = tvDriverDetails;
    this.tvDriverName = tvDriverName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageTrackingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageTrackingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching happens in addView below,
    // so attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.manage_tracking_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageTrackingOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first one that finds nothing decides the id named in the
    // exception. A view found with a different type than its local fails with ClassCastException,
    // not with this message.
    missingId: {
      // backBtn is looked up first, so a layout missing it and any later view always reports
      // backBtn.
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // The field carType comes from the id car_type; location_address, notification_icon and
      // profile_pic differ from their fields the same way, so search the layout by id, not by
      // field name.
      id = R.id.car_type;
      TextView carType = rootView.findViewById(id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = rootView.findViewById(id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.driverLayout;
      ConstraintLayout driverLayout = rootView.findViewById(id);
      if (driverLayout == null) {
        break missingId;
      }

      // driverLayout2 is looked up separately from driverLayout and both are required, so a layout
      // holding only one of them fails here or at the lookup above.
      id = R.id.driverLayout2;
      ConstraintLayout driverLayout2 = rootView.findViewById(id);
      if (driverLayout2 == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = rootView.findViewById(id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = rootView.findViewById(id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.location_address;
      TextView locationAddress = rootView.findViewById(id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      TextView notificationIcon = rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.theBtns;
      LinearLayout theBtns = rootView.findViewById(id);
      if (theBtns == null) {
        break missingId;
      }

      id = R.id.tvCarDetails;
      TextView tvCarDetails = rootView.findViewById(id);
      if (tvCarDetails == null) {
        break missingId;
      }

      id = R.id.tvDelivAddress;
      TextView tvDelivAddress = rootView.findViewById(id);
      if (tvDelivAddress == null) {
        break missingId;
      }

      id = R.id.tvDriverDetails;
      TextView tvDriverDetails = rootView.findViewById(id);
      if (tvDriverDetails == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout or this cast throws, even after all seventeen
      // children were found.
      return new ManageTrackingOrdersBinding((ConstraintLayout) rootView, backBtn, carType,
          clTopBar, driverLayout, driverLayout2, expand, ivCall, ivWhatsapp, locationAddress, name,
          notificationIcon, profilePic, theBtns, tvCarDetails, tvDelivAddress, tvDriverDetails,
          tvDriverName);
    }
    // Reached only by a break, so id holds the failed lookup: with backBtn through theBtns found
    // but tvCarDetails absent, id is R.id.tvCarDetails and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
