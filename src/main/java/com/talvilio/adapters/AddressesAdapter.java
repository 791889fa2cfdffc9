/*
 * Lists the vendor's saved addresses, shows placeholders for an empty name or address, and
 * highlights the default address. Tapping a row opens AddressEditActivity with the address id. The
 * delete icon opens a confirmation dialog, and confirming sends a deleteAddress request through
 * Retrofit built on the base_url string. The request carries the api_key string, the user id read
 * from SQLiteHelper, and the address id. On HTTP 200 AddressesActivity is started again and a
 * success toast is shown; any other outcome only shows a failure toast. itemsList itself is never
 * changed here, so the refreshed list comes from the relaunched screen.
 */
package com.talvilio.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.api.AddressClient;
import com.talvilio.api.objects.VendorAddressesObject;
import com.talvilio.api.requests.AddressRequest;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;
import com.talvilio.vendors.addresses.AddressEditActivity;
import com.talvilio.vendors.addresses.AddressesActivity;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AddressesAdapter extends RecyclerView.Adapter<AddressesAdapter.SingleItemRowHolder> {

    /**
     * Rows are read from this list by position, so it must not change size without the adapter
     * being notified.
     */
    private List<VendorAddressesObject> itemsList;
    private Context mContext;
    /**
     * This is read only when a delete is confirmed, to supply the current user's id for the
     * request.
     */
    private SQLiteHelper dbHelper;
    private static final int UNSELECTED = -1;

    public AddressesAdapter(Context context, List<VendorAddressesObject> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.dbHelper = SQLiteHelper.getInstance(context.getApplicationContext());

    }

    @Override
    public AddressesAdapter.SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the layout params set next give it full width
        // and wrapped height.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_address, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AddressesAdapter.SingleItemRowHolder mh = new AddressesAdapter.SingleItemRowHolder(v);
        return mh;
    }

    /*
     * This method binds the array list to the recyclerview.
     *
     */
    @Override
    public void onBindViewHolder(final AddressesAdapter.SingleItemRowHolder holder, int position) {
        final VendorAddressesObject singleItem = itemsList.get(position);

        // isEmpty needs a non-null address. An empty string shows "Address not set." instead of a
        // blank line.
        if (singleItem.getAddress().isEmpty()){
            holder.address.setText("Address not set.");
        }else {
            holder.address.setText(singleItem.getAddress());
        }

        // The same rule applies to the name: an empty name shows as "Unnamed".
        if (singleItem.getName().isEmpty()){
            holder.address_name.setText("Unnamed");
        }else{
            holder.address_name.setText(singleItem.getName());
        }

        // Either "Yes" or "1" marks the default address. getDefault_address() must not be null.
        // A recycled row may have shown the default, so any other address is set back to plain.
        if (singleItem.getDefault_address().equals("Yes")||singleItem.getDefault_address().equals("1")){

            holder.defaultLable.setVisibility(View.VISIBLE);
            holder.clTop.setBackgroundColor(mContext.getResources().getColor(R.color.grayTransparent));

        } else {
            holder.defaultLable.setVisibility(View.GONE);
            holder.clTop.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }

        // The whole row opens the edit screen. The address captured here is the one bound at this
        // position, and a recycled row gets a fresh listener on each bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, AddressEditActivity.class);
                intent.putExtra("addressId", singleItem.getId());
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when mContext is not an
                // Activity, because Android refuses such a start without it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);

            }


        });


        // Deletion is never immediate: it waits for the user's confirmation in the dialog built
        // below.
        holder.delete_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                // The dialog shows the address name as its title and the address text as its
                // message, so the user can see which entry is about to be removed.
                LovelyStandardDialog dialog = new LovelyStandardDialog(mContext, LovelyStandardDialog.ButtonLayout.VERTICAL)
                        .setTopColorRes(R.color.domoblue)
                        .setButtonsColorRes(R.color.domoblue)
                        .setTopTitleColor(mContext.getResources().getColor(R.color.white))
                        .setTopTitle("Delete This Address?")
                        .setTitle(singleItem.getName())
                        .setMessage(singleItem.getAddress())
                        .setPositiveButton("CONFIRM", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // A new Retrofit instance and client are built on each
                                // confirmation. The base URL comes from the base_url resource and
                                // responses are parsed with Gson.
                                Retrofit retrofit = new Retrofit.Builder()
                                        .baseUrl(mContext.getString(R.string.base_url))
                                        .addConverterFactory(GsonConverterFactory.create())
                                        .build();

                                AddressClient addressesClient = retrofit.create(AddressClient.class);

                                // The request bundles the context, the api_key resource, the
                                // logged-in user's id and this row's address id. getUserData()
                                // must return a user, or reading the id throws before any call is
                                // made.
                                Call<GenericMessageResponse> call = addressesClient.deleteAddress(new AddressRequest(mContext, mContext.getString(R.string.api_key), dbHelper.getUserData().getUserId(), singleItem.getId()));
                                // enqueue runs the call asynchronously, and Retrofit delivers
                                // these callbacks on Android's main thread, so starting activities
                                // and showing toasts here is allowed.
                                call.enqueue(new Callback<GenericMessageResponse>() {
                                    @Override
                                    public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {
                                        // Only exactly 200 counts as success. A 201 or 204, for
                                        // example, takes the failure branch even if the server
                                        // deleted the address.
                                        if (response.code() == 200) {
                                            // Starting AddressesActivity again is how the list
                                            // refreshes after a delete; the deleted row is not
                                            // removed from itemsList here.
                                            Intent intent = new Intent(mContext, AddressesActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            mContext.startActivity(intent);
                                            Toast.makeText(mContext, "Successfully deleted address.", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(mContext, "Unable to deleted address.", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    // onFailure covers network errors and responses that Gson
                                    // could not parse. The error is printed and the user sees the
                                    // same message as for a non-200 status.
                                    @Override
                                    public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
                                        System.out.println(t.toString());
                                        Toast.makeText(mContext, "Unable to deleted address.", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        })
                        .setNegativeButton("No", null);

                dialog.show();
                return;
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
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Holds the views of one row_address row. Only the views found in the constructor are usable
     * in onBindViewHolder; the other fields stay null.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView district_id;
        protected ImageView edit_button;
        protected TextView id;

        protected TextView address;
        protected TextView address_name;

        protected ImageView delete_button;
        protected TextView defaultLable;

        protected LinearLayout defaultLayout;
        protected LinearLayout bottomstroke_layout;
        protected ConstraintLayout clTop;

        public SingleItemRowHolder(View view) {
            super(view);

            // Each id must exist in row_address, or the field is null and the first setText or
            // setVisibility call on it throws.
            this.address = view.findViewById(R.id.address);
            this.address_name = view.findViewById(R.id.address_name);
            this.delete_button = view.findViewById(R.id.delete_btn);
            this.defaultLable = view.findViewById(R.id.default_lbl);
            this.defaultLayout = view.findViewById(R.id.layoutDefault);
            this.bottomstroke_layout = view.findViewById(R.id.bottomstroke_layout);
            this.clTop = view.findViewById(R.id.clTop);

        }
    }
}
