/*
 * Shows and edits the store's profile through four asynchronous calls. onCreate starts getProfile
 * and getCate together: getProfile fills both the read-only texts and the edit fields and records
 * vendor_category_id, while getCate fills cateArray and cateString for the category picker. Update
 * chains the calls: updateProfile sends the text fields and the category id, then on success
 * either uploads selFile through updatePhoto or goes straight to updated. updated ends editing and
 * fetches the profile again. Every path that ends the chain calls revertAnimation on btnUpdate, so
 * the spinner stops.
 */
package com.talvilio.vendors.activities;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.squareup.picasso.Picasso;
import com.talvilio.api.HomeClient;
import com.talvilio.api.LoginClient;
import com.talvilio.api.objects.CategoriesVendorListObject;
import com.talvilio.api.requests.CategoriesVendorRequest;
import com.talvilio.api.requests.EditProfileRequest;
import com.talvilio.api.requests.HomeStatsRequest;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.api.responses.ProfileResponse;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

import gun0912.tedbottompicker.TedBottomPicker;
import gun0912.tedbottompicker.TedBottomSheetDialogFragment;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The store's profile. It opens read-only; Edit shows the fields and Update saves them, then
 * uploads the new picture if one was picked. The phone number cannot be edited.
 */
public class ProfileActivity extends AppCompatActivity {

	private Context mContext;
	private SQLiteHelper dbHelper;
	private ImageView ivBack, ivStorePic;
	/**
	 * etCategory is a TextView, not an EditText. It is only tapped to open the category picker and
	 * is never typed into.
	 */
	private TextView tvStoreName, tvCategory, tvDesc, tvMinOrder, tvPhone, etCategory;
	private EditText etStoreName, etDesc, etMinOrder;
	private Button btnEdit;
	private CircularProgressButton btnUpdate;

