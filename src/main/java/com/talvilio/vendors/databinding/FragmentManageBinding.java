/*
 * Binds the view tree of R.layout.fragment_manage to typed references: the root ConstraintLayout
 * plus five buttons, two nested ConstraintLayouts, a RecyclerView, a TabLayout and a header
 * TextView. inflate builds the tree and passes its root to bind, and bind can also be called alone
 * on a tree inflated elsewhere. bind checks all ten children before constructing the object, so an
 * instance exists only when every field refers to a found view. Nothing is stored apart from these
 * references.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.talvilio.vendors.R;

public final class FragmentManageBinding implements ViewBinding {
    /**
     * Root of the bound tree; it is returned by getRoot and is not one of the ten children looked
     * up in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnFilterPost;

    @NonNull
    public final Button btnFilterProduct;

    @NonNull
    public final Button btnManageCategory;

    @NonNull
    public final Button btnNewPost;

    @NonNull
    public final Button btnNewProduct;

    /**
     * clManagePosts and clManageProducts are ConstraintLayouts found under the root by
     * findViewById like any other child, and are held separately from rootView.
     */
    @NonNull
    public final ConstraintLayout clManagePosts;

    @NonNull
    public final ConstraintLayout clManageProducts;

    @NonNull
    public final RecyclerView rvManage;

    @NonNull
    public final TabLayout tlManage;

    @NonNull
    public final TextView tvManageHeader;

    /**
     * Stores the references that bind has already checked; it performs no checks of its own.
     */
    private FragmentManageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFilterPost,
            @NonNull Button btnFilterProduct, @NonNull Button btnManageCategory,
            @NonNull Button btnNewPost, @NonNull Button btnNewProduct,
            @NonNull ConstraintLayout clManagePosts, @NonNull ConstraintLayout clManageProducts,
            @NonNull RecyclerView rvManage, @NonNull TabLayout tlManage,
            @NonNull TextView tvManageHeader) {
        this.rootView = rootView;
        this.btnFilterPost = btnFilterPost;
        this.btnFilterProduct = btnFilterProduct;
        this.btnManageCategory = btnManageCategory;
        this.btnNewPost = btnNewPost;
        this.btnNewProduct = btnNewProduct;
        this.clManagePosts = clManagePosts;
        this.clManageProducts = clManageProducts;
        this.rvManage = rvManage;
        this.tlManage = tlManage;
        this.tvManageHeader = tvManageHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; with false it returns the layout root itself,
        // which is what bind expects to receive.
        View root = inflater.inflate(R.layout.fragment_manage, parent, false);
        // attachToParent true requires a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentManageBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, with id
        // still set to the last ID searched for.
        missingId: {
            // Lookups run in field order and the first failure ends the block; if both
            // btnFilterPost and rvManage were missing, only btnFilterPost would be reported.
            id = R.id.btnFilterPost;
            Button btnFilterPost = rootView.findViewById(id);
            if (btnFilterPost == null) {
                break missingId;
            }
            id = R.id.btnFilterProduct;
            Button btnFilterProduct = rootView.findViewById(id);
            if (btnFilterProduct == null) {
                break missingId;
            }
            id = R.id.btnManageCategory;
            Button btnManageCategory = rootView.findViewById(id);
            if (btnManageCategory == null) {
                break missingId;
            }
            id = R.id.btnNewPost;
            Button btnNewPost = rootView.findViewById(id);
            if (btnNewPost == null) {
                break missingId;
            }
            id = R.id.btnNewProduct;
            Button btnNewProduct = rootView.findViewById(id);
            if (btnNewProduct == null) {
                break missingId;
            }
            id = R.id.clManagePosts;
            ConstraintLayout clManagePosts = rootView.findViewById(id);
            if (clManagePosts == null) {
                break missingId;
            }
            id = R.id.clManageProducts;
            ConstraintLayout clManageProducts = rootView.findViewById(id);
            if (clManageProducts == null) {
                break missingId;
            }
            id = R.id.rvManage;
            RecyclerView rvManage = rootView.findViewById(id);
            if (rvManage == null) {
                break missingId;
            }
            id = R.id.tlManage;
            TabLayout tlManage = rootView.findViewById(id);
            if (tlManage == null) {
                break missingId;
            }
            id = R.id.tvManageHeader;
            TextView tvManageHeader = rootView.findViewById(id);
            if (tvManageHeader == null) {
                break missingId;
            }
            // The cast assumes the bound root is a ConstraintLayout; any other root type throws
            // ClassCastException here even when every child was found.
            return new FragmentManageBinding((ConstraintLayout) rootView, btnFilterPost,
                    btnFilterProduct, btnManageCategory, btnNewPost, btnNewProduct, clManagePosts,
                    clManageProducts, rvManage, tlManage, tvManageHeader);
        }
        // Turns the numeric ID left in id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
