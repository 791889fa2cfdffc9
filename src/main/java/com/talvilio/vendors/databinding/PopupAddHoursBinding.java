/*
 * Binds the popup_add_hours layout, exposing its child views as public final fields. The inflate
 * overloads create the view tree and hand its root to bind. bind checks each required child by id
 * in a fixed order, then either calls the private constructor or throws with the resource name of
 * the first absent id, so a returned binding never holds a null field.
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
 * A view binding for the {@code popup_add_hours} layout. This class gives access to all views in
 * the layout by their resource id.
 */
@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class PopupAddHoursBinding implements ViewBinding {
  // The root passed to bind, cast to ConstraintLayout; callers reach it through getRoot.
  @NonNull
  private final ConstraintLayout rootView;

  // Field names are camelCase forms of the layout ids, so endTime, notificationIcon and startTime
  // come from end_time, notification_icon and start_time.
  @NonNull
  public final Button btnSubmitPost;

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
  public final TextView notificationIcon;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tvHourName;

  @NonNull
  public final TextView tvNamelbl;

  @NonNull
  public final TextView tvOphHr;

  // Only bind calls this, after every lookup has succeeded.
  private PopupAddHoursBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmitPost,
      @NonNull ImageView cancel, @NonNull ConstraintLayout clTopBar, @NonNull TextView endTime,
      @NonNull LinearLayout lbl1, @NonNull LinearLayout lbl2, @NonNull TextView notificationIcon,
      @NonNull TextView startTime, @NonNull TextView tvHourName, @NonNull TextView tvNamelbl,
      @NonNull TextView tvOphHr) {
    this.rootView = rootView;
    this.btnSubmitPost = btnSubmitPost;
    this.cancel = cancel;
    this.clTopBar = clTopBar;
    this.endTime = endTime;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.notificationIcon = notificationIcon;
    this.startTime = startTime;
    this.tvHourName = tvHourName;
    this.tvNamelbl = tvNamelbl;
    this.tvOphHr = tvOphHr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the root's layout
    // params, while inflate still returns the root itself, which bind requires.
    View root = inflater.inflate(R.layout.popup_add_hours, parent, false);
    // Attaching needs a non-null parent; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddHoursBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // A break leaves id holding the last searched id; with both cancel and tvOphHr absent, the
    // lookup stops at cancel and only that name is reported.
    missingId: {
      id = R.id.btnSubmitPost;
      Button btnSubmitPost = rootView.findViewById(R.id.btnSubmitPost);
      if (btnSubmitPost == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = rootView.findViewById(R.id.clTopBar);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.end_time;
      // A missing view here is reported by its resource entry, end_time, not by the field name.
      TextView endTime = rootView.findViewById(R.id.end_time);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.lbl1;
      LinearLayout lbl1 = rootView.findViewById(R.id.lbl1);
      if (lbl1 == null) {
        break missingId;
      }

      id = R.id.lbl2;
      LinearLayout lbl2 = rootView.findViewById(R.id.lbl2);
      if (lbl2 == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      TextView notificationIcon = rootView.findViewById(R.id.notification_icon);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(R.id.start_time);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tvHourName;
      TextView tvHourName = rootView.findViewById(R.id.tvHourName);
      if (tvHourName == null) {
        break missingId;
      }

      id = R.id.tvNamelbl;
      TextView tvNamelbl = rootView.findViewById(R.id.tvNamelbl);
      if (tvNamelbl == null) {
        break missingId;
      }

      id = R.id.tvOphHr;
      TextView tvOphHr = rootView.findViewById(R.id.tvOphHr);
      if (tvOphHr == null) {
        break missingId;
      }

      // The cast runs last, so a non-ConstraintLayout root passes all lookups and then throws
      // ClassCastException here.
      return new PopupAddHoursBinding((ConstraintLayout) rootView, btnSubmitPost, cancel, clTopBar,
          endTime, lbl1, lbl2, notificationIcon, startTime, tvHourName, tvNamelbl, tvOphHr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with a NullPointerException at bind time keeps callers from ever seeing a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
