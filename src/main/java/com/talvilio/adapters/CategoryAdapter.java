/*
 * Lists product categories, each showing its name and a coloured availability status, with an edit
 * icon. Tapping the icon opens ManageEditCategoryActivity with the category's id. RecyclerView
 * inflates row_manage_category rows through onCreateViewHolder, fills them in onBindViewHolder and
 * sizes the list with getItemCount.
 */
package com.talvilio.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.api.responses.CategoriesProductResponse;
import com.talvilio.vendors.R;
import com.talvilio.vendors.activities.ManageEditCategoryActivity;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.SingleItemRowHolder> {

    private List<CategoriesProductResponse> itemsList;
    private Context mContext;

    public CategoryAdapter(Context context, List<CategoriesProductResponse> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public CategoryAdapter.SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No LayoutParams are set after inflating without a parent, so the row gets the
        // RecyclerView's default layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_manage_category, null);

        CategoryAdapter.SingleItemRowHolder mh = new CategoryAdapter.SingleItemRowHolder(v);
        return mh;
    }

    /*
     * This method binds the array list to the recyclerview.
     *
     */
    @Override
    public void onBindViewHolder(CategoryAdapter.SingleItemRowHolder holder, int position) {
        final CategoriesProductResponse singleItem = itemsList.get(position);

        holder.tvCategory.setText(singleItem.getCategory());

        // A deleted value of 0 means available and shows green. Any other value, for example 1,
        // shows "Not Available" in red. Both branches set the text and the colour so that a
        // recycled row does not keep the previous category's status.
        if (singleItem.getDeleted()==0) {
            holder.tvStatus.setText("Available");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.orderGreen));
        }
        else{
            holder.tvStatus.setText("Not Available");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        }

        // Only the edit icon is clickable, not the whole row. The captured item is the one bound
        // at this position.
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, ManageEditCategoryActivity.class);
                intent.putExtra("categoryId",singleItem.getId());
                // FLAG_ACTIVITY_NEW_TASK lets this start work even when mContext is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);

            }


        });

    }

    /**
     * This method is used to get the total count of the items from the array
     * list
     *
     * @return Total count of the items
     */
    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvCategory;
        protected TextView tvStatus;
        protected ImageView ivEdit;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvCategory = view.findViewById(R.id.tvCategory);
            this.tvStatus = view.findViewById(R.id.tvStatus);
            this.ivEdit = view.findViewById(R.id.ivEdit);

        }
    }
}
