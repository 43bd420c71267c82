/*
 * Shows the activity_poisearch layout on top of BaseActivity and adds no behaviour of its own.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;

import com.brivolin.quicklyhelp.R;

public class PoiSearchActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_poisearch);
	}
}
