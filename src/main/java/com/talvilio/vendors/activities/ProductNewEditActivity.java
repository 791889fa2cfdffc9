/*
 * Creates a new product or edits an existing one, chosen by the intent extras "edit" and
 * "productId". The fields hold the form state that the click handlers and the asynchronous
 * Retrofit callbacks share: the category list, the chosen category, the picked image path, the
 * availability flag and the mode. In create mode, submit calls addProduct, which sends the image
 * and the details in one multipart upload. In edit mode, getProduct first fills the form. Submit
 * then asks for confirmation in updateProduct and sends the details in updateProductWork, which
 * chains updatePhoto only after the details succeed and only when a new image was picked. Picking
 * an image needs storage permission, and requestStoragePermission asks for it.
 */
package com.talvilio.vendors.activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvilio.api.ProductsClient;
import com.talvilio.api.requests.EditProductRequest;
import com.talvilio.api.requests.HomeStatsRequest;
import com.talvilio.api.requests.SpecificProductRequest;
import com.talvilio.api.responses.CategoriesProductResponse;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.api.responses.SpecificProductResponse;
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

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ProductNewEditActivity extends AppCompatActivity {
    Context mContext;
    SQLiteHelper dbHelper;

    LinearLayout llStatus;
    ImageView ivBack;
    TextView tvHeader;

    ImageView ivUploadImage;
    EditText etName;
    EditText etDesc;
    TextView tvCategory;
    EditText etPrice;

    RadioButton rbAvailable;
    RadioButton rbUnavailable;

    CircularProgressButton btnSubmit;

    /**
     * Stays null until getCategories gets a 200 response. The category click handler uses this
     * null check to decide between opening the picker and fetching again.
     */
    CategoriesProductResponse[] categories;
    /**
     * Built in the same order as categories, so index i chosen in the dialog maps straight to
     * categories[i].
     */
    ArrayList<String> categoriesString = new ArrayList<String>();
    /**
     * Zero means no category has been chosen yet. addProduct and updatePhoto refuse to send
     * anything unless this is above 0. It is set by the category dialog or, in edit mode, by
     * getProduct.
     */
    Integer selectedCategory = 0;
    private static final int REQUEST_CODE=1;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult. The
     * combined request for both permissions also uses this code.
     */
    private int WRITE_EXTERNAL_STORAGE = 1;
    /**
     * Request code used only for the single read-permission request made from the rationale
     * dialog.
     */
    private int READ_EXTERNAL_STORAGE = 2;

    /**
     * Becomes 1 once an image is picked. updateProduct uses it to pick the confirmation text, and
     * updateProductWork uses it to decide whether to chain updatePhoto.
     */
    Integer picUpdated = 0;
    /**
     * 1 selects edit mode. It is copied from the "edit" extra, and any other value leads submit to
     * addProduct.
     */
    Integer edit = 0;
    /**
     * Id of the product being edited, taken from the "productId" extra. It stays 0 in create mode
     * and is sent by getProduct, updateProductWork and updatePhoto.
     */
    Integer productId = 0;

    /**
     * 1 is available and 0 is unavailable. getProduct and the radio listeners set it in edit mode, and
     * updateProductWork sends it. In create mode it keeps 1 and addProduct does not send it.
     */
    Integer avail = 1;

    /**
     * Path taken from the picked Uri with getPath and later opened as a File. It stays null until
     * an image is picked, and both upload methods reject a null value.
     */
    private String selFile;
    /**
     * Uri of the picked image, set together with selFile.
     */
    private Uri selUri;
    
    /**
     * Binds the views, starts the category fetch and sets up the mode. The category fetch and
     * getProduct run side by side. getProduct sets selectedCategory and the category label on its
     * own, so edit mode does not depend on the categories arriving first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_new_add);

        mContext = this;
        dbHelper = SQLiteHelper.getInstance(this);

        llStatus = findViewById(R.id.llStatus);
        ivBack = findViewById(R.id.ivBack);
        tvHeader = findViewById(R.id.tvHeader);

        ivUploadImage = findViewById(R.id.ivUploadImage);
        etName = findViewById(R.id.etName);
        etDesc = findViewById(R.id.etDesc);
        tvCategory = findViewById(R.id.tvCategory);
        etPrice = findViewById(R.id.etPrice);

        rbAvailable = findViewById(R.id.rbAvailable);
        rbUnavailable = findViewById(R.id.rbUnavailable);

        btnSubmit = findViewById(R.id.btnSubmit);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        getCategories();

        // Example: edit=1 with productId=42 opens edit mode for product 42. edit=1 with no
        // productId, or with 0, closes the screen. No "edit" extra leaves create mode.
        if (getIntent().getIntExtra("edit",0)>0) {
            edit = getIntent().getIntExtra("edit",0);
            if (edit==1) {
                if (getIntent().getIntExtra("productId",0)>0) {
                    productId = getIntent().getIntExtra("productId",0);
                    if (productId>0) {
                        tvHeader.setText("EDIT PRODUCT");

                        // Runs asynchronously, so the form stays empty until the response fills
                        // it.
                        getProduct();

                        llStatus.setVisibility(View.VISIBLE);

                        btnSubmit.setText("UPDATE");

                        // The radio listeners are attached only in edit mode. In create mode avail
                        // keeps its initial 1, whatever button is checked.
                        rbAvailable.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                avail = 1;
                            }
                        });
                        rbUnavailable.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                avail = 0;
                            }
                        });
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        } else {
            // The status row is shown in create mode too, but no listener is attached here.
            llStatus.setVisibility(View.VISIBLE);
        }

        tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the categories have not arrived yet, a tap fetches them again instead of
                // opening a dialog. The user must tap again after the response arrives.
                if (categories!=null) {
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
                    mBuilder.setTitle("Select product category");
                    mBuilder.setItems(categoriesString.toArray(new String[categoriesString.size()]), (dialogInterface, i) -> {
                        dialogInterface.dismiss();

                        // Stores the server id, not the list index. For example, picking item 2
                        // stores categories[2].getId().
                        selectedCategory = categories[i].getId();

                        tvCategory.setText(categories[i].getCategory());
                    });
                    mBuilder.show();
                } else {
                    getCategories();
                }
            }
        });

        ivUploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImage();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spinner starts before either path. Every path ends by reverting it: a
                // response, a failure, a failed check or Cancel in the confirmation dialog.
                btnSubmit.startAnimation();

                if (edit==1){
                    updateProduct();
                }
                else
                    addProduct();
            }
        });
    }

    /**
     * Checks that both storage permissions are held before showing the picker. If either is
     * missing, it only asks for permission and returns. The user has to tap the image again after
     * granting.
     */
    public void pickImage() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            TedBottomPicker.with(this)
                    .show(new TedBottomSheetDialogFragment.OnImageSelectedListener() {
                        @Override
                        public void onImageSelected(Uri uri) {
                            // Marks the photo as changed, so an edit also uploads the new image
                            // after the details are saved.
                            picUpdated = 1;
                            selFile = uri.getPath();
                            selUri = uri;
                            // Shows the pick at once as a local preview. Nothing is uploaded until
                            // submit.
                            Picasso.get().load(uri).fit().centerCrop().into(ivUploadImage);
                        }
                    });
        } else {
            requestStoragePermission();
        }
    }

    /**
     * Checks first for an image, then for a category, and each failed check restores the button.
     * It then builds one multipart request: the compressed image as "picture", plus text parts for
     * the api key, user id, push tokens, category, name, description and price. Status 200 closes
     * the screen. Status 220 and other codes show a toast and leave the form open for another try.
     */
    public void addProduct() {
        if (selFile!=null) {
            if (selectedCategory > 0) {
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(mContext.getString(R.string.base_url))
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                File origFile = new File(selFile);
                File imageFile = origFile;

                try {
                    // Scales the image down to at most 512 pixels high before upload. If
                    // compression throws, the original file is sent unchanged.
                    imageFile = new Compressor(mContext).setMaxHeight(512).compressToFile(origFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    imageFile =  origFile;
                }
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
                // The part's file name comes from the original file, even when the compressed copy
                // is the body being sent.
                MultipartBody.Part bodyImageFile = MultipartBody.Part.createFormData("picture", origFile.getName(), requestFile);
                RequestBody apikey = RequestBody.create(MediaType.parse("text/plain"), getString(R.string.api_key));
                RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), dbHelper.getUserData().getUserId());
                // Sent as plain text. For example, category id 7 becomes the part "7".
                RequestBody productCategory = RequestBody.create(MediaType.parse("text/plain"), "" + selectedCategory);
                RequestBody productName = RequestBody.create(MediaType.parse("text/plain"), etName.getText().toString());
                RequestBody productDescription = RequestBody.create(MediaType.parse("text/plain"), etDesc.getText().toString());
                RequestBody productPrice = RequestBody.create(MediaType.parse("text/plain"), etPrice.getText().toString());
                // Both push tokens are read from the default shared preferences under keys stored
                // as string resources. A token that was never stored is sent as an empty string.
                RequestBody firebase_token = RequestBody.create(MediaType.parse("text/plain"), sharedPreferences.getString(mContext.getString(R.string.firebase_token), ""));
                RequestBody pushy_token = RequestBody.create(MediaType.parse("text/plain"), sharedPreferences.getString(mContext.getString(R.string.pushy_token), ""));

                ProductsClient client = retrofit.create(ProductsClient.class);
                client.addProduct(bodyImageFile, apikey, userId, firebase_token, pushy_token, productCategory, productName, productDescription, productPrice).enqueue(new Callback<GenericMessageResponse>() {
                    @Override
                    public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {
                        // The button is restored before the status is checked, so the form is
                        // usable again after any non-200 reply.
                        btnSubmit.revertAnimation();
                        btnSubmit.setVisibility(View.VISIBLE);
                        btnSubmit.setClickable(true);
                        btnSubmit.setEnabled(true);

                        if (response.code() == 200) {
                            Toast.makeText(getApplicationContext(), "Product added!", Toast.LENGTH_SHORT).show();
                            finish();
                        } else if (response.code() == 220) {
                            Toast.makeText(getApplicationContext(), "You have logged in on another device. Please login again.", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "General error J3-." + response.code(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
                        System.out.println(t.toString());
                        btnSubmit.setVisibility(View.VISIBLE);
                        btnSubmit.setClickable(true);
                        btnSubmit.setEnabled(true);
                        btnSubmit.revertAnimation();
                        Toast.makeText(getApplicationContext(), "General error J3-1", Toast.LENGTH_SHORT).show();

                    }
                });
            } else {
                Toast.makeText(mContext, "Please select a category first.", Toast.LENGTH_LONG).show();
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setClickable(true);
                btnSubmit.setEnabled(true);
                btnSubmit.revertAnimation();
            }
        } else {
            Toast.makeText(mContext, "Please select an image first.", Toast.LENGTH_LONG).show();
            btnSubmit.setVisibility(View.VISIBLE);
            btnSubmit.setClickable(true);
            btnSubmit.setEnabled(true);
            btnSubmit.revertAnimation();
        }
    }

    /**
     * Uploads a new picture for an existing product, and is called by updateProductWork after the
     * details are saved. It keeps addProduct's image and category checks, but sends only the
     * image, the api key, the user id, the push tokens and productId. It never touches the button,
     * which updateProductWork has already reverted by the time this runs. Status 200 closes the
     * screen, and any other outcome leaves it open with a toast.
     */
    public void updatePhoto() {
        if (selFile!=null) {
            if (selectedCategory > 0) {
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(mContext.getString(R.string.base_url))
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                File origFile = new File(selFile);
                File imageFile = origFile;

                try {
                    // Uses the same 512-pixel compression, and falls back to the original on
                    // IOException, as addProduct.
                    imageFile = new Compressor(mContext).setMaxHeight(512).compressToFile(origFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    imageFile = origFile;
                }
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
                MultipartBody.Part bodyImageFile = MultipartBody.Part.createFormData("picture", origFile.getName(), requestFile);
                RequestBody apikey = RequestBody.create(MediaType.parse("text/plain"), getString(R.string.api_key));
                RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), dbHelper.getUserData().getUserId());
                RequestBody productIdReq = RequestBody.create(MediaType.parse("text/plain"), "" + productId);
                RequestBody firebase_token = RequestBody.create(MediaType.parse("text/plain"), sharedPreferences.getString(mContext.getString(R.string.firebase_token), ""));
                RequestBody pushy_token = RequestBody.create(MediaType.parse("text/plain"), sharedPreferences.getString(mContext.getString(R.string.pushy_token), ""));

                ProductsClient client = retrofit.create(ProductsClient.class);
                client.editProductPicture(bodyImageFile, apikey, userId, firebase_token, pushy_token, productIdReq).enqueue(new Callback<GenericMessageResponse>() {
                    @Override
                    public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {
                        System.out.println("1sss" + response.code());
                        if (response.code() == 200) {
                            Toast.makeText(getApplicationContext(), "Product photo updated!", Toast.LENGTH_SHORT).show();
                            finish();
                        } else if (response.code() == 220) {
                            System.out.println("13" + response.code());
                            Toast.makeText(getApplicationContext(), "You have logged in on another device. Please login again.", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "General error J5-." + response.code(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
                        System.out.println(t.toString());
                        System.out.println("s13" + t.toString());
                        Toast.makeText(getApplicationContext(), "General error J5-1", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                Toast.makeText(mContext, "Please select a category first.", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(mContext, "Please select an image first.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Asks before an edit is sent, with text that mentions the picture when picUpdated is 1.
     * Proceed calls updateProductWork. Cancel restores the button that the submit click animated.
     */
    public void updateProduct() {
        String msg = "Are you sure you want to update the product details?";
        if (picUpdated==1) {
            msg = "Are you sure you want to update the product details and replace the product picture?";
        }

        new LovelyStandardDialog(mContext, LovelyStandardDialog.ButtonLayout.VERTICAL)
                .setTopColorRes(R.color.red)
                .setButtonsColorRes(R.color.domoblue)
                .setIcon(R.drawable.ic_home_noti_off_xml)
                .setTitle("CONFIRMATION")
                .setMessage(msg)
                .setPositiveButton("Proceed",new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateProductWork();
                    }
                })
                .setNegativeButton("Cancel", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btnSubmit.setVisibility(View.VISIBLE);
                        btnSubmit.setClickable(true);
                        btnSubmit.setEnabled(true);
                        btnSubmit.revertAnimation();
                    }
                }).create().show();
    }

    /**
     * Sends the edited details as one EditProductRequest built from productId, selectedCategory,
     * name, description and avail. The price field is not among the values passed. The details go
     * first and the photo second. So if the photo upload fails, the new details stay saved and the
     * activity stays open, showing the photo error toast.
     */
    public void updateProductWork() {
        // Lenient Gson accepts JSON that the strict parser would reject.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(mContext.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        ProductsClient client = retrofit.create(ProductsClient.class);

        EditProductRequest req = new EditProductRequest(mContext, productId, selectedCategory, etName.getText().toString(), etDesc.getText().toString(), avail);

        client.editProduct(req).enqueue(new Callback<GenericMessageResponse>() {
            @Override
            public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {
                btnSubmit.revertAnimation();
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setClickable(true);
                btnSubmit.setEnabled(true);

                if (response.code() == 200) {
                    // The photo is uploaded only after the details succeed. If the details are
                    // rejected, updatePhoto is never called.
                    if (picUpdated==1) {
                        Toast.makeText(mContext, "Product details updated. Updating product photo...", Toast.LENGTH_LONG).show();
                        updatePhoto();
                    } else {
                        Toast.makeText(mContext, "Product details updated.", Toast.LENGTH_LONG).show();
                        finish();
                    }
                } else if (response.code() == 220) {
                    System.out.println("14" + response.code());
                    // Here status 220 is reported as an unauthorised user, not as a login on
                    // another device.
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "General error J4-." + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
                System.out.println("error");
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setClickable(true);
                btnSubmit.setEnabled(true);
                btnSubmit.revertAnimation();
                Toast.makeText(mContext, "General error J4-1.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the category list with a request built from the context alone. On 200 it replaces
     * both categories and categoriesString. It is called from onCreate and again from a category
     * tap while the list is still null.
     */
    public void getCategories() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(mContext.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        ProductsClient client = retrofit.create(ProductsClient.class);

        HomeStatsRequest req = new HomeStatsRequest(mContext);

        client.getCategories(req).enqueue(new Callback<CategoriesProductResponse[]>() {
            @Override
            public void onResponse(Call<CategoriesProductResponse[]> call, Response<CategoriesProductResponse[]> response) {
                System.out.println("error1 " + response.code());
                if (response.code() == 200) {
                    CategoriesProductResponse[] data = response.body();
                    // Set before the names are rebuilt, but both run in the same callback, so the
                    // dialog never sees the two lists out of step.
                    categories = data;
                    // Cleared first, so a second fetch replaces the names.
                    categoriesString.clear();
                    for (CategoriesProductResponse c : data) {
                        categoriesString.add(c.getCategory());
                    }
                } else if (response.code() == 220) {
                    System.out.println("16" + response.code());
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "General error M1-." + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CategoriesProductResponse[]> call, Throwable t) {
                System.out.println("error");
                Toast.makeText(mContext, "General error M1-1.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * An explanation dialog appears only when Android reports that a rationale should be shown.
     * Write is checked before read, so at most one dialog appears. Otherwise both are requested
     * unless already held.
     */
    private void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            new AlertDialog.Builder(this)
                    .setTitle("Permission Needed")
                    .setMessage("This Permission is needed to Write Files")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(ProductNewEditActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},WRITE_EXTERNAL_STORAGE);
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        }
        else if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.READ_EXTERNAL_STORAGE)){
            new AlertDialog.Builder(this)
                    .setTitle("Permission Needed")
                    .setMessage("This Permission is needed to Read Files")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(ProductNewEditActivity.this,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},READ_EXTERNAL_STORAGE);
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        }
        else if (!EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            // Reached only when neither permission needs a rationale and at least one is missing.
            // Both are asked for under code WRITE_EXTERNAL_STORAGE, so the result is reported with
            // the "1" toasts.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode==WRITE_EXTERNAL_STORAGE){
            // Only grantResults[0] is checked. In the combined request that entry is the write
            // permission, listed first. An empty array, such as from a cancelled request, counts
            // as not granted.
            if (grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this,"Permission Granted 1",Toast.LENGTH_SHORT).show();
            }
            else{
                Toast.makeText(this,"Permission not Granted 1",Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode==READ_EXTERNAL_STORAGE){
            if (grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this,"Permission Granted 2",Toast.LENGTH_SHORT).show();
            }
            else{
                Toast.makeText(this,"Permission not Granted 2",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Loads the product named by productId and fills the form with it. It does nothing when
     * productId is 0. On 200 it sets the picture, name, description, price, category and
     * availability. Statuses 210, 220 and 428 each get their own toast, and other codes show the
     * status number.
     */
    public void getProduct() {
        if (productId>0) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(mContext.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            ProductsClient client = retrofit.create(ProductsClient.class);

            SpecificProductRequest req = new SpecificProductRequest(mContext, productId);

            client.getSpecificProduct(req).enqueue(new Callback<SpecificProductResponse>() {
                @Override
                public void onResponse(Call<SpecificProductResponse> call, Response<SpecificProductResponse> response) {
                    if (response.code() == 200) {
                        SpecificProductResponse data = response.body();
                        // Rounds the corners with radius 15 and margin 0, applied after the 300 by
                        // 300 center crop.
                        RoundedCornersTransformation rct = new RoundedCornersTransformation(15,0);

                        // A picture value that is not a valid URL, for example an empty or
                        // relative path, shows the bundled placeholder instead.
                        if (URLUtil.isValidUrl(data.getPicture())) {
                            Picasso.get().load(data.getPicture()).placeholder(R.drawable.talvilio_square_blue).resize(300,300).centerCrop().transform(rct).into(ivUploadImage);
                        } else {
                            Picasso.get().load(R.drawable.talvilio_square_blue).resize(300,300).centerCrop().transform(rct).into(ivUploadImage);
                        }

                        etName.setText(data.getName());
                        etDesc.setText(data.getDescription());
                        // Sets the id here, so the checks in updatePhoto pass without the user
                        // opening the category dialog.
                        selectedCategory = data.getProduct_category_id();
                        // Formats with two decimals in the default locale. For example, 12.5
                        // becomes "12.50", or "12,50" in a locale that uses a decimal comma.
                        etPrice.setText(String.format("%.2f", data.getPrice()));
                        // Only availability 1 counts as available. Any other value checks the
                        // unavailable button.
                        if (data.getAvailability()==1) {
                            rbAvailable.setChecked(true);
                            rbUnavailable.setChecked(false);
                        } else {
                            rbAvailable.setChecked(false);
                            rbUnavailable.setChecked(true);
                        }
                        // Taken from the radio state just set, so saving without touching the
                        // radios sends back the loaded availability.
                        avail = rbAvailable.isChecked() ? 1 : 0;

                        tvCategory.setText(data.getProduct_category());
                    } else if (response.code() == 210) {
                        Toast.makeText(getApplicationContext(), "Product not found.", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 220) {
                        Toast.makeText(getApplicationContext(), "You have logged in on another device. Please login again.", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 428) {
                        Toast.makeText(getApplicationContext(), "Insufficient information.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "General error J2-." + response.code(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<SpecificProductResponse> call, Throwable t) {
                    Toast.makeText(mContext, "General error J2-1", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
