/*
 * Binds the views of the manage_view_posts layout to typed fields: seventeen views, including two
 * progress buttons, a plain button, an editable caption, image views, four LinearLayouts and six
 * text views. inflate builds the view tree and passes its root to bind. bind finds each view by id
 * in a fixed order and either throws, naming the first absent one, or hands all of them to the
 * private constructor. Since only bind creates instances, a caller can use every field without
 * null checks.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.talvilio.vendors.R;

public final class ManageViewPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * DatePost keeps the capital letter of its id, and EditPost that of Edit_post, so both read
   * unlike the other fields and must be written as they stand.
   */
  @NonNull
  public final TextView DatePost;

  @NonNull
  public final TextView EditPost;

  /**
   * btnDelete and btnUpdate use the loading button library's CircularProgressButton, so their
   * layout elements must be that class or a subclass.
   */
  @NonNull
  public final CircularProgressButton btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final CircularProgressButton btnUpdate;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final EditText etCaption;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivViewPost;

  @NonNull
  public final LinearLayout lbl1;

  @NonNull
  public final LinearLayout lbl2;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView post;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvCaptionLbl;

  @NonNull
  public final TextView tvDateTime;

  /**
   * Private, so instances come only from bind once all seventeen lookups succeed; references are
   * stored unchecked.
   */
  private ManageViewPostsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView DatePost,
      @NonNull TextView EditPost, @NonNull CircularProgressButton btnDelete,
      @NonNull Button btnEdit, @NonNull CircularProgressButton btnUpdate,
      @NonNull ConstraintLayout clTitlebar, @NonNull EditText etCaption, @NonNull ImageView ivBack,
      @NonNull ImageView ivViewPost, @NonNull LinearLayout lbl1, @NonNull LinearLayout lbl2,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llUpdate, @NonNull TextView post,
      @NonNull TextView tvCaption, @NonNull TextView tvCaptionLbl, @NonNull TextView tvDateTime) {
    this.rootView = rootView;
    this.DatePost = DatePost;
    this.EditPost = EditPost;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnUpdate = btnUpdate;
    this.clTitlebar = clTitlebar;
    this.etCaption = etCaption;
    this.ivBack = ivBack;
    this.ivViewPost = ivViewPost;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.llEdit = llEdit;
    this.llUpdate = llUpdate;
    this.post = post;
    this.tvCaption = tvCaption;
    this.tvCaptionLbl = tvCaptionLbl;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageViewPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageViewPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching happens in addView below,
    // so attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.manage_view_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from inflate or from a view inflated elsewhere; each lookup searches only
   * rootView and its descendants.
   */
  @NonNull
  public static ManageViewPostsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first one that finds nothing decides the id named in the
    // exception. A view of another type than its local fails with ClassCastException instead.
    missingId: {
      id = R.id.DatePost;
      TextView DatePost = rootView.findViewById(id);
      if (DatePost == null) {
        break missingId;
      }

      // The id Edit_post maps to the field EditPost, the only lookup here whose id and field name
      // are spelled differently.
      id = R.id.Edit_post;
      TextView EditPost = rootView.findViewById(id);
      if (EditPost == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      CircularProgressButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // btnEdit is typed as a plain Button, unlike btnDelete and btnUpdate, so its layout element
      // must be a Button or subclass.
      id = R.id.btnEdit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      CircularProgressButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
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

      id = R.id.ivViewPost;
      ImageView ivViewPost = rootView.findViewById(id);
      if (ivViewPost == null) {
        break missingId;
      }

      id = R.id.lbl1;
      LinearLayout lbl1 = rootView.findViewById(id);
      if (lbl1 == null) {
        break missingId;
      }

      id = R.id.lbl2;
      LinearLayout lbl2 = rootView.findViewById(id);
      if (lbl2 == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = rootView.findViewById(id);
      if (post == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = rootView.findViewById(id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvCaptionLbl;
      TextView tvCaptionLbl = rootView.findViewById(id);
      if (tvCaptionLbl == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout or this cast throws, even after all seventeen
      // children were found.
      return new ManageViewPostsBinding((ConstraintLayout) rootView, DatePost, EditPost, btnDelete,
          btnEdit, btnUpdate, clTitlebar, etCaption, ivBack, ivViewPost, lbl1, lbl2, llEdit,
          llUpdate, post, tvCaption, tvCaptionLbl, tvDateTime);
    }
    // Reached only by a break: with DatePost through lbl1 found but lbl2 absent, id is R.id.lbl2
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
