/*
 * Edits one product attribute's name and availability in a dialog and saves the change with a
 * Retrofit call. The caller passes every value through an argument constructor, and onCreateDialog
 * builds the AlertDialog. onStart runs each time the dialog becomes visible; it looks the views up
 * in that dialog, fills the title, name and radios, and reattaches the listeners. The radios only
 * set newDeleted, which the update button sends with the typed name through updateAttribute. The
 * dialog notifies optionsListener and closes only on an HTTP 200 or on the back icon.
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
import com.talvilio.api.requests.AddEditAttributeRequest;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.listeners.OptionsListener;
import com.talvilio.vendors.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dialog for adding or editing one product attribute (its name and availability). It sends the
 * change to the server and reports "done" through optionsListener.
 */
public class AttributesPopup extends DialogFragment {

    public RadioButton rbAvailable, rbUnavailable;
    public Button btnUpdate;
    public String optName = "", title = "";
    /**
     * avail is the status the dialog opens with, and order is the position sent back on edit.
     * attId 0 selects add rather than edit, and productId is sent only on add.
     */
    public Integer avail = 0, order = 0, attId = 0, productId = 0;
    public Context mContext;
    public OptionsListener optionsListener;
    public TextView tvTitle;
    public EditText etOptName;
    public ImageView ivBack;
    /**
     * Status sent to the server: 0 after rbAvailable is clicked, 1 after rbUnavailable, otherwise
     * the opening status copied from avail. For example, a dialog opened with status 2 shows the
     * unavailable radio checked and sends 2 unless a radio is clicked.
     */
    private Integer newDeleted = 0;

    /**
     * Leaves productId at 0, and only the add path sends productId, so this form fits editing an
     * existing attribute.
     */
    public AttributesPopup(Context context, String ttl, OptionsListener lstnr, Integer setStatus, String name, Integer attribId, Integer pos) {
        mContext = context;
        optionsListener = lstnr;
        avail = setStatus;
        optName = name;
        title = ttl;
        attId = attribId;
        order = pos;
        newDeleted = setStatus;
    }

    /**
     * Also sets productId, the product that a new attribute is created under when attId is 0.
     */
    public AttributesPopup(Context context, String ttl, OptionsListener lstnr, Integer setStatus, String name, Integer attribId, Integer pos, Integer attPdtId) {
        mContext = context;
        optionsListener = lstnr;
        avail = setStatus;
        optName = name;
        title = ttl;
        attId = attribId;
        order = pos;
        productId = attPdtId;
        newDeleted = setStatus;
    }

    /**
     * The system recreates a shown dialog through this constructor, after a rotation or when the
     * process is restored. It has none of the values above, so it closes itself in onCreate.
     */
    public AttributesPopup() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null listener means the instance has none of its constructor values, as after the
        // system rebuilds it, so it is closed at once.
        if (optionsListener == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.ThemeOverlay_AppCompat_Dialog);
        View root = requireActivity().getLayoutInflater().inflate(R.layout.popup_edit_attribute,null);
        builder.setView(root);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View container_layout = inflater.inflate(R.layout.popup_filter, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return container_layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Views are found through getDialog() on every onStart, so the shown dialog must contain
        // all six ids. A missing id leaves its field null, and the calls below then throw.
        etOptName = getDialog().findViewById(R.id.etOptName);
        btnUpdate = getDialog().findViewById(R.id.btnUpdate);
        rbAvailable = getDialog().findViewById(R.id.rbAvailable);
        rbUnavailable = getDialog().findViewById(R.id.rbUnavailable);
        ivBack = getDialog().findViewById(R.id.ivBack);
        tvTitle = getDialog().findViewById(R.id.tvTitle);

        tvTitle.setText(title);
        etOptName.setText(optName);
        // avail 0 means available. Any other value shows the attribute as unavailable. The choice
        // sent is set back to match, as a click on a radio before a restart is no longer shown.
        newDeleted = avail;
        // avail is unboxed here, so it must not be null.
        if (avail == 0) {
            rbAvailable.setChecked(true);
            rbUnavailable.setChecked(false);
        } else {
            rbAvailable.setChecked(false);
            rbUnavailable.setChecked(true);
        }

        rbAvailable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newDeleted = 0;
            }
        });

        rbUnavailable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newDeleted = 1;
            }
        });

        // Closing with the back icon saves nothing, yet the listener still receives the same
        // "done" it gets after a successful save.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionsListener.callback("done");
                dismiss();
            }
        });

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateAttribute();
            }
        });
    }

    /**
     * Builds a new Retrofit client on each call and reads the name from etOptName at the moment of
     * the click. The reply is handled asynchronously. Lenient Gson lets the converter accept JSON
     * that strict parsing would reject.
     */
    public void updateAttribute() {
        /**
         * Retrofit
         */
        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        System.out.println(newDeleted+" is selected");
        ProductsClient productsClient = retrofit.create(ProductsClient.class);
        Call<GenericMessageResponse> call;
        // attId 0 means a new attribute: it is created at order 0 under productId. Otherwise the
        // existing attribute is edited and keeps its position.
        if (attId == 0)
            call = productsClient.addAttribute(new AddEditAttributeRequest(mContext, etOptName.getText().toString(), 0, newDeleted, productId));
        else
            call = productsClient.editAttribute(new AddEditAttributeRequest(mContext, attId, etOptName.getText().toString(), order, newDeleted));

        call.enqueue(new Callback<GenericMessageResponse>() {
            @Override
            public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {
                System.out.println("" + response.code());
                // 210, 220 and 428 show a message and leave the dialog open with its input, so the
                // user can retry. Any other code is appended to the message, so 500 gives "General
                // error K2-K3.500".
                if (response.code() == 200) {
                    optionsListener.callback("done");
                    dismiss();
                } else if (response.code() == 210) {
                    Toast.makeText( mContext, "Failed.", Toast.LENGTH_SHORT).show();
                } else if (response.code() == 220) {
                    Toast.makeText( mContext, "You have logged in on another device. Please login again.", Toast.LENGTH_SHORT).show();
                } else if (response.code() == 428) {
                    Toast.makeText( mContext, "Insufficient information.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "General error K2-K3." + response.code(), Toast.LENGTH_SHORT).show();
                }

            }

            // Runs when no usable HTTP response arrived, such as on a network error or a body that
            // cannot be converted; the dialog stays open.
            @Override
            public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
                System.out.println("dasdas2" + t.toString());
                Toast.makeText(mContext, "General error K2-K3-1", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
