/*
 * Creates a new post from one picked image and a caption. Tapping the image calls pickImage, which
 * opens a bottom-sheet picker when both storage permissions are held and otherwise asks for them
 * through requestStoragePermission. Picking stores the image's path in selFile and shows a
 * preview. Submitting starts the button animation and calls addPost, which needs selFile, shrinks
 * the image and uploads it as a multipart request with the caption, the stored user id, the api
 * key and two push tokens. Every path through addPost restores the submit button, and only a 200
 * response closes the activity.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.talvilio.api.PostsClient;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;
import com.squareup.picasso.Picasso;

import gun0912.tedbottompicker.TedBottomPicker;
import gun0912.tedbottompicker.TedBottomSheetDialogFragment;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NewPostActivity extends AppCompatActivity {

    ImageView ivUploadImage, ivBack;
    EditText etCaption;
    /**
     * Animated from the moment of tapping until addPost or one of its callbacks reverts it.
     */
    CircularProgressButton btnSubmitPost;
    /**
     * One request code each, so a result names the permission it answers.
     */
    private int WRITE_EXTERNAL_STORAGE = 1;
    private int READ_EXTERNAL_STORAGE = 2;
    Context mContext;

    /**
     * selUri and selFile are set together by the picker, and selFile stays null until an image is
     * picked, which addPost checks before sending.
     */
    private Uri selUri;
    private String selFile;

    SQLiteHelper dbHelper;
    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_new_post);

        ivUploadImage = findViewById(R.id.ivUploadImage);
        ivBack = findViewById(R.id.ivBack);
        etCaption = findViewById(R.id.etCaption);
        btnSubmitPost = findViewById(R.id.btnSubmitPost);

        // Used only by addPost, to read the logged-in user's id.
        dbHelper = SQLiteHelper.getInstance(this);

        mContext = this;

        // Select post image
        ivUploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // pickImage() opens the picker once both storage permissions are held, and asks for
                // them otherwise.
                pickImage();
            }
        });

        // Submit post
        btnSubmitPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSubmitPost.startAnimation();
                addPost();
            }
        });

        // Go back
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void pickImage() {

        // The picker opens only when read and write access are both held; lacking either one takes
        // the request path.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            TedBottomPicker.with(NewPostActivity.this)
                    .show(new TedBottomSheetDialogFragment.OnImageSelectedListener() {
                        @Override
                        public void onImageSelected(Uri uri) {
                            // The Uri's path is kept as a plain file path, which addPost later
                            // opens as a File.
                            selFile = uri.getPath();
                            selUri = uri;

                            // The preview fills the upload image view with the picked picture,
                            // cropped to its bounds.
                            Picasso.get()
                                    .load(uri)
                                    .fit()
                                    .centerCrop()
                                    .into(ivUploadImage);
                        }
                    });
        } else {
            // The picker does not open after a grant, because onRequestPermissionsResult only
            // shows a toast, so the user taps the image again.
            requestStoragePermission();
        }
    }

    public void addPost() {
        if (selFile != null) {
            // Uses the default Gson converter, unlike the lenient one in ManagePostActivity.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            // The original file also supplies the upload's file name when the compressed copy is
            // sent.
            File imageFile = new File(selFile);

            File compressFile = null;
            try {
                // Compress the selected image; fall back to the original on failure
                compressFile = new Compressor(mContext)
                        .setMaxHeight(512)
                        .compressToFile(imageFile);
            } catch (IOException e) {
                e.printStackTrace();
                // On an IOException the original file is uploaded unchanged, so the post can still
                // be made.
                compressFile = imageFile;
            }

            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

            // Sent as the "picture" form part under the original file's name, whatever file the
            // bytes come from.
            RequestBody requestBodyImage = RequestBody.create(MediaType.parse("image/*"), compressFile);
            MultipartBody.Part image = MultipartBody.Part.createFormData("picture", imageFile.getName(), requestBodyImage);

            RequestBody requestBodyApiKey = RequestBody.create(MediaType.parse("text/plain"), getString(R.string.api_key));
            RequestBody requestBodyUserId = RequestBody.create(MediaType.parse("text/plain"), dbHelper.getUserData().getUserId());
            RequestBody requestBodyCaption = RequestBody.create(MediaType.parse("text/plain"), etCaption.getText().toString());
            // Both push tokens are read from default preferences under keys taken from string
            // resources, and an empty string is sent when one was never stored.
            RequestBody requestBodyFCMID = RequestBody.create(MediaType.parse("text/plain"), defaultSharedPreferences.getString(mContext.getString(R.string.firebase_token), ""));
            RequestBody requestBodyPushyID = RequestBody.create(MediaType.parse("text/plain"), defaultSharedPreferences.getString(mContext.getString(R.string.pushy_token), ""));

            // The parts are passed in the parameter order that PostsClient.addPost declares, so
            // changing the order sends each value under the wrong part.
            Call<GenericMessageResponse> call = retrofit.create(PostsClient.class).addPost(image, requestBodyApiKey, requestBodyUserId, requestBodyFCMID, requestBodyPushyID, requestBodyCaption);

            call.enqueue(new Callback<GenericMessageResponse>() {
                @Override
                public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {
                    // Restored before the code check, so the user can submit again after any
                    // response.
                    btnSubmitPost.revertAnimation();
                    btnSubmitPost.setVisibility(View.VISIBLE);
                    btnSubmitPost.setClickable(true);
                    btnSubmitPost.setEnabled(true);

                    // Only 200 closes the screen; every other code keeps the image and caption for
                    // a retry.
                    if (response.code() == 200) {
                        Toast.makeText(getApplicationContext(), "Post added!", Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (response.code() == 210) {
                        Toast.makeText(getApplicationContext(), "Product category not found.", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 220) {
                        Toast.makeText(getApplicationContext(), "You have logged in on another device. Please login again.", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 428) {
                        Toast.makeText(getApplicationContext(), "Insufficient information.", Toast.LENGTH_SHORT).show();
                    } else {
                        // Unlisted codes append the number, for example "General error N2-.404".
                        Toast.makeText(mContext, "General error N2-." + response.code(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
                    // A network failure keeps the selection, so the same post can be sent again.
                    btnSubmitPost.setVisibility(View.VISIBLE);
                    btnSubmitPost.setClickable(true);
                    btnSubmitPost.setEnabled(true);
                    btnSubmitPost.revertAnimation();
                    Toast.makeText(getApplicationContext(), "General error N2-1.", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // No request is made without an image, so the button is restored here at once.
            btnSubmitPost.setVisibility(View.VISIBLE);
            btnSubmitPost.setClickable(true);
            btnSubmitPost.setEnabled(true);
            btnSubmitPost.revertAnimation();
            Toast.makeText(mContext, "Please select an image first.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Write access is checked first. Read access is explained only when write access needs no
     * rationale. When neither needs one, both are requested unless already held.
     */
    private void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            new AlertDialog.Builder(this)
                    .setTitle("Permission Needed")
                    .setMessage("This Permission is needed to Write Files")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Write access alone is requested under its own code.
                            ActivityCompat.requestPermissions(NewPostActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE))
            new AlertDialog.Builder(this)
                    .setTitle("Permission Needed")
                    .setMessage("This Permission is needed to Read Files")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Read access alone is requested under its own code, so its answer
                            // reaches the read branch.
                            ActivityCompat.requestPermissions(NewPostActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE);
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        else if (!EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Only reports the outcome with a toast, naming the request by 1 or 2; it neither opens the
     * picker nor retries.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WRITE_EXTERNAL_STORAGE) {
            // Only the first result, the permission named first, is checked. An empty array counts
            // as not granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Granted 1", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Permission not Granted 1", Toast.LENGTH_SHORT).show();
            }
        }
        // Reached only after the read rationale dialog's "OK" button.
        if (requestCode == READ_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Granted 2", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Permission not Granted 2", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
