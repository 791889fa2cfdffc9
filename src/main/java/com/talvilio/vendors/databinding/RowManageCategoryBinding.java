/*
 * Binds the row_manage_category layout, holding its LinearLayoutCompat root, one ImageView and two
 * TextViews. Both inflate overloads route through bind, which looks up the three children in a
 * fixed order. bind then either calls the private constructor with all of them or throws a
 * NullPointerException naming the first missing one.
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

public final class RowManageCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so a binding can only be produced by bind after all three lookups succeed.
   */
  private RowManageCategoryBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivEdit,
      @NonNull TextView tvCategory, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvCategory = tvCategory;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowManageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowManageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent. Attaching is done manually below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_manage_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowManageCategoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Order matters for the error text. If ivEdit is present but tvCategory is not, id is
      // R.id.tvCategory at the break and tvStatus is not searched.
      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(R.id.ivEdit);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(R.id.tvCategory);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; another root type fails this cast with
      // ClassCastException.
      return new RowManageCategoryBinding((LinearLayoutCompat) rootView, ivEdit, tvCategory,
          tvStatus);
    }
    // The id left by the break is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
