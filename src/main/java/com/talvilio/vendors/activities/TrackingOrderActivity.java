/*
 * Shows one order's driver on a map with the driver's details, and moves the driver marker each
 * minute. onCreate reads order_id from the launching intent, wires the buttons, asks for the map
 * asynchronously and schedules a task that repeats itself. onMapReady stores the map and fetches
 * driver details, which fill the text views, set the phone number the call and WhatsApp buttons
 * use, and add drop-off and driver markers. getDriverLocation removes the current driver marker,
 * fetches the latest position and ETA, and adds a new marker, so it needs the driver marker from
 * onMapReady's reply to exist first. The Play services callbacks share mGoogleApiClient and
 * mLocation.
 */
package com.talvilio.vendors.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.talvilio.api.OrdersClient;
import com.talvilio.api.requests.GenericOrderIdRequest;
import com.talvilio.api.requests.ViewSpecificUserOrderRequest;
import com.talvilio.api.responses.DriverDetailsResponse;
import com.talvilio.api.responses.TaskTimeTravelResponse;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.utils.PicassoMarker;
import com.talvilio.vendors.R;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The map fragment calls onMapReady; the connection and location callbacks serve the
 * GoogleApiClient built in startLocationUpdates.
 */
public class TrackingOrderActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, LocationListener, GoogleApiClient.OnConnectionFailedListener, OnMapReadyCallback {

