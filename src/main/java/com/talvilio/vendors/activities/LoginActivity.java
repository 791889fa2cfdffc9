/*
 * Acts as the entry screen. When SQLiteHelper already holds a user, it opens HomepageActivity and
 * finishes before any layout is set. Otherwise it shows the login form, posts the username,
 * password and API key, and on a 200 stores the returned user and moves on. Sign up opens
 * VerificationActivity instead.
 */
package com.talvilio.vendors.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talvilio.api.LoginClient;
import com.talvilio.api.requests.LoginRequest;
import com.talvilio.api.responses.LoginResponse;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The launcher: a stored user goes straight on to the homepage, anyone else logs in here.
 */
public class LoginActivity extends AppCompatActivity {

    private Context mContext;
    private EditText etUsername, etPassword;
    private Button login;
    private LinearLayout llSignup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        // The return below skips setContentView and the view lookups, because the activity is
        // about to finish.
        if (SQLiteHelper.getInstance(mContext).getUserData() != null) {
            openHomepage();
            return;
        }

        setContentView(R.layout.activity_login);

        etUsername = findViewById(R.id.etUsername);
        etPassword = findViewById(R.id.etPassword);
        login = findViewById(R.id.login);
        llSignup = findViewById(R.id.llSignup);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

        llSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, VerificationActivity.class));
            }
        });
    }

    private void login() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        LoginClient loginClient = retrofit.create(LoginClient.class);
        // The request carries the API key from the string resources, the typed username and
        // password, and the context. Empty fields are sent as they are, and the server's 428
        // covers that case.
        Call<LoginResponse> call = loginClient.login(new LoginRequest(getString(R.string.api_key),
                etUsername.getText().toString(), etPassword.getText().toString(), mContext));

        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.code() == 200) {
                    // The user must be stored before the homepage opens, because later screens
                    // read the user id from SQLiteHelper.
                    SQLiteHelper.getInstance(mContext).addUser(response.body());
                    openHomepage();
                } else if (response.code() == 210) {
                    // The server answers 210 for credentials it rejects.
                    Toast.makeText(mContext, "Wrong username or password.", Toast.LENGTH_SHORT).show();
                } else if (response.code() == 428) {
                    Toast.makeText(mContext, "Insufficient information.", Toast.LENGTH_SHORT).show();
                } else {
                    // Any other code is shown after the prefix; for example, a 503 gives "General
                    // error L1-.503".
                    Toast.makeText(mContext, "General error L1-." + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Toast.makeText(mContext, "General error L1-1", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void openHomepage() {
        startActivity(new Intent(mContext, HomepageActivity.class));
        // finish takes the login screen off the back stack, so Back from the homepage leaves the
        // app instead of returning here.
        finish();
    }
}
