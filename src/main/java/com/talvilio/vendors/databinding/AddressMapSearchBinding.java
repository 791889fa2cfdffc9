/*
 * Binds the address_map_search layout, whose root is a ConstraintLayout, to typed fields for eight
 * child views. Among them are a confirm button, a top bar, an AppCompatImageView, a round marker
 * image and several text views. Both inflate overloads route through bind, which resolves each id
 * in order. It returns a binding only when all eight are present, and otherwise throws naming the
 * first missing id. The fields are final, so a binding stays tied to the tree it was built from.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class AddressMapSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clTopBar;

  /**
   * Typed as AppCompatImageView, narrower than the ImageView used for ivBack in the other
   * bindings. The element must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Looked up with the id notification_icon; the field name is that id in camel case.
   */
  @NonNull
  public final TextView notificationIcon;

  @NonNull
  public final ImageView roundMarker;

  @NonNull
  public final TextView search;

  /**
   * A LinearLayout, so only layout and visibility calls apply to it, not text ones.
   */
  @NonNull
  public final LinearLayout showcaseGray;

  @NonNull
  public final TextView tvClear;

  private AddressMapSearchBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout clTopBar, @NonNull AppCompatImageView ivBack,
      @NonNull TextView notificationIcon, @NonNull ImageView roundMarker, @NonNull TextView search,
      @NonNull LinearLayout showcaseGray, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clTopBar = clTopBar;
    this.ivBack = ivBack;
    this.notificationIcon = notificationIcon;
    this.roundMarker = roundMarker;
    this.search = search;
    this.showcaseGray = showcaseGray;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so root is the layout's ConstraintLayout
    // rather than parent.
    View root = inflater.inflate(R.layout.address_map_search, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressMapSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // One break per lookup sends any failure to the error path with id set to that lookup. If only
    // roundMarker is absent, id ends as R.id.roundMarker after four successful lookups.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(R.id.btnConfirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = rootView.findViewById(R.id.clTopBar);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      // Uses the underscored id notification_icon, not the field name.
      id = R.id.notification_icon;
      TextView notificationIcon = rootView.findViewById(R.id.notification_icon);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.roundMarker;
      ImageView roundMarker = rootView.findViewById(R.id.roundMarker);
      if (roundMarker == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      id = R.id.showcaseGray;
      LinearLayout showcaseGray = rootView.findViewById(R.id.showcaseGray);
      if (showcaseGray == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = rootView.findViewById(R.id.tvClear);
      if (tvClear == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new AddressMapSearchBinding((ConstraintLayout) rootView, btnConfirm, clTopBar, ivBack,
          notificationIcon, roundMarker, search, showcaseGray, tvClear);
    }
    // Reached only after a break, so id is the first unresolved view and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
