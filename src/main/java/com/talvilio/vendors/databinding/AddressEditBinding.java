/*
 * Binds the address_edit layout, whose root is a ScrollView, to typed fields for eight child
 * views, including a CheckBox and a plain Button. The inflate overloads inflate the layout, add it
 * to parent only when asked, and then call bind. bind looks up each child in declaration order and
 * constructs the object only when every one exists. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class AddressEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final TextView backtoMap;

  /**
   * A plain Button, unlike the CircularProgressButton used for btnAdd in AddressAddBinding, so the
   * element with id btnSave must be a Button or a subclass.
   */
  @NonNull
  public final Button btnSave;

  /**
   * The only CheckBox among these bindings; its checked state is read and set directly by callers.
   */
  @NonNull
  public final CheckBox cbAddress;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvDistrict;

  private AddressEditBinding(@NonNull ScrollView rootView, @NonNull ImageView backbtn,
      @NonNull TextView backtoMap, @NonNull Button btnSave, @NonNull CheckBox cbAddress,
      @NonNull TextView date, @NonNull EditText etAddress, @NonNull EditText etName,
      @NonNull TextView tvDistrict) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.backtoMap = backtoMap;
    this.btnSave = btnSave;
    this.cbAddress = cbAddress;
    this.date = date;
    this.etAddress = etAddress;
    this.etName = etName;
    this.tvDistrict = tvDistrict;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout params be built for that container without
    // attaching it. Attaching happens, if at all, on the next line.
    View root = inflater.inflate(R.layout.address_edit, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups break at the first null, so id always names the view that stopped binding. If
    // backbtn and tvDistrict are both missing, only backbtn is reported.
    missingId: {
      id = R.id.backbtn;
      ImageView backbtn = rootView.findViewById(R.id.backbtn);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.backtoMap;
      TextView backtoMap = rootView.findViewById(R.id.backtoMap);
      if (backtoMap == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbAddress;
      CheckBox cbAddress = rootView.findViewById(R.id.cbAddress);
      if (cbAddress == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = rootView.findViewById(R.id.etAddress);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(R.id.etName);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = rootView.findViewById(R.id.tvDistrict);
      if (tvDistrict == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a ScrollView; a different root type throws
      // ClassCastException.
      return new AddressEditBinding((ScrollView) rootView, backbtn, backtoMap, btnSave, cbAddress,
          date, etAddress, etName, tvDistrict);
    }
    // Converts the numeric id into its resource name so the exception text shows which layout
    // element is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
