// Stand-in for the Google Maps renderer (play-services-maps), which needs Google Play services
// and can't run here: a plain map that keeps its camera and markers and calls its listeners.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
