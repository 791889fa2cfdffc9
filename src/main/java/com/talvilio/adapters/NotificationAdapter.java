/*
 * Shows notifications as rows with a title, a body and a time, and makes rows tied to an order
 * open that order. onCreateViewHolder inflates a row and caches its views in SingleItemRowHolder.
 * onBindViewHolder fills those views for each position from the list passed to the constructor and
 * decides whether the row can be tapped.
 */
package com.talvilio.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.api.objects.NotificationObject;
import com.talvilio.vendors.R;
import com.talvilio.vendors.activities.OrderDetailsActivity;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.SingleItemRowHolder> {

    private List<NotificationObject> itemsList;
    private Context mContext;

    public NotificationAdapter(Context context, List<NotificationObject> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_inner_notification, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final NotificationObject singleItem = itemsList.get(i);

        holder.tvTitle.setText(singleItem.getTitle());
        holder.tvDesc.setText(singleItem.getBody());
        // The date string is shown exactly as received, with no parsing or reformatting.
        holder.tvTime.setText(singleItem.getDate_created());

        // Only a positive order id makes the row tappable. For example, order 57 shows the arrow
        // and opens OrderDetailsActivity with "orderId" 57, while 0 or a negative id hides the
        // arrow.
        if(singleItem.getOrder_id() > 0) {
            holder.ivArrow.setVisibility(View.VISIBLE);
            holder.llMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent goToOrder = new Intent(mContext, OrderDetailsActivity.class);
                    goToOrder.putExtra("orderId", singleItem.getOrder_id());
                    // Lets startActivity work even when mContext is not an Activity.
                    goToOrder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(goToOrder);


                }
            });

        }
        else {
            // GONE rather than INVISIBLE, so the hidden arrow takes up no space in the row.
            holder.ivArrow.setVisibility(View.GONE);
            // a recycled row may still carry the previous item's listener
            holder.llMessage.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;
        protected TextView tvDesc;
        protected TextView tvTime;
        protected ImageView ivArrow;
        protected LinearLayoutCompat llMessage;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvTitle = view.findViewById(R.id.tvTitle);
            this.tvDesc = view.findViewById(R.id.tvDesc);
            this.tvTime = view.findViewById(R.id.tvTime);
            this.ivArrow = view.findViewById(R.id.ivArrow);
            this.llMessage = view.findViewById(R.id.llMessage);

        }

    }


}
