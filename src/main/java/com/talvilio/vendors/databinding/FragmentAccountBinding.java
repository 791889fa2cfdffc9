/*
 * Provides typed handles to the fragment_account layout: six LinearLayoutCompat rows, one TextView
 * and the ConstraintLayout root. inflate inflates the layout, adds the root to a parent when
 * requested, and calls bind. bind finds each of the seven views by id and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first id that
 * failed.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

/**
 * Only bind calls the private constructor, so a binding always holds all seven child views.
 */
public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayoutCompat llBank;

  @NonNull
  public final LinearLayoutCompat llFAQ;

  @NonNull
  public final LinearLayoutCompat llLogout;

  @NonNull
  public final LinearLayoutCompat llOpening;

  @NonNull
  public final LinearLayoutCompat llProfile;

  @NonNull
  public final TextView tvVersion;

  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llAddress, @NonNull LinearLayoutCompat llBank,
      @NonNull LinearLayoutCompat llFAQ, @NonNull LinearLayoutCompat llLogout,
      @NonNull LinearLayoutCompat llOpening, @NonNull LinearLayoutCompat llProfile,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llBank = llBank;
    this.llFAQ = llFAQ;
    this.llLogout = llLogout;
    this.llOpening = llOpening;
    this.llProfile = llProfile;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root that is not attached and has no LayoutParams from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only serves to generate matching LayoutParams. Attaching stays false so that the
    // inflated root is what bind receives.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so after a break it holds the earliest missing view in
    // check order, llAddress through tvVersion.
    missingId: {
      id = R.id.llAddress;
      LinearLayoutCompat llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBank;
      LinearLayoutCompat llBank = rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.llFAQ;
      LinearLayoutCompat llFAQ = rootView.findViewById(id);
      if (llFAQ == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayoutCompat llLogout = rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llOpening;
      LinearLayoutCompat llOpening = rootView.findViewById(id);
      if (llOpening == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayoutCompat llProfile = rootView.findViewById(id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast of rootView throws a ClassCastException if the supplied root is not a
      // ConstraintLayout.
      return new FragmentAccountBinding((ConstraintLayout) rootView, llAddress, llBank, llFAQ,
          llLogout, llOpening, llProfile, tvVersion);
    }
    // For example "com.talvilio.vendors:id/llBank". An id with no resource name throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
