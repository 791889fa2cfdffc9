/*
 * Runs a vendor sign-up screen that gathers account, store and bank details and sends them with a
 * store picture to the server as one multipart POST. onCreate binds the views and their click
 * listeners. The category and bank pickers fetch their lists through getCate and getBank and keep
 * them in parallel array and name-list fields. The chosen positions go into selectedCateIndex and
 * selectedBankIndex, and pickImage stores the picked file path in selFile. register reads all of
 * that state, checks it in a fixed order, then compresses the picture and enqueues the request.
 * The HTTP status code of each response picks which toast is shown.
 */
package com.talvilio.vendors.activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.talvilio.api.BankClient;
import com.talvilio.api.LoginClient;
import com.talvilio.api.objects.BankListObject;
import com.talvilio.api.objects.CategoriesVendorListObject;
import com.talvilio.api.requests.BankListRequest;
import com.talvilio.api.requests.CategoriesVendorRequest;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;
import com.squareup.picasso.Picasso;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import gun0912.tedbottompicker.TedBottomPicker;
import gun0912.tedbottompicker.TedBottomSheetDialogFragment;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RegisterActivity extends AppCompatActivity {
    SQLiteHelper dbHelper;
    Context mContext;
    private List<String> categories;
    /**
     * One request code each, so onRequestPermissionsResult can tell which of the two permissions
     * a result belongs to.
     */
    private int WRITE_EXTERNAL_STORAGE = 1;
    private int READ_EXTERNAL_STORAGE = 2;

    Integer vendor_category_id = 1;
    Integer user_id = 1;

    /**
     * Filled by getBank from the server's bank list and read by register for the id, name, hint
     * and required account-number length of the chosen bank. It stays null until a fetch returns a
     * 200 response with a body.
     */
    private BankListObject[] banksArray;
    /**
     * Bank names in the same order as banksArray. The bank dialog shows this list, so a tapped
     * position is also an index into banksArray.
     */
    ArrayList<String> banksString = new ArrayList<>();
    /**
     * 1000 marks that no bank has been chosen yet, and register rejects the form while it holds
     * that value. Choosing the third bank in the dialog sets it to 2. The comparison in register
     * unboxes the Integer, so it compares numbers and not object identity.
     */
    private Integer selectedBankIndex = 1000;

    /**
     * Filled by getCate. register uses it to look up the id of the chosen category.
     */
    private CategoriesVendorListObject[] cateArray;
    ArrayList<String> cateString = new ArrayList<>();
    /**
     * 900 marks that no category has been chosen, in the same way that 1000 does for the bank
     * index.
     */
    private Integer selectedCateIndex = 900;

    private static final int REQUEST_CODE = 1;

    private ImageView ivBack;
    private EditText etUsername, etEmail;
    private EditText etPass, etConfirmPass;
    private ImageView ivStorePic;
    private EditText etStoreName;
    private TextView tvStoreCateSelect;
    private EditText etPhNum, etMinOdr;
    private EditText etDes;
    CircularProgressButton btnRegister;

    private EditText etEstablish, etRegNum;
    private TextView tvBankSelect;
    private EditText etAccName, etAccNum;

    /**
     * Set together with selFile when an image is picked. selFile holds the path that register
     * opens as a File, and a null selFile blocks registration.
     */
    private Uri selUri;
    private String selFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_registration);
        super.onCreate(savedInstanceState);
        mContext = this;
        categories = new ArrayList<>();
        dbHelper = SQLiteHelper.getInstance(this);

        ivBack = findViewById(R.id.ivBack);
        etUsername = findViewById(R.id.etUsername);
        etEmail = findViewById(R.id.etEmail);
        etPass = findViewById(R.id.etPass);
        etConfirmPass = findViewById(R.id.etConfirmPass);
        ivStorePic = findViewById(R.id.ivStorePic);
        etStoreName = findViewById(R.id.etStoreName);
        tvStoreCateSelect = findViewById(R.id.tvStoreCateSelect);
        etPhNum = findViewById(R.id.etPhNum);
        etMinOdr = findViewById(R.id.etMinOdr);
        etDes = findViewById(R.id.etDes);

        etEstablish = findViewById(R.id.etEstablish);
        etRegNum = findViewById(R.id.etRegNum);
        tvBankSelect = findViewById(R.id.tvBankSelect);
        etAccName = findViewById(R.id.etAccName);
        etAccNum = findViewById(R.id.etAccNum);
        btnRegister = findViewById(R.id.btnRegister);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivStorePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pickImage() asks for the permissions if they are still missing.
                pickImage();
            }
        });
        // The first tap only starts the fetch when no list has loaded yet, and no dialog opens.
        // Once the response arrives, a second tap shows the choices.
        tvStoreCateSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(cateArray != null){
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("Select Category");

                    // The dialog position `which` indexes cateString, and because getCate fills
                    // cateString in array order it also indexes cateArray.
                    builder.setItems(cateString.toArray(new String[cateString.size()]), (dialog, which) -> {
                        dialog.dismiss();
                        selectedCateIndex = which;
                        tvStoreCateSelect.setText(cateArray[which].getCategory());
                    });

                    builder.show();

                }
                else{
                    getCate();
                }
            }
        });
        // Works like the category picker: with no list loaded the tap only starts getBank, and a
        // later tap opens the dialog.
        tvBankSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(banksArray != null){
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("Select your bank");

                    builder.setItems(banksString.toArray(new String[banksString.size()]), (dialog, which) -> {
                        dialog.dismiss();
                        selectedBankIndex = which;
                        // Storing the position is what lets register get past its "select a bank"
                        // check. The text shown on the field is for display only.
                        tvBankSelect.setText(banksArray[which].getName());
                    });

                    builder.show();

                }
                else{
                    getBank();
                }
            }
        });
        // The button starts its spinner before register runs. Each branch of register that stops
        // without sending restores the button, and so do both network callbacks.
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnRegister.startAnimation();
                register();
            }
        });

    }

    /**
     * Checks run in a fixed order and the first failure shows its message and stops: bank chosen,
     * account name filled, account number filled, category chosen, picture picked, account-number
     * length, and last the password match. Example: a bank whose required length is 10 and an
     * entry of "12345" (length 5) brings up the notice dialog and sends nothing.
     */
    public void register() {
        if (selectedBankIndex == 1000){
            Toast.makeText(mContext, "Please select a bank first.", Toast.LENGTH_LONG).show();
            btnRegister.revertAnimation();
        }
        else if (etAccName.getText().toString().length() == 0){
            Toast.makeText(mContext, "Please enter bank account name.", Toast.LENGTH_LONG).show();
            btnRegister.revertAnimation();
        }
        else if (etAccNum.getText().toString().length() == 0){
            Toast.makeText(mContext, "Please enter bank account number.", Toast.LENGTH_LONG).show();
            btnRegister.revertAnimation();
        }
        else if (selectedCateIndex == 900){
            Toast.makeText(mContext, "Please select a store category.", Toast.LENGTH_LONG).show();
            btnRegister.revertAnimation();
        }
        else if (selFile == null){
            Toast.makeText(mContext, "Please upload a profile picture ", Toast.LENGTH_LONG).show();
            btnRegister.revertAnimation();
        }
        else if (etAccNum.getText().toString().length() != banksArray[selectedBankIndex].getAccount_number_length()){
            new LovelyStandardDialog(mContext, LovelyStandardDialog.ButtonLayout.VERTICAL)
                    .setTopColorRes(R.color.red)
                    .setButtonsColorRes(R.color.domoblue)
                    .setIcon(R.drawable.ic_home_noti_off_xml)
                    .setTitle("NOTICE")
                    .setMessage("Please enter a valid bank acc number. For the currently selected bank ("+banksArray[selectedBankIndex].getName()+"), " +
                            "please enter a "+ banksArray[selectedBankIndex].getAccount_number_length().toString()+" digits account number without space and dash." +
                            " E.g. "+banksArray[selectedBankIndex].getHint())
                    .setNegativeButton("Close", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This dialog appears while the button is still spinning, so closing
                            // it has to restore the button, or it stays in its loading state.
                            btnRegister.revertAnimation();
                            btnRegister.setVisibility(View.VISIBLE);
                            btnRegister.setClickable(true);
                            btnRegister.setEnabled(true);

                        }
                    })

                    .create()
                    .show();
        }
        else {
            // The password fields are compared as exact strings only after every other check has
            // passed.
            if (etConfirmPass.getText().toString().equals(etPass.getText().toString())) {


                // A new Retrofit instance is built on each call, using the base URL string
                // resource and Gson to parse the JSON response.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(getString(R.string.base_url))
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                File mainFile = new File(selFile);
                File compressedImageFile;
                // The image is scaled to a height of at most 512 before upload. If compression
                // throws an IOException, the original file is sent unchanged.
                try {
                    compressedImageFile = new Compressor(mContext)
                            .setMaxHeight(512).compressToFile(mainFile);

                } catch (IOException e) {
                    e.printStackTrace();
                    compressedImageFile = mainFile;


                }
                PreferenceManager.getDefaultSharedPreferences(mContext);


                RequestBody imagefile = RequestBody.create(MediaType.parse("image/*"), compressedImageFile);
                // The form part is named "profile_pic". It carries the compressed file's bytes but
                // keeps the original file's name.
                MultipartBody.Part selImage = MultipartBody.Part.createFormData("profile_pic", mainFile.getName(), imagefile);
                // Each text field goes as its own text/plain part, and the api key string resource
                // is sent alongside the form values. Empty fields are still sent, as empty
                // strings.
                final RequestBody api_token = RequestBody.create(MediaType.parse("text/plain"), getString(R.string.api_key));
                final RequestBody username = RequestBody.create(MediaType.parse("text/plain"), etUsername.getText().toString());
                final RequestBody password = RequestBody.create(MediaType.parse("text/plain"), etPass.getText().toString());
                final RequestBody store_name = RequestBody.create(MediaType.parse("text/plain"), etStoreName.getText().toString());
                // cateArray is non-null here for the same reason banksArray is: the index could
                // only have been set from the category dialog.
                final RequestBody vendor_category_id = RequestBody.create(MediaType.parse("text/plain"), cateArray[selectedCateIndex].getId().toString());
                final RequestBody phone = RequestBody.create(MediaType.parse("text/plain"), etPhNum.getText().toString());
                final RequestBody min_spend = RequestBody.create(MediaType.parse("text/plain"), etMinOdr.getText().toString());
                final RequestBody email = RequestBody.create(MediaType.parse("text/plain"), etEmail.getText().toString());
                final RequestBody desc = RequestBody.create(MediaType.parse("text/plain"), etDes.getText().toString());
                final RequestBody business_reg_no = RequestBody.create(MediaType.parse("text/plain"), etRegNum.getText().toString());
                final RequestBody bank_id = RequestBody.create(MediaType.parse("text/plain"), banksArray[selectedBankIndex].getId().toString());
                final RequestBody account_name = RequestBody.create(MediaType.parse("text/plain"), etAccName.getText().toString());
                final RequestBody account_number = RequestBody.create(MediaType.parse("text/plain"), etAccNum.getText().toString());



                LoginClient client = retrofit.create(LoginClient.class);


                // Java passes these arguments by position, so their order must match the parameter
                // order declared in LoginClient.registration.
                Call<GenericMessageResponse> call = client.registration(
                        selImage,
                        api_token,
                        username,
                        password,
                        store_name,
                        vendor_category_id,
                        phone,
                        min_spend,
                        email,
                        desc,
                        business_reg_no,
                        bank_id,
                        account_name,
                        account_number
                );


                System.out.println("Gambar "+mainFile.getName());
                System.out.println("Nama "+etUsername.getText().toString());
                // The password is masked in the log, while the other values are printed in full.
                System.out.println("Pass ***");
                System.out.println("Kedai "+etStoreName.getText().toString());

                System.out.println("Jenis "+tvStoreCateSelect.getText().toString());
                System.out.println("Ph "+etPhNum.getText().toString());
                System.out.println("Minodr "+etMinOdr.getText().toString());
                System.out.println("Email "+etEmail.getText().toString());
                System.out.println("Des "+etDes.getText().toString());
                System.out.println("Regnum "+etRegNum.getText().toString());
                System.out.println("Bank "+tvBankSelect.getText().toString());
                System.out.println("NamaAcc "+etAccName.getText().toString());
                System.out.println("NoAcc "+etAccNum.getText().toString());


                // enqueue runs the request off the main thread. On Android, Retrofit delivers both
                // callbacks on the main thread, so they can touch views directly.
                call.enqueue(new Callback<GenericMessageResponse>() {
                    @Override
                    public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {

                        btnRegister.revertAnimation();
                        btnRegister.setVisibility(View.VISIBLE);
                        btnRegister.setClickable(true);
                        btnRegister.setEnabled(true);



                        // Status codes other than 2xx still arrive in onResponse. onFailure runs
                        // only when there is no usable response, for example a network error or a
                        // body that cannot be parsed. For example, 211 shows the "email already
                        // registered" message. On success the screen stays open.
                        if (response.code() == 200) {
                            Toast.makeText(getApplicationContext(), "Registration Success.", Toast.LENGTH_SHORT).show();
                        } else if (response.code() == 210) {
                            Toast.makeText(getApplicationContext(), "Registration failed.", Toast.LENGTH_SHORT).show();
                        } else if (response.code() == 211) {
                            Toast.makeText(getApplicationContext(), "Email address has already been registered.", Toast.LENGTH_SHORT).show();
                        } else if (response.code() == 212) {
                            Toast.makeText(getApplicationContext(), "Phone number already registered.", Toast.LENGTH_SHORT).show();
                        } else if (response.code() == 213) {
                            Toast.makeText(getApplicationContext(), "Username has already been taken.", Toast.LENGTH_SHORT).show();
                        } else if (response.code() == 428) {
                            Toast.makeText(getApplicationContext(), "Please fill in the required fields.", Toast.LENGTH_SHORT).show();
                        } else {
                            // Unknown codes put the number in the message, so a 500 shows "General
                            // error A1-.500".
                            Toast.makeText(mContext, "General error A1-." + response.code(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
                        System.out.print(t.toString());
                        btnRegister.revertAnimation();
                        btnRegister.setVisibility(View.VISIBLE);
                        btnRegister.setClickable(true);
                        btnRegister.setEnabled(true);
                        Toast.makeText(getApplicationContext(), "General error A1-1.", Toast.LENGTH_SHORT).show();
                    }
                });


            }
            else{

                // With mismatched passwords nothing is compressed or sent, and the button is reset
                // right away.
                btnRegister.revertAnimation();
                btnRegister.setVisibility(View.VISIBLE);
                btnRegister.setClickable(true);
                btnRegister.setEnabled(true);
                Toast.makeText(getApplicationContext(), "Passwords do not match", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Fetches the vendor categories into cateArray and cateString. It is started only by a tap on
     * the category field while no list is loaded. The caller does not wait for it, so the dialog
     * shows up only on a later tap.
     */
    public void getCate() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        LoginClient client = retrofit.create(LoginClient.class);
        // CategoriesVendorRequest is built from the activity context, and the response is parsed
        // straight into an array of category objects.
        Call<CategoriesVendorListObject[]> call = client.getCategoriesVendor(new CategoriesVendorRequest(mContext));

        call.enqueue(new Callback<CategoriesVendorListObject[]>() {
            @Override
            public void onResponse(Call<CategoriesVendorListObject[]> call, Response<CategoriesVendorListObject[]> response) {
                System.out.println("Here cate "+ response.code());
                // Names are refilled in the same order as the array, so a dialog position indexes
                // cateString and cateArray alike. A null body leaves cateArray null and throws
                // inside the loop. The exception is caught, so the next tap fetches again.
                if (response.code() == 200) {
                    try{
                        CategoriesVendorListObject[] values = response.body();
                        cateArray = values;
                        cateString.clear();
                        for (CategoriesVendorListObject a: values) {
                            cateString.add(a.getCategory());
                        }

                    } catch (Exception e) {
                        System.out.println("Error D4-."+e.getMessage());
                    }

                } else if (response.code() == 210) {
                    Toast.makeText(getApplicationContext(), "Categories not found.", Toast.LENGTH_SHORT).show();
                } else if (response.code() == 428) {
                    Toast.makeText(getApplicationContext(), "Insufficient Information.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "General error A5-." + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CategoriesVendorListObject[]> call, Throwable t) {
                System.out.println(t);
                Toast.makeText(getApplicationContext(), "General Error A5-1.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the bank list into banksArray and banksString the same way getCate fills the
     * categories. Only a 200 response is handled. Any other status leaves the list unloaded
     * without a message, so the next tap on the bank field fetches again.
     */
    public void getBank() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        BankClient client = retrofit.create(BankClient.class);
        Call<BankListObject[]> call = client.getBankList(new BankListRequest(mContext));

        call.enqueue(new Callback<BankListObject[]>() {
            @Override
            public void onResponse(Call<BankListObject[]> call, Response<BankListObject[]> response) {
                System.out.println("Here Bank "+ response.code());
                if (response.code() == 200) {
                    try{
                        // banksArray is assigned before the loop. A null body therefore sets it to
                        // null and then throws inside the loop, and the catch below keeps the
                        // activity running with no list loaded.
                        BankListObject[] values = response.body();
                        banksArray = values;
                        banksString.clear();
                        for (BankListObject a: values) {
                            banksString.add(a.getName());
                        }

                    } catch (Exception e) {
                        System.out.println("Error D4-."+e.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<BankListObject[]> call, Throwable t) {
                System.out.println(t);
                Toast.makeText(getApplicationContext(), "General Error D4-1.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the image picker and shows the chosen picture in ivStorePic. The picked path is
     * kept for upload.
     */
    public void pickImage() {


        // Both storage permissions must already be held. If either is missing, only the request
        // starts, and the user has to tap the picture again after granting to open the picker.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            TedBottomPicker.with(this)
                    .show(new TedBottomSheetDialogFragment.OnImageSelectedListener() {
                        @Override
                        public void onImageSelected(Uri uri) {
                            // Only the path part of the URI is kept for upload. register later
                            // builds a File from it, so it has to point at a file on local
                            // storage.
                            selFile = uri.getPath();
                            selUri = uri;

                            // fit() and centerCrop() scale the picture to the ImageView's measured
                            // size and crop any overflow, so the preview fills the frame.
                            Picasso.get()
                                    .load(uri)
                                    .fit()
                                    .centerCrop()
                                    .into(ivStorePic);
                        }
                    });


        } else {
            requestStoragePermission();

        }

    }
    /**
     * A dialog appears only when Android reports that a rationale should be shown, and write is
     * checked before read. When neither reports a rationale, both are asked for directly.
     */
    private void requestStoragePermission() {


        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(this)
                    .setTitle("Permission Needed")
                    .setMessage("This Permission is needed to Write Files")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // Only the write permission is requested here, under request code 1,
                            // so the result handler treats it as the write case.
                            ActivityCompat.requestPermissions(RegisterActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();

        }
        else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {

            new AlertDialog.Builder(this)
                    .setTitle("Permission Needed")
                    .setMessage("This Permission is needed to Read Files")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // Only the read permission is requested here, under request code 2.
                            ActivityCompat.requestPermissions(RegisterActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE);
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    })
                    .create().show();



        }
        else {
            // Both permissions go in one request under code 1. The result handler then checks only
            // grantResults[0], which is the write permission's result because write comes first in
            // this array.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The two request codes differ (1 and 2), so for any one result at most one of these two
        // branches runs.
        if (requestCode == WRITE_EXTERNAL_STORAGE) {
            // The length check covers an empty result array, which can happen when the request is
            // interrupted before the user answers.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Granted 1", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(this, "Permission not Granted 1", Toast.LENGTH_SHORT).show();
            }
        }

        if (requestCode == READ_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Toast.makeText(this, "Permission Granted 2", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Permission not Granted 2", Toast.LENGTH_SHORT).show();

            }
        }
    }

}
