/*
 * Lists a product's attributes, each row showing the attribute name, an availability label and a
 * nested list of its options rendered by ViewProductsOptionsAdapter. The edit flag, the
 * OptionsListener and the FragmentManager given to the constructor are passed unchanged into every
 * nested adapter and popup. When edit is 1, rows offer popups to add an option or to edit the
 * attribute. Any results from those popups go to the same listener.
 */
package com.talvilio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.api.objects.ProductAttributesObject;
import com.talvilio.listeners.OptionsListener;
import com.talvilio.vendors.R;
import com.talvilio.vendors.fragments.AttributesPopup;
import com.talvilio.vendors.fragments.OptionsPopup;

import java.util.Arrays;
import java.util.List;

public class ViewProductsAttributesAdapter extends RecyclerView.Adapter<ViewProductsAttributesAdapter.SingleItemRowHolder> {

    private List<ProductAttributesObject> itemsList;
    private Context mContext;
    /**
     * Rebuilt on every bind, so it only refers to the options adapter of the most recently bound
     * row.
     */
    private ViewProductsOptionsAdapter innerAdapter;
    /**
     * Compared with 1 to decide whether the editing controls are shown. Any other value gives the
     * read-only layout.
     */
    private Integer edit;
    private OptionsListener optionsListener;
    private FragmentManager fragmentManager;

    public ViewProductsAttributesAdapter(Context context,
                                         List<ProductAttributesObject> itemsList,
                                         Integer edit,
                                         OptionsListener optionsListener,
                                         FragmentManager fragmentManager) {

        this.itemsList = itemsList;
        this.mContext = context;
        this.edit = edit;
        this.optionsListener = optionsListener;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_view_product_attribute, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final ProductAttributesObject singleItem = itemsList.get(i);

        holder.tvAtt.setText(singleItem.getName());
        // Any positive deleted value marks the attribute "Not Available" in red. Zero or a
        // negative value shows "Available" in green.
        if(singleItem.getDeleted() > 0) {
            holder.tvAttStatus.setText("Not Available");
            holder.tvAttStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        else {
            holder.tvAttStatus.setText("Available");
            holder.tvAttStatus.setTextColor(mContext.getResources().getColor(R.color.orderGreen));
        }

        // Each row gets its own options adapter over that attribute's option array. The attribute
        // id is passed along so the option rows know which attribute they belong to.
        innerAdapter = new ViewProductsOptionsAdapter(
                mContext,
                Arrays.asList(singleItem.getOptions()),
                edit,
                optionsListener,
                fragmentManager,
                singleItem.getAttribute_id()
        );

        // One span makes the grid a single vertical column of options.
        holder.rvPrAtt.setLayoutManager(new GridLayoutManager(mContext,1));
        holder.rvPrAtt.setAdapter(innerAdapter);

        if(edit == 1) {
            // INVISIBLE hides the icon but keeps its space in the row, whereas the read-only
            // branch uses GONE and removes it.
            holder.ivEdit.setVisibility(View.INVISIBLE);
            holder.tvNewOption.setVisibility(View.VISIBLE);

            holder.tvNewOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a popup for a new option of this attribute, starting with an empty
                    // name and a 0.0 price and carrying the attribute's deleted value.
                    OptionsPopup optionsPopup =
                            new OptionsPopup(
                                    mContext,
                                    "NEW OPTION",
                                    optionsListener,
                                    singleItem.getDeleted(),
                                    "",
                                    0.0,
                                    singleItem.getAttribute_id(),
                                    0
                            );
                    // Shown on the FragmentManager given to the constructor, under the tag "d".
                    optionsPopup.show(fragmentManager, "d");
                }
            });

            holder.ivEditAtt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a popup filled in with this attribute's current name, id and order,
                    // along with its deleted value.
                    AttributesPopup attributesPopup =
                            new AttributesPopup(mContext,
                                    "EDIT ATTRIBUTE",
                                    optionsListener,
                                    singleItem.getDeleted(),
                                    singleItem.getName(),
                                    singleItem.getAttribute_id(),
                                    singleItem.getAttribute_order());
                    attributesPopup.show(fragmentManager, "d");
                }
            });
        }
        else {
            // In read-only mode all three controls are GONE, so they take no space and cannot be
            // tapped.
            holder.ivEdit.setVisibility(View.GONE);
            holder.ivEditAtt.setVisibility(View.GONE);
            holder.tvNewOption.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvAtt;
        protected TextView tvAttStatus;
        protected RecyclerView rvPrAtt;
        protected ImageView ivEdit;
        protected ImageView ivEditAtt;
        protected TextView tvNewOption;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvAtt = view.findViewById(R.id.tvAtt);
            this.tvAttStatus = view.findViewById(R.id.tvAttStatus);
            this.rvPrAtt = view.findViewById(R.id.rvPrAtt);
            this.ivEdit = view.findViewById(R.id.ivEdit);
            this.ivEditAtt = view.findViewById(R.id.ivEditAtt);
            this.tvNewOption = view.findViewById(R.id.tvNewOption);

        }

    }


}
