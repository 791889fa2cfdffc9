/*
 * Dialog for adding or editing one option of an attribute: a name, a price and an available or
 * unavailable choice. The caller passes the current values through the constructor, and onStart
 * fills the views from them. The radio buttons write their choice to newDeleted, which is the
 * availability value sent. updateOption sends an add when optId is 0 and an edit otherwise; on
 * status 200 it tells the listener "done" and closes. The back arrow does the same without sending
 * a request.
 */
package com.talvilio.vendors.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvilio.api.ProductsClient;
import com.talvilio.api.requests.AddEditOptionRequest;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.listeners.OptionsListener;
import com.talvilio.vendors.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OptionsPopup extends DialogFragment {

    public Context mContext;
    public OptionsListener optionsListener;
    public EditText etOptName, etPrice;
    public Button btnUpdate;
    public RadioButton rbAvailable, rbUnavailable;
    public TextView tvTitle;
    public ImageView ivBack;
    /**
     * avail 0 shows as available and any other value as unavailable, as onStart reads it. attId is
     * the attribute the option belongs to, and an optId of 0 marks a new option.
     */
    public Integer avail = 0, attId = 0, optId = 0;
    public String optName = "", title = "";
    public Double optPrice = 0.0;
    /**
     * The availability value sent by updateOption: 0 after a click on the available radio, 1 after
     * a click on unavailable. It starts as avail.
     */
    private Integer newDeleted = 0;

    /**
     * Stores the caller's values for onStart to show. The listener is told "done" after a
     * successful save or a tap on back.
     */
    public OptionsPopup(Context context, String title, OptionsListener optionsListener, Integer avail, String optName, Double optPrice, Integer attId, Integer optId) {
        this.mContext = context;
        this.optionsListener = optionsListener;
        this.avail = avail;
        this.optName = optName;
        this.optPrice = optPrice;
        this.title = title;
        this.attId = attId;
        this.optId = optId;
        this.newDeleted = avail;
    }

    /**
     * The system recreates a shown dialog through this constructor, after a rotation or when the
     * process is restored. It has none of the values above, so it closes itself in onCreate.
     */
    public OptionsPopup() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (optionsListener == null) {
            dismiss();
        }
    }

    /**
     * The dialog's content comes from popup_edit_attribute_option, inflated with no parent.
     * onStart looks up its widgets through getDialog().
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.ThemeOverlay_AppCompat_Dialog);
        builder.setView(requireActivity().getLayoutInflater().inflate(R.layout.popup_edit_attribute_option, null));
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_filter, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return view;
    }

    /**
     * Views are found here, through the dialog object, rather than in onCreateView. onStart runs
     * each time the dialog becomes visible again, so at each such start the fields are reset to
     * the constructor values.
     */
    @Override
    public void onStart() {
        super.onStart();
        etOptName = getDialog().findViewById(R.id.etOptName);
        etPrice = getDialog().findViewById(R.id.etPrice);
        btnUpdate = getDialog().findViewById(R.id.btnUpdate);
        rbAvailable = getDialog().findViewById(R.id.rbAvailable);
        rbUnavailable = getDialog().findViewById(R.id.rbUnavailable);
        ivBack = getDialog().findViewById(R.id.ivBack);
        tvTitle = getDialog().findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        etOptName.setText(optName);
        // Concatenation uses Double's string form: 12.5 shows as "12.5" and 10 as "10.0".
        etPrice.setText("" + optPrice);
        // Unboxes avail, so a null avail throws a NullPointerException here. The choice sent is
        // set back to match, as a click on a radio before a restart is no longer shown.
        newDeleted = avail;
        if (avail == 0) {
            rbAvailable.setChecked(true);
            rbUnavailable.setChecked(false);
        } else {
            rbAvailable.setChecked(false);
            rbUnavailable.setChecked(true);
        }

        // Only these clicks change newDeleted. Calls to setChecked above do not trigger them.
        rbAvailable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newDeleted = 0;
            }
        });

        rbUnavailable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newDeleted = 1;
            }
        });

        // Back also reports "done", so the listener gets the same string as after a successful
        // save.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionsListener.callback("done");
                OptionsPopup.this.dismiss();
            }
        });

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateOption();
            }
        });
    }

    /**
     * Reads the name and price from the fields at the moment of the click, so whatever was typed
     * is what gets sent. The dialog closes only on status 200. Any other status shows a message
     * and leaves the dialog open for another try.
     */
    public void updateOption() {
        // Lenient parsing lets the converter accept loosely formed JSON in the response.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        ProductsClient productsClient = retrofit.create(ProductsClient.class);

        Call<GenericMessageResponse> call;
        // Double.valueOf throws NumberFormatException on an empty or non-numeric price, e.g. "" or
        // "1,5". No request is sent in that case, and the dialog stays open.
        Double price;
        try {
            price = Double.valueOf(etPrice.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(mContext, "Please enter a valid price.", Toast.LENGTH_SHORT).show();
            return;
        }
        // With optId 0 the request carries no option id and is sent as an add. Otherwise optId is
        // passed so the edit targets that option.
        if (optId == 0) {
            call = productsClient.addAttributeOption(new AddEditOptionRequest(mContext, attId, newDeleted, etOptName.getText().toString(), price));
        } else {
            call = productsClient.editAttributeOption(new AddEditOptionRequest(mContext, attId, newDeleted, etOptName.getText().toString(), price, optId));
        }

        call.enqueue(new Callback<GenericMessageResponse>() {
            @Override
            public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {
                System.out.println("" + response.code());
                if (response.code() == 200) {
                    optionsListener.callback("done");
                    OptionsPopup.this.dismiss();
                } else if (response.code() == 210) {
                    Toast.makeText(mContext, "Fail.", Toast.LENGTH_SHORT).show();
                } else if (response.code() == 220) {
                    Toast.makeText(mContext, "You have logged in on another device. Please login again.", Toast.LENGTH_SHORT).show();
                } else if (response.code() == 428) {
                    Toast.makeText(mContext, "Insufficient information.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "General error L1-2." + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            // A network failure is only printed to standard output. No toast appears and the
            // dialog stays open.
            @Override
            public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
                System.out.println("dasdas2" + t.toString());
            }
        });
    }
}
