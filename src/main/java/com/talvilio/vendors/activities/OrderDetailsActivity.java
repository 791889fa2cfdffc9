/*
 * Shows one order and lets the vendor move it through its status steps. onCreate reads the order
 * id from the launching intent, wires the buttons and starts getOrder, whose asynchronous reply
 * fills the text views and hooks the call and chat icons to the customer and driver phone numbers.
 * The same reply's status id decides which of the three action views is visible. Each action first
 * asks for confirmation in a dialog; acceptOrder, packageOrder or completeOrder then posts the id,
 * and on success shows a result dialog whose Close button runs getOrder again so the screen shows
 * the new status. The fields orderId, deliveryMethod and dialog are shared by all of these steps.
 */
package com.talvilio.vendors.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talvilio.api.OrdersClient;
import com.talvilio.api.requests.AcceptOrderRequest;
import com.talvilio.api.requests.GetOrderRequest;
import com.talvilio.api.requests.PackageOrderRequest;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.api.responses.OrdersResponse;
import com.talvilio.vendors.R;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OrderDetailsActivity extends AppCompatActivity {

    /**
     * Looked up once in onCreate; getOrder writes into them from its Retrofit callback, which on
     * Android runs on the main thread.
     */
    TextView tvOrderNumber, tvDriverName, tvTotalItem, tvTotalPrice, tvStatus, tvAcceptOrder, tvDelivAddress, tvTrackOrder, tvPackageOrder, tvCustomerName, tvDeliMethod,
            tvDelivDate, tvDeliveryAddLbl;
    Button btnView;
    /**
     * Contact icons; this code gives them click listeners only once getOrder has loaded a reply.
     */
    ImageView ivWhatsapp, ivCall, ivWhatsappDriver, ivCallDriver, ivBack;
    /**
     * Held so the anonymous listeners and callbacks can use the activity as a context.
     */
    Context mContext;
    /**
     * Delivery method id of the last loaded order; it stays 0 until getOrder succeeds. The value 2
     * marks a self-pickup order, as the dialog messages show, and picks the pickup texts and the
     * pickup branch of the action switch.
     */
    Integer deliveryMethod = 0;
    /**
     * Each confirmation or result dialog overwrites this field, so only the newest one is
     * reachable through it.
     */
    private Dialog dialog;
    /**
     * Set once in onCreate from the intent and sent with every request and to the screens opened
     * from here; it stays null if the intent had no positive id.
     */
    public Integer orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold every id looked up below, or findViewById returns null and the
        // setOnClickListener calls throw.
        setContentView(R.layout.activity_order_details_complete);
        mContext = this;

        tvOrderNumber = findViewById(R.id.tvOrderNumber);
        tvDriverName = findViewById(R.id.tvDriverName);
        tvTotalItem = findViewById(R.id.tvTotalItem);
        tvTotalPrice = findViewById(R.id.tvTotalPrice);
        tvStatus = findViewById(R.id.tvStatus);
        btnView = findViewById(R.id.btnView);
        tvDeliMethod = findViewById(R.id.tvDeliMethod);
        tvDelivDate = findViewById(R.id.tvDelivDate);
        tvDeliveryAddLbl = findViewById(R.id.tvDeliveryAddLbl);
        tvDelivAddress = findViewById(R.id.tvDelivAddress);
        tvCustomerName = findViewById(R.id.tvCustomerName);
        ivWhatsapp = findViewById(R.id.ivWhatsapp);
        ivCall = findViewById(R.id.ivCall);
        ivWhatsappDriver = findViewById(R.id.ivWhatsappDriver);
        ivCallDriver = findViewById(R.id.ivCallDriver);
        ivBack = findViewById(R.id.ivBack);
        tvPackageOrder = findViewById(R.id.tvPackageOrder);
        tvTrackOrder = findViewById(R.id.tvTrackOrder);
        tvAcceptOrder = findViewById(R.id.tvAcceptOrder);

        //SET ONCLICKLISTENERS
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //GO BACK
                OrderDetailsActivity.this.finish();
            }
        });
        // Opens the further-details screen with the same id under the key orderId; orderId is read
        // at click time, not when the listener is made.
        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //GO TO NEXT ACTIVITY
                Intent i = new Intent(mContext, OrderDetailsMoreActivity.class);
                i.putExtra("orderId", orderId);
                startActivity(i);
            }
        });

        //RECEIVE INTENT
        Intent passedIntent = getIntent();

        // A missing extra reads as 0, so a missing, zero or negative id closes the screen; with an
        // extra of 57, orderId becomes 57 and getOrder starts the load.
        if (passedIntent.getIntExtra("orderId", 0) > 0) {
            //SET VARIABLES
            orderId = passedIntent.getIntExtra("orderId", 0);

            //GET ORDER
            getOrder();

        } else {
           // finish() only schedules the close; onCreate keeps running and still sets the three
           // action listeners below.
           this.finish();
        }

        //SET ON CLICK LISTENERS FOR ORDER STATUS CHANGE
        tvAcceptOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent until Proceed is pressed; acceptOrder then sends the request and
                // its reply decides what follows.
                dialog = new LovelyStandardDialog(mContext, LovelyStandardDialog.ButtonLayout.VERTICAL)
                        .setTopColorRes(R.color.colorTextDarkGrey)
                        .setButtonsColorRes(R.color.domoblue)
                        .setIcon(R.drawable.ic_home_noti_off_xml)
                        .setTitle("CONFIRMATION")
                        .setMessage("Please check the order and confirm that all the items are available before proceeding to accept the order. Cancellation fees may apply if you are not able to fulfill this order once accepted.")
                        .setPositiveButton("Proceed", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //ACCEPT ORDER
                                acceptOrder();
                            }
                        })
                        .create();
                dialog.show();
            }
        });
        // Proceed calls packageOrder, which sends orderId to the server.
        tvPackageOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new LovelyStandardDialog(mContext, LovelyStandardDialog.ButtonLayout.VERTICAL)
                        .setTopColorRes(R.color.colorTextDarkGrey)
                        .setButtonsColorRes(R.color.domoblue)
                        .setIcon(R.drawable.ic_home_noti_off_xml)
                        .setTitle("CONFIRMATION")
                        .setMessage("By proceeding, the Customer will be notified that the order has been prepared and packaged.")
                        .setPositiveButton("Proceed", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //PACKAGE ORDER
                                 packageOrder();
                            }
                        })
                        .create();
                dialog.show();
            }
        });
        tvTrackOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceed calls completeOrder; the tracking screen is reached instead by tapping
                // the driver name once a driver is set.
                dialog = new LovelyStandardDialog(mContext, LovelyStandardDialog.ButtonLayout.VERTICAL)
                        .setTopColorRes(R.color.colorTextDarkGrey)
                        .setButtonsColorRes(R.color.domoblue)
                        .setIcon(R.drawable.ic_home_noti_off_xml)
                        .setTitle("CONFIRMATION")
                        .setMessage("By proceeding, you are confirming that the Customer has picked up the order.")
                        .setPositiveButton("Proceed", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //COMPLETE ORDER
                                completeOrder();

                            }
                        })
                        .create();
                dialog.show();
            }
        });
    }

    //HTTP CALLS
    //GET SPECIFIC ORDERS
    private void getOrder() {
        // A new Retrofit instance is built for each request from the base_url string resource,
        // with Gson turning the JSON reply into an OrdersResponse array.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // orderId is read as it is now, so onCreate must have set it before this runs.
        Call<OrdersResponse[]> orders = retrofit.create(OrdersClient.class)
                .getSpecific(
                        new GetOrderRequest(
                                mContext,
                                orderId
                        ));
        // enqueue returns at once; the callback runs later, after onCreate has returned, and may
        // arrive after the user has left the screen.
        orders.enqueue(new Callback<OrdersResponse[]>() {
            @Override
            public void onResponse(Call<OrdersResponse[]> call, Response<OrdersResponse[]> response) {
                // Only status 200 fills the screen; any other code, even 201, goes to the general
                // error toast, here as H4-201.
                if (response.code() == 200) {
                    OrdersResponse[] allOrders = response.body();

                    //CHECK IF THERE IS AN ORDER
                    if (allOrders.length > 0) {
                        // Only the first element is used; an empty array leaves every view as it
                        // was and shows no message.
                        final OrdersResponse reply = allOrders[0];

                        //SET TEXT VIEWS
                        deliveryMethod = reply.getDelivery_method_id();
                        // Joining with an empty string turns the number into text; setText with a
                        // bare int would be taken as a string resource id.
                        tvOrderNumber.setText("" + reply.getOrder_id());
                        tvTotalItem.setText("" + reply.getTotal_items());
                        // %.2f rounds to two decimals in the device's default locale, so 12.5
                        // shows as $12.50, and some locales use a comma as separator.
                        tvTotalPrice.setText("$" + String.format("%.2f", reply.getTotal_price()));
                        // Status ids 2, 4 and 6 get their own colour; any other id, such as 1 or
                        // 5, shows in orange.
                        switch(reply.getOrder_status_id()) {
                            case 2:
                                tvStatus.setTextColor( mContext.getResources().getColor(R.color.orderYellow));
                                break;
                            case 4:
                                tvStatus.setTextColor( mContext.getResources().getColor(R.color.orderBlue));
                                break;
                            case 6:
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.orderGreen));
                                break;
                            default:
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.orderOrange));
                                break;
                        }
                        tvStatus.setText(reply.getOrder_status());
                        tvDeliMethod.setText(reply.getDelivery_method());
                        tvDelivDate.setText(reply.getOrder_date() + " @ " + reply.getOrder_time());
                        tvDelivAddress.setText(reply.getAddress());
                        tvCustomerName.setText(reply.getCustomer_name());

                        //SET ON CLICK LISTENERS FOR CALL AND WHATSAPP - CUSTOMER
                        ivWhatsapp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The customer number is added to the link exactly as the server
                                // sends it; the listener keeps this reply, and a later getOrder
                                // sets a new listener with the newer reply.
                                String url = "https://api.whatsapp.com/send?phone=" + reply.getCustomer_phone_num();
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                startActivity(i);
                            }
                        });
                        ivCall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // ACTION_DIAL only fills in the dialer; the user still places the
                                // call.
                                Intent i = new Intent(Intent.ACTION_DIAL);
                                i.setData(Uri.parse("tel:" + reply.getCustomer_phone_num()));
                                startActivity(i);
                            }
                        });

                        //DRIVER
                        if (reply.getDriver_id() > 0) {
                            // A driver id above 0 means a driver is set; the name is shown in both
                            // branches just as the server sends it.
                            tvDriverName.setText(reply.getDriver_name());
                            // Shown again in case an earlier load, with no driver yet, hid them.
                            ivWhatsappDriver.setVisibility(View.VISIBLE);
                            ivCallDriver.setVisibility(View.VISIBLE);
                            // A tap on the driver's name follows the delivery on the map.
                            tvDriverName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent i = new Intent(mContext, TrackingOrderActivity.class);
                                    // The tracking screen gets the id as a String under order_id,
                                    // unlike the int-valued orderId extra used elsewhere, so the
                                    // receiver must read it with this key and type.
                                    i.putExtra("order_id", String.valueOf(orderId));
                                    startActivity(i);
                                }
                            });
                            ivWhatsappDriver.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String url = "https://api.whatsapp.com/send?phone=" + reply.getDriver_phone_num();
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(url));
                                    startActivity(i);
                                }
                            });
                            ivCallDriver.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent i = new Intent(Intent.ACTION_DIAL);
                                    i.setData(Uri.parse("tel:" + reply.getDriver_phone_num()));
                                    startActivity(i);
                                }
                            });
                        } else {
                            // With no driver the driver contact icons are hidden, so a later reply
                            // with a driver must show them again.
                            tvDriverName.setText(reply.getDriver_name());
                            ivWhatsappDriver.setVisibility(View.GONE);
                            ivCallDriver.setVisibility(View.GONE);
                        }

                        //SET VISIBILITY OF ACTION BUTTONS
                        switch(reply.getOrder_status_id()) {
                            // Status 5 keeps whatever visibility the three action views already
                            // have: the layout's on the first load, or an earlier load's after
                            // that.
                            case 5:
                                //LEAVE ACTION BUTTONS AS THEY ARE
                                break;
                            // Cases 1 and 2, and case 4 for pickup orders, each leave exactly one
                            // action view visible; every other listed status hides all three.
                            case 1:
                                //ALLOW ACCEPT ORDER
                                tvAcceptOrder.setVisibility(View.VISIBLE);
                                tvPackageOrder.setVisibility(View.GONE);
                                tvTrackOrder.setVisibility(View.GONE);
                                break;
                            case 2:
                                //ALLOW PACKAGE ORDER
                                tvAcceptOrder.setVisibility(View.GONE);
                                tvPackageOrder.setVisibility(View.VISIBLE);
                                tvTrackOrder.setVisibility(View.GONE);
                                break;
                            case 4:
                                //SELF-PICKUP ORDERS CAN BE MARKED AS PICKED UP
                                if (deliveryMethod == 2) {
                                    tvAcceptOrder.setVisibility(View.GONE);
                                    tvPackageOrder.setVisibility(View.GONE);
                                    tvTrackOrder.setVisibility(View.VISIBLE);
                                } else {
                                    tvAcceptOrder.setVisibility(View.GONE);
                                    tvPackageOrder.setVisibility(View.GONE);
                                    tvTrackOrder.setVisibility(View.GONE);
                                }
                                break;
                            default:
                                tvAcceptOrder.setVisibility(View.GONE);
                                tvPackageOrder.setVisibility(View.GONE);
                                tvTrackOrder.setVisibility(View.GONE);
                                break;
                        }


                    }

                } else if (response.code() == 220) {
                    // The server signals an unauthorised user with status 220, which is checked
                    // before the general error branch.
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
                } else {
                    // The toast carries the status, e.g. General error H4-500. for a 500 reply; H4
                    // marks getOrder, while acceptOrder, packageOrder and completeOrder use H6, H5
                    // and H8.
                    Toast.makeText(mContext, "General error H4-" + response.code() + ".", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<OrdersResponse[]> call, Throwable t) {
                // Retrofit calls onFailure when there is no usable reply, such as a network error
                // or a body Gson cannot parse; the fixed suffix 1 is not an HTTP status.
                Toast.makeText(mContext, "General error H4-1.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //ACCEPT ORDER
    private void acceptOrder() {
        // Runs only from the Proceed button of the accept confirmation and sends the current
        // orderId.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Call<GenericMessageResponse> call = retrofit.create(OrdersClient.class)
                .acceptOrder(
                        new AcceptOrderRequest(
                                mContext,
                                orderId
                        ));
        call.enqueue(new Callback<GenericMessageResponse>() {
            @Override
            public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {
                if (response.code() == 200) {
                    String message;
                    // deliveryMethod is an Integer, so == with the int 2 unboxes it and compares
                    // values; it comes from the last successful getOrder.
                    if (deliveryMethod == 2) {
                        message = "Thank you for the confirmation. Please note that this is a self-pickup order. We strongly advise to contact and verify with the customer on the exact pickup time as soon as possible";
                    } else {
                        message = "Thank you for the confirmation. The order will be processed by Marketly Ops team and a driver will be assigned as soon as possible.";
                    }

                    // The result dialog does not change the screen itself; only its Close button
                    // runs getOrder, which reloads the status and resets the action views.
                    dialog = new LovelyStandardDialog(mContext, LovelyStandardDialog.ButtonLayout.VERTICAL)
                            .setTopColorRes(R.color.light_grey)
                            .setButtonsColorRes(R.color.domoblue)
                            .setIcon(R.drawable.ic_success_xml)
                            .setTitle("ORDER ACCEPTED")
                            .setMessage(message)
                            .setPositiveButton("Close", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //REFRESH
                                    getOrder();
                                }
                            })
                            .create();
                    // A screen left while the request ran has no window to show the dialog in.
                    if (!isFinishing()) {
                        dialog.show();
                    }
                } else if (response.code() == 220) {
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
                } else {
                    // Errors here use the H6 prefix, e.g. H6-404 for a 404 reply.
                    Toast.makeText(mContext, "General error H6-" + response.code() + ".", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
                Toast.makeText(mContext, "General error H6-1.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //PACKAGE ORDER
    private void packageOrder() {
        // Same flow as acceptOrder, but against packageOrder and with H5 error codes.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Call<GenericMessageResponse> call = retrofit.create(OrdersClient.class)
                .packageOrder(
                        new PackageOrderRequest(
                                mContext,
                                orderId
                        ));
        call.enqueue(new Callback<GenericMessageResponse>() {
            @Override
            public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {
                if (response.code() == 200) {
                    String message;
                    // The pickup reminder depends on deliveryMethod from the last load, so a stale
                    // load gives the text for the old method.
                    if (deliveryMethod == 2) {
                        message = "Thank you for the confirmation. Please be reminded that this is a self-pickup order. We strongly advise to contact and remind the customer that the order is ready for pickup.";
                    } else {
                        message = "Thank you for the confirmation. We have notified the customer that the order has been packaged.";
                    }

                    dialog = new LovelyStandardDialog(mContext, LovelyStandardDialog.ButtonLayout.VERTICAL)
                            .setTopColorRes(R.color.light_grey)
                            .setButtonsColorRes(R.color.domoblue)
                            .setIcon(R.drawable.ic_success_xml)
                            .setTitle("ORDER PACKAGED")
                            .setMessage(message)
                            .setPositiveButton("Close", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //REFRESH
                                    getOrder();
                                }
                            })
                            .create();
                    // A screen left while the request ran has no window to show the dialog in.
                    if (!isFinishing()) {
                        dialog.show();
                    }
                } else if (response.code() == 220) {
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "General error H5-" + response.code() + ".", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
                Toast.makeText(mContext, "General error H5-1.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //COMPLETE ORDER
    private void completeOrder() {
        // Sends the completion with a PackageOrderRequest built from the same context and id.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Call<GenericMessageResponse> call = retrofit.create(OrdersClient.class)
                .completeOrder(
                        new PackageOrderRequest(
                                mContext,
                                orderId
                        ));
        call.enqueue(new Callback<GenericMessageResponse>() {
            @Override
            public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {
                if (response.code() == 200) {
                    // Unlike accept and package, the success text does not depend on the delivery
                    // method.
                    String message = "Thank you for the confirmation. This order has been marked as Completed";

                    // Close refreshes through getOrder, whose status switch then sets the action
                    // views for the new status.
                    dialog = new LovelyStandardDialog(mContext, LovelyStandardDialog.ButtonLayout.VERTICAL)
                            .setTopColorRes(R.color.light_grey)
                            .setButtonsColorRes(R.color.domoblue)
                            .setIcon(R.drawable.ic_success_xml)
                            .setTitle("ORDER COMPLETED")
                            .setMessage(message)
                            .setPositiveButton("Close", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //REFRESH
                                    getOrder();
                                }
                            })
                            .create();
                    // A screen left while the request ran has no window to show the dialog in.
                    if (!isFinishing()) {
                        dialog.show();
                    }
                } else if (response.code() == 220) {
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
                } else {
                    // Errors here use the H8 prefix, e.g. H8-403 for a 403 reply, and H8-1 when
                    // there is no usable reply.
                    Toast.makeText(mContext, "General error H8-" + response.code() + ".", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
                Toast.makeText(mContext, "General error H8-1.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
