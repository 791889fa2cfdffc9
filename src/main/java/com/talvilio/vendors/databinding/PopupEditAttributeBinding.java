/*
 * Wraps one inflated popup_edit_attribute tree and gives typed access to eleven of its child
 * views. Either inflate overload builds the tree, then bind looks up each child by id in a fixed
 * order and passes the results to the private constructor. Because of this, an instance only
 * exists once every lookup has succeeded. If a child is absent, bind throws instead of returning a
 * partly filled binding.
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

public final class PopupEditAttributeBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts it to ConstraintLayout, so it
   * is that type for every instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from a lookup that bind already checked for null, so
   * none of them is null after construction.
   */
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final EditText etOptName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lbl1;

  @NonNull
  public final LinearLayout lbl3;

  @NonNull
  public final RadioButton rbAvailable;

  @NonNull
  public final RadioButton rbUnavailable;

  @NonNull
  public final TextView tvNamelbl;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller; it stores the already-checked views as given.
   */
  private PopupEditAttributeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpdate,
      @NonNull ConstraintLayout clTopBar, @NonNull EditText etOptName, @NonNull ImageView ivBack,
      @NonNull LinearLayout lbl1, @NonNull LinearLayout lbl3, @NonNull RadioButton rbAvailable,
      @NonNull RadioButton rbUnavailable, @NonNull TextView tvNamelbl, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.clTopBar = clTopBar;
    this.etOptName = etOptName;
    this.ivBack = ivBack;
    this.lbl1 = lbl1;
    this.lbl3 = lbl3;
    this.rbAvailable = rbAvailable;
    this.rbUnavailable = rbUnavailable;
    this.tvNamelbl = tvNamelbl;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type, so callers get a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets it derive the root's layout
    // params from that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.popup_edit_attribute, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditAttributeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Stops at the first null. For example, if btnUpdate is found but clTopBar is not, the break
    // leaves id at R.id.clTopBar and the later views are never searched.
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new PopupEditAttributeBinding((ConstraintLayout) rootView, btnUpdate, clTopBar,
          etOptName, ivBack, lbl1, lbl3, rbAvailable, rbUnavailable, tvNamelbl, tvStatus, tvTitle);
    }
    // Converts the numeric id held at the break into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
