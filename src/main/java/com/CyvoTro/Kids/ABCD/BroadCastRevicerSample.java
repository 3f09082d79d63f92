package com.CyvoTro.Kids.ABCD;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Stores the "referrer" extra of an incoming broadcast through Utils, then tries a decoded form.
 */
public class BroadCastRevicerSample extends BroadcastReceiver {
	Context con;
	private static String referrer = "";

	@Override
	public void onReceive(Context context, Intent intent) {
		con = context;

		// Cleared first, so a broadcast without extras leaves "" instead of an earlier value.
		// getString yields null when the key is absent.
		referrer = "";
		Bundle extras = intent.getExtras();
		if (extras != null) {
			referrer = extras.getString("referrer");

			// save the referrer
			Utils.saveReferrer(con, referrer);
			Log.i("Brodcast Reciver :", "Referrer : " + Utils.getReferrer(con));
			
			// Optional decoding
			getReferrerDataDecoded(con);
		}	
	}

	public static String getReferrerDataDecoded(Context context) {
		String decodedReferrer;

		if (referrer == null) {
			decodedReferrer = null;
		} else {
			try {
				// Decodes twice. For example, "a%253Db" becomes "a%3Db" and then "a=b". If nothing
				// changed, it returns null. Otherwise it saves and returns the decoded text. A lone
				// percent sign that cannot be decoded leaves the saved referrer as it came.
				decodedReferrer = URLDecoder.decode(referrer, "utf-8");
				try {                                                                     
					decodedReferrer = URLDecoder.decode(decodedReferrer, "utf-8");

					// no need to continue further kind of double validtion
					if (referrer.equals(decodedReferrer)) {
						return null;
					}
					Utils.saveReferrer(context, decodedReferrer);
					return decodedReferrer;

				} catch (UnsupportedEncodingException | IllegalArgumentException ex) { 
					return referrer.equals(decodedReferrer) ? null
							: decodedReferrer; 
				}
			} catch (UnsupportedEncodingException | IllegalArgumentException ex) {
				decodedReferrer = null;
			}
		}
		return decodedReferrer;
	}

}
