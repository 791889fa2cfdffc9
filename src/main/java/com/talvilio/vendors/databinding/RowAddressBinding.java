/*
 * Wraps an inflated row_address layout and keeps typed references to its root and eight child
 * views, so callers can reach them without repeated lookups. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor. bind looks up every required id first
 * and throws before any binding object exists if one is absent. All fields are final and set once,
 * so a binding stays tied to the view tree it was built from.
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

public final class RowAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final LinearLayout bottomstrokeLayout;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView defaultLable;

  @NonNull
  public final TextView defaultLbl;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final LinearLayout layoutDefault;

  /**
   * Private, so instances come only from bind, after every view argument has been checked for
   * null.
   */
  private RowAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView addressName, @NonNull LinearLayout bottomstrokeLayout,
      @NonNull ConstraintLayout clTop, @NonNull TextView defaultLable, @NonNull TextView defaultLbl,
      @NonNull ImageView deleteBtn, @NonNull LinearLayout layoutDefault) {
    this.rootView = rootView;
    this.address = address;
    this.addressName = addressName;
    this.bottomstrokeLayout = bottomstrokeLayout;
    this.clTop = clTop;
    this.defaultLable = defaultLable;
    this.defaultLbl = defaultLbl;
    this.deleteBtn = deleteBtn;
    this.layoutDefault = layoutDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the row on its own, without layout params
    // from any container and without adding it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, whatever attachToParent says. Attaching happens
    // on the next lines, so the same bind call follows in both cases.
    View root = inflater.inflate(R.layout.row_address, parent, false);
    if (attachToParent) {
      // parent is declared nullable, but with attachToParent true it must be non-null, since
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it holding the view that failed. For
      // example, if address and address_name are found but bottomstroke_layout is not, id equals
      // R.id.bottomstroke_layout and the five later lookups never run.
      id = R.id.address;
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = rootView.findViewById(R.id.address_name);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.bottomstroke_layout;
      LinearLayout bottomstrokeLayout = rootView.findViewById(R.id.bottomstroke_layout);
      if (bottomstrokeLayout == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(R.id.clTop);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.defaultLable;
      TextView defaultLable = rootView.findViewById(R.id.defaultLable);
      if (defaultLable == null) {
        break missingId;
      }

      id = R.id.default_lbl;
      TextView defaultLbl = rootView.findViewById(R.id.default_lbl);
      if (defaultLbl == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = rootView.findViewById(R.id.delete_btn);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.layoutDefault;
      LinearLayout layoutDefault = rootView.findViewById(R.id.layoutDefault);
      if (layoutDefault == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new RowAddressBinding((LinearLayout) rootView, address, addressName,
          bottomstrokeLayout, clTop, defaultLable, defaultLbl, deleteBtn, layoutDefault);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
