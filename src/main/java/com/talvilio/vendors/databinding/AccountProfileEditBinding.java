/*
 * Binds the views of the account_profile_edit layout, whose root is a LinearLayoutCompat, to
 * typed, final fields. Both inflate methods end in bind, and bind can also be given an already
 * inflated view. bind looks up the required IDs in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. Only after every lookup succeeds does the private
 * constructor store the views, which never change afterwards.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.talvilio.vendors.R;

/**
 * Holds the root plus 26 views: buttons, four EditText fields, five LinearLayout containers, and
 * TextViews whose names come in pairs with and without a Lbl suffix.
 */
public final class AccountProfileEditBinding implements ViewBinding {
    /**
     * The view that bind was given, cast to LinearLayoutCompat; it is reached only through
     * getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final Button btnEdit;

    /**
     * Declared as CircularProgressButton, so the view under R.id.btnUpdate must be of that class.
     * Otherwise the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircularProgressButton btnUpdate;

    @NonNull
    public final ConstraintLayout clTitlebar;

    /**
     * Declared and looked up as a plain TextView, while the other four fields starting with et are
     * EditText.
     */
    @NonNull
    public final TextView etCategory;

    @NonNull
    public final EditText etDesc;

    @NonNull
    public final EditText etMinOrder;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etStoreName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivStorePic;

    /**
     * Five LinearLayout containers, lbl1 to lbl5, which bind looks up in numeric order.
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
    public final LinearLayout lbl5;

    @NonNull
    public final TextView notificationIcon;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCategoryLbl;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDescLbl;

    @NonNull
    public final TextView tvMinOrder;

    @NonNull
    public final TextView tvMinOrderLbl;

    @NonNull
    public final TextView tvPhNum;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvStoreNameLbl;

    /**
     * Private. bind calls it only after all 26 null checks pass, so every field holds a real view.
     * The arguments are positional and most are TextViews, so an order slip here or in bind would
     * still compile and bind the wrong views.
     */
    private AccountProfileEditBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull Button btnEdit, @NonNull CircularProgressButton btnUpdate,
            @NonNull ConstraintLayout clTitlebar, @NonNull TextView etCategory,
            @NonNull EditText etDesc, @NonNull EditText etMinOrder, @NonNull EditText etPhone,
            @NonNull EditText etStoreName, @NonNull ImageView ivBack, @NonNull ImageView ivStorePic,
            @NonNull LinearLayout lbl1, @NonNull LinearLayout lbl2, @NonNull LinearLayout lbl3,
            @NonNull LinearLayout lbl4, @NonNull LinearLayout lbl5, @NonNull TextView notificationIcon,
            @NonNull TextView tvCategory, @NonNull TextView tvCategoryLbl, @NonNull TextView tvDesc,
            @NonNull TextView tvDescLbl, @NonNull TextView tvMinOrder,
            @NonNull TextView tvMinOrderLbl, @NonNull TextView tvPhNum, @NonNull TextView tvPhone,
            @NonNull TextView tvStoreName, @NonNull TextView tvStoreNameLbl) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.btnUpdate = btnUpdate;
        this.clTitlebar = clTitlebar;
        this.etCategory = etCategory;
        this.etDesc = etDesc;
        this.etMinOrder = etMinOrder;
        this.etPhone = etPhone;
        this.etStoreName = etStoreName;
        this.ivBack = ivBack;
        this.ivStorePic = ivStorePic;
        this.lbl1 = lbl1;
        this.lbl2 = lbl2;
        this.lbl3 = lbl3;
        this.lbl4 = lbl4;
        this.lbl5 = lbl5;
        this.notificationIcon = notificationIcon;
        this.tvCategory = tvCategory;
        this.tvCategoryLbl = tvCategoryLbl;
        this.tvDesc = tvDesc;
        this.tvDescLbl = tvDescLbl;
        this.tvMinOrder = tvMinOrder;
        this.tvMinOrderLbl = tvMinOrderLbl;
        this.tvPhNum = tvPhNum;
        this.tvPhone = tvPhone;
        this.tvStoreName = tvStoreName;
        this.tvStoreNameLbl = tvStoreNameLbl;
    }

    /**
     * Returns the view that bind received, typed as LinearLayoutCompat so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root.
     */
    @NonNull
    public static AccountProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed only so the inflater can build matching layout params; the addView
     * below does the attaching. When attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static AccountProfileEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_profile_edit, parent, false);
        if (attachToParent) {
            // The root joins parent before bind checks for views, so a missing view throws while
            // the root is already attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required IDs in the order shown and stops at the first null, leaving its ID in
     * id. rootView must itself be a LinearLayoutCompat, or the cast in the return throws
     * ClassCastException.
     */
    @NonNull
    public static AccountProfileEditBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be reported by name below.
        int id;
        // break missingId skips the return, so control reaches the throw below only when a view is
        // missing.
        missingId: {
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

            id = R.id.etCategory;
            TextView etCategory = rootView.findViewById(id);
            if (etCategory == null) {
                break missingId;
            }

            id = R.id.etDesc;
            EditText etDesc = rootView.findViewById(id);
            if (etDesc == null) {
                break missingId;
            }

            id = R.id.etMinOrder;
            EditText etMinOrder = rootView.findViewById(id);
            if (etMinOrder == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etStoreName;
            EditText etStoreName = rootView.findViewById(id);
            if (etStoreName == null) {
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

            id = R.id.lbl5;
            LinearLayout lbl5 = rootView.findViewById(id);
            if (lbl5 == null) {
                break missingId;
            }

            // The ID is notification_icon while the field is notificationIcon. A missing view here
            // is therefore reported as id/notification_icon.
            id = R.id.notification_icon;
            TextView notificationIcon = rootView.findViewById(id);
            if (notificationIcon == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            TextView tvCategory = rootView.findViewById(id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvCategoryLbl;
            TextView tvCategoryLbl = rootView.findViewById(id);
            if (tvCategoryLbl == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvDescLbl;
            TextView tvDescLbl = rootView.findViewById(id);
            if (tvDescLbl == null) {
                break missingId;
            }

            id = R.id.tvMinOrder;
            TextView tvMinOrder = rootView.findViewById(id);
            if (tvMinOrder == null) {
                break missingId;
            }

            id = R.id.tvMinOrderLbl;
            TextView tvMinOrderLbl = rootView.findViewById(id);
            if (tvMinOrderLbl == null) {
                break missingId;
            }

            id = R.id.tvPhNum;
            TextView tvPhNum = rootView.findViewById(id);
            if (tvPhNum == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvStoreName;
            TextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.tvStoreNameLbl;
            TextView tvStoreNameLbl = rootView.findViewById(id);
            if (tvStoreNameLbl == null) {
                break missingId;
            }

            // Reached only when all 26 lookups have succeeded; the argument order must match the
            // constructor's parameter list.
            return new AccountProfileEditBinding((LinearLayoutCompat) rootView, btnEdit, btnUpdate,
                    clTitlebar, etCategory, etDesc, etMinOrder, etPhone, etStoreName, ivBack,
                    ivStorePic, lbl1, lbl2, lbl3, lbl4, lbl5, notificationIcon, tvCategory,
                    tvCategoryLbl, tvDesc, tvDescLbl, tvMinOrder, tvMinOrderLbl, tvPhNum, tvPhone,
                    tvStoreName, tvStoreNameLbl);
        }
        // Turns the numeric ID into a name of the form package:id/entry. For example, if btnEdit
        // is found but btnUpdate is not, the message ends in id/btnUpdate.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException reports a view that is absent from the layout, not a null
        // argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
