/*
 * Shows a list of titled sections, each holding its own three-column grid. onBindViewHolder sets a
 * section's header and builds a fresh ManageInnerAdapter from that section's objects array,
 * attaching it to the row's nested RecyclerView with a new GridLayoutManager. Each row therefore
 * owns its own inner adapter and layout manager.
 */
package com.talvilio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.api.responses.ManageResponse;
import com.talvilio.vendors.R;

import java.util.Arrays;
import java.util.List;

public class ManageAdapter extends RecyclerView.Adapter<ManageAdapter.SingleItemRowHolder> {

    private List<ManageResponse> itemsList;
    private Context mContext;
    /**
     * This is reassigned on every bind, so after scrolling it refers only to the adapter of the
     * most recently bound section.
     */
    private ManageInnerAdapter manageInnerAdapter;

    public ManageAdapter(Context context, List<ManageResponse> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public ManageAdapter.SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_manage, null);

        ManageAdapter.SingleItemRowHolder mh = new ManageAdapter.SingleItemRowHolder(v);
        return mh;
    }

    /*
     * This method binds the array list to the recyclerview.
     *
     */
    @Override
    public void onBindViewHolder(final ManageAdapter.SingleItemRowHolder holder, int position) {
        // getObjects() returns an array. Arrays.asList wraps it as a fixed-size list backed by
        // that array, without copying it.
        final ManageResponse singleItem = itemsList.get(position);


        holder.tvManageHeader.setText(singleItem.getHeader());

        manageInnerAdapter = new ManageInnerAdapter(this.mContext, Arrays.asList(singleItem.getObjects()));
        // A span count of 3 lays the objects out in rows of three: 7 objects give rows of 3, 3 and
        // 1.
        holder.rvManage.setLayoutManager(new GridLayoutManager(this.mContext,3));
        // A new layout manager and adapter are attached on every bind, which replaces whatever a
        // recycled row showed for its previous section.
        holder.rvManage.setAdapter(manageInnerAdapter);

    }

    /**
     * This method is used to get the total count of the items from the array
     * list
     *
     * @return Total count of the items
     */
    @Override
    public int getItemCount() {
        // A null list reports zero sections instead of throwing.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvManageHeader;
        protected RecyclerView rvManage;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvManageHeader = view.findViewById(R.id.tvManageHeader);
            this.rvManage = view.findViewById(R.id.rvManage);

        }
    }
}
