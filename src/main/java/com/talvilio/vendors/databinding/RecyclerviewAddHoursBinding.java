/*
 * Binds the recyclerview_add_hours layout, a LinearLayout root holding two TextViews and an
 * ImageView, to final fields. inflate builds the tree and passes it to bind, which looks up
 * description, editHr and time in that order and only then calls the private constructor. A
 * missing view throws NullPointerException naming the first absent ID.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class RecyclerviewAddHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView editHr;

  @NonNull
  public final TextView time;

  private RecyclerviewAddHoursBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull ImageView editHr, @NonNull TextView time) {
    this.rootView = rootView;
    this.description = description;
    this.editHr = editHr;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAddHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAddHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. With a non-null parent the inflater still takes layout
    // parameters from it, and addView below attaches only when requested.
    View root = inflater.inflate(R.layout.recyclerview_add_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAddHoursBinding bind(@NonNull View rootView) {
    String message = "Missing required view with ID: ";
    int id = R.id.description;
    TextView description = rootView.findViewById(id);
    if (description != null) {
      id = R.id.editHr;
      ImageView editHr = rootView.findViewById(id);
      if (editHr != null) {
        id = R.id.time;
        TextView time = rootView.findViewById(id);
        if (time != null) {
          // All three views were found. The root cast throws ClassCastException if the layout's
          // root is not a LinearLayout.
          return new RecyclerviewAddHoursBinding((LinearLayout) rootView, description, editHr, time);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(message.concat(resourceName));
  }
}
