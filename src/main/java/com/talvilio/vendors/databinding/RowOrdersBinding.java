/*
 * Binds the row_orders layout: a LinearLayoutCompat root, stored both as the root and as
 * llcOrderRow, and six TextViews for the order's date, item count, number, status, time and total
 * price. inflate builds the view tree and passes it to bind. bind casts the root once and searches
 * the six children in a fixed order. It then calls the private constructor with all of them or
 * throws naming the first absent id.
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

public final class RowOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llcOrderRow;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderItems;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so every instance comes from bind with all seven views non-null.
   */
  private RowOrdersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llcOrderRow, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderItems, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.llcOrderRow = llcOrderRow;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderItems = tvOrderItems;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToParent true, addView on the next
    // line does it, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.row_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrdersBinding bind(@NonNull View rootView) {
    // The root view itself doubles as the llcOrderRow view.
    LinearLayoutCompat llcOrderRow = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      // The six lookups run top to bottom and stop at the first failure. If tvOrderDate,
      // tvOrderItems and tvOrderNumber are found but tvOrderStatus is not, id is
      // R.id.tvOrderStatus and tvOrderTime and tvTotalPrice are never searched.
      id = R.id.tvOrderDate;
      TextView tvOrderDate = rootView.findViewById(R.id.tvOrderDate);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderItems;
      TextView tvOrderItems = rootView.findViewById(R.id.tvOrderItems);
      if (tvOrderItems == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(R.id.tvOrderNumber);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(R.id.tvOrderStatus);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(R.id.tvOrderTime);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(R.id.tvTotalPrice);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // rootView is passed again as llcOrderRow, so both references point at the same view.
      return new RowOrdersBinding((LinearLayoutCompat) rootView, llcOrderRow, tvOrderDate,
          tvOrderItems, tvOrderNumber, tvOrderStatus, tvOrderTime, tvTotalPrice);
    }
    // Reached only through a break; the resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
