/*
 * Wraps the bank_account_new layout in an object with fifteen typed view fields, so screens using
 * it avoid repeated lookups. inflate builds the view tree from the layout, attaches it to a parent
 * only when asked, and hands the root to bind. bind does a findViewById per field in a fixed
 * order. If any id has no matching view, bind throws a NullPointerException carrying the resource
 * name of the first failure, so a half-filled binding is never returned. The root ConstraintLayout
 * is kept privately and exposed through getRoot.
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

import com.talvilio.vendors.R;

/**
 * Fields are public and final but set only by the private constructor, which bind reaches after
 * all fifteen lookups succeed.
 */
public final class BankAccountNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView AccName;

  @NonNull
  public final TextView AccNum;

  @NonNull
  public final TextView Bank;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final EditText etAccName;

  @NonNull
  public final EditText etAccNum;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lbl1;

  @NonNull
  public final LinearLayout lbl2;

  @NonNull
  public final LinearLayout lbl3;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvBankSelect;

  @NonNull
  public final TextView tvCurrentBank;

  private BankAccountNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView AccName,
      @NonNull TextView AccNum, @NonNull TextView Bank, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clTopBar, @NonNull EditText etAccName, @NonNull EditText etAccNum,
      @NonNull TextView header, @NonNull ImageView ivBack, @NonNull LinearLayout lbl1,
      @NonNull LinearLayout lbl2, @NonNull LinearLayout lbl3, @NonNull ConstraintLayout title,
      @NonNull TextView tvBankSelect, @NonNull TextView tvCurrentBank) {
    this.rootView = rootView;
    this.AccName = AccName;
    this.AccNum = AccNum;
    this.Bank = Bank;
    this.btnSubmit = btnSubmit;
    this.clTopBar = clTopBar;
    this.etAccName = etAccName;
    this.etAccNum = etAccNum;
    this.header = header;
    this.ivBack = ivBack;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.lbl3 = lbl3;
    this.title = title;
    this.tvBankSelect = tvBankSelect;
    this.tvCurrentBank = tvCurrentBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent means no LayoutParams from a container and nothing
    // to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent is used only for LayoutParams, so
    // root is always the layout's own top view.
    View root = inflater.inflate(R.layout.bank_account_new, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and it then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankAccountNewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, and any null result breaks out of the block with that id
    // kept. If etAccNum is absent but all earlier views exist, the message names etAccNum.
    missingId: {
      id = R.id.AccName;
      TextView AccName = rootView.findViewById(id);
      if (AccName == null) {
        break missingId;
      }

      id = R.id.AccNum;
      TextView AccNum = rootView.findViewById(id);
      if (AccNum == null) {
        break missingId;
      }

      id = R.id.Bank;
      TextView Bank = rootView.findViewById(id);
      if (Bank == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      // findViewById returns the type of the variable it is assigned to, so a view with this id
      // that is not a Button throws a ClassCastException here rather than giving null. The other
      // typed lookups behave the same way.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = rootView.findViewById(id);
      if (clTopBar == null) {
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

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.title;
      ConstraintLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBankSelect;
      TextView tvBankSelect = rootView.findViewById(id);
      if (tvBankSelect == null) {
        break missingId;
      }

      id = R.id.tvCurrentBank;
      TextView tvCurrentBank = rootView.findViewById(id);
      if (tvCurrentBank == null) {
        break missingId;
      }

      // All fifteen locals are non-null at this point. The root cast fails with a
      // ClassCastException when the view given to bind is not a ConstraintLayout.
      return new BankAccountNewBinding((ConstraintLayout) rootView, AccName, AccNum, Bank,
          btnSubmit, clTopBar, etAccName, etAccNum, header, ivBack, lbl1, lbl2, lbl3, title,
          tvBankSelect, tvCurrentBank);
    }
    // Resolves the id to its entry name, e.g. "com.talvilio.vendors:id/etAccNum", for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
