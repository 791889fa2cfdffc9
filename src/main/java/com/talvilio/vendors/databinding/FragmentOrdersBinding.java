/*
 * Holds typed references into R.layout.fragment_orders, whose root is a LinearLayoutCompat
 * containing a RecyclerView, a TabLayout and a header TextView. inflate creates the tree and
 * passes its root to bind, which finds all three children by ID before constructing the binding,
 * so no field is ever null.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.talvilio.vendors.R;

public final class FragmentOrdersBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView rvOrders;

    @NonNull
    public final TabLayout tlOrders;

    @NonNull
    public final TextView tvOrdersHeader;

    /**
     * Receives references already checked by bind and stores them as they are.
     */
    private FragmentOrdersBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView rvOrders, @NonNull TabLayout tlOrders,
            @NonNull TextView tvOrdersHeader) {
        this.rootView = rootView;
        this.rvOrders = rvOrders;
        this.tlOrders = tlOrders;
        this.tvOrdersHeader = tvOrdersHeader;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the LinearLayoutCompat root rather than a plain View.
        return rootView;
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching, if asked for, happens on the next
        // line through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrdersBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // Three lookups run in order; the first missing one breaks out with its ID still in
            // id, so only that one is reported.
            id = R.id.rvOrders;
            RecyclerView rvOrders = rootView.findViewById(id);
            if (rvOrders == null) {
                break missingId;
            }
            id = R.id.tlOrders;
            TabLayout tlOrders = rootView.findViewById(id);
            if (tlOrders == null) {
                break missingId;
            }
            id = R.id.tvOrdersHeader;
            TextView tvOrdersHeader = rootView.findViewById(id);
            if (tvOrdersHeader == null) {
                break missingId;
            }
            // The root must be a LinearLayoutCompat for this cast to succeed.
            return new FragmentOrdersBinding((LinearLayoutCompat) rootView, rvOrders, tlOrders,
                    tvOrdersHeader);
        }
        // getResourceName gives the readable name of the missing ID for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
