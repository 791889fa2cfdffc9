/*
 * Holds direct references to the child views of the activity_order_details_complete layout so
 * callers can reach them without repeated lookups. A caller either inflates the layout through one
 * of the two inflate methods or passes an already inflated tree to bind. Both paths end in bind,
 * which looks up each of the 40 child views by id and only then calls the private constructor.
 * Because bind is the only caller of that constructor, every public field of a returned instance
 * is non-null and is never reassigned. The tree's root must be a ConstraintLayout, and getRoot
 * returns that same view.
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
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.talvilio.vendors.R;

/**
 * Implementing ViewBinding lets code that works with any binding ask for the root through getRoot.
 */
public final class ActivityOrderDetailsCompleteBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot; every other field was
   * found inside this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnView;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final LinearLayout fakeLine;

  @NonNull
  public final LinearLayout fakeLine2;

  @NonNull
  public final LinearLayout fakeLine3;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCallDriver;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final ImageView ivWhatsappDriver;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line10;

  @NonNull
  public final LinearLayout line11;

  @NonNull
  public final LinearLayout line12;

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

  /**
   * SpinKitView comes from the com.github.ybq spinkit library, so the layout needs that library on
   * the classpath for inflation and for this lookup to succeed.
   */
  @NonNull
  public final SpinKitView skvLoading;

  @NonNull
  public final TextView tvAcceptOrder;

  @NonNull
  public final TextView tvCustomerHeader;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDeliMethod;

  @NonNull
  public final TextView tvDelivAddress;

  @NonNull
  public final TextView tvDelivDate;

  @NonNull
  public final TextView tvDeliveryAddLbl;

  @NonNull
  public final TextView tvDeliveryHeader;

  @NonNull
  public final TextView tvDriverHeader;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrdersHeader;

  @NonNull
  public final TextView tvPackageOrder;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalItem;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTrackOrder;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the body just stores each reference once.
   */
  private ActivityOrderDetailsCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnView, @NonNull ConstraintLayout clTopBar, @NonNull LinearLayout fakeLine,
      @NonNull LinearLayout fakeLine2, @NonNull LinearLayout fakeLine3, @NonNull TextView header,
      @NonNull ImageView ivBack, @NonNull ImageView ivCall, @NonNull ImageView ivCallDriver,
      @NonNull ImageView ivWhatsapp, @NonNull ImageView ivWhatsappDriver,
      @NonNull LinearLayout line1, @NonNull LinearLayout line10, @NonNull LinearLayout line11,
      @NonNull LinearLayout line12, @NonNull LinearLayout line3, @NonNull LinearLayout line4,
      @NonNull LinearLayout line5, @NonNull LinearLayout line6, @NonNull LinearLayout line7,
      @NonNull LinearLayout line8, @NonNull LinearLayout line9, @NonNull SpinKitView skvLoading,
      @NonNull TextView tvAcceptOrder, @NonNull TextView tvCustomerHeader,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDeliMethod,
      @NonNull TextView tvDelivAddress, @NonNull TextView tvDelivDate,
      @NonNull TextView tvDeliveryAddLbl, @NonNull TextView tvDeliveryHeader,
      @NonNull TextView tvDriverHeader, @NonNull TextView tvDriverName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrdersHeader,
      @NonNull TextView tvPackageOrder, @NonNull TextView tvStatus, @NonNull TextView tvTotalItem,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTrackOrder) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.clTopBar = clTopBar;
    this.fakeLine = fakeLine;
    this.fakeLine2 = fakeLine2;
    this.fakeLine3 = fakeLine3;
    this.header = header;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivCallDriver = ivCallDriver;
    this.ivWhatsapp = ivWhatsapp;
    this.ivWhatsappDriver = ivWhatsappDriver;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.skvLoading = skvLoading;
    this.tvAcceptOrder = tvAcceptOrder;
    this.tvCustomerHeader = tvCustomerHeader;
    this.tvCustomerName = tvCustomerName;
    this.tvDeliMethod = tvDeliMethod;
    this.tvDelivAddress = tvDelivAddress;
    this.tvDelivDate = tvDelivDate;
    this.tvDeliveryAddLbl = tvDeliveryAddLbl;
    this.tvDeliveryHeader = tvDeliveryHeader;
    this.tvDriverHeader = tvDriverHeader;
    this.tvDriverName = tvDriverName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrdersHeader = tvOrdersHeader;
    this.tvPackageOrder = tvPackageOrder;
    this.tvStatus = tvStatus;
    this.tvTotalItem = tvTotalItem;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTrackOrder = tvTrackOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object bind received, cast to ConstraintLayout there, so callers get the
    // tree's root and not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere;
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that attaching happens separately below; a non-null parent still
    // supplies layout params for the root. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_details_complete, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater keeps root as the layout's own root view
      // rather than the parent, which is what bind must search and cast.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return with id still holding the id that was not
    // found; reaching the end of the block means all 40 views exist.
    missingId: {
      id = R.id.btnView;
      // findViewById searches rootView and its descendants. The result is cast to Button at this
      // assignment, so a view with this id but an unrelated class throws ClassCastException here
      // instead of being reported as missing.
      Button btnView = rootView.findViewById(id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = rootView.findViewById(id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.fake_line;
      LinearLayout fakeLine = rootView.findViewById(id);
      if (fakeLine == null) {
        break missingId;
      }

      id = R.id.fake_line2;
      LinearLayout fakeLine2 = rootView.findViewById(id);
      if (fakeLine2 == null) {
        break missingId;
      }

      id = R.id.fake_line3;
      LinearLayout fakeLine3 = rootView.findViewById(id);
      if (fakeLine3 == null) {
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

      id = R.id.ivCall;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivCallDriver;
      ImageView ivCallDriver = rootView.findViewById(id);
      if (ivCallDriver == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = rootView.findViewById(id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivWhatsappDriver;
      ImageView ivWhatsappDriver = rootView.findViewById(id);
      if (ivWhatsappDriver == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // Lookups follow the order of the field declarations, so line10 to line12 are checked before
      // line3.
      id = R.id.line10;
      LinearLayout line10 = rootView.findViewById(id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      LinearLayout line11 = rootView.findViewById(id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line12;
      LinearLayout line12 = rootView.findViewById(id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      LinearLayout line5 = rootView.findViewById(id);
      if (line5 == null) {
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

      id = R.id.line8;
      LinearLayout line8 = rootView.findViewById(id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      LinearLayout line9 = rootView.findViewById(id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.skvLoading;
      SpinKitView skvLoading = rootView.findViewById(id);
      if (skvLoading == null) {
        break missingId;
      }

      id = R.id.tvAcceptOrder;
      TextView tvAcceptOrder = rootView.findViewById(id);
      if (tvAcceptOrder == null) {
        break missingId;
      }

      id = R.id.tvCustomerHeader;
      TextView tvCustomerHeader = rootView.findViewById(id);
      if (tvCustomerHeader == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvDeliMethod;
      TextView tvDeliMethod = rootView.findViewById(id);
      if (tvDeliMethod == null) {
        break missingId;
      }

      id = R.id.tvDelivAddress;
      TextView tvDelivAddress = rootView.findViewById(id);
      if (tvDelivAddress == null) {
        break missingId;
      }

      id = R.id.tvDelivDate;
      TextView tvDelivDate = rootView.findViewById(id);
      if (tvDelivDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddLbl;
      TextView tvDeliveryAddLbl = rootView.findViewById(id);
      if (tvDeliveryAddLbl == null) {
        break missingId;
      }

      id = R.id.tvDeliveryHeader;
      TextView tvDeliveryHeader = rootView.findViewById(id);
      if (tvDeliveryHeader == null) {
        break missingId;
      }

      id = R.id.tvDriverHeader;
      TextView tvDriverHeader = rootView.findViewById(id);
      if (tvDriverHeader == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrdersHeader;
      TextView tvOrdersHeader = rootView.findViewById(id);
      if (tvOrdersHeader == null) {
        break missingId;
      }

      id = R.id.tvPackageOrder;
      TextView tvPackageOrder = rootView.findViewById(id);
      if (tvPackageOrder == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalItem;
      TextView tvTotalItem = rootView.findViewById(id);
      if (tvTotalItem == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTrackOrder;
      TextView tvTrackOrder = rootView.findViewById(id);
      if (tvTrackOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the tree is not a ConstraintLayout,
      // even after every child view has been found.
      return new ActivityOrderDetailsCompleteBinding((ConstraintLayout) rootView, btnView,
          clTopBar, fakeLine, fakeLine2, fakeLine3, header, ivBack, ivCall, ivCallDriver, ivWhatsapp,
          ivWhatsappDriver, line1, line10, line11, line12, line3, line4, line5, line6, line7, line8,
          line9, skvLoading, tvAcceptOrder, tvCustomerHeader, tvCustomerName, tvDeliMethod,
          tvDelivAddress, tvDelivDate, tvDeliveryAddLbl, tvDeliveryHeader, tvDriverHeader,
          tvDriverName, tvOrderNumber, tvOrdersHeader, tvPackageOrder, tvStatus, tvTotalItem,
          tvTotalPrice, tvTrackOrder);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name. Example: if the tree lacks tvDelivDate, the 28 earlier lookups
    // succeed, the 29th breaks, and the message ends in id/tvDelivDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because later views are never searched, so adding
    // that one view to the layout may expose the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
