/*
 * Binds the views of the manage_new_post layout to typed fields, so callers reach the caption
 * editor, image views, title bar and submit button without lookups of their own. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required view by id and
 * throws, naming the first one that is absent, or else hands them all to the private constructor.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.talvilio.vendors.R;

public final class ManageNewPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressButton btnSubmitPost;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final EditText etCaption;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUploadImage;

  @NonNull
  public final TextView newPost;

  @NonNull
  public final TextView tvCaption;

  /**
   * Private, so instances come only from bind after all seven lookups succeed; it stores each
   * reference as given and checks nothing.
   */
  private ManageNewPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton btnSubmitPost, @NonNull ConstraintLayout clTitlebar,
      @NonNull EditText etCaption, @NonNull ImageView ivBack, @NonNull ImageView ivUploadImage,
      @NonNull TextView newPost, @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.btnSubmitPost = btnSubmitPost;
    this.clTitlebar = clTitlebar;
    this.etCaption = etCaption;
    this.ivBack = ivBack;
    this.ivUploadImage = ivUploadImage;
    this.newPost = newPost;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to addView below, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.manage_new_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageNewPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The block ends in the return when all seven views are found, so the code after it runs only
    // after a break. A view found with another type than its local throws ClassCastException
    // instead.
    missingId: {
      id = R.id.btnSubmitPost;
      CircularProgressButton btnSubmitPost = rootView.findViewById(id);
      if (btnSubmitPost == null) {
        break missingId;
      }

      id = R.id.clTitlebar;
      ConstraintLayout clTitlebar = rootView.findViewById(id);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.etCaption;
      EditText etCaption = rootView.findViewById(id);
      if (etCaption == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivUploadImage;
      ImageView ivUploadImage = rootView.findViewById(id);
      if (ivUploadImage == null) {
        break missingId;
      }

      id = R.id.new_post;
      TextView newPost = rootView.findViewById(id);
      if (newPost == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = rootView.findViewById(id);
      if (tvCaption == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws even when every
      // child was found.
      return new ManageNewPostBinding((ConstraintLayout) rootView, btnSubmitPost, clTitlebar,
          etCaption, ivBack, ivUploadImage, newPost, tvCaption);
    }
    // id still names the failed lookup: if only tvCaption is absent, id is R.id.tvCaption here and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
