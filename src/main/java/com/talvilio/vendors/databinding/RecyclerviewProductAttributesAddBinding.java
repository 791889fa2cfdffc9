/*
 * Exposes eight views of the recyclerview_product_attributes_add layout as final typed fields,
 * with the LinearLayoutCompat root kept private behind getRoot. The inflate overloads create the
 * tree and delegate to bind, which searches the IDs from lbl1 through tvStatus, each inside the
 * previous success. bind calls the private constructor only when all eight were found. The first
 * missing ID is named in a NullPointerException, while a root or child of the wrong class fails
 * its cast with ClassCastException instead.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class RecyclerviewProductAttributesAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout lbl1;

  @NonNull
  public final LinearLayoutCompat llTableHeader;

  /**
   * radio1 and radio2 are looked up independently. This class does not set or link their checked
   * state.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  /**
   * The ID name rvPrAtt is also bound by ProductEditAttributeBinding. Each bind searches only the
   * tree it is given, so the two do not clash.
   */
  @NonNull
  public final RecyclerView rvPrAtt;

  @NonNull
  public final TextView tvAttName;

  @NonNull
  public final TextView tvAttNamelbl;

  @NonNull
  public final TextView tvStatus;

  private RecyclerviewProductAttributesAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout lbl1, @NonNull LinearLayoutCompat llTableHeader,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RecyclerView rvPrAtt,
      @NonNull TextView tvAttName, @NonNull TextView tvAttNamelbl, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.lbl1 = lbl1;
    this.llTableHeader = llTableHeader;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.rvPrAtt = rvPrAtt;
    this.tvAttName = tvAttName;
    this.tvAttNamelbl = tvAttNamelbl;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewProductAttributesAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewProductAttributesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach during inflation. A non-null parent still supplies layout parameters, and a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recyclerview_product_attributes_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerviewProductAttributesAddBinding bind(@NonNull View rootView) {
    String message = "Missing required view with ID: ";
    int id = R.id.lbl1;
    LinearLayout lbl1 = rootView.findViewById(id);
    if (lbl1 != null) {
      id = R.id.llTableHeader;
      // llTableHeader is typed as LinearLayoutCompat, so the layout must declare that class, not a
      // plain LinearLayout.
      LinearLayoutCompat llTableHeader = rootView.findViewById(id);
      if (llTableHeader != null) {
        id = R.id.radio1;
        RadioButton radio1 = rootView.findViewById(id);
        if (radio1 != null) {
          id = R.id.radio2;
          RadioButton radio2 = rootView.findViewById(id);
          if (radio2 != null) {
            id = R.id.rvPrAtt;
            RecyclerView rvPrAtt = rootView.findViewById(id);
            if (rvPrAtt != null) {
              id = R.id.tvAttName;
              TextView tvAttName = rootView.findViewById(id);
              if (tvAttName != null) {
                id = R.id.tvAttNamelbl;
                TextView tvAttNamelbl = rootView.findViewById(id);
                if (tvAttNamelbl != null) {
                  id = R.id.tvStatus;
                  TextView tvStatus = rootView.findViewById(id);
                  if (tvStatus != null) {
                    // All eight were found. The cast requires the layout's root to be a
                    // LinearLayoutCompat.
                    return new RecyclerviewProductAttributesAddBinding((LinearLayoutCompat) rootView,
                        lbl1, llTableHeader, radio1, radio2, rvPrAtt, tvAttName, tvAttNamelbl,
                        tvStatus);
                  }
                }
              }
            }
          }
        }
      }
    }
    // id holds the ID of the failed lookup, and getResourceName converts it into the full name
    // placed in the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(message.concat(resourceName));
  }
}
