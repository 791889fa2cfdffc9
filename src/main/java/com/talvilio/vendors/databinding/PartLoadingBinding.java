/*
 * Binds the part_loading layout, a ConstraintLayout root holding one SpinKitView. The inflate
 * overloads build the view tree and pass its root to bind, which casts that root and looks up the
 * spinner by id. It then either builds the binding or throws naming the missing id.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.talvilio.vendors.R;

/**
 * A view binding for the {@code part_loading} layout. This class gives access to all views in the
 * layout by their resource id. Using this class is a type-safe way to find views.
 */
@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class PartLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // Holds the same object as rootView, since bind assigns the cast root to both.
  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final SpinKitView spinKit;

  private PartLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout loading,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.loading = loading;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.part_loading, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartLoadingBinding bind(@NonNull View rootView) {
    // The root view itself is the loading layout.
    ConstraintLayout loading = (ConstraintLayout) rootView;

    // The root is cast before this lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException ahead of any missing-view check; only spin_kit is searched for.
    int id;
    missingId: {
      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(R.id.spin_kit);
      if (spinKit == null) {
        break missingId;
      }

      return new PartLoadingBinding((ConstraintLayout) rootView, loading, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
