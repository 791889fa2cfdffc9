/*
 * Binds the address_add layout, whose root is a ScrollView, to typed fields for seven child views.
 * Both inflate overloads end in bind, which finds each child by id in a fixed order. The object is
 * built only when all seven exist; otherwise bind throws with the name of the first missing id.
 * Callers read the views through the public final fields and the root through getRoot.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.talvilio.vendors.R;

public final class AddressAddBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView backtoMap;

  /**
   * The element with id btnAdd must be a CircularProgressButton or a subclass, or bind throws a
   * ClassCastException on assignment.
   */
  @NonNull
  public final CircularProgressButton btnAdd;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDistrict;

  private AddressAddBinding(@NonNull ScrollView rootView, @NonNull TextView backtoMap,
      @NonNull CircularProgressButton btnAdd, @NonNull TextView date, @NonNull EditText etAddress,
      @NonNull EditText etName, @NonNull ImageView ivBack, @NonNull TextView tvDistrict) {
    this.rootView = rootView;
    this.backtoMap = backtoMap;
    this.btnAdd = btnAdd;
    this.date = date;
    this.etAddress = etAddress;
    this.etName = etName;
    this.ivBack = ivBack;
    this.tvDistrict = tvDistrict;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand means the binding's root is always the layout's
    // ScrollView, never parent.
    View root = inflater.inflate(R.layout.address_add, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out, leaving id set to it. If only etName is missing, the
    // four lookups before it succeed and id ends as R.id.etName.
    missingId: {
      id = R.id.backtoMap;
      TextView backtoMap = rootView.findViewById(R.id.backtoMap);
      if (backtoMap == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      CircularProgressButton btnAdd = rootView.findViewById(R.id.btnAdd);
      if (btnAdd == null) {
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

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = rootView.findViewById(R.id.tvDistrict);
      if (tvDistrict == null) {
        break missingId;
      }

      // The root must itself be a ScrollView, or this cast throws ClassCastException.
      return new AddressAddBinding((ScrollView) rootView, backtoMap, btnAdd, date, etAddress, etName,
          ivBack, tvDistrict);
    }
    // id here is the failing lookup, so the message names the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
