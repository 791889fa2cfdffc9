/*
 * Gives typed access to seven views in the product_edit_attribute layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so a binding exists only after every lookup has returned a view. Lookups run in
 * field order from clTitlebar to tvNewAttribute. A missing view makes bind throw
 * NullPointerException naming the first ID that failed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class ProductEditAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView post;

  @NonNull
  public final RecyclerView rvPrAtt;

  @NonNull
  public final ConstraintLayout toplayout;

  @NonNull
  public final TextView tvAtt;

  @NonNull
  public final TextView tvNewAttribute;

  private ProductEditAttributeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitlebar, @NonNull ImageView ivBack, @NonNull TextView post,
      @NonNull RecyclerView rvPrAtt, @NonNull ConstraintLayout toplayout, @NonNull TextView tvAtt,
      @NonNull TextView tvNewAttribute) {
    this.rootView = rootView;
    this.clTitlebar = clTitlebar;
    this.ivBack = ivBack;
    this.post = post;
    this.rvPrAtt = rvPrAtt;
    this.toplayout = toplayout;
    this.tvAtt = tvAtt;
    this.tvNewAttribute = tvNewAttribute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductEditAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductEditAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With a non-null parent it still takes layout
    // parameters for the root from that parent, and attaching is done separately below only when
    // requested. A true flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.product_edit_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductEditAttributeBinding bind(@NonNull View rootView) {
    String message = "Missing required view with ID: ";
    // id is overwritten just before each lookup, so when a check fails it still holds that view's
    // ID and the throw below reports it. If ivBack is missing, the message names ivBack and the
    // later views are never searched.
    int id = R.id.clTitlebar;
    ConstraintLayout clTitlebar = rootView.findViewById(id);
    if (clTitlebar != null) {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack != null) {
        id = R.id.post;
        TextView post = rootView.findViewById(id);
        if (post != null) {
          id = R.id.rvPrAtt;
          RecyclerView rvPrAtt = rootView.findViewById(id);
          if (rvPrAtt != null) {
            id = R.id.toplayout;
            ConstraintLayout toplayout = rootView.findViewById(id);
            if (toplayout != null) {
              id = R.id.tvAtt;
              TextView tvAtt = rootView.findViewById(id);
              if (tvAtt != null) {
                id = R.id.tvNewAttribute;
                TextView tvNewAttribute = rootView.findViewById(id);
                if (tvNewAttribute != null) {
                  // All seven lookups succeeded. The cast assumes the layout's root is a
                  // LinearLayout and throws ClassCastException otherwise.
                  return new ProductEditAttributeBinding((LinearLayout) rootView, clTitlebar, ivBack,
                      post, rvPrAtt, toplayout, tvAtt, tvNewAttribute);
                }
              }
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(message.concat(resourceName));
  }
}
