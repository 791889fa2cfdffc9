/*
 * Collects a phone number with a country code picker, checks it with libphonenumber, and when it
 * passes starts VerificationCompleted with the number as "+", code and digits. The picker listener
 * keeps the country_code field current, and the send button reads it.
 */
package com.talvilio.vendors.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.hbb20.CountryCodePicker;
import com.talvilio.vendors.R;

public class VerificationActivity extends AppCompatActivity {
    private Context mContext;
    /**
     * country_code holds the calling code without "+", taken from the picker's default and
     * replaced whenever the user picks a country.
     */
    private String country_code, phone_number, full_number;
    private Intent intentMain;
    private static final String TAG = "VerificationActivity";

    private CountryCodePicker ccp;
    private EditText phoneNumber;
    private Button send_code;
    private ImageView backbtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        mContext = this;
        ccp = findViewById(R.id.ccp);
        // The default region is set before country_code is read, so the field matches the picker
        // before any user change.
        ccp.setDefaultCountryUsingNameCode("BN");
        country_code = ccp.getDefaultCountryCode();
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                country_code = ccp.getSelectedCountryCode();
                Log.d("Country Code", country_code);
            }
        });
        send_code = findViewById(R.id.send_code);
        phoneNumber = findViewById(R.id.phoneNumber);
        backbtn = findViewById(R.id.ivBack);

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back starts LoginActivity as a new screen instead of finishing this one.
                Intent intent = new Intent(VerificationActivity.this, LoginActivity.class);
                startActivity(intent);

            }
        });




        send_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                boolean isInvalid = false;
                // With code 44 and the entry 7700900123 the string is "+447700900123"; the typed
                // text is used as entered, spaces included.
                String phoneWithCode = "+" + country_code + phoneNumber.getText().toString();
                try {
                    // The result is discarded; this parse serves only to throw when the string
                    // cannot be read as a number, which marks it invalid.
                    phoneUtil.parse(phoneWithCode, "").getCountryCode();

                    try {
                        // Because the string starts with "+", libphonenumber takes the country
                        // from the number itself and does not depend on the second argument, then
                        // checks length and pattern for that country.
                        isInvalid = !phoneUtil.isValidNumber(phoneUtil.parse(phoneWithCode, country_code));
                    } catch (NumberParseException e) {
                        System.err.println("NumberParseException was thrown: " + e.toString());
                        isInvalid = true;
                    }
                } catch (NumberParseException e) {
                    isInvalid = true;
                }

                if (!isInvalid) {
                        Intent intent = new Intent(VerificationActivity.this, VerificationCompleted.class);
                        // The full "+"-prefixed string is what the next screen receives under
                        // "phone_number".
                        intent.putExtra("phone_number", phoneWithCode);
                        startActivity(intent);

                } else {
                    Toast.makeText(mContext, "Invalid phone number! Please recheck and make sure you enter + at the start before your country code.", Toast.LENGTH_LONG).show();
                }
            }
        });


    }

}
