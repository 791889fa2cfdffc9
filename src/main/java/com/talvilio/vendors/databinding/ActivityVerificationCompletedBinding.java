/*
 * Binds the activity_verification_completed layout: inflate builds the tree, and bind finds the
 * title bar, header, hiddenBtn, back image, ver1 field and verify button under the root and stores
 * each in a public final field. A returned binding has every field set, because bind otherwise
 * throws a NullPointerException naming the first missing ID. The root passed to bind must be a
 * ConstraintLayout.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class ActivityVerificationCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final TextView header;

  /**
   * This field is required like every other one: bind fails if the layout lacks this button,
   * whatever its visibility.
   */
  @NonNull
  public final Button hiddenBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText ver1;

  @NonNull
  public final Button verify;

  private ActivityVerificationCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitlebar, @NonNull TextView header, @NonNull Button hiddenBtn,
      @NonNull ImageView ivBack, @NonNull EditText ver1, @NonNull Button verify) {
    this.rootView = rootView;
    this.clTitlebar = clTitlebar;
    this.header = header;
    this.hiddenBtn = hiddenBtn;
    this.ivBack = ivBack;
    this.ver1 = ver1;
    this.verify = verify;
  }

  /**
   * Returns the same root that bind received, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's own root instead of parent; a true
    // attachToParent then adds that root, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_verification_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCompletedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // clTitlebar is checked first and verify last; with both header and verify absent, the message
    // names header.
    missingId: {
      id = R.id.clTitlebar;
      ConstraintLayout clTitlebar = rootView.findViewById(id);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hiddenBtn;
      Button hiddenBtn = rootView.findViewById(id);
      if (hiddenBtn == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ver1;
      EditText ver1 = rootView.findViewById(id);
      if (ver1 == null) {
        break missingId;
      }

      id = R.id.verify;
      Button verify = rootView.findViewById(id);
      if (verify == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views; the cast of rootView throws
      // ClassCastException if the root is some other ViewGroup.
      return new ActivityVerificationCompletedBinding((ConstraintLayout) rootView, clTitlebar,
          header, hiddenBtn, ivBack, ver1, verify);
    }
    // id still holds the ID of the failed lookup, reported as e.g. com.talvilio.vendors:id/ver1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
