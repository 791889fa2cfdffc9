/*
 * Binds an inflated popup_edit_hours tree to thirteen typed child-view fields. The inflate
 * overloads create the tree and pass its root to bind. bind finds each child by id in declaration
 * order, then hands them all to the private constructor. Some field names differ from their ids,
 * such as endTime for end_time. A missing child stops binding with a NullPointerException that
 * names the id.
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

public final class PopupEditHoursBinding implements ViewBinding {
  /**
   * Root view, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and comes from a successful lookup in bind, so none is null.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout lbl1;

  @NonNull
  public final LinearLayout lbl2;

  @NonNull
  public final LinearLayout lbl5;

  @NonNull
  public final TextView notificationIcon;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tvHourName;

  @NonNull
  public final TextView tvNamelbl;

  @NonNull
  public final TextView tvOphHr;

  /**
   * Private; bind supplies every argument only after checking it for null.
   */
  private PopupEditHoursBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnUpdate, @NonNull ImageView cancel, @NonNull ConstraintLayout clTopBar,
      @NonNull TextView endTime, @NonNull LinearLayout lbl1, @NonNull LinearLayout lbl2,
      @NonNull LinearLayout lbl5, @NonNull TextView notificationIcon, @NonNull TextView startTime,
      @NonNull TextView tvHourName, @NonNull TextView tvNamelbl, @NonNull TextView tvOphHr) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.cancel = cancel;
    this.clTopBar = clTopBar;
    this.endTime = endTime;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.lbl5 = lbl5;
    this.notificationIcon = notificationIcon;
    this.startTime = startTime;
    this.tvHourName = tvHourName;
    this.tvNamelbl = tvNamelbl;
    this.tvOphHr = tvOphHr;
  }

  /**
   * Covariant override giving callers the ConstraintLayout root directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Parent only shapes the root's layout params, and the flag below
    // decides whether to add it.
    View root = inflater.inflate(R.layout.popup_edit_hours, parent, false);
    // Parent must not be null when the flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditHoursBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The first failed lookup breaks out with id still naming it. For example, with btnDelete and
    // btnUpdate present but cancel absent, the error names cancel and nothing after it is checked.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = rootView.findViewById(id);
      if (clTopBar == null) {
        break missingId;
      }

      // The id is in snake case while the field uses camel case, so a failure message names
      // end_time, not endTime; notification_icon and start_time below follow the same pattern.
      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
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

      id = R.id.lbl5;
      LinearLayout lbl5 = rootView.findViewById(id);
      if (lbl5 == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      TextView notificationIcon = rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tvHourName;
      TextView tvHourName = rootView.findViewById(id);
      if (tvHourName == null) {
        break missingId;
      }

      id = R.id.tvNamelbl;
      TextView tvNamelbl = rootView.findViewById(id);
      if (tvNamelbl == null) {
        break missingId;
      }

      id = R.id.tvOphHr;
      TextView tvOphHr = rootView.findViewById(id);
      if (tvOphHr == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new PopupEditHoursBinding((ConstraintLayout) rootView, btnDelete, btnUpdate, cancel,
          clTopBar, endTime, lbl1, lbl2, lbl5, notificationIcon, startTime, tvHourName, tvNamelbl,
          tvOphHr);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
