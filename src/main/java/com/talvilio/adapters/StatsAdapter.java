/*
 * Shows sales statistics as rows of date, sales amount and quantity, one row per StatsResponse in
 * the list given to the constructor. onBindViewHolder copies the three values into the row's text
 * views.
 */
package com.talvilio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.api.responses.StatsResponse;
import com.talvilio.vendors.R;

import java.util.List;

public class StatsAdapter extends RecyclerView.Adapter<StatsAdapter.SingleItemRowHolder> {

    private List<StatsResponse> itemsList;
    private Context mContext;

    public StatsAdapter(Context context, List<StatsResponse> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_stats, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final StatsResponse singleItem = itemsList.get(i);

        holder.tvDate.setText(singleItem.getDate());
        // The sales value is appended to "$" as it is, with no rounding or two-decimal formatting
        // as in the order adapters.
        holder.tvSales.setText("$"+singleItem.getSales());
        // The quantity goes straight into the total column with no prefix or formatting.
        holder.tvTotal.setText(singleItem.getQuantity());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvDate;
        protected TextView tvTotal;
        protected TextView tvSales;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvDate = view.findViewById(R.id.tvDate);
            this.tvTotal = view.findViewById(R.id.tvTotal);
            this.tvSales = view.findViewById(R.id.tvSales);

        }

    }


}
