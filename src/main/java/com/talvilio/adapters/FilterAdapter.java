package com.talvilio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.api.objects.FilterObject;
import com.talvilio.listeners.FilterListener;
import com.talvilio.vendors.R;

import java.util.List;

/**
 * This class is used to create an adapter which holds the data to display and the listener
 * handle for the selected filter option.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.SingleItemRowHolder> {

    private List<FilterObject> itemsList;
    private Context mContext;
    private Integer type;
    private FilterListener filterListener;

    /**
     * Constructor to set the data to display within the list.
     *
     * @param context   The context.
     * @param itemsList The data array that we want to use.
     * @param type      Type of filter we want to use.
     * @param listener  Receives the value of the selected option.
     */
    public FilterAdapter(Context context, List<FilterObject> itemsList, Integer type, FilterListener listener) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.type = type;
        this.filterListener = listener;
    }

    @Override
    public FilterAdapter.SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the XML root params are dropped and the layout manager's
        // defaults apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter, null);

        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    /*
     * This method binds the array list to the recyclerview.
     *
     */
    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int position) {
        final FilterObject singleItem = itemsList.get(position);


        holder.tvFilterOption.setText(singleItem.getOption());

        // The listener is on the text view, not the whole row, so taps outside the text do
        // nothing.
        holder.tvFilterOption.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only the option's value reaches the listener, not its label or its position in
                // the list. The value is passed as is, so a null value reaches the callback as
                // null.
                filterListener.callback(singleItem.getValue());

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
        // A null list counts as empty, so no rows are bound.
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * The instance of a single row which wraps together all the components in a single row.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvFilterOption;
        /**
         * Constructor to construct this object.
         *
         * @param view The view of the row item.
         */
        public SingleItemRowHolder(View view) {
            super(view);

            this.tvFilterOption = view.findViewById(R.id.tvFilterOption);

        }
    }
}
