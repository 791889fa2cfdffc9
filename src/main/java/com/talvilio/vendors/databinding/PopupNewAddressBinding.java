/*
 * Gives typed access to eight child views of an inflated popup_new_address tree whose root is a
 * ScrollView. Both inflate overloads end in bind, which looks up each child by id, stops at the
 * first one missing and otherwise builds the instance through the private constructor. As a
 * result, every field of a returned binding is set. Two fields rename snake-case ids to camel
 * case.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class PopupNewAddressBinding implements ViewBinding {
  /**
   * The ScrollView root; private, reached through getRoot, with its type enforced by the cast in
   * bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and filled from a non-null lookup, so callers need no null checks.
   */
  @NonNull
  public final TextView add;

  @NonNull
  public final EditText addressAdd;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final TextView backtoMap;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final Spinner districtSpn;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView notificationIcon;

  /**
   * Only bind calls this, and only after all eight lookups succeed.
   */
  private PopupNewAddressBinding(@NonNull ScrollView rootView, @NonNull TextView add,
      @NonNull EditText addressAdd, @NonNull ImageView backbtn, @NonNull TextView backtoMap,
      @NonNull ConstraintLayout clTitlebar, @NonNull Spinner districtSpn, @NonNull EditText name,
      @NonNull TextView notificationIcon) {
    this.rootView = rootView;
    this.add = add;
    this.addressAdd = addressAdd;
    this.backbtn = backbtn;
    this.backtoMap = backtoMap;
    this.clTitlebar = clTitlebar;
    this.districtSpn = districtSpn;
    this.name = name;
    this.notificationIcon = notificationIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.popup_new_address, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups stop at the first null. For example, if add is found and address_add is not, the
    // error names address_add and backbtn onward are skipped.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      // The field is addressAdd but the id is address_add, so an error message shows the
      // snake-case form.
      id = R.id.address_add;
      EditText addressAdd = rootView.findViewById(id);
      if (addressAdd == null) {
        break missingId;
      }

      id = R.id.backbtn;
      ImageView backbtn = rootView.findViewById(id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.backtoMap;
      TextView backtoMap = rootView.findViewById(id);
      if (backtoMap == null) {
        break missingId;
      }

      id = R.id.clTitlebar;
      ConstraintLayout clTitlebar = rootView.findViewById(id);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.districtSpn;
      Spinner districtSpn = rootView.findViewById(id);
      if (districtSpn == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      TextView notificationIcon = rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new PopupNewAddressBinding((ScrollView) rootView, add, addressAdd, backbtn, backtoMap,
          clTitlebar, districtSpn, name, notificationIcon);
    }
    // Resolves the numeric id left by the break into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
