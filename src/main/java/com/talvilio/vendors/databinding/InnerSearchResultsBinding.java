/*
 * Binds R.layout.inner_search_results, whose root is a ConstraintLayout, to seven child
 * references: four TextViews, two LinearLayouts and a CheckBox. inflate creates the tree and
 * passes the root to bind, which looks up each child by ID, stops at the first one missing and
 * throws with that ID's name, and otherwise builds the binding. The instance holds only these
 * references and the root.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class InnerSearchResultsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final CheckBox thischeck;

    @NonNull
    public final TextView titleAddress;

    @NonNull
    public final TextView totalQuantity;

    /**
     * unavailable is a LinearLayout view, not a flag; bind requires it to be present like the
     * other children.
     */
    @NonNull
    public final LinearLayout unavailable;

    /**
     * Stores the seven children checked by bind along with the root, without checking them again.
     */
    private InnerSearchResultsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView address, @NonNull TextView description,
            @NonNull LinearLayout linearLayout4, @NonNull CheckBox thischeck,
            @NonNull TextView titleAddress, @NonNull TextView totalQuantity,
            @NonNull LinearLayout unavailable) {
        this.rootView = rootView;
        this.address = address;
        this.description = description;
        this.linearLayout4 = linearLayout4;
        this.thischeck = thischeck;
        this.titleAddress = titleAddress;
        this.totalQuantity = totalQuantity;
        this.unavailable = unavailable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InnerSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InnerSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, so the value handed to bind is the layout root
        // itself.
        View root = inflater.inflate(R.layout.inner_search_results, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InnerSearchResultsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        // Each lookup sets id first, so a break leaves the missing view's ID in id for the message
        // below.
        missingId: {
            id = R.id.address;
            TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }
            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = rootView.findViewById(id);
            if (linearLayout4 == null) {
                break missingId;
            }
            id = R.id.thischeck;
            CheckBox thischeck = rootView.findViewById(id);
            if (thischeck == null) {
                break missingId;
            }
            // Resource name and field name differ here: R.id.title_address is stored in
            // titleAddress, and R.id.total_quantity below in totalQuantity, so renaming either ID
            // in the layout means changing its lookup here.
            id = R.id.title_address;
            TextView titleAddress = rootView.findViewById(id);
            if (titleAddress == null) {
                break missingId;
            }
            id = R.id.total_quantity;
            TextView totalQuantity = rootView.findViewById(id);
            if (totalQuantity == null) {
                break missingId;
            }
            id = R.id.unavailable;
            LinearLayout unavailable = rootView.findViewById(id);
            if (unavailable == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded; the cast requires a ConstraintLayout
            // root.
            return new InnerSearchResultsBinding((ConstraintLayout) rootView, address, description, linearLayout4, thischeck, titleAddress, totalQuantity, unavailable);
        }
        // getResourceName turns the missing numeric ID into a readable name for the
        // NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
