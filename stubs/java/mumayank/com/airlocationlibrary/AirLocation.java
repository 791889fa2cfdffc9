// Stand-in for the AirLocation library, which no registry here serves: the device's location,
// answered once from Android's own location service (its last known fix), with only the members
// this app calls.
package mumayank.com.airlocationlibrary;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class AirLocation {

    public enum LocationFailedEnum { LocationPermissionNotGranted, LocationNotAvailable }

    public interface Callbacks {
        void onSuccess(Location location);

        void onFailed(LocationFailedEnum locationFailedEnum);
    }

    public AirLocation(Activity activity, boolean shouldWeRequestPermissions, boolean shouldWeRequestOptimization, Callbacks callbacks) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location location;
        try {
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            callbacks.onFailed(LocationFailedEnum.LocationPermissionNotGranted);
            return;
        }
        if (location == null) {
            callbacks.onFailed(LocationFailedEnum.LocationNotAvailable);
        } else {
            callbacks.onSuccess(location);
        }
    }
}
