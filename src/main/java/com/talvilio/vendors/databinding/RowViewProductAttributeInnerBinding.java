/*
 * Binds one row_view_product_attribute_inner layout to an ImageView and three TextViews under a
 * LinearLayoutCompat root. Callers either inflate a new row or bind an existing tree. Both paths
 * end in bind, which returns a complete binding or throws, never a partly filled one.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class RowViewProductAttributeInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, after checking that each argument is non-null.
   */
  private RowViewProductAttributeInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivEdit, @NonNull TextView tvAvailable, @NonNull TextView tvItem,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvAvailable = tvAvailable;
    this.tvItem = tvItem;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewProductAttributeInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewProductAttributeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params while keeping the
    // returned view as this row's root for bind.
    View root = inflater.inflate(R.layout.row_view_product_attribute_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewProductAttributeInnerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // There are four lookups in a fixed order, and the first null one breaks out with id set to
    // its ID. For example, a missing tvItem is reported as tvItem even if tvPrice is missing too.
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = rootView.findViewById(id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast is unchecked: a root of another type throws ClassCastException instead of the
      // missing-view error.
      return new RowViewProductAttributeInnerBinding((LinearLayoutCompat) rootView, ivEdit,
          tvAvailable, tvItem, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
