/*
 * Binds the popup_add_new_option layout so its two text inputs, two radio buttons, submit button
 * and other children are held in public final fields. The inflate overloads create the view tree
 * and pass its root to bind, which looks up every required child by id in a fixed order. It then
 * builds the binding through the private constructor or throws naming the first id it could not
 * find.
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

/**
 * A view binding for the {@code popup_add_new_option} layout. This class gives access to all views
 * in the layout by their resource id.
 */
@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class PopupAddNewOptionBinding implements ViewBinding {
  // The view given to bind, cast to ConstraintLayout and returned by getRoot.
  @NonNull
  private final ConstraintLayout rootView;

  // These two fields keep the capitalised form of their ids, EdtAttName and EdtPrice, unchanged.
  @NonNull
  public final EditText EdtAttName;

  @NonNull
  public final EditText EdtPrice;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final LinearLayout lbl1;

  @NonNull
  public final LinearLayout lbl2;

  @NonNull
  public final LinearLayout lbl3;

  // Both radio buttons are bound as separate fields; this class sets no checked state and groups
  // them in no way.
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final TextView tvNamelbl;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  // Private, so bind, which has null-checked every argument, is the only way to create an
  // instance.
  private PopupAddNewOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText EdtAttName, @NonNull EditText EdtPrice, @NonNull Button btnSubmit,
      @NonNull ImageView cancel, @NonNull ConstraintLayout clTopBar, @NonNull LinearLayout lbl1,
      @NonNull LinearLayout lbl2, @NonNull LinearLayout lbl3, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull TextView tvNamelbl, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.EdtAttName = EdtAttName;
    this.EdtPrice = EdtPrice;
    this.btnSubmit = btnSubmit;
    this.cancel = cancel;
    this.clTopBar = clTopBar;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.lbl3 = lbl3;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.tvNamelbl = tvNamelbl;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Inflates with no parent and no attachment, leaving the root without parent-derived layout
  // params.
  @NonNull
  public static PopupAddNewOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddNewOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; with
    // attachToRoot false the call returns this layout's own root.
    View root = inflater.inflate(R.layout.popup_add_new_option, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddNewOptionBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view just searched for;
    // if lbl2 and tvPrice were both missing, only lbl2 would be reported, since it is checked
    // first.
    missingId: {
      id = R.id.EdtAttName;
      // A view with this id but another type makes the assignment throw ClassCastException, not
      // the missing-view error.
      EditText EdtAttName = rootView.findViewById(R.id.EdtAttName);
      if (EdtAttName == null) {
        break missingId;
      }

      id = R.id.EdtPrice;
      EditText EdtPrice = rootView.findViewById(R.id.EdtPrice);
      if (EdtPrice == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = rootView.findViewById(R.id.clTopBar);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.lbl1;
      LinearLayout lbl1 = rootView.findViewById(R.id.lbl1);
      if (lbl1 == null) {
        break missingId;
      }

      id = R.id.lbl2;
      LinearLayout lbl2 = rootView.findViewById(R.id.lbl2);
      if (lbl2 == null) {
        break missingId;
      }

      id = R.id.lbl3;
      LinearLayout lbl3 = rootView.findViewById(R.id.lbl3);
      if (lbl3 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(R.id.radio1);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(R.id.radio2);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.tvNamelbl;
      TextView tvNamelbl = rootView.findViewById(R.id.tvNamelbl);
      if (tvNamelbl == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast comes after all thirteen lookups; a root that is not a ConstraintLayout
      // fails here.
      return new PopupAddNewOptionBinding((ConstraintLayout) rootView, EdtAttName, EdtPrice,
          btnSubmit, cancel, clTopBar, lbl1, lbl2, lbl3, radio1, radio2, tvNamelbl, tvPrice,
          tvStatus);
    }
    // getResourceName turns the stored id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
