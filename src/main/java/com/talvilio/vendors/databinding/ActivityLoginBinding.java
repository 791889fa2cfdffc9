/*
 * Wraps the login layout, whose root is a ScrollView: inflate builds R.layout.activity_login and
 * passes it to bind, which looks up eight child views in a fixed order and only then calls the
 * private constructor. A view inflated elsewhere can be handed to bind directly. The username and
 * password EditText views, the login Button and the other views are exposed as public final
 * fields, each set once and never null.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView domoLogo;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LinearLayout llSignup;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPassword;

  /**
   * Private; bind is the only caller, and it passes views that have each been checked against
   * null.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull ImageView domoLogo,
      @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull LinearLayout llSignup,
      @NonNull Button login, @NonNull TextView tvEmail, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.domoLogo = domoLogo;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.llSignup = llSignup;
    this.login = login;
    this.tvEmail = tvEmail;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root stands alone and carries no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the same root is bound whether or not it gets attached;
    // attaching goes through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first null result: if domoLogo, etPassword and etUsername are found but
    // llSignup is missing, id is left at R.id.llSignup, and login and the text views are never
    // searched.
    missingId: {
      id = R.id.domoLogo;
      ImageView domoLogo = rootView.findViewById(id);
      if (domoLogo == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.llSignup;
      LinearLayout llSignup = rootView.findViewById(id);
      if (llSignup == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      // Reached only with all eight views found; the cast fails with ClassCastException unless the
      // bound root is a ScrollView.
      return new ActivityLoginBinding((ScrollView) rootView, domoLogo, etPassword, etUsername,
          llSignup, login, tvEmail, tvForgotPassword, tvPassword);
    }
    // Turns the numeric ID into its full name, e.g. "com.talvilio.vendors:id/etPassword", so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no instance ever holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
