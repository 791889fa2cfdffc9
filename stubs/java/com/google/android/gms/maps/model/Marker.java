// Stand-in for the Google Maps renderer (play-services-maps), which needs Google Play services
// and can't run here: a plain map that keeps its camera and markers and calls its listeners.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final LatLng position;
    private final List<Marker> markers;
    private BitmapDescriptor icon;

    public Marker(MarkerOptions options, List<Marker> markers) {
        this.position = options.position;
        this.markers = markers;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void remove() {
        markers.remove(this);
    }
}
