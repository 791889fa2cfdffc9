/*
 * Holds direct references to the 22 child views of the activity_product_view_edit_details layout,
 * among them three EditTexts, a Spinner, two RadioButtons and a Button. Either inflate method
 * creates the tree and hands it to bind, and callers with an existing tree call bind directly.
 * bind finds every view by id, fails on the first one missing, and only then builds an instance
 * through the private constructor. Every public field of a returned instance is therefore non-null
 * and fixed, and getRoot returns the ConstraintLayout root that bind received.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class ActivityProductViewEditDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names match the R.id names used in bind exactly, capitals included, so AddImage is found
   * under R.id.AddImage.
   */
  @NonNull
  public final ImageView AddImage;

  @NonNull
  public final EditText EditDes;

  @NonNull
  public final EditText EditName;

  @NonNull
  public final EditText EditPrice;

  @NonNull
  public final Spinner SpnProductCat;

  @NonNull
  public final Button Submit;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout lbl1;

  @NonNull
  public final LinearLayout lbl2;

  @NonNull
  public final LinearLayout lbl3;

  @NonNull
  public final LinearLayout lbl4;

  @NonNull
  public final LinearLayout lbl5;

  /**
   * Each RadioButton is bound and looked up on its own; nothing in this class groups them or
   * records which one is checked.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductCat;

  @NonNull
  public final TextView tvProductsHeader;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only references it has
   * already checked for null.
   */
  private ActivityProductViewEditDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView AddImage, @NonNull EditText EditDes, @NonNull EditText EditName,
      @NonNull EditText EditPrice, @NonNull Spinner SpnProductCat, @NonNull Button Submit,
      @NonNull ImageView backbtn, @NonNull ConstraintLayout clTitlebar, @NonNull TextView header,
      @NonNull LinearLayout lbl1, @NonNull LinearLayout lbl2, @NonNull LinearLayout lbl3,
      @NonNull LinearLayout lbl4, @NonNull LinearLayout lbl5, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvProductCat, @NonNull TextView tvProductsHeader,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.AddImage = AddImage;
    this.EditDes = EditDes;
    this.EditName = EditName;
    this.EditPrice = EditPrice;
    this.SpnProductCat = SpnProductCat;
    this.Submit = Submit;
    this.backbtn = backbtn;
    this.clTitlebar = clTitlebar;
    this.header = header;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.lbl3 = lbl3;
    this.lbl4 = lbl4;
    this.lbl5 = lbl5;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProductCat = tvProductCat;
    this.tvProductsHeader = tvProductsHeader;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object bind cast to ConstraintLayout, that is, the root of the tree that every
    // field was found in.
    return rootView;
  }

  @NonNull
  public static ActivityProductViewEditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductViewEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind needs. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_product_view_edit_details, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductViewEditDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return with id still holding the id that was not
    // found; finishing the block means all 22 views exist.
    missingId: {
      id = R.id.AddImage;
      ImageView AddImage = rootView.findViewById(id);
      if (AddImage == null) {
        break missingId;
      }

      id = R.id.EditDes;
      EditText EditDes = rootView.findViewById(id);
      if (EditDes == null) {
        break missingId;
      }

      id = R.id.EditName;
      EditText EditName = rootView.findViewById(id);
      if (EditName == null) {
        break missingId;
      }

      id = R.id.EditPrice;
      EditText EditPrice = rootView.findViewById(id);
      if (EditPrice == null) {
        break missingId;
      }

      id = R.id.SpnProductCat;
      // The result is cast to Spinner here, so a view with this id but another class throws
      // ClassCastException rather than the missing-view error.
      Spinner SpnProductCat = rootView.findViewById(id);
      if (SpnProductCat == null) {
        break missingId;
      }

      id = R.id.Submit;
      Button Submit = rootView.findViewById(id);
      if (Submit == null) {
        break missingId;
      }

      id = R.id.backbtn;
      ImageView backbtn = rootView.findViewById(id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.clTitlebar;
      ConstraintLayout clTitlebar = rootView.findViewById(id);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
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

      id = R.id.lbl5;
      LinearLayout lbl5 = rootView.findViewById(id);
      if (lbl5 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductCat;
      TextView tvProductCat = rootView.findViewById(id);
      if (tvProductCat == null) {
        break missingId;
      }

      id = R.id.tvProductsHeader;
      TextView tvProductsHeader = rootView.findViewById(id);
      if (tvProductsHeader == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout, even
      // after every child view was found.
      return new ActivityProductViewEditDetailsBinding((ConstraintLayout) rootView, AddImage,
          EditDes, EditName, EditPrice, SpnProductCat, Submit, backbtn, clTitlebar, header, lbl1,
          lbl2, lbl3, lbl4, lbl5, radio1, radio2, tvDes, tvName, tvPrice, tvProductCat,
          tvProductsHeader, tvStatus);
    }
    // Reached only after a break. Example: if the tree lacks tvPrice, the 18 earlier lookups
    // succeed, the 19th breaks, and the resource name ends in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, because lookups stop at that point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
