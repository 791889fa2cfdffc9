/*
 * Binds the row_products_view_attributes layout, holding its LinearLayout root and three TextViews
 * for an attribute, an option and a price. Both inflate overloads end in bind. bind looks up the
 * three children in order and returns a binding only when all exist; otherwise it throws naming
 * the first one missing.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class RowProductsViewAttributesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so the only way to obtain a binding is through bind after all lookups succeed.
   */
  private RowProductsViewAttributesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAttribute, @NonNull TextView tvOption, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvAttribute = tvAttribute;
    this.tvOption = tvOption;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductsViewAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductsViewAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added by addView on the next line when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_products_view_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductsViewAttributesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order decides the error text. If tvAttribute is found but tvOption is not, id is
      // R.id.tvOption at the break and tvPrice is skipped.
      id = R.id.tvAttribute;
      TextView tvAttribute = rootView.findViewById(R.id.tvAttribute);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = rootView.findViewById(R.id.tvOption);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type raises ClassCastException here.
      return new RowProductsViewAttributesBinding((LinearLayout) rootView, tvAttribute, tvOption,
          tvPrice);
    }
    // Only a break leads here. getResourceName converts the stored id into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
