/*
 * Binds the row_notification layout: a ConstraintLayout root holding a LinearLayout named
 * recyclerOpeningHours and a RecyclerView named recylerMessage. Either inflate overload builds the
 * tree and passes it to bind. bind checks both ids in order and either constructs the binding or
 * throws a NullPointerException naming the missing view.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class RowNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout recyclerOpeningHours;

  @NonNull
  public final RecyclerView recylerMessage;

  /**
   * Private constructor, reachable only through bind with both children already resolved.
   */
  private RowNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout recyclerOpeningHours, @NonNull RecyclerView recylerMessage) {
    this.rootView = rootView;
    this.recyclerOpeningHours = recyclerOpeningHours;
    this.recylerMessage = recylerMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied and nothing is attached; the returned root is not yet placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always skips attaching. When attachToParent is true, the next line adds the root
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The field type here is LinearLayout, so the layout must declare a LinearLayout under this
      // id or the assignment fails with ClassCastException.
      id = R.id.recycler_opening_hours;
      LinearLayout recyclerOpeningHours = rootView.findViewById(R.id.recycler_opening_hours);
      if (recyclerOpeningHours == null) {
        break missingId;
      }

      // Looked up only after recycler_opening_hours is found. If that earlier view is missing, the
      // error names it instead of this one.
      id = R.id.recylerMessage;
      RecyclerView recylerMessage = rootView.findViewById(R.id.recylerMessage);
      if (recylerMessage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws here.
      return new RowNotificationBinding((ConstraintLayout) rootView, recyclerOpeningHours,
          recylerMessage);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
