/*
 * Binds R.layout.fragment_stats, whose root is a LinearLayoutCompat, to eleven typed child
 * references: two buttons, a ConstraintLayout, three LinearLayoutCompats, a RecyclerView and four
 * TextViews. inflate produces the tree and passes its root to bind, which resolves every child by
 * ID and throws if any is absent, so the constructor only ever receives found views. The field
 * names clManagePosts and tvManageHeader also appear in FragmentManageBinding; each binding
 * searches only the tree it was given, so the same ID in both layouts does not mix their views.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;

public final class FragmentStatsBinding implements ViewBinding {
    /**
     * The private root has the same type as three of the public children, but it is the view
     * passed to bind, not one found by ID.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final Button btnExport;

    @NonNull
    public final Button btnFilterStats;

    @NonNull
    public final ConstraintLayout clManagePosts;

    /**
     * llTableHeader, llTotalOrders and llTotalSales are children found by ID, each checked in bind
     * like every other view.
     */
    @NonNull
    public final LinearLayoutCompat llTableHeader;

    @NonNull
    public final LinearLayoutCompat llTotalOrders;

    @NonNull
    public final LinearLayoutCompat llTotalSales;

    @NonNull
    public final RecyclerView rvStats;

    @NonNull
    public final TextView tvManageHeader;

    /**
     * tvTodaySales, tvTodayTotalOrders and tvTodaysTotalSales are three separate IDs, each
     * resolved by its own lookup in bind.
     */
    @NonNull
    public final TextView tvTodaySales;

    @NonNull
    public final TextView tvTodayTotalOrders;

    @NonNull
    public final TextView tvTodaysTotalSales;

    /**
     * Stores the eleven checked children and the root; called only from bind, after all lookups
     * succeed.
     */
    private FragmentStatsBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnExport,
            @NonNull Button btnFilterStats, @NonNull ConstraintLayout clManagePosts,
            @NonNull LinearLayoutCompat llTableHeader, @NonNull LinearLayoutCompat llTotalOrders,
            @NonNull LinearLayoutCompat llTotalSales, @NonNull RecyclerView rvStats,
            @NonNull TextView tvManageHeader, @NonNull TextView tvTodaySales,
            @NonNull TextView tvTodayTotalOrders, @NonNull TextView tvTodaysTotalSales) {
        this.rootView = rootView;
        this.btnExport = btnExport;
        this.btnFilterStats = btnFilterStats;
        this.clManagePosts = clManagePosts;
        this.llTableHeader = llTableHeader;
        this.llTotalOrders = llTotalOrders;
        this.llTotalSales = llTotalSales;
        this.rvStats = rvStats;
        this.tvManageHeader = tvManageHeader;
        this.tvTodaySales = tvTodaySales;
        this.tvTodayTotalOrders = tvTodayTotalOrders;
        this.tvTodaysTotalSales = tvTodaysTotalSales;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the LinearLayoutCompat root rather than a plain View.
        return rootView;
    }

    @NonNull
    public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), so the returned tree has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is always the layout root that bind needs; parent,
        // when given, only shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_stats, parent, false);
        // Manual attach; a true flag with a null parent fails on this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStatsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        // Any failed lookup breaks out of this block with id still holding the ID that was being
        // searched for.
        missingId: {
            id = R.id.btnExport;
            Button btnExport = rootView.findViewById(id);
            if (btnExport == null) {
                break missingId;
            }
            id = R.id.btnFilterStats;
            Button btnFilterStats = rootView.findViewById(id);
            if (btnFilterStats == null) {
                break missingId;
            }
            id = R.id.clManagePosts;
            ConstraintLayout clManagePosts = rootView.findViewById(id);
            if (clManagePosts == null) {
                break missingId;
            }
            // llTableHeader is required like the rest: a layout that drops it fails in bind even
            // if no code reads the field.
            id = R.id.llTableHeader;
            LinearLayoutCompat llTableHeader = rootView.findViewById(id);
            if (llTableHeader == null) {
                break missingId;
            }
            id = R.id.llTotalOrders;
            LinearLayoutCompat llTotalOrders = rootView.findViewById(id);
            if (llTotalOrders == null) {
                break missingId;
            }
            id = R.id.llTotalSales;
            LinearLayoutCompat llTotalSales = rootView.findViewById(id);
            if (llTotalSales == null) {
                break missingId;
            }
            id = R.id.rvStats;
            RecyclerView rvStats = rootView.findViewById(id);
            if (rvStats == null) {
                break missingId;
            }
            id = R.id.tvManageHeader;
            TextView tvManageHeader = rootView.findViewById(id);
            if (tvManageHeader == null) {
                break missingId;
            }
            id = R.id.tvTodaySales;
            TextView tvTodaySales = rootView.findViewById(id);
            if (tvTodaySales == null) {
                break missingId;
            }
            id = R.id.tvTodayTotalOrders;
            TextView tvTodayTotalOrders = rootView.findViewById(id);
            if (tvTodayTotalOrders == null) {
                break missingId;
            }
            id = R.id.tvTodaysTotalSales;
            TextView tvTodaysTotalSales = rootView.findViewById(id);
            if (tvTodaysTotalSales == null) {
                break missingId;
            }
            // The cast requires the bound root to be a LinearLayoutCompat, or it throws
            // ClassCastException.
            return new FragmentStatsBinding((LinearLayoutCompat) rootView, btnExport, btnFilterStats,
                    clManagePosts, llTableHeader, llTotalOrders, llTotalSales, rvStats,
                    tvManageHeader, tvTodaySales, tvTodayTotalOrders, tvTodaysTotalSales);
        }
        // Converts the failing numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