	/**
	 * cateArray and cateString hold the same categories in the same order, so the row index that
	 * the dialog returns also picks the matching id. cateArray stays null until getCate succeeds.
	 */
	private CategoriesVendorListObject[] cateArray;
	/**
	 * This list is cleared and refilled on each successful getCate, so a second fetch does not
	 * duplicate the names.
	 */
	ArrayList<String> cateString = new ArrayList<>();
	/**
	 * The server id of the store's category, from the profile and then from the picker.
	 */
	private Integer vendor_category_id;
	/**
	 * This is the local path of the picked picture. A non-null value means an upload is still
	 * owed, and it is cleared only after the upload succeeds.
	 */
	private String selFile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_profile_edit);
		mContext = this;
		// updatePhoto reads the stored user id from this helper.
		dbHelper = SQLiteHelper.getInstance(this);

		ivBack = findViewById(R.id.ivBack);
		ivStorePic = findViewById(R.id.ivStorePic);
		tvStoreName = findViewById(R.id.tvStoreName);
		tvCategory = findViewById(R.id.tvCategory);
		tvDesc = findViewById(R.id.tvDesc);
		tvMinOrder = findViewById(R.id.tvMinOrder);
		tvPhone = findViewById(R.id.tvPhone);
		etStoreName = findViewById(R.id.etStoreName);
		etCategory = findViewById(R.id.etCategory);
		etDesc = findViewById(R.id.etDesc);
		etMinOrder = findViewById(R.id.etMinOrder);
		btnEdit = findViewById(R.id.btnEdit);
		btnUpdate = findViewById(R.id.btnUpdate);

		// The two requests run at the same time, and their answers can arrive in either order.
		getProfile();
		getCate();

		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		btnEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Edit only switches the views. The edit fields already hold the profile values
				// from getProfile, so nothing is copied here.
				setEditing(true);
			}
		});

		etCategory.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Until the list has arrived, a tap fetches it again instead of opening the picker.
				if (cateArray != null) {
					AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
					builder.setTitle("Select Category");
					// which is the row index; for example, tapping the third row sets
					// vendor_category_id to cateArray[2].getId() and shows that category's name.
					builder.setItems(cateString.toArray(new String[cateString.size()]), (dialog, which) -> {
						dialog.dismiss();
						vendor_category_id = cateArray[which].getId();
						etCategory.setText(cateArray[which].getCategory());
					});
					builder.show();
				} else {
					// Each tap before the list arrives starts another fetch. The picker opens on a
					// later tap once cateArray is set.
					getCate();
				}
			}
		});

		ivStorePic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The picture can only be changed while editing.
				if (btnUpdate.getVisibility() == View.VISIBLE) {
					pickImage();
				}
			}
		});

		btnUpdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The spinner starts before the request, and every success or failure path below
				// reverts it.
				btnUpdate.startAnimation();
				updateProfile();
			}
		});
	}

	/**
	 * Shows the form fields and Update while editing, the plain texts and Edit otherwise.
	 */
	private void setEditing(boolean editing) {
		// The two values are always opposite, so each field is shown in exactly one mode. tvPhone
		// is left out and stays visible in both modes.
		int edit = editing ? View.VISIBLE : View.GONE;
		int view = editing ? View.GONE : View.VISIBLE;
		etStoreName.setVisibility(edit);
		etCategory.setVisibility(edit);
		etDesc.setVisibility(edit);
		etMinOrder.setVisibility(edit);
		btnUpdate.setVisibility(edit);
		tvStoreName.setVisibility(view);
		tvCategory.setVisibility(view);
		tvDesc.setVisibility(view);
		tvMinOrder.setVisibility(view);
		btnEdit.setVisibility(view);
	}

	private void getProfile() {
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(getString(R.string.base_url))
				.addConverterFactory(GsonConverterFactory.create())
				.build();
		HomeClient client = retrofit.create(HomeClient.class);

		Call<ProfileResponse> call = client.getMerchantProfile(new HomeStatsRequest(mContext));

		call.enqueue(new Callback<ProfileResponse>() {
			@Override
			public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
				if (response.code() == 200) {
					// Both the texts and the edit fields are filled from one body, so Edit starts
					// from the values the server holds.
					ProfileResponse profile = response.body();

					tvStoreName.setText(profile.getStore_name());
					tvCategory.setText(profile.getCategory());
					tvDesc.setText(profile.getDescription());
					tvMinOrder.setText(profile.getMin_order());
					tvPhone.setText(profile.getPhone_num());
					etStoreName.setText(profile.getStore_name());
					// After a save, updated calls getProfile again, which overwrites the edit
					// fields with what the server stored.
					etCategory.setText(profile.getCategory());
					etDesc.setText(profile.getDescription());
					etMinOrder.setText(profile.getMin_order());
					// This replaces any id picked earlier, so the id matches the category text
					// just shown.
					vendor_category_id = profile.getVendor_category_id();

					// Picasso is only asked to load a string that URLUtil accepts as a URL.
					// Otherwise the current picture stays.
					if (URLUtil.isValidUrl(profile.getProfile_pic()))
						Picasso.get().load(profile.getProfile_pic()).fit().centerCrop().into(ivStorePic);

				} else if (response.code() == 220) {
					Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
				} else {
					// For example, a 500 shows "General error P1-500.".
					Toast.makeText(mContext, "General error P1-" + response.code() + ".", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(Call<ProfileResponse> call, Throwable t) {
				// The Throwable's text goes to standard output before the toast.
				System.out.println(t.toString());
				Toast.makeText(mContext, "General error P1-1.", Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void updateProfile() {
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(getString(R.string.base_url))
				.addConverterFactory(GsonConverterFactory.create())
				.build();
		HomeClient client = retrofit.create(HomeClient.class);

		// The request carries the category id held at the moment of the tap and the three texts
		// exactly as typed. The minimum order is sent as a String.
		Call<GenericMessageResponse> call = client.editMerchantProfile(new EditProfileRequest(mContext, vendor_category_id,
				etStoreName.getText().toString(), etDesc.getText().toString(), etMinOrder.getText().toString()));

		call.enqueue(new Callback<GenericMessageResponse>() {
			@Override
			public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {
				if (response.code() == 200) {
					// A newly picked picture is uploaded after the details are saved.
					if (selFile != null) {
						// The spinner keeps running through the upload, and updatePhoto's
						// callbacks stop it.
						updatePhoto();
					} else {
						updated();
					}
				} else {
					// The animation is reverted once, before the code-specific toast, so the
					// spinner stops for every failing code.
					btnUpdate.revertAnimation();
					if (response.code() == 210) {
						Toast.makeText(mContext, "Fail.", Toast.LENGTH_SHORT).show();
					} else if (response.code() == 220) {
						Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
					} else if (response.code() == 428) {
						Toast.makeText(mContext, "Insufficient information.", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(mContext, "General error P2-" + response.code() + ".", Toast.LENGTH_SHORT).show();
					}
				}
			}

			@Override
			public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
				btnUpdate.revertAnimation();
				Toast.makeText(mContext, "General error P2-1.", Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void updatePhoto() {
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(getString(R.string.base_url))
				.addConverterFactory(GsonConverterFactory.create())
				.build();

		// origFile supplies the upload's file name even when a compressed copy is sent.
		File origFile = new File(selFile);
		File imageFile;
		try {
			// Compressor caps the height at 512 pixels. If compression throws an IOException, the
			// original file is uploaded instead.
			imageFile = new Compressor(mContext).setMaxHeight(512).compressToFile(origFile);
		} catch (IOException e) {
			e.printStackTrace();
			imageFile = origFile;
		}
		// The push tokens come from the default shared preferences, and a missing token is sent as
		// "".
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

		RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
		MultipartBody.Part bodyImageFile = MultipartBody.Part.createFormData("profile_pic", origFile.getName(), requestFile);
		RequestBody apikey = RequestBody.create(MediaType.parse("text/plain"), getString(R.string.api_key));
		// The user id comes from the row that the login stored in SQLiteHelper.
		RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), dbHelper.getUserData().getUserId());
		RequestBody firebase_token = RequestBody.create(MediaType.parse("text/plain"), sharedPreferences.getString(getString(R.string.firebase_token), ""));
		RequestBody pushy_token = RequestBody.create(MediaType.parse("text/plain"), sharedPreferences.getString(getString(R.string.pushy_token), ""));

		HomeClient client = retrofit.create(HomeClient.class);
		client.editProfilePicture(bodyImageFile, apikey, userId, firebase_token, pushy_token).enqueue(new Callback<GenericMessageResponse>() {
			@Override
			public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {
				if (response.code() == 200) {
					// selFile is cleared only here. After a failed upload, the next Update saves
					// the details again and retries the picture.
					selFile = null;
					updated();
				} else {
					btnUpdate.revertAnimation();
					if (response.code() == 220) {
						Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(mContext, "General error P3-" + response.code() + ".", Toast.LENGTH_SHORT).show();
					}
				}
			}

			@Override
			public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
				btnUpdate.revertAnimation();
				Toast.makeText(mContext, "General error P3-1.", Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void updated() {
		// The spinner stops, edit mode ends, and then the profile is fetched again so that the
		// texts show what the server stored.
		btnUpdate.revertAnimation();
		Toast.makeText(mContext, "Profile updated.", Toast.LENGTH_SHORT).show();
		setEditing(false);
		getProfile();
	}

	public void getCate() {
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(getString(R.string.base_url))
				.addConverterFactory(GsonConverterFactory.create())
				.build();

		LoginClient client = retrofit.create(LoginClient.class);
		Call<CategoriesVendorListObject[]> call = client.getCategoriesVendor(new CategoriesVendorRequest(mContext));

		call.enqueue(new Callback<CategoriesVendorListObject[]>() {
			@Override
			public void onResponse(Call<CategoriesVendorListObject[]> call, Response<CategoriesVendorListObject[]> response) {
				if (response.code() == 200) {
					// The body is used as it was decoded. On each success the names list is
					// rebuilt from it, in the same order.
					cateArray = response.body();
					cateString.clear();
					for (CategoriesVendorListObject a : cateArray) {
						cateString.add(a.getCategory());
					}
				} else if (response.code() == 210) {
					// On a 210 the server has found no categories. cateArray keeps whatever it
					// held before, so the picker stays closed if it was still null.
					Toast.makeText(mContext, "Categories not found.", Toast.LENGTH_SHORT).show();
				} else {
					// For example, a 502 shows "General error P4-502.".
					Toast.makeText(mContext, "General error P4-" + response.code() + ".", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(Call<CategoriesVendorListObject[]> call, Throwable t) {
				Toast.makeText(mContext, "General error P4-1.", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Opens the image picker once storage can be read, and shows the chosen picture.
	 */
	public void pickImage() {
		// Both storage permissions must already be granted. Otherwise they are requested with
		// request code 1, and nothing in this class reopens the picker after the grant, so the
		// picture must be tapped again.
		if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			TedBottomPicker.with(this)
					.show(new TedBottomSheetDialogFragment.OnImageSelectedListener() {
						@Override
						public void onImageSelected(Uri uri) {
							// Only the path is kept here. The file itself is read when Update
							// reaches updatePhoto.
							selFile = uri.getPath();
							// This preview shows the picked picture before anything is uploaded.
							// If the update is never sent, the next getProfile does not touch
							// selFile.
							Picasso.get()
									.load(uri)
									.fit()
									.centerCrop()
									.into(ivStorePic);
						}
					});
		} else {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
		}
	}
}
