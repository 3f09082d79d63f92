/*
 * Static helpers: one copies a stream, and getter/setter pairs keep a referrer, an IMEI, a GCMID
 * token and a playsingle count in one private preferences file named myprefrences. Each pair reads
 * and writes the same key, so a getter sees what its setter last committed. Splash saves the
 * Firebase token here when it is online.
 */
package com.CyvoTro.Kids.ABCD;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.InputStream;
import java.io.OutputStream;

public class Utils {
	
	public static void CopyStream(InputStream is, OutputStream os){
		try{
			final int buffer_size=1024;
			byte[] bytes=new byte[buffer_size];
			for(;;){
				// read may return fewer than 1024 bytes, so only count bytes are written. -1 marks
				// the end of the stream, and any exception quietly ends the copy. Neither stream
				// is closed here.
				int count=is.read(bytes, 0, buffer_size);
				if(count==-1)
					break;
				os.write(bytes, 0, count);
			}
		}
		catch(Exception ex){}
	}
	
	public static String getReferrer(Context context) {
		SharedPreferences settings = context
				.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
		// A missing key gives an empty string here and in the other string getters, and 0 for
		// playsingle.
		return settings.getString("referrer", "");
	}
	
	public static boolean saveReferrer(Context context,String  strreferrer) 
	{
		SharedPreferences settings = context
				.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
		
		// commit writes before returning, but its result is ignored, so this and every other saver
		// return true either way.
		settings.edit().putString("referrer", strreferrer).commit();
		return true;
	}
	
	public static String getIMEI(Context context)
	{
		SharedPreferences settings = context
				.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
		return settings.getString("IMEI", "");
	}
	
	
	public static boolean saveIMEI(Context context,String  strIMEI) 
	{
		SharedPreferences settings = context
				.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
		
		settings.edit().putString("IMEI", strIMEI).commit();
		return true;
	}
	
	

	public static String getGCMID(Context context)
	{
		SharedPreferences settings = context
				.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
		return settings.getString("GCMID", "");
	}

	public static boolean saveGCMID(Context context,String  strGCMID) 
	{
		SharedPreferences settings = context
				.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
		
		settings.edit().putString("GCMID", strGCMID).commit();
		return true;
	}
	
	
	
	public static int getPlaySinglePlayer(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
		return settings.getInt("playsingle", 0);
	}
	
	public static boolean savePlaySinglePlayer(Context context,int  singleplay) 
	{
		
		SharedPreferences settings = context.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
		settings.edit().putInt("playsingle", singleplay).commit();
		return true;
	}
	
}
