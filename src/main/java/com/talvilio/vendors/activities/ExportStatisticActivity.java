/*
 * Only displays the export_statistics layout; the screen adds no behaviour or data loading of its
 * own.
 */
package com.talvilio.vendors.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvilio.vendors.R;

public class ExportStatisticActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.export_statistics);
	}

}
