/*
 * Maps the export_statistics layout onto ten typed child fields and a ConstraintLayout root. The
 * two inflate methods create the view tree, optionally add it to a parent, and then call bind.
 * bind resolves each id against the root in a set order and accepts the result only if none of the
 * lookups came back null. The first null stops the checks, and its id is turned into a resource
 * name for the NullPointerException that bind throws.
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

import com.talvilio.vendors.R;

/**
 * The class is final with a private constructor, so bind is the only place where instances are
 * made and where the non-null guarantee on every field is enforced.
 */
public final class ExportStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final LinearLayout lbl1;

  @NonNull
  public final LinearLayout lbl2;

  @NonNull
  public final TextView post;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvStartDate;

  private ExportStatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backbtn,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clTitlebar,
      @NonNull LinearLayout lbl1, @NonNull LinearLayout lbl2, @NonNull TextView post,
      @NonNull ConstraintLayout title, @NonNull TextView tvEndDate, @NonNull TextView tvExport,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.btnConfirm = btnConfirm;
    this.clTitlebar = clTitlebar;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.post = post;
    this.title = title;
    this.tvEndDate = tvEndDate;
    this.tvExport = tvExport;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, the inflater returns the inflated root itself. The parent,
    // when given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.export_statistics, parent, false);
    if (attachToParent) {
      // Adding the root happens after inflation, so a non-null parent is required whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight past the constructor call to the error path
    // below. The int id then holds the failing id, for example R.id.tvExport when that is the
    // first missing view.
    missingId: {
      id = R.id.backbtn;
      ImageView backbtn = rootView.findViewById(id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clTitlebar;
      ConstraintLayout clTitlebar = rootView.findViewById(id);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.lbl1;
      LinearLayout lbl1 = rootView.findViewById(id);
      if (lbl1 == null) {
        break missingId;
      }

      id = R.id.lbl2;
      LinearLayout lbl2 = rootView.findViewById(id);
      if (lbl2 == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = rootView.findViewById(id);
      if (post == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvExport;
      TextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The ten views are passed positionally, so their order has to follow the constructor's
      // parameters exactly. The root must itself be a ConstraintLayout, or the cast throws.
      return new ExportStatisticsBinding((ConstraintLayout) rootView, backbtn, btnConfirm,
          clTitlebar, lbl1, lbl2, post, title, tvEndDate, tvExport, tvStartDate);
    }
    // The message reads like "Missing required view with ID: com.talvilio.vendors:id/tvExport".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
