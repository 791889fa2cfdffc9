/*
 * Holds typed references to fourteen child views of an inflated popup_edit_attribute_option tree,
 * among them two EditTexts and two RadioButtons. Inflation goes through one of the inflate
 * overloads, which hand the new root to bind. bind resolves every child by id and only then calls
 * the private constructor. The object is therefore fully populated or never created. A missing
 * child surfaces as a NullPointerException naming its id.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class PopupEditAttributeOptionBinding implements ViewBinding {
  /**
   * The tree's root; kept private, read through getRoot, and guaranteed by the cast in bind to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All view fields are final and assigned exactly once, each from a non-null lookup result in
   * bind.
   */
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final EditText etOptName;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lbl1;

  @NonNull
  public final LinearLayout lbl2;

  @NonNull
  public final LinearLayout lbl3;

  @NonNull
  public final RadioButton rbAvailable;

  @NonNull
  public final RadioButton rbUnavailable;

  @NonNull
  public final TextView tvNamelbl;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every view has been found, so no argument reaches it as null.
   */
  private PopupEditAttributeOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdate, @NonNull ConstraintLayout clTopBar, @NonNull EditText etOptName,
      @NonNull EditText etPrice, @NonNull ImageView ivBack, @NonNull LinearLayout lbl1,
      @NonNull LinearLayout lbl2, @NonNull LinearLayout lbl3, @NonNull RadioButton rbAvailable,
      @NonNull RadioButton rbUnavailable, @NonNull TextView tvNamelbl, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.clTopBar = clTopBar;
    this.etOptName = etOptName;
    this.etPrice = etPrice;
    this.ivBack = ivBack;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.lbl3 = lbl3;
    this.rbAvailable = rbAvailable;
    this.rbUnavailable = rbUnavailable;
    this.tvNamelbl = tvNamelbl;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root with the concrete ConstraintLayout type instead of the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditAttributeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditAttributeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so the root can take layout params from parent while the decision
    // to add it stays with the flag below.
    View root = inflater.inflate(R.layout.popup_edit_attribute_option, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional add, so a failing bind leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static PopupEditAttributeOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each check breaks out on the first missing view with id still set to that view's id. For
    // example, a tree lacking etPrice but holding btnUpdate, clTopBar and etOptName reports
    // etPrice, and ivBack onward are not looked up.
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = rootView.findViewById(id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.etOptName;
      EditText etOptName = rootView.findViewById(id);
      if (etOptName == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lbl1;
      LinearLayout lbl1 = rootView.findViewById(id);
      if (lbl1 == null) {
        break missingId;
      }

      id = R.id.lbl2;
      LinearLayout lbl2 = rootView.findViewById(id);
      if (lbl2 == null) {
        break missingId;
      }

      id = R.id.lbl3;
      LinearLayout lbl3 = rootView.findViewById(id);
      if (lbl3 == null) {
        break missingId;
      }

      id = R.id.rbAvailable;
      RadioButton rbAvailable = rootView.findViewById(id);
      if (rbAvailable == null) {
        break missingId;
      }

      id = R.id.rbUnavailable;
      RadioButton rbUnavailable = rootView.findViewById(id);
      if (rbUnavailable == null) {
        break missingId;
      }

      id = R.id.tvNamelbl;
      TextView tvNamelbl = rootView.findViewById(id);
      if (tvNamelbl == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new PopupEditAttributeOptionBinding((ConstraintLayout) rootView, btnUpdate, clTopBar,
          etOptName, etPrice, ivBack, lbl1, lbl2, lbl3, rbAvailable, rbUnavailable, tvNamelbl,
          tvPrice, tvStatus, tvTitle);
    }
    // Looks up the readable resource name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
