/*
 * Binds the row_filter layout, whose LinearLayoutCompat root is stored twice, as the root and as
 * llcFilter, together with the one TextView found beneath it. inflate builds the tree and passes
 * it to bind, and bind is the only caller of the private constructor.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class RowFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llcFilter;

  @NonNull
  public final TextView tvFilterOption;

  private RowFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llcFilter, @NonNull TextView tvFilterOption) {
    this.rootView = rootView;
    this.llcFilter = llcFilter;
    this.tvFilterOption = tvFilterOption;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the row is added by addView on the
    // next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterBinding bind(@NonNull View rootView) {
    // The root view itself doubles as the llcFilter view.
    LinearLayoutCompat llcFilter = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      // Only tvFilterOption needs a lookup. If it is absent, the block is left with id still set
      // to it.
      id = R.id.tvFilterOption;
      TextView tvFilterOption = rootView.findViewById(R.id.tvFilterOption);
      if (tvFilterOption == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as llcFilter.
      return new RowFilterBinding((LinearLayoutCompat) rootView, llcFilter, tvFilterOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
