/*
 * Shows a list of orders, each row with its number, item text, total price, date, time and a
 * status badge, and opens the order's details when tapped. onCreateViewHolder inflates a row and
 * caches its views in SingleItemRowHolder. For each position, onBindViewHolder picks the badge
 * colour from the numeric status id, sets the badge text from the separate status string, and
 * fills the other fields from the same OrdersResponse.
 */
package com.talvilio.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.api.responses.OrdersResponse;
import com.talvilio.vendors.R;
import com.talvilio.vendors.activities.OrderDetailsActivity;

import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.SingleItemRowHolder> {

    private List<OrdersResponse> itemsList;
    private Context mContext;
    private Integer type;

    public OrdersAdapter(Context context, List<OrdersResponse> itemsList, Integer type) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.type = type;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_orders, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final OrdersResponse singleItem = itemsList.get(i);

        // Status ids map to badge colours: 1 orange, 2 yellow, 4 blue, and 6 and 7 green. Any
        // other id gets the badge's dark grey default, whatever the row showed before.
        if(singleItem.getOrder_status_id() == 1) {
            // getColor resolves the colour resource through the context's resources on every bind.
            holder.tvOrderStatus.setBackgroundColor(mContext.getResources().getColor(R.color.orderOrange));
        }
        else if(singleItem.getOrder_status_id() == 2) {
            holder.tvOrderStatus.setBackgroundColor(mContext.getResources().getColor(R.color.orderYellow));
        }
        else if(singleItem.getOrder_status_id() == 4) {
            holder.tvOrderStatus.setBackgroundColor(mContext.getResources().getColor(R.color.orderBlue));
        }
        else if(singleItem.getOrder_status_id() == 6) {
            holder.tvOrderStatus.setBackgroundColor(mContext.getResources().getColor(R.color.orderGreen));
        }
        else if(singleItem.getOrder_status_id() == 7) {
            holder.tvOrderStatus.setBackgroundColor(mContext.getResources().getColor(R.color.orderGreen));
        }
        else {
            holder.tvOrderStatus.setBackgroundColor(mContext.getResources().getColor(R.color.colorTextDarkGrey));
        }

        // A new listener is set on every bind, capturing this position's order, so a recycled row
        // never opens an earlier order.
        holder.llcOrderRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToOrder = new Intent(mContext, OrderDetailsActivity.class);
                goToOrder.putExtra("orderId", singleItem.getOrder_id());
                goToOrder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Lets startActivity work even when mContext is not an Activity.
                mContext.startActivity(goToOrder);

            }
        });


        // Rounds to two decimals using the default locale, so 12.5 shows as "$ 12.50". The decimal
        // separator can differ between locales.
        holder.tvTotalPrice.setText("$ "+ String.format("%.2f",singleItem.getTotal_price_inc_delivery_charge()));
        // The id is prefixed with a hash, so order 1024 shows as "#1024".
        holder.tvOrderNumber.setText("#" + singleItem.getOrder_id());
        // Replaces each literal backslash followed by n, not a real newline, with the platform
        // line separator. For example, the text "Pizza x1\nSoda x2" with a literal backslash-n
        // becomes two lines.
        holder.tvOrderItems.setText(singleItem.getProducts_text().replace("\\n",System.lineSeparator()));
        // Prints the text before the replacement to standard output.
        System.out.println(singleItem.getProducts_text());
        // The badge text comes from the status string, while its colour above comes from the
        // status id.
        holder.tvOrderStatus.setText(singleItem.getOrder_status());
        holder.tvOrderTime.setText(singleItem.getOrder_time());
        holder.tvOrderDate.setText(singleItem.getOrder_date());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected LinearLayoutCompat llcOrderRow;
        protected TextView tvOrderItems;
        protected TextView tvTotalPrice;
        protected TextView tvOrderNumber;
        protected TextView tvOrderDate;
        protected TextView tvOrderStatus;
        protected TextView tvOrderTime;

        public SingleItemRowHolder(View view) {
            super(view);

            this.llcOrderRow = view.findViewById(R.id.llcOrderRow);
            this.tvOrderItems = view.findViewById(R.id.tvOrderItems);
            this.tvTotalPrice = view.findViewById(R.id.tvTotalPrice);
            this.tvOrderNumber = view.findViewById(R.id.tvOrderNumber);
            this.tvOrderDate = view.findViewById(R.id.tvOrderDate);
            this.tvOrderStatus = view.findViewById(R.id.tvOrderStatus);
            this.tvOrderTime = view.findViewById(R.id.tvOrderTime);
        }

    }


}
