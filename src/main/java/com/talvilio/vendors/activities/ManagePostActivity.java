/*
 * Shows one existing post, named by the postId intent extra, and lets the user edit its caption or
 * delete it, each only after a confirmation dialog. onCreate finds the views, wires the listeners
 * and sets read mode, then calls getPostDetails to fill the caption, date and image from the
 * server. Read mode shows tvCaption and llEdit; edit mode shows etCaption and llUpdate, and the
 * two are swapped only through visibility changes. updatePost sends etCaption's text and on
 * success returns to read mode and reloads the details, while deletePost closes the activity on
 * success. All three requests read the shared postId and send nothing unless it is positive.
 */
package com.talvilio.vendors.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvilio.api.PostsClient;
import com.talvilio.api.requests.EditPostRequest;
import com.talvilio.api.requests.SpecificPostRequest;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.api.responses.SpecificPostResponse;
import com.talvilio.vendors.R;
import com.squareup.picasso.Picasso;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ManagePostActivity extends AppCompatActivity {

    private Context mContext;
    private ImageView ivBack, ivViewPost;
    private EditText etCaption;
    private TextView tvCaption, tvDateTime;
    private Button btnEdit;
    /**
     * Progress buttons: each animates from its confirmation until its request's callback reverts
     * it.
     */
    private CircularProgressButton btnUpdate, btnDelete;
    /**
     * llEdit holds the edit action for read mode and llUpdate holds the update and delete actions
     * for edit mode; only one of them is visible at a time.
     */
    private LinearLayout llEdit, llUpdate;

    /**
     * Stays 0 when the intent carries no postId, and every request method then returns without
     * doing anything.
     */
    Integer postId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_view_posts);

        mContext = this;

        Intent intent = getIntent();
        // A missing extra yields the default 0, so the screen keeps its empty layout and no
        // request is made.
        postId = intent.getIntExtra("postId", 0);

        ivBack = findViewById(R.id.ivBack);
        ivViewPost = findViewById(R.id.ivViewPost);
        etCaption = findViewById(R.id.etCaption);
        tvCaption = findViewById(R.id.tvCaption);
        tvDateTime = findViewById(R.id.tvDateTime);
        btnEdit = findViewById(R.id.btnEdit);
        btnUpdate = findViewById(R.id.btnUpdate);
        btnDelete = findViewById(R.id.btnDelete);
        llEdit = findViewById(R.id.llEdit);
        llUpdate = findViewById(R.id.llUpdate);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Start in read mode at once, so the edit field and its row stay hidden before the details
        // arrive.
        llEdit.setVisibility(View.VISIBLE);
        tvCaption.setVisibility(View.VISIBLE);

        llUpdate.setVisibility(View.GONE);
        etCaption.setVisibility(View.GONE);

        // Edit mode needs no reload, because getPostDetails already copied the current caption
        // into etCaption.
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etCaption.setVisibility(View.VISIBLE);
                llUpdate.setVisibility(View.VISIBLE);
                tvCaption.setVisibility(View.GONE);
                llEdit.setVisibility(View.GONE);
            }
        });

        // The progress animation starts once the update is confirmed, so a dismissed dialog leaves
        // the button as it was. The update callbacks revert it once a response or failure arrives.
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new LovelyStandardDialog(mContext, LovelyStandardDialog.ButtonLayout.VERTICAL)
                        .setTopColorRes(R.color.red)
                        .setButtonsColorRes(R.color.domoblue)
                        .setIcon(R.drawable.ic_home_noti_off_xml)
                        .setTitle("CONFIRMATION")
                        .setMessage("Do you wish to update the caption? You will not be able to reverse this action.")
                        .setPositiveButton("Yes", new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                btnUpdate.startAnimation();
                                updatePost();
                            }
                        }).create().show();
            }
        });

        // Mirrors the update flow: the animation starts only on "Yes", and the delete callbacks
        // revert it.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new LovelyStandardDialog(mContext, LovelyStandardDialog.ButtonLayout.VERTICAL)
                        .setTopColorRes(R.color.red)
                        .setButtonsColorRes(R.color.domoblue)
                        .setIcon(R.drawable.ic_home_noti_off_xml)
                        .setTitle("CONFIRMATION")
                        .setMessage("Do you wish to delete this post? You will not be able to reverse this action.")
                        .setPositiveButton("Yes", new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                btnDelete.startAnimation();
                                deletePost();
                            }
                        }).create().show();
            }
        });

        // Called last, so every view and listener is in place before the callback writes to them.
        getPostDetails();
    }


    /**
     * Fetches the post asynchronously and, on a 200 response, fills both caption views, the date
     * and the image, and resets to read mode. It is also called again after a successful update to
     * show the caption as the server now stores it.
     */
    public void getPostDetails() {

        if (postId > 0) {
            // Lenient Gson accepts loosely formed JSON in the response body.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            PostsClient postsClient = retrofit.create(PostsClient.class);
            Call<SpecificPostResponse> call = postsClient.getSpecificPost(new SpecificPostRequest(mContext, postId));
            call.enqueue(new Callback<SpecificPostResponse>() {
                @Override
                public void onResponse(Call<SpecificPostResponse> call, Response<SpecificPostResponse> response) {
                    // Only code 200 touches the views; every other code only shows a toast and
                    // leaves the screen as it was.
                    if (response.code() == 200) {
                        SpecificPostResponse sp = response.body();

                        // The same content goes to both caption views, so a later edit starts from
                        // the current text.
                        etCaption.setText(sp.getContent());
                        tvDateTime.setText(sp.getDate_post());
                        tvCaption.setText(sp.getContent());
                        // Resets to read mode, which also returns the screen to read mode when
                        // this runs as the reload after an update.
                        llEdit.setVisibility(View.VISIBLE);
                        llUpdate.setVisibility(View.GONE);
                        tvCaption.setVisibility(View.VISIBLE);
                        etCaption.setVisibility(View.GONE);

                        // Rounds the corners with radius 15 and no margin, the same for the real
                        // picture and the placeholder.
                        RoundedCornersTransformation transformation = new RoundedCornersTransformation(15, 0);
                        // A missing or malformed URL loads the placeholder drawable itself, so the
                        // view still gets the same 300 by 300 crop and rounded corners.
                        if (URLUtil.isValidUrl(sp.getPicture())) {
                            Picasso.get()
                                    .load(sp.getPicture())
                                    .placeholder(R.drawable.talvilio_square_blue)
                                    .resize(300, 300)
                                    .centerCrop()
                                    .transform(transformation)
                                    .into(ivViewPost);
                        } else {
                            Picasso.get()
                                    .load(R.drawable.talvilio_square_blue)
                                    .resize(300, 300)
                                    .centerCrop()
                                    .transform(transformation)
                                    .into(ivViewPost);
                        }
                    } else if (response.code() == 210) {
                        Toast.makeText(getApplicationContext(), "Post not found.", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 220) {
                        Toast.makeText(getApplicationContext(), "You have logged in on another device. Please login again.", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 428) {
                        Toast.makeText(getApplicationContext(), "Insufficient information.", Toast.LENGTH_SHORT).show();
                    } else {
                        // Unlisted codes append the number, so a 500 response shows "General error
                        // N1-.500".
                        Toast.makeText(mContext, "General error N1-." + response.code(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<SpecificPostResponse> call, Throwable t) {
                    // Network or conversion failures leave all views untouched.
                    Toast.makeText(mContext, "General error N1-1." , Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Sends the caption currently typed in etCaption for postId. The caller has already started
     * btnUpdate's animation, and both callbacks undo it.
     */
    public void updatePost() {

        if (postId > 0) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            PostsClient postsClient = retrofit.create(PostsClient.class);
            // The text is read when the request is built, so later typing does not change what is
            // sent.
            Call<GenericMessageResponse> call = postsClient.editPost(new EditPostRequest(mContext, postId, etCaption.getText().toString()));
            call.enqueue(new Callback<GenericMessageResponse>() {
                @Override
                public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {
                    // Restored before the code check, so the button is usable again whatever the
                    // outcome.
                    btnUpdate.revertAnimation();
                    btnUpdate.setVisibility(View.VISIBLE);
                    btnUpdate.setClickable(true);
                    btnUpdate.setEnabled(true);

                    // On success the screen returns to read mode, and the reload replaces
                    // tvCaption with the server's copy instead of the local text.
                    if (response.code() == 200) {
                        etCaption.setVisibility(View.GONE);
                        llUpdate.setVisibility(View.GONE);
                        tvCaption.setVisibility(View.VISIBLE);
                        llEdit.setVisibility(View.VISIBLE);
                        getPostDetails();
                        Toast.makeText(getApplicationContext(), "Successfully updated post caption.", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 210) {
                        // The failure codes keep edit mode and the typed text, so the user can try
                        // again.
                        Toast.makeText(getApplicationContext(), "Fail.", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 211) {
                        Toast.makeText(getApplicationContext(), "Post not found.", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 220) {
                        Toast.makeText(getApplicationContext(), "You have logged in on another device. Please login again.", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 428) {
                        Toast.makeText(getApplicationContext(), "Insufficient information.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "Error N3-" + response.code(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
                    // Same restoration as in onResponse, so a failed send does not leave the
                    // button spinning.
                    btnUpdate.setVisibility(View.VISIBLE);
                    btnUpdate.setClickable(true);
                    btnUpdate.setEnabled(true);
                    btnUpdate.revertAnimation();
                    Toast.makeText(mContext, "Error N3-1" , Toast.LENGTH_SHORT).show();
                }
            });
        }

    }


    /**
     * Requests deletion of postId, passing an EditPostRequest with an empty caption. The caller
     * has started btnDelete's animation, and both callbacks revert it.
     */
    public void deletePost() {

        if (postId > 0) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            PostsClient postsClient = retrofit.create(PostsClient.class);
            Call<GenericMessageResponse> call = postsClient.deletePost(new EditPostRequest(mContext, postId, ""));
            call.enqueue(new Callback<GenericMessageResponse>() {
                @Override
                public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {
                    btnDelete.revertAnimation();
                    btnDelete.setVisibility(View.VISIBLE);
                    btnDelete.setClickable(true);
                    btnDelete.setEnabled(true);

                    // Only 200 counts as deleted, and closing the activity removes the screen for
                    // the post that no longer exists.
                    if (response.code() == 200) {
                        Toast.makeText(getApplicationContext(), "Successfully deleted post.", Toast.LENGTH_SHORT).show();
                        finish();
                    }  else {
                        // Every other code shares one message with the number appended, for
                        // example "Error N5-1-404".
                        Toast.makeText(mContext, "Error N5-1-" + response.code(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
                    btnDelete.revertAnimation();
                    btnDelete.setVisibility(View.VISIBLE);
                    btnDelete.setClickable(true);
                    btnDelete.setEnabled(true);

                    // On a network failure the post and the screen stay as they were, so the user
                    // can confirm deletion again.
                    Toast.makeText(mContext, "Error N5-2" , Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
