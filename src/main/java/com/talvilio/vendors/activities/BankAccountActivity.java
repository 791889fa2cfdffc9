/*
 * Shows the vendor's current bank account and decides whether a new one may be submitted. getInfo
 * and getStatus each build a Retrofit client and send a request in the background; their callbacks
 * run on the main thread, where getInfo fills the three text views and getStatus stores the
 * server's status in allowed. Both run from onCreate and again from onResume, so the screen
 * refetches when the user comes back from BankAccountNew. The submit button reads allowed at tap
 * time: 1 shows a pending-approval notice, any other value opens BankAccountNew.
 */
package com.talvilio.vendors.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talvilio.api.BankClient;
import com.talvilio.api.requests.HomeStatsRequest;
import com.talvilio.api.responses.BankAccountResponse;
import com.talvilio.api.responses.BankAccountStatusResponse;
import com.talvilio.vendors.R;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BankAccountActivity extends AppCompatActivity {

	private ImageView ivBack;
	private TextView tvBank, tvAccName, tvAccNo, tvSubmit;
	private Context mContext;
	/**
	 * Starts at 1, so a tap before getStatus has answered shows the pending notice rather than
	 * opening the form; only a 200 from getStatus changes it.
	 */
	private Integer allowed = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bank_account);
		tvBank = findViewById(R.id.tvBank);
		tvAccName = findViewById(R.id.tvAccName);
		tvAccNo = findViewById(R.id.tvAccNo);
		tvSubmit = findViewById(R.id.tvSubmit);
		ivBack = findViewById(R.id.ivBack);
		mContext = this;
		getInfo();
		getStatus();

		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		tvSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The Integer is unboxed for this comparison, so it compares values; for example a
				// status of 0 from the server opens BankAccountNew.
				if (allowed == 1) {
					LovelyStandardDialog dialog = new LovelyStandardDialog(mContext, LovelyStandardDialog.ButtonLayout.VERTICAL)
							.setTopColorRes(R.color.red)
							.setButtonsColorRes(R.color.domoblue)
							.setIcon(R.drawable.ic_home_noti_off_xml)
							.setTitle("NOTICE")
							.setMessage("You have already submitted a new bank account and is still pending approval. For further information, please contact us at 5550100.")
							.setPositiveButton("OK", new View.OnClickListener() {
								@Override
								public void onClick(View view) {

								}
							});
					dialog.create().show();
				} else {
					Intent intent = new Intent(mContext, BankAccountNew.class);
					startActivity(intent);
				}

			}
		});
	}

	@Override
	protected void onResume() {
		getInfo();
		getStatus();
		super.onResume();
	}

	private void getInfo() {
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(getString(R.string.base_url))
				.addConverterFactory(GsonConverterFactory.create())
				.build();
		BankClient client = retrofit.create(BankClient.class);

		Call<BankAccountResponse> call = client.getBankAccount(new HomeStatsRequest(mContext));

		call.enqueue(new Callback<BankAccountResponse>() {

			@Override
			public void onResponse(Call<BankAccountResponse> call, Response<BankAccountResponse> response) {
				// A 200 body fills the three fields; code 220 means the session is not authorised,
				// and any other code is shown with its number, so a 500 shows General error
				// D1-500.
				if (response.code() == 200) {

					BankAccountResponse bankAccount = response.body();

					tvBank.setText(bankAccount.getBank_name());
					tvAccName.setText(bankAccount.getBank_account_name());
					tvAccNo.setText(bankAccount.getBank_account_number());

				} else if (response.code() == 220) {
					int duration = Toast.LENGTH_SHORT;
					Toast toast = Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", duration);
					toast.show();
				} else {
					int duration = Toast.LENGTH_SHORT;
					Toast toast = Toast.makeText(mContext, "General error D1-" + response.code() + ".", duration);
					toast.show();
				}

			}

			@Override
			public void onFailure(Call<BankAccountResponse> call, Throwable t) {
				// Transport failures such as no network land here, apart from HTTP error codes,
				// and show the fixed code D1-1.
				System.out.println(t.toString());
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast.makeText(mContext, "General error D1-1." , duration);
				toast.show();
			}
		});
	}

	private void getStatus() {
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(getString(R.string.base_url))
				.addConverterFactory(GsonConverterFactory.create())
				.build();
		BankClient client = retrofit.create(BankClient.class);

		Call<BankAccountStatusResponse> call = client.getBankAccountStatus(new HomeStatsRequest(mContext));

		call.enqueue(new Callback<BankAccountStatusResponse>() {

			@Override
			public void onResponse(Call<BankAccountStatusResponse> call, Response<BankAccountStatusResponse> response) {
				if (response.code() == 200) {

					BankAccountStatusResponse statusResponse = response.body();

					// The new status replaces allowed at once, and the next tap on submit uses it.
					allowed = statusResponse.getStatus();

				} else if (response.code() == 220) {
					int duration = Toast.LENGTH_SHORT;
					Toast toast = Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", duration);
					toast.show();
				} else {
					int duration = Toast.LENGTH_SHORT;
					Toast toast = Toast.makeText(mContext, "General error D3-" + response.code() + ".", duration);
					// Same scheme as getInfo but with prefix D3, so a 500 here shows General error
					// D3-500 and a transport failure shows D3-1.
					toast.show();
				}

			}

			@Override
			public void onFailure(Call<BankAccountStatusResponse> call, Throwable t) {
				System.out.println(t.toString());
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast.makeText(mContext, "General error D3-1." , duration);
				toast.show();
			}
		});
	}

}
