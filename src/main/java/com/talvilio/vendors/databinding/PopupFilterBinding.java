/*
 * Binds an inflated popup_filter tree, whose root is a LinearLayoutCompat, to its RecyclerView and
 * header TextView. The inflate overloads build the tree, and bind finds both children by id before
 * constructing the instance. A missing child makes bind throw instead of returning.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class PopupFilterBinding implements ViewBinding {
  /**
   * Root of the tree, guaranteed by the cast in bind to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvFilterHeader;

  private PopupFilterBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvFilter,
      @NonNull TextView tvFilterHeader) {
    this.rootView = rootView;
    this.rvFilter = rvFilter;
    this.tvFilterHeader = tvFilterHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off during inflation so parent only supplies layout params. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // If rvFilter is missing, the break leaves id at R.id.rvFilter and tvFilterHeader is not
    // searched.
    missingId: {
      id = R.id.rvFilter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tvFilterHeader;
      TextView tvFilterHeader = rootView.findViewById(id);
      if (tvFilterHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new PopupFilterBinding((LinearLayoutCompat) rootView, rvFilter, tvFilterHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
