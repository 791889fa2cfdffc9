/*
 * Lets the user find a delivery address by typing a place name. Text edits are debounced, then the
 * current field text goes to the address search service, and the matches fill a single-column list
 * or a dialog reports that there are none. On creation a two-step tap-target tutorial runs, first
 * on the search field and then on the map link, with a gray overlay shown while each prompt is up.
 * The map link opens MapsWithSearchActivity so a point can be picked instead. Search requests are
 * asynchronous, and each successful reply rebuilds the list from scratch.
 */
package com.talvilio.vendors.addresses;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.adapters.AddressSearchAdapter;
import com.talvilio.api.AddressClient;
import com.talvilio.api.requests.NameAddressSearchRequest;
import com.talvilio.api.responses.SearchAddressNameResponse;
import com.talvilio.vendors.R;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

public class AddressSearchActivity extends AppCompatActivity {

    private TextView search, tvClear, useMap;
    /**
     * Replaced by a new adapter on every 200 reply, so the list never mixes the results of two
     * queries.
     */
    private AddressSearchAdapter mAdapter;
    private RecyclerView search_recycler;
    private Context mContext;
    private Intent intentMain;
    /**
     * Holds the most recent no-result dialog; each empty reply builds a new one.
     */
    private Dialog dialog;
    /**
     * Gray layer shown behind each tutorial prompt and hidden when that prompt is pressed or
     * dismissed.
     */
    private LinearLayout showcaseGray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_search);
        mContext = this;
        intentMain= getIntent();

        search = findViewById(R.id.search);
        tvClear = findViewById(R.id.tvClear);
        search_recycler = findViewById(R.id.search_recycler);
        useMap = findViewById(R.id.useMap);
        showcaseGray = findViewById(R.id.showcaseGray);
        ImageView backbtn = findViewById(R.id.backbtn);

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search.setText("");
            }
        });

        // Starts the tutorial chain; guideMap is called from the first prompt's listener, so this
        // one call runs both steps.
        showCaseEvent();

        // Debounces typing: each edit cancels the pending timer and, while the field has focus,
        // schedules a new one, so a search runs only after 1500 ms without edits. Typing 118 and
        // then -90 with less than 1.5 s between them sends one request, for 118-90.
        search.addTextChangedListener(new TextWatcher() {
            // A cancelled Timer cannot schedule again, which is why a fresh Timer replaces it for
            // each edit.
            private Timer timer=new Timer();
            private final long DELAY = 1500; // milliseconds

            @Override
            public void afterTextChanged(final Editable s) {
                // Cancels before the focus check, so an edit made while the field lacks focus
                // drops any pending search and starts none.
                timer.cancel();
                if(search.hasFocus()){
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    // The TimerTask runs on the Timer's own thread; views may only
                                    // be touched from the UI thread, hence the hop before reading
                                    // the field and updating the list.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Cancelling here also ends the timer's background
                                            // thread once the screen is going away.
                                            if (isFinishing() || isDestroyed()) { timer.cancel(); return; }
                                            // Reads the field text at firing time, not the text of
                                            // the edit that scheduled the timer.
                                            mapSearchbyName();
                                        }
                                    });
                                }
                            },
                            DELAY
                    );
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Offers map picking as an alternative to text search; this screen stays on the back stack
        // beneath it.
        useMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddressSearchActivity.this, MapsWithSearchActivity.class);
                startActivity(intent);
            }
        });

    }


    /**
     * Builds a fresh Retrofit client for each call against the domomove_url base and sends the
     * field text with the API key. Only a 200 reply changes the screen; any other code or a
     * transport failure leaves the previous list as it was, and a failure is only logged.
     */
    private void mapSearchbyName() {
        NameAddressSearchRequest request = new NameAddressSearchRequest(
                mContext,
                getString(R.string.api_key),
                search.getText().toString());

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.domomove_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        AddressClient client = retrofit.create(AddressClient.class);
        Call<SearchAddressNameResponse[]> call = client.searchAddressName(request);

        call.enqueue(new Callback<SearchAddressNameResponse[]>() {
            @Override
            public void onResponse(Call<SearchAddressNameResponse[]> call, Response<SearchAddressNameResponse[]> response) {
                System.out.print("okk2" + response.code());
                if (response.code() == 200) {
                    SearchAddressNameResponse []responses = response.body();
                    mAdapter = new AddressSearchAdapter(mContext, Arrays.asList(responses));
                    // A grid with one column lays the items out as a plain vertical list.
                    search_recycler.setLayoutManager(new GridLayoutManager(mContext, 1));
                    search_recycler.setAdapter(mAdapter);
                    // An empty result hides the list and shows a dialog instead, unless the screen
                    // has been left meanwhile.
                    if (mAdapter.getItemCount() == 0) {
                        search_recycler.setVisibility(View.GONE);
                        dialog = new LovelyStandardDialog(mContext, LovelyStandardDialog.ButtonLayout.VERTICAL)
                                .setTopColorRes(R.color.colorTextDarkGrey)
                                .setButtonsColorRes(R.color.domoblue)
                                .setIcon(R.drawable.ic_home_noti_off_xml)
                                .setTitle("OOPS!")
                                .setMessage("No search result found. You may try searching for a nearby simpang instead.")
                                .setPositiveButton("Ok", new View.OnClickListener() {
                                    // The Ok handler is empty and adds no action of its own.
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .create();

                        if (!isFinishing()) {
                            dialog.show();
                        }
                    }
                    else{
                        search_recycler.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<SearchAddressNameResponse[]> call, Throwable t) {
                System.out.print("okk" + t.toString());
                Log.d("Explore fragment", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Opens the map picker the same way the useMap click does.
     */
    public void nextPage(){
        Intent activity2Intent = new Intent(this, MapsWithSearchActivity.class);
        startActivity(activity2Intent);
    }

    /**
     * First tutorial step: highlights the search field with a rectangular prompt on a transparent
     * backdrop above the gray overlay. Back-button dismissal is allowed, and both pressing the
     * highlighted field and dismissing the prompt hide the overlay and call guideMap, so the
     * second step follows either way.
     */
    public void showCaseEvent(){
        showcaseGray.setVisibility(View.VISIBLE);
        new MaterialTapTargetPrompt.Builder(AddressSearchActivity.this)
                .setTarget(R.id.search)
                .setSecondaryTextColour(mContext.getResources().getColor(R.color.white))
                .setSecondaryTextSize(40.0f)
                .setBackButtonDismissEnabled(true)
                .setSecondaryText("\nSearch for your simpang or nearby ones here (e.g. 118-90). Please do not include your house number. You will be able to provide your full address later.")
                .setPromptBackground(new RectanglePromptBackground())
                .setPromptFocal(new RectanglePromptFocal())
                .setBackgroundColour(ContextCompat.getColor(mContext,R.color.transparent))
                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener()
                {
                    @Override
                    public void onPromptStateChanged(@NonNull MaterialTapTargetPrompt prompt, int state)
                    {
                        if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED)
                        {
                            showcaseGray.setVisibility(View.GONE);
                            guideMap();
                        }
                        else if(state == MaterialTapTargetPrompt.STATE_DISMISSED){
                            showcaseGray.setVisibility(View.GONE);
                            guideMap();
                        }
                    }
                })
                .show();

    }

    /**
     * Second and last tutorial step, on the map link; either ending hides the overlay again and
     * starts nothing further.
     */
    public void guideMap(){
        showcaseGray.setVisibility(View.VISIBLE);
        new MaterialTapTargetPrompt.Builder(AddressSearchActivity.this)
                .setTarget(R.id.useMap)
                .setSecondaryTextColour(mContext.getResources().getColor(R.color.white))
                .setSecondaryTextSize(40.0f)
                .setBackButtonDismissEnabled(true)
                .setSecondaryText("\nOr click here to locate using a map.")
                .setPromptBackground(new RectanglePromptBackground())
                .setPromptFocal(new RectanglePromptFocal())
                .setBackgroundColour(ContextCompat.getColor(mContext,R.color.transparent))
                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener()
                {
                    @Override
                    public void onPromptStateChanged(@NonNull MaterialTapTargetPrompt prompt, int state)
                    {
                        if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED)
                        {
                            showcaseGray.setVisibility(View.GONE);
                        }
                        else if(state == MaterialTapTargetPrompt.STATE_DISMISSED){
                            showcaseGray.setVisibility(View.GONE);
                        }
                    }
                })
                .show();
    }
}
