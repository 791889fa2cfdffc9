/*
 * Gives typed access to the 24 child views of the manage_new_category layout, built either through
 * an inflate overload that ends in bind or by binding a root inflated elsewhere. bind resolves
 * each child by ID and, only when none is missing, passes them with the root to the private
 * constructor; otherwise it throws with the resource name of the first absent ID. Compared with
 * ManageEditCategoryBinding, it has btnSubmit in place of btnDelete and btnUpdate and stops at
 * lbl4. The two share no type beyond ViewBinding, so code handling both layouts reaches these
 * fields through each class separately.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.talvilio.vendors.R;

public final class ManageNewCategoryBinding implements ViewBinding {
  /**
   * The view handed to bind, stored without any lookup; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CircularProgressButton from the loading-button library; the view with ID btnSubmit must be
   * of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularProgressButton btnSubmit;

  @NonNull
  public final CheckBox cbFri;

  @NonNull
  public final CheckBox cbMon;

  @NonNull
  public final CheckBox cbSat;

  @NonNull
  public final CheckBox cbSun;

  @NonNull
  public final CheckBox cbThu;

  @NonNull
  public final CheckBox cbTue;

  @NonNull
  public final CheckBox cbWed;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditText etCateName;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lbl1;

  @NonNull
  public final LinearLayout lbl2;

  @NonNull
  public final LinearLayout lbl3;

  @NonNull
  public final LinearLayout lbl4;

  @NonNull
  public final RadioButton rbAvailable;

  @NonNull
  public final RadioButton rbUnavailable;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tvOphDays;

  @NonNull
  public final TextView tvOphHr;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Only bind calls this, after confirming that no argument is null; each field is final and
   * assigned exactly once here.
   */
  private ManageNewCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton btnSubmit, @NonNull CheckBox cbFri, @NonNull CheckBox cbMon,
      @NonNull CheckBox cbSat, @NonNull CheckBox cbSun, @NonNull CheckBox cbThu,
      @NonNull CheckBox cbTue, @NonNull CheckBox cbWed, @NonNull ConstraintLayout clTitlebar,
      @NonNull TextView endTime, @NonNull EditText etCateName, @NonNull TextView header,
      @NonNull ImageView ivBack, @NonNull LinearLayout lbl1, @NonNull LinearLayout lbl2,
      @NonNull LinearLayout lbl3, @NonNull LinearLayout lbl4, @NonNull RadioButton rbAvailable,
      @NonNull RadioButton rbUnavailable, @NonNull TextView startTime,
      @NonNull TextView tvOphDays, @NonNull TextView tvOphHr, @NonNull TextView tvStatus,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbFri = cbFri;
    this.cbMon = cbMon;
    this.cbSat = cbSat;
    this.cbSun = cbSun;
    this.cbThu = cbThu;
    this.cbTue = cbTue;
    this.cbWed = cbWed;
    this.clTitlebar = clTitlebar;
    this.endTime = endTime;
    this.etCateName = etCateName;
    this.header = header;
    this.ivBack = ivBack;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.lbl3 = lbl3;
    this.lbl4 = lbl4;
    this.rbAvailable = rbAvailable;
    this.rbUnavailable = rbUnavailable;
    this.startTime = startTime;
    this.tvOphDays = tvOphDays;
    this.tvOphHr = tvOphHr;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Returns the stored root already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's layout parameters are not generated
   * from any parent.
   */
  @NonNull
  public static ManageNewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageNewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because with it on, inflate would return the parent rather than this
    // layout's root, which bind needs; a non-null parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.manage_new_category, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageNewCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Lookups go in alphabetical order of ID name, and the first null breaks out; if lbl2 and
    // tvStatus are both absent, only lbl2 is named, so one failure can hide others.
    missingId: {
      id = R.id.btnSubmit;
      CircularProgressButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbFri;
      CheckBox cbFri = rootView.findViewById(id);
      if (cbFri == null) {
        break missingId;
      }

      id = R.id.cbMon;
      CheckBox cbMon = rootView.findViewById(id);
      if (cbMon == null) {
        break missingId;
      }

      id = R.id.cbSat;
      CheckBox cbSat = rootView.findViewById(id);
      if (cbSat == null) {
        break missingId;
      }

      id = R.id.cbSun;
      CheckBox cbSun = rootView.findViewById(id);
      if (cbSun == null) {
        break missingId;
      }

      id = R.id.cbThu;
      CheckBox cbThu = rootView.findViewById(id);
      if (cbThu == null) {
        break missingId;
      }

      id = R.id.cbTue;
      CheckBox cbTue = rootView.findViewById(id);
      if (cbTue == null) {
        break missingId;
      }

      id = R.id.cbWed;
      CheckBox cbWed = rootView.findViewById(id);
      if (cbWed == null) {
        break missingId;
      }

      id = R.id.clTitlebar;
      ConstraintLayout clTitlebar = rootView.findViewById(id);
      if (clTitlebar == null) {
        break missingId;
      }

      // ID end_time maps to field endTime; start_time and startTime below follow the same split.
      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.etCateName;
      EditText etCateName = rootView.findViewById(id);
      if (etCateName == null) {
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

      id = R.id.lbl3;
      LinearLayout lbl3 = rootView.findViewById(id);
      if (lbl3 == null) {
        break missingId;
      }

      id = R.id.lbl4;
      LinearLayout lbl4 = rootView.findViewById(id);
      if (lbl4 == null) {
        break missingId;
      }

      id = R.id.rbAvailable;
      RadioButton rbAvailable = rootView.findViewById(id);
      if (rbAvailable == null) {
        break missingId;
      }

      id = R.id.rbUnavailable;
      RadioButton rbUnavailable = rootView.findViewById(id);
      if (rbUnavailable == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tvOphDays;
      TextView tvOphDays = rootView.findViewById(id);
      if (tvOphDays == null) {
        break missingId;
      }

      id = R.id.tvOphHr;
      TextView tvOphHr = rootView.findViewById(id);
      if (tvOphHr == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here although every child lookup passed.
      return new ManageNewCategoryBinding((ConstraintLayout) rootView, btnSubmit, cbFri, cbMon,
          cbSat, cbSun, cbThu, cbTue, cbWed, clTitlebar, endTime, etCateName, header, ivBack, lbl1,
          lbl2, lbl3, lbl4, rbAvailable, rbUnavailable, startTime, tvOphDays, tvOphHr, tvStatus,
          tvStoreName);
    }
    // Only a break reaches this, with id still on the absent view; for a missing etCateName the
    // message ends with the name in package:id/etCateName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
