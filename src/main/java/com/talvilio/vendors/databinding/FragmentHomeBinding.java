/*
 * Wraps the view tree inflated from R.layout.fragment_home and holds typed references to its root
 * ConstraintLayout and eighteen child views: five cards, two guidelines, one image and ten text
 * views. Callers get an instance through inflate, which inflates the layout and passes the root to
 * bind, or they call bind directly on a tree that already exists. bind resolves every reference
 * once, so later code reads the public final fields instead of searching the tree again. The
 * instance keeps no other state, and getRoot returns the same root that was passed to bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot; typed as ConstraintLayout
     * because bind casts the root it is given to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public reference below is set once in the constructor and is never null, because bind
     * refuses to build an instance when any of them is missing from the tree.
     */
    @NonNull
    public final CardView cvOrdersToday;

    @NonNull
    public final CardView cvPendingOrders;

    @NonNull
    public final CardView cvSalesToday;

    @NonNull
    public final CardView cvTotalPosts;

    @NonNull
    public final CardView cvTotalProducts;

    @NonNull
    public final Guideline glMiddle;

    @NonNull
    public final Guideline glMiddle2;

    @NonNull
    public final ImageView ivMerchantProfilePic;

    @NonNull
    public final TextView tvMerchantDescription;

    @NonNull
    public final TextView tvMerchantName;

    @NonNull
    public final TextView tvPendingOrders;

    @NonNull
    public final TextView tvPreorders;

    @NonNull
    public final TextView tvTodaySales;

    @NonNull
    public final TextView tvTotalOrders;

    @NonNull
    public final TextView tvTotalPosts;

    @NonNull
    public final TextView tvTotalProducts;

    @NonNull
    public final TextView tvViewAll;

    @NonNull
    public final TextView tvWelcome;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the constructor stores the references without checking them again.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvOrdersToday,
            @NonNull CardView cvPendingOrders, @NonNull CardView cvSalesToday,
            @NonNull CardView cvTotalPosts, @NonNull CardView cvTotalProducts,
            @NonNull Guideline glMiddle, @NonNull Guideline glMiddle2,
            @NonNull ImageView ivMerchantProfilePic, @NonNull TextView tvMerchantDescription,
            @NonNull TextView tvMerchantName, @NonNull TextView tvPendingOrders,
            @NonNull TextView tvPreorders, @NonNull TextView tvTodaySales,
            @NonNull TextView tvTotalOrders, @NonNull TextView tvTotalPosts,
            @NonNull TextView tvTotalProducts, @NonNull TextView tvViewAll,
            @NonNull TextView tvWelcome) {
        this.rootView = rootView;
        this.cvOrdersToday = cvOrdersToday;
        this.cvPendingOrders = cvPendingOrders;
        this.cvSalesToday = cvSalesToday;
        this.cvTotalPosts = cvTotalPosts;
        this.cvTotalProducts = cvTotalProducts;
        this.glMiddle = glMiddle;
        this.glMiddle2 = glMiddle2;
        this.ivMerchantProfilePic = ivMerchantProfilePic;
        this.tvMerchantDescription = tvMerchantDescription;
        this.tvMerchantName = tvMerchantName;
        this.tvPendingOrders = tvPendingOrders;
        this.tvPreorders = tvPreorders;
        this.tvTodaySales = tvTodaySales;
        this.tvTotalOrders = tvTotalOrders;
        this.tvTotalPosts = tvTotalPosts;
        this.tvTotalProducts = tvTotalProducts;
        this.tvViewAll = tvViewAll;
        this.tvWelcome = tvWelcome;
    }

    /**
     * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no parent to build layout params from
     * and is not attached anywhere.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when attachToParent is true, addView
     * is called on parent, so it must be non-null.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent; passing parent still lets it build layout params for that root from the
        // parent's type.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Attaching is done here by hand after inflation, so the root handed to bind below is the
        // layout root whichever way attachToParent is set.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child by ID under rootView, in the order the fields are declared, and
     * builds the binding only when all eighteen are found; rootView must be the layout's
     * ConstraintLayout root, or the cast on the return line throws ClassCastException.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // id is reassigned before every lookup, so a failed lookup leaves the ID that was not
            // found in it; for example, if cvOrdersToday is found but cvPendingOrders is not, the
            // break leaves id at R.id.cvPendingOrders and that name goes into the exception.
            id = R.id.cvOrdersToday;
            CardView cvOrdersToday = rootView.findViewById(id);
            if (cvOrdersToday == null) {
                break missingId;
            }
            id = R.id.cvPendingOrders;
            CardView cvPendingOrders = rootView.findViewById(id);
            if (cvPendingOrders == null) {
                break missingId;
            }
            id = R.id.cvSalesToday;
            CardView cvSalesToday = rootView.findViewById(id);
            if (cvSalesToday == null) {
                break missingId;
            }
            id = R.id.cvTotalPosts;
            CardView cvTotalPosts = rootView.findViewById(id);
            if (cvTotalPosts == null) {
                break missingId;
            }
            id = R.id.cvTotalProducts;
            CardView cvTotalProducts = rootView.findViewById(id);
            if (cvTotalProducts == null) {
                break missingId;
            }
            // The guidelines are looked up and checked the same way as the visible views, so a
            // layout without either guideline fails to bind.
            id = R.id.glMiddle;
            Guideline glMiddle = rootView.findViewById(id);
            if (glMiddle == null) {
                break missingId;
            }
            id = R.id.glMiddle2;
            Guideline glMiddle2 = rootView.findViewById(id);
            if (glMiddle2 == null) {
                break missingId;
            }
            id = R.id.ivMerchantProfilePic;
            ImageView ivMerchantProfilePic = rootView.findViewById(id);
            if (ivMerchantProfilePic == null) {
                break missingId;
            }
            id = R.id.tvMerchantDescription;
            TextView tvMerchantDescription = rootView.findViewById(id);
            if (tvMerchantDescription == null) {
                break missingId;
            }
            id = R.id.tvMerchantName;
            TextView tvMerchantName = rootView.findViewById(id);
            if (tvMerchantName == null) {
                break missingId;
            }
            id = R.id.tvPendingOrders;
            TextView tvPendingOrders = rootView.findViewById(id);
            if (tvPendingOrders == null) {
                break missingId;
            }
            id = R.id.tvPreorders;
            TextView tvPreorders = rootView.findViewById(id);
            if (tvPreorders == null) {
                break missingId;
            }
            id = R.id.tvTodaySales;
            TextView tvTodaySales = rootView.findViewById(id);
            if (tvTodaySales == null) {
                break missingId;
            }
            id = R.id.tvTotalOrders;
            TextView tvTotalOrders = rootView.findViewById(id);
            if (tvTotalOrders == null) {
                break missingId;
            }
            id = R.id.tvTotalPosts;
            TextView tvTotalPosts = rootView.findViewById(id);
            if (tvTotalPosts == null) {
                break missingId;
            }
            id = R.id.tvTotalProducts;
            TextView tvTotalProducts = rootView.findViewById(id);
            if (tvTotalProducts == null) {
                break missingId;
            }
            id = R.id.tvViewAll;
            TextView tvViewAll = rootView.findViewById(id);
            if (tvViewAll == null) {
                break missingId;
            }
            id = R.id.tvWelcome;
            TextView tvWelcome = rootView.findViewById(id);
            if (tvWelcome == null) {
                break missingId;
            }
            // Reached only when every one of the eighteen lookups returned a view.
            return new FragmentHomeBinding((ConstraintLayout) rootView, cvOrdersToday, cvPendingOrders, cvSalesToday, cvTotalPosts, cvTotalProducts, glMiddle, glMiddle2, ivMerchantProfilePic, tvMerchantDescription, tvMerchantName, tvPendingOrders, tvPreorders, tvTodaySales, tvTotalOrders, tvTotalPosts, tvTotalProducts, tvViewAll, tvWelcome);
        }
        // Reached only through a break; getResourceName turns the numeric ID left in id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException naming its ID, so a layout edited
        // without matching this class fails here, when bound, instead of later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
