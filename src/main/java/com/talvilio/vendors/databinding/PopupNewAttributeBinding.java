/*
 * Binds an inflated popup_new_attribute tree to seven typed child-view fields under a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind checks
 * each child by id in order and constructs the binding only when all are present. When a child is
 * missing, bind throws a NullPointerException naming the first absent id.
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

public final class PopupNewAttributeBinding implements ViewBinding {
  /**
   * Root kept private and returned by getRoot; bind's cast makes it a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final public fields, each assigned once from a lookup that bind has confirmed is non-null.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final LinearLayout lbl1;

  @NonNull
  public final TextView notificationIcon;

  @NonNull
  public final TextView tvAttName;

  @NonNull
  public final TextView tvNamelbl;

  /**
   * Reachable only from bind, after every argument passed its null check.
   */
  private PopupNewAttributeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView cancel, @NonNull ConstraintLayout clTopBar, @NonNull LinearLayout lbl1,
      @NonNull TextView notificationIcon, @NonNull TextView tvAttName, @NonNull TextView tvNamelbl) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cancel = cancel;
    this.clTopBar = clTopBar;
    this.lbl1 = lbl1;
    this.notificationIcon = notificationIcon;
    this.tvAttName = tvAttName;
    this.tvNamelbl = tvNamelbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never delegated to the inflater; parent is used only for the root's layout params.
    View root = inflater.inflate(R.layout.popup_new_attribute, parent, false);
    // If this flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewAttributeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Only the first missing view is reported. For example, if btnSubmit exists but cancel does
    // not, id holds R.id.cancel at the break and clTopBar onward are not looked up.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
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

      id = R.id.lbl1;
      LinearLayout lbl1 = rootView.findViewById(id);
      if (lbl1 == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      TextView notificationIcon = rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.tvAttName;
      TextView tvAttName = rootView.findViewById(id);
      if (tvAttName == null) {
        break missingId;
      }

      id = R.id.tvNamelbl;
      TextView tvNamelbl = rootView.findViewById(id);
      if (tvNamelbl == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new PopupNewAttributeBinding((ConstraintLayout) rootView, btnSubmit, cancel, clTopBar,
          lbl1, notificationIcon, tvAttName, tvNamelbl);
    }
    // Maps the numeric id held at the break to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
