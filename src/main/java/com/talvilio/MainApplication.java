package com.talvilio;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import me.pushy.sdk.Pushy;

/**
 * The initial entrance for the application
 */

public class MainApplication extends Application {

	public Context context;
	public Picasso picasso;


        private FirebaseAnalytics mFirebaseAnalytics;

	/**
	 * The initial entrance for the onCreate function
	 */
	@Override
	public void onCreate() {
		super.onCreate();

		// This is the application itself, so this context outlives every activity.
		context = this;

                mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(context)
                .setDownsampleEnabled(true)
    			.build();

        // Runs before any activity starts, so Fresco is ready before its views are inflated.
        // Downsampling decodes large images at a reduced size.
        Fresco.initialize(context, config);


         // Start the Pushy listener service
        	Pushy.listen(this);
	}

	/**
	 * The initial exit point for the application
	 */
	@Override
	public void onTerminate() {

		super.onTerminate();

	}

}
