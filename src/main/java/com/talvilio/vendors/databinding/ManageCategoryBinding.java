/*
 * Gives typed access to the views of the manage_category layout, either by inflating it through an
 * inflate overload that ends in bind, or by binding a root the caller has already inflated. bind
 * looks up every child by ID in a fixed order. It then either passes all ten to the private
 * constructor or throws, naming the first one it could not find, so a returned binding never holds
 * a null field.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class ManageCategoryBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as is rather than found by ID, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayoutCompat llTableHeader;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final ConstraintLayout submitlayout;

  @NonNull
  public final TextView tvCurrentBank;

  @NonNull
  public final TextView tvNewCategory;

  @NonNull
  public final WebView webview;

  /**
   * Private so that bind, after its null checks, is the only caller.
   */
  private ManageCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTitlebar,
      @NonNull TextView header, @NonNull ImageView ivBack, @NonNull ImageView ivEdit,
      @NonNull LinearLayoutCompat llTableHeader, @NonNull RecyclerView rvCategory,
      @NonNull ConstraintLayout submitlayout, @NonNull TextView tvCurrentBank,
      @NonNull TextView tvNewCategory, @NonNull WebView webview) {
    this.rootView = rootView;
    this.clTitlebar = clTitlebar;
    this.header = header;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.llTableHeader = llTableHeader;
    this.rvCategory = rvCategory;
    this.submitlayout = submitlayout;
    this.tvCurrentBank = tvCurrentBank;
    this.tvNewCategory = tvNewCategory;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters built by a parent.
   */
  @NonNull
  public static ManageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false because inflating with attach on returns the parent rather than
    // the layout root that bind needs; a non-null parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.manage_category, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of ID name, so if both header and webview are absent only
    // header is reported; a break leaves id on the missing view.
    missingId: {
      id = R.id.clTitlebar;
      ConstraintLayout clTitlebar = rootView.findViewById(id);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llTableHeader;
      LinearLayoutCompat llTableHeader = rootView.findViewById(id);
      if (llTableHeader == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.submitlayout;
      ConstraintLayout submitlayout = rootView.findViewById(id);
      if (submitlayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentBank;
      TextView tvCurrentBank = rootView.findViewById(id);
      if (tvCurrentBank == null) {
        break missingId;
      }

      id = R.id.tvNewCategory;
      TextView tvNewCategory = rootView.findViewById(id);
      if (tvNewCategory == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even though every child was found.
      return new ManageCategoryBinding((ConstraintLayout) rootView, clTitlebar, header, ivBack,
          ivEdit, llTableHeader, rvCategory, submitlayout, tvCurrentBank, tvNewCategory, webview);
    }
    // Reached only through a break; for a missing header the message ends with the resource name
    // in package:id/header form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
