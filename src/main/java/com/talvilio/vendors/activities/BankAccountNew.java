/*
 * Collects a new bank account for approval. getBanks loads the bank list into banksArray and, in
 * the same order, the names into banksString; tapping the bank field lists those names, and the
 * chosen position is stored in selectedBankIndex and used to index banksArray. Tapping submit runs
 * submitNew, which checks that a bank is chosen, both fields are filled and the number fits that
 * bank's length, then asks for confirmation. Proceed calls submitToServer, whose success dialog
 * closes the screen when dismissed.
 */
package com.talvilio.vendors.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvilio.api.BankClient;
import com.talvilio.api.objects.BankListObject;
import com.talvilio.api.requests.BankAccountNewRequest;
import com.talvilio.api.requests.BankListRequest;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.vendors.R;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BankAccountNew extends AppCompatActivity {

	/**
	 * Kept parallel to banksArray, so position which in the picker dialog is the same index in
	 * banksArray.
	 */
	ArrayList<String> banksString = new ArrayList<String>();
	private BankListObject[] banksArray;
	private ImageView ivBack;
	private EditText etAccName, etAccNum;
	private Context mContext;
	private TextView tvBankSelect;
	/**
	 * Left at 1000 until the picker sets a real position; submitNew tests it before indexing
	 * banksArray, so no lookup happens without a choice.
	 */
	private Integer selectedBankIndex = 1000;
	private CircularProgressButton btnSubmit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bank_account_new);

		mContext = this;
		// Started before the views are bound; its callback only touches the two bank fields and
		// arrives later on the main thread.
		getBanks();

		ivBack = findViewById(R.id.ivBack);
		tvBankSelect = findViewById(R.id.tvBankSelect);
		etAccName = findViewById(R.id.etAccName);
		etAccNum = findViewById(R.id.etAccNum);
		btnSubmit = findViewById(R.id.btnSubmit);

		tvBankSelect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// With no list yet, the tap starts another fetch instead of a dialog, and the user
				// has to tap again once it has loaded.
				if (banksArray != null) {
					AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
					builder.setTitle("Select your bank");
					builder.setItems(banksString.toArray(new String[banksString.size()]), (dialog, which) -> {
						dialog.dismiss();
						selectedBankIndex = which;
						tvBankSelect.setText(banksArray[which].getName());
					});
					builder.show();
				} else {
					getBanks();
				}
			}
		});

		btnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The loading animation starts here, but submitNew reverts it on its first lines,
				// so the button is back to normal while the dialogs show.
				btnSubmit.startAnimation();

				submitNew();
			}
		});

		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	public void submitNew() {

		btnSubmit.revertAnimation();
		btnSubmit.setVisibility(View.VISIBLE);
		btnSubmit.setClickable(true);
		btnSubmit.setEnabled(true);

		// 1000 means no bank has been chosen yet
		if (selectedBankIndex == 1000) {
			Toast.makeText(mContext, "Please select a bank first.", Toast.LENGTH_LONG).show();
		} else if (etAccName.getText().toString().length() == 0) {
			Toast.makeText(mContext, "Please enter bank account name.", Toast.LENGTH_LONG).show();
		} else if (etAccNum.getText().toString().length() == 0) {
			Toast.makeText(mContext, "Please enter bank account number.", Toast.LENGTH_LONG).show();
		} else {

			// The number must be digits only, as many as the bank needs. For a bank needing 10
			// digits, "1234567890" passes, but "123-456789" and "1234567890 " fail.
			if (etAccNum.getText().toString().length() == banksArray[selectedBankIndex].getAccount_number_length()
					&& etAccNum.getText().toString().matches("[0-9]+")) {
				// The input has passed, so this dialog only asks for confirmation before anything
				// is sent.
				LovelyStandardDialog dialog = new LovelyStandardDialog(mContext, LovelyStandardDialog.ButtonLayout.VERTICAL)
						.setTopColorRes(R.color.red)
						.setButtonsColorRes(R.color.domoblue)
						.setIcon(R.drawable.ic_home_noti_off_xml)
						.setTitle("NOTICE")
						.setMessage("Are you sure you want to submit the updated information? Please make sure that you have entered the correct information.")
						.setNegativeButton("Close", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								btnSubmit.revertAnimation();
								btnSubmit.setVisibility(View.VISIBLE);
								btnSubmit.setClickable(true);
								btnSubmit.setEnabled(true);
							}
						})
						.setPositiveButton("Proceed", new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								submitToServer();
							}
						});
				dialog.create().show();
			} else {
				// Built from the selected bank's own rules, so for a bank needing 10 digits the
				// message asks for a 10 digits number and quotes that bank's hint.
				LovelyStandardDialog dialog = new LovelyStandardDialog(mContext, LovelyStandardDialog.ButtonLayout.VERTICAL)
						.setTopColorRes(R.color.red)
						.setButtonsColorRes(R.color.domoblue)
						.setIcon(R.drawable.ic_home_noti_off_xml)
						.setTitle("NOTICE")
						.setMessage("Please enter a valid bank acc number. For the currently selected bank (" + banksArray[selectedBankIndex].getName() + "), please enter a " + banksArray[selectedBankIndex].getAccount_number_length().toString() + " digits account number without space and dash. E.g. " + banksArray[selectedBankIndex].getHint())
						.setNegativeButton("Close", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								btnSubmit.revertAnimation();
								btnSubmit.setVisibility(View.VISIBLE);
								btnSubmit.setClickable(true);
								btnSubmit.setEnabled(true);
							}
						});
				dialog.create().show();
			}
		}
	}

	private void submitToServer() {

		// Lenient parsing lets Gson accept a response body that strict JSON parsing would reject
		// when reading GenericMessageResponse.
		Gson gson = new GsonBuilder()
				.setLenient()
				.create();

		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(getString(R.string.base_url))
				.addConverterFactory(GsonConverterFactory.create(gson))
				.build();
		BankClient client = retrofit.create(BankClient.class);

		// Sends the typed name and number unchanged and the id of the bank at selectedBankIndex,
		// whose length submitNew has already checked the number against.
		Call<GenericMessageResponse> call = client.submitNew(new BankAccountNewRequest(mContext, etAccName.getText().toString(), etAccNum.getText().toString(), banksArray[selectedBankIndex].getId()));

		call.enqueue(new Callback<GenericMessageResponse>() {

			@Override
			public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {

				// Reset before the code is checked, so every response leaves the button clickable;
				// onFailure repeats it for transport errors.
				btnSubmit.revertAnimation();
				btnSubmit.setVisibility(View.VISIBLE);
				btnSubmit.setClickable(true);
				btnSubmit.setEnabled(true);

				if (response.code() == 200) {

					LovelyStandardDialog dialog = new LovelyStandardDialog(mContext, LovelyStandardDialog.ButtonLayout.VERTICAL)
							.setTopColorRes(R.color.red)
							.setButtonsColorRes(R.color.domoblue)
							.setIcon(R.drawable.ic_home_noti_off_xml)
							.setTitle("SUCCESS")
							.setMessage("We have received your updated bank information. This may take up-to 48 hours to be approved. Please contact our hotline at 5550100 for any inquiries.")
							.setNegativeButton("Close", new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// Closing the success dialog ends this screen, returning to
									// the one that opened it.
									finish();
								}
							});
					// A screen left while the request ran has no window to show the dialog in.
					if (!isFinishing()) {
						dialog.create().show();
					}

				} else if (response.code() == 220) {
					int duration = Toast.LENGTH_SHORT;
					Toast toast = Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", duration);
					toast.show();
				} else {
					int duration = Toast.LENGTH_SHORT;
					// Any other code is shown with its number, so a 500 shows General error
					// D2-500; a transport failure shows D2-1.
					Toast toast = Toast.makeText(mContext, "General error D2-" + response.code(), duration);
					toast.show();
				}
			}

			@Override
			public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
				btnSubmit.revertAnimation();
				btnSubmit.setVisibility(View.VISIBLE);
				btnSubmit.setClickable(true);
				btnSubmit.setEnabled(true);
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast.makeText(mContext, "General error D2-1.", duration);
				toast.show();
			}
		});
	}

	/**
	 * On a 200, fills banksArray and refills banksString with its names. Other codes are only logged,
	 * leaving both unchanged.
	 */
	public void getBanks() {
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(getString(R.string.base_url))
				.addConverterFactory(GsonConverterFactory.create())
				.build();
		BankClient client = retrofit.create(BankClient.class);

		Call<BankListObject[]> call = client.getBankList(new BankListRequest(mContext));

		call.enqueue(new Callback<BankListObject[]>() {
			@Override
			public void onResponse(Call<BankListObject[]> call, Response<BankListObject[]> response) {

				System.out.println("Here Bank " + response.code());

				if (response.code() == 200) {
					try {
						BankListObject[] arrayObjects = response.body();
						// Assigned before the loop. A null body sets banksArray to null, and the
						// loop's exception is caught, so the next tap on the bank field fetches
						// again. The names are cleared first, so a second fetch replaces them.
						banksArray = arrayObjects;
						banksString.clear();
						for (BankListObject object : arrayObjects) {
							banksString.add(object.getName());
						}
					} catch (Exception ex) {
						System.out.println("Error D4-." + ex.getMessage());
					}
				}
			}

			@Override
			public void onFailure(Call<BankListObject[]> call, Throwable t) {
				System.out.println(t);
				Toast.makeText(getApplicationContext(), "Bank was not found.", Toast.LENGTH_SHORT).show();
			}
		});
	}


}
