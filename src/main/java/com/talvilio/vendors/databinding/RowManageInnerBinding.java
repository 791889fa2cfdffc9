/*
 * Binds the row_manage_inner layout, whose ConstraintLayout root also serves as clInner, plus an
 * ImageView and a TextView found under it. inflate builds the tree and passes it to bind. bind
 * casts the root, looks up the two children in order, and returns a binding only when both exist.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class RowManageInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInner;

  @NonNull
  public final ImageView ivManagePicture;

  @NonNull
  public final TextView tvObjectName;

  private RowManageInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInner, @NonNull ImageView ivManagePicture,
      @NonNull TextView tvObjectName) {
    this.rootView = rootView;
    this.clInner = clInner;
    this.ivManagePicture = ivManagePicture;
    this.tvObjectName = tvObjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowManageInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowManageInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. The root is added afterwards with addView, so
    // parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.row_manage_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowManageInnerBinding bind(@NonNull View rootView) {
    // The root view itself doubles as the clInner view.
    ConstraintLayout clInner = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // If ivManagePicture is missing, the break happens with id equal to R.id.ivManagePicture,
      // and tvObjectName is never looked up.
      id = R.id.ivManagePicture;
      ImageView ivManagePicture = rootView.findViewById(R.id.ivManagePicture);
      if (ivManagePicture == null) {
        break missingId;
      }

      id = R.id.tvObjectName;
      TextView tvObjectName = rootView.findViewById(R.id.tvObjectName);
      if (tvObjectName == null) {
        break missingId;
      }

      // rootView and clInner are the same object, cast twice to the same type.
      return new RowManageInnerBinding((ConstraintLayout) rootView, clInner, ivManagePicture,
          tvObjectName);
    }
    // Reached only through a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
