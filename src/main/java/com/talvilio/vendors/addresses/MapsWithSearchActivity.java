/*
 * Lets the user pick a delivery point by dragging a map under a fixed center marker. The map
 * starts at coordinates passed in the intent, or else at a default point and then at the device
 * location once fine-location permission is granted. Camera movement keeps the shared center field
 * current. Each time the camera settles, a debounced reverse lookup sends that center to the
 * address service and writes the returned address or a no-delivery message into the text field and
 * the district fields. Confirm hands the center, the field text and the district to
 * AddAddressActivity.
 */
package com.talvilio.vendors.addresses;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.talvilio.api.AddressClient;
import com.talvilio.api.requests.LatLngSearchRequest;
import com.talvilio.api.responses.SearchLatLngResponse;
import com.talvilio.vendors.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import org.jetbrains.annotations.NotNull;

import java.util.Timer;
import java.util.TimerTask;

import mumayank.com.airlocationlibrary.AirLocation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class MapsWithSearchActivity extends FragmentActivity implements OnMapReadyCallback {

    /**
     * Set in onMapReady; the listeners that use it are registered only there, after it is set.
     */
    private GoogleMap googleMap;
    private ImageView roundMarker;
    private TextView search, tvClear;
    private Button btnConfirm;
    /**
     * Starting coordinates from the intent, read once in onCreate and 0 when absent.
     */
    private double latitude, longitude;

    private Context mContext;
    private AirLocation airLocation;
    private Intent intentMain;

    /**
     * Camera target, written by the move and idle listeners; it is null until one of them runs,
     * which is what the Confirm handler checks.
     */
    private LatLng center;
    private LinearLayout showcaseGray;

    /**
     * District of the last lookup: id 0 and a null name when the point has no delivery, the lookup
     * failed or the reply was not 200.
     */
    private Integer district_id;
    private String full_address;
    private String district;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_map_search);
        mContext = this;
        intentMain= getIntent();

        search = findViewById(R.id.search);
        tvClear = findViewById(R.id.tvClear);
        showcaseGray = findViewById(R.id.showcaseGray);
        roundMarker = findViewById(R.id.roundMarker);

        AppCompatImageView ivBack = findViewById(R.id.ivBack);

        // Missing extras default to 0, which onMapReady treats as no starting point.
        latitude = intentMain.getDoubleExtra("latitude", 0);
        longitude = intentMain.getDoubleExtra("longitude", 0);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        // The map arrives later in onMapReady; nothing in onCreate can use it yet.
        mapFragment.getMapAsync(this);
        btnConfirm = findViewById(R.id.btnConfirm);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivBack.setVisibility(View.VISIBLE);

        // Tapping the field closes this screen and returns to the one below it.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search.setText("");
            }
        });

        showCaseEvent();

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the map center and the last looked-up district to the next screen. The
                // address sent is whatever text the field shows at that moment. Until the map has
                // a center, the tap does nothing.
                if (center == null) {
                    return;
                }
                Intent activity2Intent = new Intent(mContext, AddAddressActivity.class);
                activity2Intent.putExtra("latitude", center.latitude);
                activity2Intent.putExtra("longitude", center.longitude);
                activity2Intent.putExtra("district", district);
                activity2Intent.putExtra("address", search.getText().toString());
                activity2Intent.putExtra("district_id", district_id);
                startActivity(activity2Intent);
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap mMap) {
        googleMap = mMap;

        // Both coordinates must be strictly positive to count as a starting point; 0 (the
        // missing-extra default) or any negative value falls through to the default center. For
        // example, latitude 1.5 with longitude 0 takes the else branch.
        if (latitude > 0 && longitude > 0) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 17);
            googleMap.moveCamera(cameraUpdate);
        } else {
            // default location until the device location is known
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(4.944008, 114.948603), 17);
            googleMap.moveCamera(cameraUpdate);
            // Fine location is requested only in this branch, so a caller that supplies usable
            // coordinates never triggers the permission prompt.
            Dexter.withContext(mContext)
                    .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            AirLocation.Callbacks callbacks = new AirLocation.Callbacks() {
                                @Override
                                public void onSuccess(@NotNull Location location) {
                                    if (latitude > 0 && longitude > 0) {

                                    }
                                    else {
                                        // Moves to the device fix at the same zoom 17, replacing
                                        // the default view.
                                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 17);
                                        googleMap.moveCamera(cameraUpdate);
                                    }
                                }

                                // A failed fix leaves the camera at the default point.
                                @Override
                                public void onFailed(@NotNull AirLocation.LocationFailedEnum locationFailedEnum) {

                                }
                            };
                            airLocation = new AirLocation((Activity) mContext, true, true, callbacks);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // On denial the default view stays, and the user can still drag the
                            // map to choose a point.
                            Toast.makeText(mContext, "Unable to get permission. Using default location for now.", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Continues straight to the system prompt without showing an
                            // explanation first.
                            token.continuePermissionRequest();
                        }
                    }).check();
        }
        // Fires repeatedly while the camera moves, so center follows a drag even before any lookup
        // is made.
        googleMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                center = googleMap.getCameraPosition().target;
            }
        });
        // Debounces lookups: each settle cancels the pending timer and schedules a new one, so a
        // lookup runs only for a camera that stays idle for 1000 ms. Dragging, pausing half a
        // second and dragging again sends one request, for the final position.
        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            private Timer timer=new Timer();
            private final long DELAY = 1000; // milliseconds

            @Override
            public void onCameraIdle() {
                timer.cancel();
                timer = new Timer();
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                // The TimerTask runs on the Timer's thread, so it hops to the UI
                                // thread before touching the map and the text field.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A screen left or finished within the delay looks
                                        // nothing up, and its timer's thread ends.
                                        if (isFinishing() || isDestroyed()) { timer.cancel(); return; }
                                        // Re-reads the target at firing time so the lookup uses
                                        // the position where the camera actually rests.
                                        center = googleMap.getCameraPosition().target;
                                        searchbyLatLng();
                                    }
                                });
                            }
                        },
                        DELAY
                );
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Sends the current center with the API key to the domomove_url service through a new Retrofit
     * client, and its callbacks update the field text and district fields. It needs center to be
     * set, which the idle timer does just before calling it.
     */
    private void searchbyLatLng() {
        LatLngSearchRequest request = new LatLngSearchRequest(
                mContext,
                getString(R.string.api_key),
                center.latitude,
                center.longitude);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.domomove_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        AddressClient client = retrofit.create(AddressClient.class);
        Call<SearchLatLngResponse> call = client.searchAddressLatLng(request);

        call.enqueue(new Callback<SearchLatLngResponse>() {
            @Override
            public void onResponse(Call<SearchLatLngResponse> call, Response<SearchLatLngResponse> response) {
                // The body is read before the code check; it is used only for a 200 reply.
                SearchLatLngResponse responses = response.body();

                if (response.code() == 200) {
                    Integer flag = responses.getDistrict_id();
                    // A district id of 0 marks a point with no delivery. The district fields are
                    // filled only for a deliverable point; otherwise they are cleared, so no
                    // earlier point's district goes on with this one.
                    if(flag == 0){
                        // Confirm still works after this and passes this message as the address,
                        // with district id 0.
                        search.setText("Delivery not available here.");
                        district_id = 0;
                        district = null;
                    }
                    else{
                        search.setText(responses.getAddress());
                        district_id = responses.getDistrict_id();
                        full_address = responses.getAddress();
                        district = responses.getDistrict();
                    }
                }
                else{
                    search.setText("Delivery not available here.");
                    district_id = 0;
                    district = null;
                }

            }

            @Override
            public void onFailure(Call<SearchLatLngResponse> call, Throwable t) {
                // A transport failure is handled the same way as an undeliverable point.
                search.setText("Delivery not available here.");
                district_id = 0;
                district = null;
            }
        });
    }


    /**
     * Single tutorial step pointing at the center marker above the gray overlay; pressing or
     * dismissing it hides the overlay, and no further step follows.
     */
    public void showCaseEvent(){
        showcaseGray.setVisibility(View.VISIBLE);
        new MaterialTapTargetPrompt.Builder(MapsWithSearchActivity.this)
                .setTarget(R.id.roundMarker)
                .setSecondaryTextColour(mContext.getResources().getColor(R.color.white))
                .setSecondaryTextSize(40.0f)
                .setBackButtonDismissEnabled(true)
                .setSecondaryText("You may drag the map until the marker is at the desired location.")
                .setBackgroundColour(ContextCompat.getColor(mContext,R.color.transparent))
                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener()
                {
                    @Override
                    public void onPromptStateChanged(@NonNull MaterialTapTargetPrompt prompt, int state)
                    {
                        if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED)
                        {
                            showcaseGray.setVisibility(View.GONE);
                        }
                        else if(state == MaterialTapTargetPrompt.STATE_DISMISSED){
                            showcaseGray.setVisibility(View.GONE);

                        }
                    }
                })
                .show();
    }
}
