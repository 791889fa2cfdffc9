/*
 * Lists the products of an order, each with its name, price, optional remarks and a nested list of
 * chosen attributes. onBindViewHolder fills the row and, when the product has attributes, gives
 * the row's inner RecyclerView a fresh ProductsInnerAdapter over them. The context passed in is
 * reused for those nested adapters and their layout managers.
 */
package com.talvilio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.api.objects.OrderProductObject;
import com.talvilio.vendors.R;

import java.util.Arrays;
import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.SingleItemRowHolder> {

    private List<OrderProductObject> itemsList;
    private Context mContext;
    /**
     * Replaced on each bind of a product that has attributes, so it only ever holds the most
     * recently built nested adapter.
     */
    private ProductsInnerAdapter innerAdapter;

    public ProductsAdapter(Context context, List<OrderProductObject> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_products_view, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final OrderProductObject singleItem = itemsList.get(i);

        holder.tvProduct.setText(singleItem.getName());
        // Rounds to two decimals in the default locale, so 4 shows as "$4.00".
        holder.tvProductPrice.setText("$"+ String.format("%.2f",singleItem.getPrice()));

        // Remarks are hidden both when they are null and when they are an empty string. Any other
        // text is shown after a "Remarks: " prefix.
        if(singleItem.getRemarks() == null) {
            holder.tvRemarks.setVisibility(View.GONE);
        }
        else {
            if(singleItem.getRemarks().length() > 0) {
                holder.tvRemarks.setVisibility(View.VISIBLE);
                holder.tvRemarks.setText("Remarks: " + singleItem.getRemarks());
            }
            else  {
                holder.tvRemarks.setVisibility(View.GONE);
            }

        }

        // With no attributes, both the nested list and the arrow are hidden. The nested list keeps
        // whatever adapter it had, but it is not visible.
        if(singleItem.getAttributes().length == 0) {
            holder.rvAttributes.setVisibility(View.GONE);
            holder.ivArrow.setVisibility(View.GONE);
        }
        else {
            // a recycled row may have been hidden by a product without attributes
            holder.rvAttributes.setVisibility(View.VISIBLE);
            holder.ivArrow.setVisibility(View.VISIBLE);

            // Arrays.asList wraps the attribute array in a fixed-size list backed by that array.
            innerAdapter = new ProductsInnerAdapter(
                    mContext,
                    Arrays.asList(singleItem.getAttributes())
            );

            // One span makes the grid a single vertical column. A new manager and adapter are set
            // on each bind, so the nested list always matches this product.
            holder.rvAttributes.setLayoutManager(new GridLayoutManager(mContext,1));
            holder.rvAttributes.setAdapter(innerAdapter);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvProduct;
        protected TextView tvRemarks;
        protected TextView tvProductPrice;
        protected RecyclerView rvAttributes;
        protected ImageView ivArrow;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvProduct = view.findViewById(R.id.tvProduct);
            this.tvRemarks = view.findViewById(R.id.tvRemarks);
            this.tvProductPrice = view.findViewById(R.id.tvProductPrice);
            this.rvAttributes = view.findViewById(R.id.rvAttributes);
            this.ivArrow = view.findViewById(R.id.ivArrow);
        }

    }


}
