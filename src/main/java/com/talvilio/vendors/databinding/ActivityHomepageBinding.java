/*
 * Wraps the home page layout: inflate builds the view tree from R.layout.activity_homepage and
 * hands it to bind, which finds eight child views by ID and stores them, with the root
 * ConstraintLayout, in public final fields. A view inflated elsewhere can go to bind directly.
 * Either path returns a fully populated instance or throws, so every field of a constructed object
 * holds a non-null view from under the same root.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talvilio.vendors.R;

public final class ActivityHomepageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBarHomePage;

  @NonNull
  public final ImageView ivDomoLogo;

  @NonNull
  public final ImageView ivNotiOff;

  @NonNull
  public final ImageView ivNotiOn;

  @NonNull
  public final CardView llTabBar;

  @NonNull
  public final TabLayout tlHome;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ViewPager2 vpHome;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopBarHomePage, @NonNull ImageView ivDomoLogo,
      @NonNull ImageView ivNotiOff, @NonNull ImageView ivNotiOn, @NonNull CardView llTabBar,
      @NonNull TabLayout tlHome, @NonNull TextView tvHeader, @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.clTopBarHomePage = clTopBarHomePage;
    this.ivDomoLogo = ivDomoLogo;
    this.ivNotiOff = ivNotiOff;
    this.ivNotiOn = ivNotiOn;
    this.llTabBar = llTabBar;
    this.tlHome = tlHome;
    this.tvHeader = tvHeader;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and no parent is used to build its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent still supplies layout parameters
    // while addView below does the attach; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomepageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried: if clTopBarHomePage
    // and ivDomoLogo are found but ivNotiOff is not, the block exits with id equal to
    // R.id.ivNotiOff and the later views are never searched.
    missingId: {
      id = R.id.clTopBarHomePage;
      ConstraintLayout clTopBarHomePage = rootView.findViewById(id);
      if (clTopBarHomePage == null) {
        break missingId;
      }

      id = R.id.ivDomoLogo;
      ImageView ivDomoLogo = rootView.findViewById(id);
      if (ivDomoLogo == null) {
        break missingId;
      }

      id = R.id.ivNotiOff;
      ImageView ivNotiOff = rootView.findViewById(id);
      if (ivNotiOff == null) {
        break missingId;
      }

      id = R.id.ivNotiOn;
      ImageView ivNotiOn = rootView.findViewById(id);
      if (ivNotiOn == null) {
        break missingId;
      }

      id = R.id.llTabBar;
      CardView llTabBar = rootView.findViewById(id);
      if (llTabBar == null) {
        break missingId;
      }

      id = R.id.tlHome;
      TabLayout tlHome = rootView.findViewById(id);
      if (tlHome == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.vpHome;
      ViewPager2 vpHome = rootView.findViewById(id);
      if (vpHome == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException unless the
      // passed root is a ConstraintLayout.
      return new ActivityHomepageBinding((ConstraintLayout) rootView, clTopBarHomePage, ivDomoLogo,
          ivNotiOff, ivNotiOn, llTabBar, tlHome, tvHeader, vpHome);
    }
    // Runs only after a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
