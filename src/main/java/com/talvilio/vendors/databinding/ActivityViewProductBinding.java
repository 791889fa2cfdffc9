/*
 * Gives typed, non-null access to the views of the activity_view_product layout. Both inflate
 * overloads end in bind, and a caller can also pass an already inflated tree to bind directly.
 * bind looks up all twenty-one child views by id and only then calls the private constructor. The
 * resulting object keeps its final fields fixed for its life, so every view it exposes belongs to
 * the one tree it was built from. A missing id, or a root that is not a ConstraintLayout, makes
 * construction throw instead of returning a partial binding.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.talvilio.vendors.R;

public final class ActivityViewProductBinding implements ViewBinding {
  /**
   * The root of the inflated tree, the same object that was passed to bind. It is private so that
   * callers reach it only through getRoot, which narrows the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout A1;

  /**
   * Typed as the library's CircularProgressButton rather than Button. The element with this id
   * must be that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CircularProgressButton btnDelete;

  @NonNull
  public final Button btnEditProductAtt;

  @NonNull
  public final Button btnEditProductDetails;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMerchantProfilePic;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final LinearLayout line5;

  @NonNull
  public final RecyclerView rvPrAtt;

  /**
   * Despite the tv prefix this is a LinearLayout, as is tvProductsHeader, so TextView methods
   * cannot be called on it without a cast.
   */
  @NonNull
  public final LinearLayout tvAttHeader;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout tvProductsHeader;

  @NonNull
  public final TextView tvStatus;

  private ActivityViewProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout A1, @NonNull CircularProgressButton btnDelete,
      @NonNull Button btnEditProductAtt, @NonNull Button btnEditProductDetails,
      @NonNull ConstraintLayout clTitlebar, @NonNull TextView header, @NonNull ImageView ivBack,
      @NonNull ImageView ivMerchantProfilePic, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull LinearLayout line3, @NonNull LinearLayout line4,
      @NonNull LinearLayout line5, @NonNull RecyclerView rvPrAtt,
      @NonNull LinearLayout tvAttHeader, @NonNull TextView tvCat, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull LinearLayout tvProductsHeader,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.A1 = A1;
    this.btnDelete = btnDelete;
    this.btnEditProductAtt = btnEditProductAtt;
    this.btnEditProductDetails = btnEditProductDetails;
    this.clTitlebar = clTitlebar;
    this.header = header;
    this.ivBack = ivBack;
    this.ivMerchantProfilePic = ivMerchantProfilePic;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.rvPrAtt = rvPrAtt;
    this.tvAttHeader = tvAttHeader;
    this.tvCat = tvCat;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProductsHeader = tvProductsHeader;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the view bind received, not one of its children, ready for setContentView or for
   * adding to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root.
    // attachToParent is never forwarded, so root is always the layout's own top view and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_view_product, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves the block with a single break, so reaching the return inside means
    // all twenty-one views were found. Lookups run in field order, so if both A1 and tvStatus are
    // absent, only A1 is reported.
    missingId: {
      id = R.id.A1;
      ConstraintLayout A1 = rootView.findViewById(R.id.A1);
      if (A1 == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      CircularProgressButton btnDelete = rootView.findViewById(R.id.btnDelete);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEditProductAtt;
      Button btnEditProductAtt = rootView.findViewById(R.id.btnEditProductAtt);
      if (btnEditProductAtt == null) {
        break missingId;
      }

      id = R.id.btnEditProductDetails;
      Button btnEditProductDetails = rootView.findViewById(R.id.btnEditProductDetails);
      if (btnEditProductDetails == null) {
        break missingId;
      }

      id = R.id.clTitlebar;
      ConstraintLayout clTitlebar = rootView.findViewById(R.id.clTitlebar);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMerchantProfilePic;
      ImageView ivMerchantProfilePic = rootView.findViewById(R.id.ivMerchantProfilePic);
      if (ivMerchantProfilePic == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = rootView.findViewById(R.id.line4);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      LinearLayout line5 = rootView.findViewById(R.id.line5);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.rvPrAtt;
      RecyclerView rvPrAtt = rootView.findViewById(R.id.rvPrAtt);
      if (rvPrAtt == null) {
        break missingId;
      }

      id = R.id.tvAttHeader;
      LinearLayout tvAttHeader = rootView.findViewById(R.id.tvAttHeader);
      if (tvAttHeader == null) {
        break missingId;
      }

      id = R.id.tvCat;
      TextView tvCat = rootView.findViewById(R.id.tvCat);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(R.id.tvDes);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductsHeader;
      LinearLayout tvProductsHeader = rootView.findViewById(R.id.tvProductsHeader);
      if (tvProductsHeader == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the tree's root itself to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, even after every child lookup succeeded.
      return new ActivityViewProductBinding((ConstraintLayout) rootView, A1, btnDelete,
          btnEditProductAtt, btnEditProductDetails, clTitlebar, header, ivBack, ivMerchantProfilePic,
          line1, line2, line3, line4, line5, rvPrAtt, tvAttHeader, tvCat, tvDes, tvName, tvPrice,
          tvProductsHeader, tvStatus);
    }
    // Only reached through a break, so id holds the first id that was not found. getResourceName
    // turns it into its package:type/name form, so a missing tvStatus gives a message ending in
    // id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
