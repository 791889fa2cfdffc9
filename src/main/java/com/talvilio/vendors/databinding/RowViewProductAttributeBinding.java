/*
 * Binds one row_view_product_attribute layout, rooted at a LinearLayoutCompat, to final references
 * for ten of its child views. The inflate overloads create the tree and defer to bind, which looks
 * up children in declaration order. Only when every lookup succeeds does bind call the private
 * constructor, so every public field stays non-null for the life of the instance. A tree missing
 * any child yields a NullPointerException instead of a partial binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class RowViewProductAttributeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEditAtt;

  @NonNull
  public final LinearLayout lbl1;

  @NonNull
  public final LinearLayout line6;

  @NonNull
  public final LinearLayout line7;

  @NonNull
  public final LinearLayoutCompat llTableHeader;

  @NonNull
  public final RecyclerView rvPrAtt;

  @NonNull
  public final TextView tvAtt;

  @NonNull
  public final TextView tvAttStatus;

  @NonNull
  public final TextView tvNewOption;

  private RowViewProductAttributeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivEdit, @NonNull ImageView ivEditAtt, @NonNull LinearLayout lbl1,
      @NonNull LinearLayout line6, @NonNull LinearLayout line7,
      @NonNull LinearLayoutCompat llTableHeader, @NonNull RecyclerView rvPrAtt,
      @NonNull TextView tvAtt, @NonNull TextView tvAttStatus, @NonNull TextView tvNewOption) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivEditAtt = ivEditAtt;
    this.lbl1 = lbl1;
    this.line6 = line6;
    this.line7 = line7;
    this.llTableHeader = llTableHeader;
    this.rvPrAtt = rvPrAtt;
    this.tvAtt = tvAtt;
    this.tvAttStatus = tvAttStatus;
    this.tvNewOption = tvNewOption;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewProductAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is not in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewProductAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the row itself. parent is used here only for layout params
    // and, when attachToParent is true, for addView, which throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.row_view_product_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewProductAttributeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was
    // null. For example, a tree lacking llTableHeader fails on the sixth lookup and reports
    // llTableHeader, whatever the four lookups after it would have found.
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivEditAtt;
      ImageView ivEditAtt = rootView.findViewById(id);
      if (ivEditAtt == null) {
        break missingId;
      }

      id = R.id.lbl1;
      LinearLayout lbl1 = rootView.findViewById(id);
      if (lbl1 == null) {
        break missingId;
      }

      id = R.id.line6;
      LinearLayout line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      LinearLayout line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.llTableHeader;
      LinearLayoutCompat llTableHeader = rootView.findViewById(id);
      if (llTableHeader == null) {
        break missingId;
      }

      id = R.id.rvPrAtt;
      RecyclerView rvPrAtt = rootView.findViewById(id);
      if (rvPrAtt == null) {
        break missingId;
      }

      id = R.id.tvAtt;
      TextView tvAtt = rootView.findViewById(id);
      if (tvAtt == null) {
        break missingId;
      }

      id = R.id.tvAttStatus;
      TextView tvAttStatus = rootView.findViewById(id);
      if (tvAttStatus == null) {
        break missingId;
      }

      id = R.id.tvNewOption;
      TextView tvNewOption = rootView.findViewById(id);
      if (tvNewOption == null) {
        break missingId;
      }

      return new RowViewProductAttributeBinding((LinearLayoutCompat) rootView, ivEdit, ivEditAtt,
          lbl1, line6, line7, llTableHeader, rvPrAtt, tvAtt, tvAttStatus, tvNewOption);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
