/*
 * Binds a list of product options into RecyclerView rows. Each row shows the option's name, its
 * price as a dollar amount with two decimals, and whether it is available. Rows are inflated once
 * per holder and refilled in onBindViewHolder as they scroll into view. When the edit flag equals
 * 1, the row's edit image is shown, and clicking it opens an OptionsPopup prefilled with that
 * option's fields, the attribute id and the shared listener; otherwise the image is hidden.
 */
package com.talvilio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.api.objects.ProductOptionObject;
import com.talvilio.listeners.OptionsListener;
import com.talvilio.vendors.R;
import com.talvilio.vendors.fragments.OptionsPopup;

import java.util.List;

public class ViewProductsOptionsAdapter extends RecyclerView.Adapter<ViewProductsOptionsAdapter.SingleItemRowHolder> {
	
	/**
	 * Read by position while binding and counting; a null list yields zero rows.
	 */
	private List<ProductOptionObject> itemsList;
	private Context mContext;
	/**
	 * Compared to 1 to decide whether rows offer editing; any other value hides the edit image.
	 */
	private Integer edit;
	private OptionsListener optionsListener;
	private FragmentManager fragmentManager;
	/**
	 * Passed to every edit popup so the changed option can be tied to its attribute.
	 */
	private Integer attId;
	
	public  ViewProductsOptionsAdapter(Context context, List<ProductOptionObject> itemsList, Integer edit, OptionsListener optionsListener, FragmentManager fragmentManager, Integer attId) {
		this.itemsList = itemsList;
		this.mContext = context;
		this.edit = edit;
		this.optionsListener = optionsListener;
		this.fragmentManager = fragmentManager;
		this.attId = attId;
	}
	
	@Override
	public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_view_product_attribute_inner, null);
		SingleItemRowHolder mh = new SingleItemRowHolder(v);
		return mh;
	}
	
	@Override
	public void onBindViewHolder(SingleItemRowHolder holder, final int i) {
		
		final ProductOptionObject singleItem = itemsList.get(i);
		
		holder.tvItem.setText(singleItem.getOption_name());
		// Example: a price of 3.5 becomes "$3.50".
		holder.tvPrice.setText("$" + String.format("%.2f", singleItem.getPrice()));
		
		// A deleted flag of 1 marks the option unavailable in red; any other value counts as
		// available and shows green.
		if (singleItem.getDeleted() == 1){
			holder.tvAvailable.setText("Not Available");
			holder.tvAvailable.setTextColor(mContext.getResources().getColor(R.color.red));
		} else {
			holder.tvAvailable.setText("Available");
			holder.tvAvailable.setTextColor(mContext.getResources().getColor(R.color.orderGreen));
		}
		
		if(edit == 1) {
			holder.ivEdit.setVisibility(View.VISIBLE);
			// Without a listener the edit image is still shown, but no click handler is set here.
			if(optionsListener != null) {
				holder.ivEdit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// singleItem is final so the click opens the popup with the values bound
						// at this position.
						new OptionsPopup(mContext, "EDIT OPTION", optionsListener, singleItem.getDeleted(), singleItem.getOption_name(), singleItem.getPrice(), attId, singleItem.getOption_id())
								.show(fragmentManager, "d");
					}
				});
			}
			
		} else {
			holder.ivEdit.setVisibility(View.GONE);
		}
	}
	
	@Override
	public int getItemCount() {
		return (null != itemsList ? itemsList.size() : 0);
	}
	
	public class SingleItemRowHolder extends RecyclerView.ViewHolder {
		
		protected TextView tvItem;
		protected TextView tvAvailable;
		protected TextView tvPrice;
		protected ImageView ivEdit;
		
		
		/**
		 * Looks up the four row views once so binding does not search the layout again.
		 */
		public SingleItemRowHolder(View view) {
			super(view);
			
			this.tvItem = view.findViewById(R.id.tvItem);
			this.tvAvailable = view.findViewById(R.id.tvAvailable);
			this.tvPrice = view.findViewById(R.id.tvPrice);
			this.ivEdit = view.findViewById(R.id.ivEdit);
			
		}
		
	}
	
}
