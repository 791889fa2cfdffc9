/*
 * Wraps the activity_registration layout in a typed object: inflate builds the view tree from that
 * layout, and bind looks up each named child under the root and stores it in a public final field.
 * Callers reach the text fields, labels, images and register button through those fields instead
 * of calling findViewById themselves. Both inflate overloads end in bind, so a tree built some
 * other way can be bound too, as long as its root is a ConstraintLayout and every required ID is
 * present. If any lookup fails, bind returns no binding and throws a NullPointerException that
 * names the first missing ID.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.talvilio.vendors.R;

/**
 * Implements ViewBinding so that getRoot can be reached through that interface; instances come
 * only from bind, because the constructor is private.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * The layout root, the same View object that bind was given; it is kept private and exposed
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that carried the matching ID when bind ran; bind rejects any
   * tree where one is missing, so none of these fields is null.
   */
  @NonNull
  public final CircularProgressButton btnRegister;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final EditText etAccName;

  @NonNull
  public final EditText etAccNum;

  @NonNull
  public final EditText etConfirmPass;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEstablish;

  @NonNull
  public final EditText etMinOdr;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhNum;

  @NonNull
  public final EditText etRegNum;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStorePic;

  @NonNull
  public final LinearLayout lbl1;

  @NonNull
  public final LinearLayout lbl2;

  @NonNull
  public final LinearLayout lbl3;

  @NonNull
  public final LinearLayout lbl4;

  @NonNull
  public final TextView notificationIcon;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvAccName;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankSelect;

  @NonNull
  public final TextView tvConfirmPass;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEstablish;

  @NonNull
  public final TextView tvMinOdr;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhNum;

  @NonNull
  public final TextView tvRegNum;

  @NonNull
  public final TextView tvStoreCat;

  @NonNull
  public final TextView tvStoreCateSelect;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only bind calls this, after every lookup has succeeded, so the argument order must match the
   * order in bind's return statement; swapping two views of the same type would still compile but
   * bind the wrong views.
   */
  private ActivityRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton btnRegister, @NonNull ConstraintLayout clTitlebar,
      @NonNull EditText etAccName, @NonNull EditText etAccNum, @NonNull EditText etConfirmPass,
      @NonNull EditText etDes, @NonNull EditText etEmail, @NonNull EditText etEstablish,
      @NonNull EditText etMinOdr, @NonNull EditText etPass, @NonNull EditText etPhNum,
      @NonNull EditText etRegNum, @NonNull EditText etStoreName, @NonNull EditText etUsername,
      @NonNull ImageView ivBack, @NonNull ImageView ivStorePic, @NonNull LinearLayout lbl1,
      @NonNull LinearLayout lbl2, @NonNull LinearLayout lbl3, @NonNull LinearLayout lbl4,
      @NonNull TextView notificationIcon, @NonNull ScrollView scroll, @NonNull TextView tvAccName,
      @NonNull TextView tvAccNum, @NonNull TextView tvBank, @NonNull TextView tvBankSelect,
      @NonNull TextView tvConfirmPass, @NonNull TextView tvDes, @NonNull TextView tvEmail,
      @NonNull TextView tvEstablish, @NonNull TextView tvMinOdr, @NonNull TextView tvPassword,
      @NonNull TextView tvPhNum, @NonNull TextView tvRegNum, @NonNull TextView tvStoreCat,
      @NonNull TextView tvStoreCateSelect, @NonNull TextView tvStoreName,
      @NonNull TextView tvUsername) {
    // Each field receives a reference to the view passed in, so changes made through a field act
    // on the view in the tree itself.
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.clTitlebar = clTitlebar;
    this.etAccName = etAccName;
    this.etAccNum = etAccNum;
    this.etConfirmPass = etConfirmPass;
    this.etDes = etDes;
    this.etEmail = etEmail;
    this.etEstablish = etEstablish;
    this.etMinOdr = etMinOdr;
    this.etPass = etPass;
    this.etPhNum = etPhNum;
    this.etRegNum = etRegNum;
    this.etStoreName = etStoreName;
    this.etUsername = etUsername;
    this.ivBack = ivBack;
    this.ivStorePic = ivStorePic;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.lbl3 = lbl3;
    this.lbl4 = lbl4;
    this.notificationIcon = notificationIcon;
    this.scroll = scroll;
    this.tvAccName = tvAccName;
    this.tvAccNum = tvAccNum;
    this.tvBank = tvBank;
    this.tvBankSelect = tvBankSelect;
    this.tvConfirmPass = tvConfirmPass;
    this.tvDes = tvDes;
    this.tvEmail = tvEmail;
    this.tvEstablish = tvEstablish;
    this.tvMinOdr = tvMinOdr;
    this.tvPassword = tvPassword;
    this.tvPhNum = tvPhNum;
    this.tvRegNum = tvRegNum;
    this.tvStoreCat = tvStoreCat;
    this.tvStoreCateSelect = tvStoreCateSelect;
    this.tvStoreName = tvStoreName;
    this.tvUsername = tvUsername;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout so callers need no cast; this is
   * the view to put on screen or attach to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params generated from a container; use
   * the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false skips the attach step in the overload below.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent: with parent null, the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater can still use parent to build layout params for the
    // root, but inflate returns the layout's own root rather than parent, and that root is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    // Attaching happens here, after inflation, so the same root view is both added and then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_registration tree, or of any tree with the same IDs,
   * and must itself be a ConstraintLayout; otherwise the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight past the return to the error code
    // below; code leaves the block without returning only through a break, so reaching the throw
    // always means a view was missing.
    missingId: {
      // findViewById searches rootView and all its descendants. Because it is generic, the result
      // is cast to the local's type on assignment, so a view that has this ID but a different
      // class throws ClassCastException instead of being skipped.
      id = R.id.btnRegister;
      CircularProgressButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.clTitlebar;
      ConstraintLayout clTitlebar = rootView.findViewById(id);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.etAccName;
      EditText etAccName = rootView.findViewById(id);
      if (etAccName == null) {
        break missingId;
      }

      id = R.id.etAccNum;
      EditText etAccNum = rootView.findViewById(id);
      if (etAccNum == null) {
        break missingId;
      }

      id = R.id.etConfirmPass;
      EditText etConfirmPass = rootView.findViewById(id);
      if (etConfirmPass == null) {
        break missingId;
      }

      id = R.id.etDes;
      EditText etDes = rootView.findViewById(id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEstablish;
      EditText etEstablish = rootView.findViewById(id);
      if (etEstablish == null) {
        break missingId;
      }

      id = R.id.etMinOdr;
      EditText etMinOdr = rootView.findViewById(id);
      if (etMinOdr == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etPhNum;
      EditText etPhNum = rootView.findViewById(id);
      if (etPhNum == null) {
        break missingId;
      }

      id = R.id.etRegNum;
      EditText etRegNum = rootView.findViewById(id);
      if (etRegNum == null) {
        break missingId;
      }

      id = R.id.etStoreName;
      EditText etStoreName = rootView.findViewById(id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivStorePic;
      ImageView ivStorePic = rootView.findViewById(id);
      if (ivStorePic == null) {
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

      id = R.id.lbl3;
      LinearLayout lbl3 = rootView.findViewById(id);
      if (lbl3 == null) {
        break missingId;
      }

      id = R.id.lbl4;
      LinearLayout lbl4 = rootView.findViewById(id);
      if (lbl4 == null) {
        break missingId;
      }

      // The ID here is notification_icon, not notificationIcon, so searching the layout for the
      // field name will not find it.
      id = R.id.notification_icon;
      TextView notificationIcon = rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvAccName;
      TextView tvAccName = rootView.findViewById(id);
      if (tvAccName == null) {
        break missingId;
      }

      id = R.id.tvAccNum;
      TextView tvAccNum = rootView.findViewById(id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBankSelect;
      TextView tvBankSelect = rootView.findViewById(id);
      if (tvBankSelect == null) {
        break missingId;
      }

      id = R.id.tvConfirmPass;
      TextView tvConfirmPass = rootView.findViewById(id);
      if (tvConfirmPass == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEstablish;
      TextView tvEstablish = rootView.findViewById(id);
      if (tvEstablish == null) {
        break missingId;
      }

      id = R.id.tvMinOdr;
      TextView tvMinOdr = rootView.findViewById(id);
      if (tvMinOdr == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPhNum;
      TextView tvPhNum = rootView.findViewById(id);
      if (tvPhNum == null) {
        break missingId;
      }

      id = R.id.tvRegNum;
      TextView tvRegNum = rootView.findViewById(id);
      if (tvRegNum == null) {
        break missingId;
      }

      id = R.id.tvStoreCat;
      TextView tvStoreCat = rootView.findViewById(id);
      if (tvStoreCat == null) {
        break missingId;
      }

      id = R.id.tvStoreCateSelect;
      TextView tvStoreCateSelect = rootView.findViewById(id);
      if (tvStoreCateSelect == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The lookups run in the order above, so when
      // several views are missing the error names the earliest one; for example, a tree lacking
      // both etEmail and tvEmail reports etEmail.
      return new ActivityRegistrationBinding((ConstraintLayout) rootView, btnRegister, clTitlebar,
          etAccName, etAccNum, etConfirmPass, etDes, etEmail, etEstablish, etMinOdr, etPass, etPhNum,
          etRegNum, etStoreName, etUsername, ivBack, ivStorePic, lbl1, lbl2, lbl3, lbl4,
          notificationIcon, scroll, tvAccName, tvAccNum, tvBank, tvBankSelect, tvConfirmPass, tvDes,
          tvEmail, tvEstablish, tvMinOdr, tvPassword, tvPhNum, tvRegNum, tvStoreCat,
          tvStoreCateSelect, tvStoreName, tvUsername);
    }
    // id still holds the ID of the failed lookup. getResourceName turns it into package:type/name,
    // e.g. com.talvilio.vendors:id/etEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind need no try block; the
    // whole binding is abandoned rather than returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
