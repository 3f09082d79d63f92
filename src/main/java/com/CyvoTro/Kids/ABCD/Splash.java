package com.CyvoTro.Kids.ABCD;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.iid.FirebaseInstanceId;

public class Splash extends Activity 
{

	Thread thread;
	ConnectionDetector cd;
	String strgcmId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		//check internet connection and get GCMID from google cloud and save it.
		cd = new ConnectionDetector(this);
		// The token is fetched and saved only when online; an offline start keeps whatever GCMID
		// was saved before.
		if (cd.isConnectingToInternet()) 
		{
			strgcmId = FirebaseInstanceId.getInstance().getToken();
			Utils.saveGCMID(this, strgcmId);
		}
			
		
		thread=new Thread(new Runnable() 
		{
			@Override
			public void run() 
			{
				try 
				{
					// HomePage opens after four seconds, and finish keeps Splash off the back
					// stack.
					Thread.sleep(4000);
					startActivity(new Intent(Splash.this, HomePage.class));
					Splash.this.finish();
				} 
				catch (Exception e) 
				{
					
				}

			}
		});
		thread.start();
		
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		// Leaving before the four seconds are up ends the wait, so HomePage does not open.
		thread.interrupt();
	}
	
}
