/*
 * Shows the attributes chosen for a single ordered product, each row giving the attribute name,
 * the chosen option and its price. It is built by ProductsAdapter for each product row and
 * rendered in that row's nested RecyclerView. Each position is filled from the list given to the
 * constructor.
 */
package com.talvilio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.api.objects.OrderAttributesObject;
import com.talvilio.vendors.R;

import java.util.List;

public class ProductsInnerAdapter extends RecyclerView.Adapter<ProductsInnerAdapter.SingleItemRowHolder> {

    private List<OrderAttributesObject> itemsList;
    private Context mContext;

    public ProductsInnerAdapter(Context context, List<OrderAttributesObject> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_products_view_attributes, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final OrderAttributesObject singleItem = itemsList.get(i);

        holder.tvAttribute.setText(singleItem.getAttribute_name());
        holder.tvOption.setText(singleItem.getOption_name());
        // Rounds to two decimals in the default locale, so 0.5 shows as "$0.50".
        holder.tvPrice.setText("$"+ String.format("%.2f",singleItem.getPrice()));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvAttribute;
        protected TextView tvOption;
        protected TextView tvPrice;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvAttribute = view.findViewById(R.id.tvAttribute);
            this.tvOption = view.findViewById(R.id.tvOption);
            this.tvPrice = view.findViewById(R.id.tvPrice);
        }

    }


}
