/*
 * Holds typed references to six views of the recyclerview_opening_hours layout, whose root must be
 * a ConstraintLayout. Both inflate overloads hand the new tree to bind, and bind calls the private
 * constructor only after all six lookups return views, so every field is non-null. Lookups run in
 * the order AddHrs, AddLayout, mondayToggle, recycler_opening_hours, recyclerTime, timeLayout. The
 * first one missing is named in the NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class RecyclerviewOpeningHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView AddHrs;

  @NonNull
  public final LinearLayout AddLayout;

  @NonNull
  public final ImageView mondayToggle;

  /**
   * Found under the ID recycler_opening_hours, not under an ID spelled like this field, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final LinearLayout recyclerOpeningHours;

  /**
   * Only looked up here. Nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerTime;

  @NonNull
  public final LinearLayout timeLayout;

  private RecyclerviewOpeningHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AddHrs, @NonNull LinearLayout AddLayout, @NonNull ImageView mondayToggle,
      @NonNull LinearLayout recyclerOpeningHours, @NonNull RecyclerView recyclerTime,
      @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.AddHrs = AddHrs;
    this.AddLayout = AddLayout;
    this.mondayToggle = mondayToggle;
    this.recyclerOpeningHours = recyclerOpeningHours;
    this.recyclerTime = recyclerTime;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOpeningHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOpeningHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, but a non-null parent still supplies layout parameters. Attaching
    // below is optional, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recyclerview_opening_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOpeningHoursBinding bind(@NonNull View rootView) {
    String message = "Missing required view with ID: ";
    int id = R.id.AddHrs;
    TextView AddHrs = rootView.findViewById(id);
    if (AddHrs != null) {
      id = R.id.AddLayout;
      LinearLayout AddLayout = rootView.findViewById(id);
      if (AddLayout != null) {
        id = R.id.mondayToggle;
        ImageView mondayToggle = rootView.findViewById(id);
        if (mondayToggle != null) {
          id = R.id.recycler_opening_hours;
          LinearLayout recyclerOpeningHours = rootView.findViewById(id);
          if (recyclerOpeningHours != null) {
            id = R.id.recyclerTime;
            RecyclerView recyclerTime = rootView.findViewById(id);
            if (recyclerTime != null) {
              id = R.id.timeLayout;
              LinearLayout timeLayout = rootView.findViewById(id);
              if (timeLayout != null) {
                // All six were found. The cast throws ClassCastException unless the layout's root
                // is a ConstraintLayout.
                return new RecyclerviewOpeningHoursBinding((ConstraintLayout) rootView, AddHrs,
                    AddLayout, mondayToggle, recyclerOpeningHours, recyclerTime, timeLayout);
              }
            }
          }
        }
      }
    }
    // id still holds the ID of the lookup that returned null. If mondayToggle is missing, the
    // message names mondayToggle even when later views are also absent.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(message.concat(resourceName));
  }
}
