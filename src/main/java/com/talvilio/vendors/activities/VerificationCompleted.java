/*
 * Starts a phone-number check for the number handed over in the "phone_number" extra as soon as
 * the screen is created, then signs in with Firebase in one of two ways. Firebase may produce the
 * credential itself, or the user types the code and taps verify. Both paths end in
 * signInWithPhoneAuthCredential. That method opens RegisterActivity and closes this screen on
 * success, or shows a toast and leaves the screen open for another try. The verification id that
 * the typed-code path needs arrives only through the onCodeSent callback, so the callbacks must be
 * set up before the request is started.
 */
package com.talvilio.vendors.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.talvilio.vendors.R;

import java.util.concurrent.TimeUnit;

/**
 * Sends an SMS code to the number VerificationActivity passes under "phone_number" and signs in
 * with the code the user types; a right code opens RegisterActivity.
 */
public class VerificationCompleted extends AppCompatActivity {
    private Context mContext;
    /**
     * mVerificationId is written only in onCodeSent, and the verify button reads it to build a
     * credential from the typed code.
     */
    private String phone_number, mVerificationId;
    private boolean mVerificationInProgress = false;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private FirebaseAuth mAuth;
    private PhoneAuthCredential credential;

    private EditText ver1;
    private Button verify;
    private ImageView backbtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_completed);
        mContext = this;
        mAuth = FirebaseAuth.getInstance();
        phone_number = getIntent().getStringExtra("phone_number");

        ver1 = findViewById(R.id.ver1);
        verify = findViewById(R.id.verify);
        backbtn = findViewById(R.id.ivBack);

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Firebase reports progress through these callbacks. onVerificationCompleted hands over a
        // ready credential without the user typing anything, and that credential goes through the
        // same sign-in as a typed code.
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                mVerificationInProgress = false;
                signInWithPhoneAuthCredential(phoneAuthCredential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                mVerificationInProgress = false;
                Toast.makeText(mContext, "Verification failed. Please go back and recheck your phone number.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                mVerificationId = verificationId;
                mResendToken = token;
            }
        };

        // The request waits up to 60 seconds, and the activity passed in ties the callbacks to
        // this screen's lifecycle. It runs after mCallbacks is assigned, because a null callbacks
        // object would give Firebase nowhere to report.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phone_number, 60, TimeUnit.SECONDS, this, mCallbacks);
        mVerificationInProgress = true;

        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The credential pairs the id saved by onCodeSent with the text in the field, as
                // typed and without trimming.
                credential = PhoneAuthProvider.getCredential(mVerificationId, ver1.getText().toString());
                signInWithPhoneAuthCredential(credential);
            }
        });
    }

    /**
     * Shared by the automatic path and the typed-code path, and the result arrives on this
     * activity's main thread. On success RegisterActivity is started and this screen is finished,
     * so back does not return to it. On failure only a toast is shown, so the user can correct the
     * code and tap verify again.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            startActivity(new Intent(mContext, RegisterActivity.class));
                            finish();
                        } else {
                            Toast.makeText(mContext, "Invalid verification code.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
