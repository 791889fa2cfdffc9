/*
 * Binds the bank_account layout to fifteen typed view fields plus its ConstraintLayout root.
 * Callers go through one of the inflate methods, which inflate the layout and pass the root to
 * bind, or they call bind on a root they already hold. bind looks up the fifteen ids in a fixed
 * order and stops at the first one that returns null. It then throws a NullPointerException built
 * from that id's resource name. A binding therefore exists only when the whole set of views was
 * found, and its final fields keep those same view objects for its lifetime.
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

/**
 * Instances come only from bind, so each public field refers to a view that was actually present
 * under the root.
 */
public final class BankAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final TextView header;

  /**
   * This field holds the TextView whose id is R.id.id. It has nothing to do with the int local
   * named id in bind, which tracks the lookup in progress.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final ConstraintLayout submitlayout;

  @NonNull
  public final TextView tvAccName;

  @NonNull
  public final TextView tvAccNo;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCurrentBank;

  @NonNull
  public final TextView tvSubmit;

  private BankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopBar, @NonNull TextView header, @NonNull TextView id,
      @NonNull ImageView ivBack, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull LinearLayout linearLayout4,
      @NonNull RecyclerView productsRecycler, @NonNull ConstraintLayout submitlayout,
      @NonNull TextView tvAccName, @NonNull TextView tvAccNo, @NonNull TextView tvBank,
      @NonNull TextView tvCurrentBank, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.header = header;
    this.id = id;
    this.ivBack = ivBack;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.linearLayout4 = linearLayout4;
    this.productsRecycler = productsRecycler;
    this.submitlayout = submitlayout;
    this.tvAccName = tvAccName;
    this.tvAccNo = tvAccNo;
    this.tvBank = tvBank;
    this.tvCurrentBank = tvCurrentBank;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and without
    // LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater build LayoutParams that match it, while false keeps
    // the return value as the inflated root. Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.bank_account, parent, false);
    if (attachToParent) {
      // Only the attachToParent flag guards this call, so a true flag with a null parent fails
      // here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankAccountBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and drops to the error path. At that point id still
    // holds the value assigned just before the failed lookup, for example R.id.tvBank when that
    // view is the first missing one.
    missingId: {
      id = R.id.clTopBar;
      ConstraintLayout clTopBar = rootView.findViewById(id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.id;
      // The local is named id_ because id already names the int that records the current lookup.
      // Reusing that name for the view would not compile.
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.products_recycler;
      RecyclerView productsRecycler = rootView.findViewById(id);
      if (productsRecycler == null) {
        break missingId;
      }

      id = R.id.submitlayout;
      ConstraintLayout submitlayout = rootView.findViewById(id);
      if (submitlayout == null) {
        break missingId;
      }

      id = R.id.tvAccName;
      TextView tvAccName = rootView.findViewById(id);
      if (tvAccName == null) {
        break missingId;
      }

      id = R.id.tvAccNo;
      TextView tvAccNo = rootView.findViewById(id);
      if (tvAccNo == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvCurrentBank;
      TextView tvCurrentBank = rootView.findViewById(id);
      if (tvCurrentBank == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Two TextViews in swapped
      // positions would still compile but would assign the wrong views to the fields. The cast
      // requires the root itself to be a ConstraintLayout.
      return new BankAccountBinding((ConstraintLayout) rootView, clTopBar, header, id_, ivBack,
          line1, line2, line3, linearLayout4, productsRecycler, submitlayout, tvAccName, tvAccNo,
          tvBank, tvCurrentBank, tvSubmit);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry.
    // Otherwise the message reads like "Missing required view with ID:
    // com.talvilio.vendors:id/tvBank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
