/*
 * Binds the row_manage layout: a LinearLayoutCompat root holding a RecyclerView and a header
 * TextView. inflate builds the view tree and passes it to bind. bind finds both children in order
 * and builds the binding through the private constructor, or throws if either is absent.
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

public final class RowManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvManage;

  @NonNull
  public final TextView tvManageHeader;

  private RowManageBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvManage,
      @NonNull TextView tvManageHeader) {
    this.rootView = rootView;
    this.rvManage = rvManage;
    this.tvManageHeader = tvManageHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, the next line adds the root, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.row_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowManageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // rvManage is checked first, so when both children are absent the message names rvManage.
      id = R.id.rvManage;
      RecyclerView rvManage = rootView.findViewById(R.id.rvManage);
      if (rvManage == null) {
        break missingId;
      }

      id = R.id.tvManageHeader;
      TextView tvManageHeader = rootView.findViewById(R.id.tvManageHeader);
      if (tvManageHeader == null) {
        break missingId;
      }

      // The cast expects a LinearLayoutCompat root; any other root type throws ClassCastException
      // here.
      return new RowManageBinding((LinearLayoutCompat) rootView, rvManage, tvManageHeader);
    }
    // Reached only by a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
