/*
 * Shows, over the exit layout, a dialog that cannot be cancelled and offers two buttons. Share
 * hands a plain-text message containing a store link to any app that accepts ACTION_SEND. Exit
 * cancels the dialog and finishes the activity.
 */
package com.CyvoTro.Kids.ABCD;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

public class ExitPage extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit);
	
	
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle("Kids Fun ABCD");
		alert.setMessage("If you like this application then rate & Share With your frineds");
		alert.setIcon(R.drawable.kids_abcd_icon);

		// With setCancelable(false), Back or a touch outside cannot dismiss the dialog, so the
		// user must choose a button.
		alert.setCancelable(false).setNegativeButton("Share",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						Intent sendIntent = new Intent();
					    sendIntent.setAction(Intent.ACTION_SEND);
					    sendIntent.putExtra(Intent.EXTRA_TEXT, "Special for kids. \n" +
					    		"Kids Fun ABCD App. \n " +
					    		"\n https://play.google.com/store/apps/details?id=com.Samosa.Kids.ABCD");
					    sendIntent.setType("text/plain");
					    startActivity(sendIntent);
					}
				});

		alert.setCancelable(false).setPositiveButton("Exit",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						dialog.cancel();
						// finish closes only this activity. It returns to whatever activity
						// started it rather than ending the whole app.
						finish();
					}
				});
		alert.create().show();

	}

}
