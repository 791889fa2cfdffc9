/*
 * Binds the activity_verification layout: inflate builds the tree from it, and bind finds the
 * country code picker, title bar, header, back image, phone number field and send button under the
 * root and stores each in a public final field. Any missing view makes bind throw a
 * NullPointerException naming the first missing ID, so a returned binding has every field set. The
 * root must be a ConstraintLayout for the final cast to succeed.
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

import com.hbb20.CountryCodePicker;
import com.talvilio.vendors.R;

public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The picker type comes from the com.hbb20 country code picker library; the view in the layout
   * must be that class or a subclass, or the cast during the lookup fails.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final Button sendCode;

  private ActivityVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull ConstraintLayout clTitlebar,
      @NonNull TextView header, @NonNull ImageView ivBack, @NonNull EditText phoneNumber,
      @NonNull Button sendCode) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.clTitlebar = clTitlebar;
    this.header = header;
    this.ivBack = ivBack;
    this.phoneNumber = phoneNumber;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind needs; parent
    // only supplies layout params, and attaching, if asked for, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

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

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The ID is send_code while the field is sendCode, so search the layout for send_code.
      id = R.id.send_code;
      Button sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      // Lookups run from ccp first to send_code last, and that order decides which ID the error
      // names when several views are missing.
      return new ActivityVerificationBinding((ConstraintLayout) rootView, ccp, clTitlebar, header,
          ivBack, phoneNumber, sendCode);
    }
    // id still holds the ID of the failed lookup, reported as e.g.
    // com.talvilio.vendors:id/send_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
