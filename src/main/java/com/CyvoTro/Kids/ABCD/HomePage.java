package com.CyvoTro.Kids.ABCD;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The menu: ABCD pictures, the A to Z list, the slide show and the exit page.
 */
public class HomePage extends Activity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_page);
		findViewById(R.id.abcd_btn).setOnClickListener(this);
		findViewById(R.id.list_btn).setOnClickListener(this);
		findViewById(R.id.slideshow_btn).setOnClickListener(this);
		findViewById(R.id.exit_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.abcd_btn:
			startActivity(new Intent(this, Kids_ABCDActivity.class));
			break;
		case R.id.list_btn:
			startActivity(new Intent(this, Abcd_list.class));
			break;
		case R.id.slideshow_btn:
			startActivity(new Intent(this, slide_slow.class));
			break;
		case R.id.exit_btn:
			// The menu closes behind the exit page, so its Exit closes the app.
			startActivity(new Intent(this, ExitPage.class));
			finish();
			break;
		}
	}
}
