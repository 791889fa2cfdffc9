/*
 * Lists manageable items as rows with a rounded thumbnail and a name, and opens a detail screen
 * when a row is tapped. The RecyclerView inflates each row in onCreateViewHolder and caches its
 * views in SingleItemRowHolder. It then calls onBindViewHolder for each position, which fills
 * those views from the matching list entry and attaches the click handler.
 */
package com.talvilio.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.api.objects.ManageInnerObject;
import com.talvilio.vendors.R;
import com.talvilio.vendors.activities.ManagePostActivity;
import com.talvilio.vendors.activities.ProductViewActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class ManageInnerAdapter extends RecyclerView.Adapter<ManageInnerAdapter.SingleItemRowHolder> {

    private List<ManageInnerObject> itemsList;
    private Context mContext;

    public ManageInnerAdapter(Context context, List<ManageInnerObject> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_manage_inner, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final ManageInnerObject singleItem = itemsList.get(i);
        // Rounds the corners with a 15 pixel radius and no margin. A new instance is built on each
        // bind and applied to whichever image is loaded below.
        RoundedCornersTransformation roundedCornersTransformation
                = new RoundedCornersTransformation(15,0);

        // A null, empty or malformed URL fails this check, so the row falls back to the bundled
        // square drawable instead of asking Picasso to fetch it.
        if(URLUtil.isValidUrl(singleItem.getImage_url())) {

            // The placeholder shows while the download runs. resize plus centerCrop fill a 300 by
            // 300 pixel box and crop the overflow before the corners are rounded.
            Picasso.get()
                    .load(singleItem.getImage_url())
                    .placeholder(R.drawable.talvilio_square_blue)
                    .resize(300,300)
                    .centerCrop()
                    .transform(roundedCornersTransformation)
                    .into(holder.ivManagePicture);
        }
        else {
            // Loading the drawable through Picasso gives it the same size and corners as a
            // downloaded image. It also replaces any request a recycled row still had pending for
            // this view.
            Picasso.get()
                    .load(R.drawable.talvilio_square_blue)
                    .resize(300,300)
                    .centerCrop()
                    .transform(roundedCornersTransformation)
                    .into(holder.ivManagePicture);
        }

        holder.tvObjectName.setText(singleItem.getObject_name());

        // The listener is set again on every bind, so a recycled row opens the item it now shows.
        holder.clInner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 opens the post screen with the id under "postId". Any other type, 0
                // included, opens the product screen under "productId".
                if(singleItem.getObject_type() == 1) {
                    Intent goToPost = new Intent(mContext, ManagePostActivity.class);
                    goToPost.putExtra("postId", singleItem.getObject_id());
                    // Lets startActivity work even when mContext is not an Activity.
                    goToPost.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(goToPost);
                }
                else {

                    Intent goToProduct = new Intent(mContext, ProductViewActivity.class);
                    goToProduct.putExtra("productId", singleItem.getObject_id());
                    goToProduct.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(goToProduct);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and get is never called on it.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected ImageView ivManagePicture;
        protected TextView tvObjectName;
        protected ConstraintLayout clInner;

        public SingleItemRowHolder(View view) {
            super(view);

            this.ivManagePicture = view.findViewById(R.id.ivManagePicture);
            this.tvObjectName = view.findViewById(R.id.tvObjectName);
            this.clInner = view.findViewById(R.id.clInner);

        }

    }


}
