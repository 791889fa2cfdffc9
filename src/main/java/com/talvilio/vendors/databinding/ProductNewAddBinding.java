/*
 * Wraps an inflated product_new_add view tree, rooted at a ConstraintLayout, in an object whose
 * public fields point at its named child views. Callers either inflate the layout through one of
 * two inflate overloads or hand an existing tree to bind, and both inflate routes end in bind,
 * which performs the lookups and builds the object. The bound views are three EditTexts, two
 * RadioButtons, a CircularProgressButton from a loading-button library, eight TextViews, five
 * LinearLayouts, two ImageViews and one nested ConstraintLayout. A failed lookup surfaces as
 * NullPointerException from bind, and a wrong root type surfaces as ClassCastException.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.talvilio.vendors.R;

/**
 * Typed handles for the 22 views of product_new_add. The private constructor is reached only from
 * bind, after every lookup has succeeded, so each public field is non-null for the life of the
 * binding.
 */
public final class ProductNewAddBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View, so callers can use ConstraintLayout methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnSubmit must be declared in the layout as the loading-button library's
   * CircularProgressButton. A plain Button with this ID passes the null check but fails the
   * assignment in bind.
   */
  @NonNull
  public final CircularProgressButton btnSubmit;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUploadImage;

  /**
   * lbl1 to lbl4 are four distinct IDs. Each must exist in the layout even if no caller touches
   * it, because bind requires all 22.
   */
  @NonNull
  public final LinearLayout lbl1;

  @NonNull
  public final LinearLayout lbl2;

  @NonNull
  public final LinearLayout lbl3;

  @NonNull
  public final LinearLayout lbl4;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * bind only finds rbAvailable and rbUnavailable. Nothing in this class sets or links their
   * checked state.
   */
  @NonNull
  public final RadioButton rbAvailable;

  @NonNull
  public final RadioButton rbUnavailable;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHeader;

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
   * Stores the views exactly as bind passes them and neither checks them for null nor searches the
   * tree, so it depends on bind having done both. Arguments follow field order. Swapping two
   * arguments of the same type, such as etDesc and etName, would still compile but would bind the
   * wrong views.
   */
  private ProductNewAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton btnSubmit, @NonNull ConstraintLayout clTitlebar,
      @NonNull EditText etDesc, @NonNull EditText etName, @NonNull EditText etPrice,
      @NonNull ImageView ivBack, @NonNull ImageView ivUploadImage, @NonNull LinearLayout lbl1,
      @NonNull LinearLayout lbl2, @NonNull LinearLayout lbl3, @NonNull LinearLayout lbl4,
      @NonNull LinearLayout llStatus, @NonNull RadioButton rbAvailable,
      @NonNull RadioButton rbUnavailable, @NonNull TextView tvCategory, @NonNull TextView tvDes,
      @NonNull TextView tvHeader, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvProductCat, @NonNull TextView tvProductsHeader,
      @NonNull TextView tvStatus) {
    // Fields are final and assigned once here, and no view is looked up again later, so a view
    // replaced in the tree after binding leaves its field pointing at the old object.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clTitlebar = clTitlebar;
    this.etDesc = etDesc;
    this.etName = etName;
    this.etPrice = etPrice;
    this.ivBack = ivBack;
    this.ivUploadImage = ivUploadImage;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.lbl3 = lbl3;
    this.lbl4 = lbl4;
    this.llStatus = llStatus;
    this.rbAvailable = rbAvailable;
    this.rbUnavailable = rbUnavailable;
    this.tvCategory = tvCategory;
    this.tvDes = tvDes;
    this.tvHeader = tvHeader;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProductCat = tvProductCat;
    this.tvProductsHeader = tvProductsHeader;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the ConstraintLayout that bind received. The override narrows ViewBinding's View
   * return type, so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. No layout parameters come from a container and
   * nothing is attached, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ProductNewAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The flag decides whether this method
   * adds the root to parent or leaves that to the caller.
   */
  @NonNull
  public static ProductNewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With a non-null parent it still derives layout
    // parameters for the root from that parent. Attaching happens next, and a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.product_new_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ProductNewAddBinding bind(@NonNull View rootView) {
    // Built up front but used only on the failure path at the end.
    String message = "Missing required view with ID: ";
    // The 22 lookups run in field order, and each nests inside the previous success. If btnSubmit
    // and tvStatus are both absent, only btnSubmit is reported, because id still holds its value
    // when control reaches the throw.
    int id = R.id.btnSubmit;
    // Each assignment trusts the layout's declared class. A view found under the right ID but of
    // another type throws ClassCastException rather than the missing-view message.
    CircularProgressButton btnSubmit = rootView.findViewById(id);
    if (btnSubmit != null) {
      id = R.id.clTitlebar;
      // clTitlebar sits inside the ConstraintLayout root. findViewById searches the whole subtree,
      // so how deeply a view is nested does not matter.
      ConstraintLayout clTitlebar = rootView.findViewById(id);
      if (clTitlebar != null) {
        id = R.id.etDesc;
        EditText etDesc = rootView.findViewById(id);
        if (etDesc != null) {
          id = R.id.etName;
          EditText etName = rootView.findViewById(id);
          if (etName != null) {
            id = R.id.etPrice;
            EditText etPrice = rootView.findViewById(id);
            if (etPrice != null) {
              id = R.id.ivBack;
              ImageView ivBack = rootView.findViewById(id);
              if (ivBack != null) {
                id = R.id.ivUploadImage;
                ImageView ivUploadImage = rootView.findViewById(id);
                if (ivUploadImage != null) {
                  id = R.id.lbl1;
                  LinearLayout lbl1 = rootView.findViewById(id);
                  if (lbl1 != null) {
                    id = R.id.lbl2;
                    LinearLayout lbl2 = rootView.findViewById(id);
                    if (lbl2 != null) {
                      id = R.id.lbl3;
                      LinearLayout lbl3 = rootView.findViewById(id);
                      if (lbl3 != null) {
                        id = R.id.lbl4;
                        LinearLayout lbl4 = rootView.findViewById(id);
                        if (lbl4 != null) {
                          id = R.id.llStatus;
                          LinearLayout llStatus = rootView.findViewById(id);
                          if (llStatus != null) {
                            id = R.id.rbAvailable;
                            RadioButton rbAvailable = rootView.findViewById(id);
                            if (rbAvailable != null) {
                              id = R.id.rbUnavailable;
                              RadioButton rbUnavailable = rootView.findViewById(id);
                              if (rbUnavailable != null) {
                                id = R.id.tvCategory;
                                TextView tvCategory = rootView.findViewById(id);
                                if (tvCategory != null) {
                                  id = R.id.tvDes;
                                  TextView tvDes = rootView.findViewById(id);
                                  if (tvDes != null) {
                                    id = R.id.tvHeader;
                                    TextView tvHeader = rootView.findViewById(id);
                                    if (tvHeader != null) {
                                      id = R.id.tvName;
                                      TextView tvName = rootView.findViewById(id);
                                      if (tvName != null) {
                                        id = R.id.tvPrice;
                                        TextView tvPrice = rootView.findViewById(id);
                                        if (tvPrice != null) {
                                          id = R.id.tvProductCat;
                                          TextView tvProductCat = rootView.findViewById(id);
                                          if (tvProductCat != null) {
                                            id = R.id.tvProductsHeader;
                                            TextView tvProductsHeader = rootView.findViewById(id);
                                            if (tvProductsHeader != null) {
                                              id = R.id.tvStatus;
                                              TextView tvStatus = rootView.findViewById(id);
                                              if (tvStatus != null) {
                                                // Reaching this point means all 22 lookups were
                                                // non-null. The root must be a ConstraintLayout or
                                                // this cast fails.
                                                return new ProductNewAddBinding((ConstraintLayout) rootView, btnSubmit,
                                                    clTitlebar, etDesc, etName, etPrice, ivBack, ivUploadImage, lbl1,
                                                    lbl2, lbl3, lbl4, llStatus, rbAvailable, rbUnavailable, tvCategory,
                                                    tvDes, tvHeader, tvName, tvPrice, tvProductCat, tvProductsHeader,
                                                    tvStatus);
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null, and id then holds that view's ID.
    // getResourceName turns it into the full resource name, which is appended to the prefix in the
    // thrown exception.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(message.concat(resourceName));
  }
}
