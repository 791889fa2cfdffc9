/*
 * Shows address search results as tappable rows: each row puts the result's title above its
 * kampong, mukim and district. A tap opens MapsWithSearchActivity with the result's latitude and
 * longitude as extras. RecyclerView calls onCreateViewHolder to inflate inner_search_results rows,
 * onBindViewHolder to fill them and attach the click, and getItemCount to size the list.
 */
package com.talvilio.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.api.responses.SearchAddressNameResponse;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;
import com.talvilio.vendors.addresses.MapsWithSearchActivity;

import java.util.List;

public class AddressSearchAdapter extends RecyclerView.Adapter<AddressSearchAdapter.SingleItemRowHolder> {

    private List<SearchAddressNameResponse> itemsList;
    private Context mContext;
    SQLiteHelper dbHelper;
    private static final int UNSELECTED = -1;

    /**
     * SQLiteHelper.getInstance is given the application context, while mContext keeps the caller's
     * context for starting activities.
     */
    public AddressSearchAdapter(Context context, List<SearchAddressNameResponse> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.dbHelper = SQLiteHelper.getInstance(context.getApplicationContext());

    }

    @Override
    public AddressSearchAdapter.SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the RecyclerView.LayoutParams set next are what
        // make it fill the list's width and wrap its height.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inner_search_results, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AddressSearchAdapter.SingleItemRowHolder mh = new AddressSearchAdapter.SingleItemRowHolder(v);
        return mh;
    }

    /*
     * This method binds the array list to the recyclerview.
     *
     */
    @Override
    public void onBindViewHolder(final AddressSearchAdapter.SingleItemRowHolder holder, int position) {
        final SearchAddressNameResponse singleItem = itemsList.get(position);

        // The fields are joined with ", ": kampong "A", mukim "B" and district "C" show as "A, B,
        // C". A null field appears as the text "null" because of string concatenation.
        holder.address.setText(singleItem.getKampong() + ", " + singleItem.getMukim() + ", " + singleItem.getDistrict());
        holder.title_address.setText(singleItem.getTitle());

        // The listener captures the item bound at this position. Rebinding a recycled row replaces
        // the listener, so a tap opens the coordinates the row currently shows.
        holder.wholeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, MapsWithSearchActivity.class);
                intent.putExtra("latitude", singleItem.getLatitude());
                intent.putExtra("longitude", singleItem.getLongitude());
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

        protected TextView address;
        protected TextView title_address;
        protected LinearLayout wholeLayout;

        public SingleItemRowHolder(View view) {
            super(view);

            this.address = view.findViewById(R.id.address);
            this.wholeLayout = view.findViewById(R.id.linearLayout4);
            this.title_address = view.findViewById(R.id.title_address);

        }
    }
}
