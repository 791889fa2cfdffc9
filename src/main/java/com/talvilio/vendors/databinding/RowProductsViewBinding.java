/*
 * Holds final references to the views of one inflated row_products_view layout so callers reach
 * them without repeated lookups. Both inflate methods build the tree and hand its root to bind.
 * bind finds each required child by ID and calls the private constructor only once all of them are
 * found; otherwise it throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class RowProductsViewBinding implements ViewBinding {
  /**
   * Private so callers get the root only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attributesLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rvAttributes;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Reached only from bind, so every field is non-null whenever an instance exists.
   */
  private RowProductsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attributesLayout, @NonNull ImageView ivArrow,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView rvAttributes,
      @NonNull TextView tvProduct, @NonNull TextView tvProductPrice, @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.attributesLayout = attributesLayout;
    this.ivArrow = ivArrow;
    this.linearLayout4 = linearLayout4;
    this.rvAttributes = rvAttributes;
    this.tvProduct = tvProduct;
    this.tvProductPrice = tvProductPrice;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have nothing to resolve against and
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the layout's own root; true would make inflate return
    // parent, and bind would then search the wrong tree. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_products_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductsViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found.
    // Lookups run in a fixed order, so only the first absent view is named: if both rvAttributes
    // and tvRemarks are missing, only rvAttributes is reported.
    missingId: {
      id = R.id.attributes_layout;
      LinearLayout attributesLayout = rootView.findViewById(id);
      if (attributesLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rvAttributes;
      RecyclerView rvAttributes = rootView.findViewById(id);
      if (rvAttributes == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new RowProductsViewBinding((ConstraintLayout) rootView, attributesLayout, ivArrow,
          linearLayout4, rvAttributes, tvProduct, tvProductPrice, tvRemarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
