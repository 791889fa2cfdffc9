/*
 * Shows a dialog with a caller-given title above a vertical RecyclerView backed by a caller-given
 * FilterAdapter. The popup only displays the list, and anything done with a chosen row is left to
 * the adapter.
 */
package com.talvilio.vendors.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvilio.adapters.FilterAdapter;
import com.talvilio.vendors.databinding.PopupFilterBinding;

/**
 * A popup with a title over the list of filter options that its adapter shows.
 */
public class FilterPostsPopup extends DialogFragment {

    private String title;
    private FilterAdapter filterAdapter;
    private Context mContext;

    /**
     * The integer argument is accepted but not stored. The context is kept only for building the
     * layout manager.
     */
    public FilterPostsPopup(String title, FilterAdapter filterAdapter, Integer type, Context context) {
        this.title = title;
        this.filterAdapter = filterAdapter;
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PopupFilterBinding binding = PopupFilterBinding.inflate(inflater, container, false);
        binding.tvFilterHeader.setText(title);
        // The list scrolls vertically, one option per row.
        binding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvFilter.setAdapter(filterAdapter);
        return binding.getRoot();
    }
}
