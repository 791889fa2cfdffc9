// Stand-in for the Google Maps renderer (play-services-maps), which needs Google Play services
// and can't run here: a plain map that keeps its camera and markers and calls its listeners.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(Color.rgb(0xCF, 0xE3, 0xCF));
        return view;
    }

    /** Hands the map on once the fragment's view is there, as the real map does when it is ready. */
    public void getMapAsync(OnMapReadyCallback callback) {
        View view = getView();
        if (view != null) {
            view.post(() -> callback.onMapReady(map));
        } else {
            getViewLifecycleOwnerLiveData().observe(this, owner -> {
                if (owner != null) {
                    getView().post(() -> callback.onMapReady(map));
                }
            });
        }
    }
}
