/*
 * Wraps an inflated order_details_view layout in an object whose public final fields point
 * straight at its child views, so callers avoid repeated lookups. Both inflate overloads turn the
 * layout resource into a view tree and pass its root to bind. bind finds each required child by
 * id, then either builds the binding through the private constructor or throws naming the first id
 * it could not find. Since bind is the only caller of that constructor, every field of a returned
 * instance is non-null, and the root itself is reached through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

/**
 * A view binding for the {@code order_details_view} layout. This class gives access to all views in
 * the layout by their resource id.
 */
@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class OrderDetailsViewBinding implements ViewBinding {
  // Kept private and exposed through getRoot; it is the view handed to bind, cast to
  // ConstraintLayout, not a child found by id.
  @NonNull
  private final ConstraintLayout rootView;

  // Each public field holds the child whose id matches its name in camelCase, for example fakeLine
  // from R.id.fake_line; all are final and set once, in the constructor.
  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final LinearLayout fakeLine;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivBack;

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
  public final LinearLayout line6;

  @NonNull
  public final LinearLayout line7;

  @NonNull
  public final LinearLayout line8;

  @NonNull
  public final LinearLayout line9;

  @NonNull
  public final LinearLayoutCompat llCoupon;

  @NonNull
  public final LinearLayoutCompat llDiscount;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrdersHeader;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalItem;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceWithoutServiceFee;

  // Private, so instances come only from bind, which has already null-checked every argument; the
  // body just stores them.
  private OrderDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopBar, @NonNull LinearLayout fakeLine, @NonNull TextView header,
      @NonNull ImageView ivBack, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull LinearLayout line4, @NonNull LinearLayout line5,
      @NonNull LinearLayout line6, @NonNull LinearLayout line7, @NonNull LinearLayout line8,
      @NonNull LinearLayout line9, @NonNull LinearLayoutCompat llCoupon,
      @NonNull LinearLayoutCompat llDiscount, @NonNull RecyclerView rvProducts,
      @NonNull TextView tvCoupon, @NonNull TextView tvDeliveryFee, @NonNull TextView tvDiscount,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrdersHeader, @NonNull TextView tvServiceFee,
      @NonNull TextView tvStatus, @NonNull TextView tvTotalItem, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceWithoutServiceFee) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.fakeLine = fakeLine;
    this.header = header;
    this.ivBack = ivBack;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.llCoupon = llCoupon;
    this.llDiscount = llDiscount;
    this.rvProducts = rvProducts;
    this.tvCoupon = tvCoupon;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDiscount = tvDiscount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrdersHeader = tvOrdersHeader;
    this.tvServiceFee = tvServiceFee;
    this.tvStatus = tvStatus;
    this.tvTotalItem = tvTotalItem;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceWithoutServiceFee = tvTotalPriceWithoutServiceFee;
  }

  // Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
  // methods on the root without a cast.
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // With no parent the inflater cannot build layout params for the root, so its layout_ attributes
  // take effect only once a container adds it.
  @NonNull
  public static OrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params suited to
    // that parent without attaching. inflate then returns this layout's root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.order_details_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsViewBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup skip the constructor call and fall to the error
    // path; id is set before each lookup so that, after a break, it holds the id just searched
    // for.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // reported: with both tvCoupon and tvStatus missing, the message names tvCoupon.
      id = R.id.clTopBar;
      // findViewById searches the root and its descendants; if the id belongs to a view of another
      // type, the assignment throws ClassCastException before the null check is reached.
      ConstraintLayout clTopBar = rootView.findViewById(R.id.clTopBar);
      if (clTopBar == null) {
        break missingId;
      }

      // The error path reports the resource entry, fake_line, not the field name fakeLine.
      id = R.id.fake_line;
      LinearLayout fakeLine = rootView.findViewById(R.id.fake_line);
      if (fakeLine == null) {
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

      // None of line1 to line9 is optional: removing any one from the layout makes bind throw.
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

      id = R.id.line6;
      LinearLayout line6 = rootView.findViewById(R.id.line6);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      LinearLayout line7 = rootView.findViewById(R.id.line7);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      LinearLayout line8 = rootView.findViewById(R.id.line8);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      LinearLayout line9 = rootView.findViewById(R.id.line9);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayoutCompat llCoupon = rootView.findViewById(R.id.llCoupon);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayoutCompat llDiscount = rootView.findViewById(R.id.llDiscount);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = rootView.findViewById(R.id.rvProducts);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(R.id.tvCoupon);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = rootView.findViewById(R.id.tvDeliveryFee);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(R.id.tvDiscount);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = rootView.findViewById(R.id.tvOrderDate);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(R.id.tvOrderNumber);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrdersHeader;
      TextView tvOrdersHeader = rootView.findViewById(R.id.tvOrdersHeader);
      if (tvOrdersHeader == null) {
        break missingId;
      }

      id = R.id.tvServiceFee;
      TextView tvServiceFee = rootView.findViewById(R.id.tvServiceFee);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalItem;
      TextView tvTotalItem = rootView.findViewById(R.id.tvTotalItem);
      if (tvTotalItem == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(R.id.tvTotalPrice);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceWithoutServiceFee;
      TextView tvTotalPriceWithoutServiceFee = rootView.findViewById(R.id.tvTotalPriceWithoutServiceFee);
      if (tvTotalPriceWithoutServiceFee == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new OrderDetailsViewBinding((ConstraintLayout) rootView, clTopBar, fakeLine, header,
          ivBack, line1, line2, line3, line4, line5, line6, line7, line8, line9, llCoupon,
          llDiscount, rvProducts, tvCoupon, tvDeliveryFee, tvDiscount, tvOrderDate, tvOrderNumber,
          tvOrdersHeader, tvServiceFee, tvStatus, tvTotalItem, tvTotalPrice,
          tvTotalPriceWithoutServiceFee);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name, such
    // as com.talvilio.vendors:id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail when it is bound, not later
    // when a caller dereferences a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