    private SQLiteHelper dbHelper;
    private GoogleMap googleMap;
    private GoogleApiClient mGoogleApiClient;
    private Location mLocation;
    private LocationManager locationManager;
    private LocationRequest mLocationRequest;
    private Context mContext;
    Bitmap bmp;
    Handler mHandler = new Handler();
    PicassoMarker marker;
    /**
     * The driver coordinates are overwritten by onMapReady's reply and again by each refresh,
     * while the drop-off pair is set only in onMapReady.
     */
    double double_driver_lat,double_driver_long,double_drop_lat,double_drop_long;
    // contact_number stays empty until the driver-detail response sets it, so a tap on call before
    // then opens the dialer with no number.
    String driver_lat, driver_long,contact_number = "", pic_url;
    LatLng driver_lat_lng;
    private Marker vendorLocation;
    private Marker dropOfff;
    /**
     * Holds the driver marker currently on the map; getDriverLocation removes it before each
     * request and a 200 reply replaces it, which keeps one driver marker on screen.
     */
    private Marker driver;
    private View map;
    private TextView name, car_type, license, location_address, eta;
    private ImageView waBtn;
    private ImageView callBtn, expand, collapse;
    private Intent intentMain;
    private String order_id;
    private ConstraintLayout driverLayout2;
    private ImageView profile_pic;
    private LatLng cameraPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_tracking_orders);
        mContext = this;
        dbHelper = SQLiteHelper.getInstance(this);

        intentMain = getIntent();
        profile_pic =  findViewById(R.id.profile_pic);
        name = findViewById(R.id.name);
        car_type = findViewById(R.id.car_type);
        location_address = findViewById(R.id.location_address);
        callBtn = findViewById(R.id.ivCall);
        waBtn = findViewById(R.id.ivWhatsapp);
        driverLayout2 = findViewById(R.id.driverLayout2);
        expand = findViewById(R.id.expand);
        collapse = findViewById(R.id.collapse);
        license = findViewById(R.id.license);
        eta = findViewById(R.id.eta);
        map = findViewById(R.id.map);
        // Sent with both the detail request and the position request; it is null if the launching
        // intent carried no "order_id" extra.
        order_id = intentMain.getStringExtra("order_id");

        ImageView backBtn = findViewById(R.id.backBtn);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expand button hides driverLayout2 and the collapse button shows it again;
                // after either tap only one of the two buttons is visible.
                driverLayout2.setVisibility(View.GONE);
                expand.setVisibility(View.GONE);
                collapse.setVisibility(View.VISIBLE);
            }
        });


        collapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                driverLayout2.setVisibility(View.VISIBLE);
                collapse.setVisibility(View.GONE);
                expand.setVisibility(View.VISIBLE);
            }
        });

        waBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The driver's number is appended as the phone query value, and the VIEW intent
                // lets the system choose an app that handles the link.
                String url = "https://api.whatsapp.com/send?phone=" + contact_number;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

            }
        });

        callBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.fromParts builds a tel URI, and ACTION_DIAL only fills in the dialer, so no
                // call is placed without the user confirming.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", contact_number, null));
                startActivity(intent);

            }
        });

        // The map is delivered asynchronously to onMapReady, which stores it in googleMap and only
        // then asks for the driver, whose reply places the markers on it.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        // refresh the driver's position every minute
        final Handler handler = new Handler();
        // The first refresh runs 60000 ms after onCreate, and each run posts itself again, so
        // refreshes follow at 60 s, 120 s, 180 s and on.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getDriverLocation();
                handler.postDelayed(this, 60000);
            }
        }, 60000);

    }


    public void getDriverLocation() {
                // Dropping the old marker first means a failed or non-200 reply leaves the map
                // with no driver marker until a later refresh returns 200.
                driver.remove();

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(getString(R.string.domomove_url))
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                OrdersClient client = retrofit.create(OrdersClient.class);
                // Unlike the detail request, this one also carries the user id from the local
                // database alongside the API key and order id.
                ViewSpecificUserOrderRequest driverLocationRequest = new ViewSpecificUserOrderRequest(getString(R.string.api_key), dbHelper.getUserData().getUserId(), order_id);
                Call<TaskTimeTravelResponse> call = client.trackTimeOrder(driverLocationRequest);
                call.enqueue(new Callback<TaskTimeTravelResponse>() {
                    @Override
                    public void onResponse(Call<TaskTimeTravelResponse> call, Response<TaskTimeTravelResponse> response) {
                        System.out.println(response.code());
                        if (response.code() == 200) {
                            TaskTimeTravelResponse taskProgressResponse = response.body();
                            // The ETA from the body is wrapped in fixed text, so an ETA of 7
                            // displays as "ETA 7 Min".
                            eta.setText("ETA " + taskProgressResponse.getEta() + " Min");
                            System.out.println(response);

                            // Positions arrive as strings and are parsed with Double.parseDouble,
                            // which throws on text that is not a number.
                            double_driver_lat = Double.parseDouble(taskProgressResponse.getDriver_lat());
                            double_driver_long = Double.parseDouble(taskProgressResponse.getDriver_long());
                            driver_lat_lng = new LatLng(double_driver_lat, double_driver_long);
                            // A fresh marker is added at the new position rather than the old one
                            // being moved, since the old one was removed at the start of this
                            // method.
                            driver = googleMap.addMarker(new MarkerOptions().position(driver_lat_lng).draggable(false).visible(true));

                        } else if (response.code() == 220) {
                            Toast.makeText(getApplicationContext(), "You have logged in on another device. Please login again.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<TaskTimeTravelResponse> call, Throwable t) {
                        Toast.makeText(mContext, "Connection error.", Toast.LENGTH_SHORT).show();
                        Log.d("Life fragment", String.valueOf(t.getMessage()));
                    }
                });




    }



    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before the request so the callback below and later refreshes add their markers to
        // this map.
        this.googleMap = googleMap;

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.domomove_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        OrdersClient client = retrofit.create(OrdersClient.class);
        // The detail request carries only the API key and the order id.
        GenericOrderIdRequest driverDetailRequest = new GenericOrderIdRequest(getString(R.string.api_key), order_id);
        Call<DriverDetailsResponse> call = client.getDriverDetail(driverDetailRequest);

        call.enqueue(new Callback<DriverDetailsResponse>() {
            @Override
            public void onResponse(Call<DriverDetailsResponse> call, Response<DriverDetailsResponse> response) {
                System.out.println("111 : " + response.code());
                if (response.code() == 200) {
                    DriverDetailsResponse driverDetailsResponse = response.body();

                        // The four text views take the driver name, car type, plate and address
                        // straight from the response.
                        name.setText(driverDetailsResponse.getDriver());
                        car_type.setText(driverDetailsResponse.getCar_type());
                        license.setText(driverDetailsResponse.getPlate_license());
                        location_address.setText(driverDetailsResponse.getAddress());
                        // The driver pair here seeds the same fields the refresh later overwrites;
                        // the drop-off pair stays fixed for the screen's life.
                        double_driver_lat = Double.parseDouble(driverDetailsResponse.getDriver_lat());
                        double_driver_long = Double.parseDouble(driverDetailsResponse.getDriver_long());
                        double_drop_lat = Double.parseDouble(driverDetailsResponse.getDropoff_lat());
                        double_drop_long = Double.parseDouble(driverDetailsResponse.getDropoff_long());
                        driver_lat_lng = new LatLng(double_driver_lat, double_driver_long);
                        LatLng dropOFFLatLng = new LatLng(double_drop_lat, double_drop_long);


                        //setting phone number of the driver so as to contact via whatsapp or phone call
                        contact_number = driverDetailsResponse.getPhone_num();

                        //adding the drop-off marker with a thumbnail icon
                        dropOfff = googleMap.addMarker(new MarkerOptions().position(dropOFFLatLng).draggable(false).visible(true));
                        marker = new PicassoMarker(dropOfff);
                        // The drawable is resized to 100 by 100 pixels before Picasso hands it to
                        // the wrapper around the drop-off marker.
                        Picasso.get().load(R.drawable.profile_thumbnail).resize(100, 100).into(marker);

                        //adding the driver marker
                        driver = googleMap.addMarker(new MarkerOptions().position(driver_lat_lng).draggable(false).visible(true));


                } else if (response.code() == 220) {
                    Toast.makeText(getApplicationContext(), "You have logged in on another device. Please login again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DriverDetailsResponse> call, Throwable t) {
                Toast.makeText(mContext, "Connection error.", Toast.LENGTH_SHORT).show();
                Log.d("Life fragment", String.valueOf(t.getMessage()));
            }
        });
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        // The if branch is taken only when both fine and coarse permission are missing; with
        // coarse alone the last location is still read.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

        } else {
            // getLastLocation can return null when the device has no recent fix.
            mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            }

        }

    }


    protected void startLocationUpdates() {
        // This activity is registered for both connection callbacks, and connect is asynchronous,
        // so onConnected runs only after the client has connected.
        mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        Log.d("reque", "--->>>>");
    }

    @Override
    public void onConnectionSuspended(int i) {
        Toast.makeText(mContext, "Connection Suspended", Toast.LENGTH_SHORT);
        // After a suspension the client is asked to connect again, and on success onConnected runs
        // once more.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Toast.makeText(mContext, "Connection failed. Error: ", Toast.LENGTH_SHORT);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Permission results are passed straight to the superclass; no request code is handled here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
