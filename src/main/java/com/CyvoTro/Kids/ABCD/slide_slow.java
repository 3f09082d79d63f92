package com.CyvoTro.Kids.ABCD;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;

/**
 * Plays an A to Z slide show. Every four seconds, a message from a background ticker shows the
 * next letter's picture, label and sound.
 */
public class slide_slow extends Activity 
{

	/**
	 * Index of the slide to show next: 1 is A and 26 is Z. The first message arrives at 0, which
	 * matches no slide, so A appears on the second tick, about four seconds after start.
	 */
	int i = 0;
	LinearLayout slide_layout_background, slideslow_animation, add_layout;
	public Thread myThread;
	MediaPlayer mp = null;
	/**
	 * running keeps the ticker loop alive. wasPaused records that a pause has happened, so
	 * onResume restarts the show. showEnded is set once Z has played.
	 */
	boolean running = true, showEnded = false, wasPaused = false;
	public Animation alpha,lay_left,set,pushup,slidetoptobottom,slideleft,slideright;
	ImageView sound_icon, image_up, image_down;
	InterstitialAd mInterstitialAd;
	MenuItem SS_abcd, ss_slideshow_play, ss_slideshow_pause, ss_moreapp, ss_help, ss_aboutUs, ss_home, ss_exit ;
	
	/* Handler calls update_i for every message posted by the slide show thread */
	public Handler handler = new Handler() 
	{
		// The handler is built on the main thread during construction, so ticker messages are
		// handled there and update_i may change views.
		@Override
		public void handleMessage(Message msg) 
		{
			update_i();
		}
	};
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slideslow);
        
      //GA app start
		MyApplication.tracker().send(
				new HitBuilders.EventBuilder().setCategory("UI")
						.setAction("Open").setLabel("Kids ABCD Slide Show")
						.build());
		
	   //setting orientation of screen
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        //load animations
        
        alpha = AnimationUtils.loadAnimation(this,R.anim.alpha);
        // Each letter uses one of these seven animations on the picture layer, and several letters
        // share the same one.
        lay_left = AnimationUtils.loadAnimation(this,R.anim.layout_left);
        set = AnimationUtils.loadAnimation(this,R.anim.set);
        pushup = AnimationUtils.loadAnimation(this,R.anim.pushup);
        slideleft = AnimationUtils.loadAnimation(this,R.anim.slide_left);
        slideright = AnimationUtils.loadAnimation(this,R.anim.slide_right);
        slidetoptobottom = AnimationUtils.loadAnimation(this,R.anim.slide_top_to_bottom);
        
        //find layer in xml
        
        slide_layout_background = findViewById(R.id.layout_slideshow_background);
        slideslow_animation = findViewById(R.id.linear_slideslow);
        image_up = findViewById(R.id.back_img_up);
        image_down = findViewById(R.id.back_img_down);
        sound_icon =findViewById(R.id.sound);
        // Called last because startShow and update_i need the views found above.
        startShow();
    }
 
	/* Starts a thread that posts a message to the handler every 4 seconds while running is set */
	
		 public void startShow(){
		 // Keeps the display awake while this layout is shown.
		 slide_layout_background.setKeepScreenOn(true);
       myThread = new Thread(new Runnable()
       {
                   @Override
                   public void run() 
                   {
                       // running is checked only between ticks. stopSlideShow interrupts the sleep so
                       // the loop rechecks it at once rather than after up to four seconds.
                       while(running)
                       {
                           try 
                           {
                       // send message
                               handler.sendMessage(handler.obtainMessage());
                           //set sleep time at here
                                Thread.sleep(4000);
                             } 
                           catch (InterruptedException e) 
                           {
                               // An interrupt lands here and the loop goes back to the running check.
                               // If running is still true, the ticker keeps running.
                               e.printStackTrace();
                          }
                   }
           }
       });
       //start thread
    
       myThread.start();
	}
		 
		 /**
		  * running is cleared before the interrupt so the woken thread sees false and leaves the
		  * loop. startShow must have run first, since myThread is only assigned there.
		  */
		 public void stopSlideShow()
		 {
			 running = false ;
			 myThread.interrupt();
		 }
       /**
        * Shows the slide for the current i, then advances i. Each slide sets the background
        * picture and puts the letter label in either the upper or the lower image, clearing the
        * other. It then plays that letter's sound.
        */
       public void update_i() 
       {
       	 MediaPlayer before = mp;
      	 try
      		 {
      			  // Only this branch starts without stopping a previous player; the one it replaces,
      			  // Z's when the show comes round again, is released below. Every later branch
      			  // calls stop on mp, so slides 2 to 26 rely on an earlier slide having set it.
      			  if(i==1)/*This is 1st condition which is used to display first image and sound
      			*/{
      					/*First of all image animation*/
      					slideslow_animation.startAnimation(pushup);
      					
      					/* This is big image which set to background*/
      					slide_layout_background.setBackgroundResource(R.drawable.apple);
      					                 		 					
      					/*this code is used to display alphabets on image*/
      		
      					image_up.setBackgroundResource(R.drawable.a_text);
      					
      				
      				
      						/* this code is used to play song*/
      					mp = MediaPlayer.create(getApplicationContext(), R.raw.a);
      					mp.start();
      					
      				
      			}			  
      				else if(i==2)
      				{
      							// Stops the previous letter's sound so two clips never overlap.
      							mp.stop();
      						slideslow_animation.startAnimation(set);
      						slide_layout_background.setBackgroundResource(R.drawable.banana);
      				 		// The label moves to the lower image, so the upper one is cleared to
      				 		// leave a single letter on screen.
      				 		image_up.setBackgroundDrawable(null);
      				 		image_down.setBackgroundResource(R.drawable.b_text);
      				 		mp = MediaPlayer.create(getApplicationContext(),R.raw.b);
      				 		mp.start();
      				 		
      				 	}		 	
      				 		
					else if (i == 3) {
						mp.stop();
					
						slideslow_animation.startAnimation(slidetoptobottom);
						slide_layout_background.setBackgroundResource(R.drawable.cat);
						
						image_down.setBackgroundDrawable(null);
						image_up.setBackgroundResource(R.drawable.c_text);
						
						mp = MediaPlayer.create(getApplicationContext(),R.raw.c);
						mp.start();
		
      				 	}
					
					else if (i == 4) {

						slideslow_animation.startAnimation(slideleft);
						slide_layout_background.setBackgroundResource(R.drawable.dog);
						image_down.setBackgroundDrawable(null);
						
						
						image_up.setBackgroundResource(R.drawable.d_text);
				
						mp.stop();
						mp = MediaPlayer.create(getApplicationContext(),R.raw.d);
						mp.start();
		
					}
					
 				else if (i == 5) {
					
					slideslow_animation.startAnimation(slideright);
					slide_layout_background.setBackgroundResource(R.drawable.elephant);
					image_up.setBackgroundDrawable(null);
					image_down.setBackgroundResource(R.drawable.e_text);
					mp.stop();
					mp = MediaPlayer.create(getApplicationContext(),R.raw.e);
					mp.start();
					

      				 	}
      				
 				else if (i == 6) {

						slideslow_animation.startAnimation(alpha);
						slide_layout_background.setBackgroundResource(R.drawable.fox);
						image_down.setBackgroundDrawable(null);

						image_up.setBackgroundResource(R.drawable.f_text);
						
						mp.stop();
						mp = MediaPlayer.create(getApplicationContext(),R.raw.f);
					mp.start();	

      				 	}

 				else if (i == 7) {
				 		slideslow_animation.startAnimation(set);
				 		slide_layout_background.setBackgroundResource(R.drawable.girrafe);
				 		
				 		image_up.setBackgroundDrawable(null);
				 		image_down.setBackgroundResource(R.drawable.g_text);
				 		
				 		mp.stop();
				 		mp = MediaPlayer.create(getApplicationContext(),R.raw.g);
				 		mp.start();
		
      				 	}
      				
 				else if (i == 8) {
					 		
						slideslow_animation.startAnimation(lay_left);
						slide_layout_background.setBackgroundResource(R.drawable.horse);
						image_down.setBackgroundDrawable(null);

						image_up.setBackgroundResource(R.drawable.h_text);
				 			mp.stop();
				 			mp = MediaPlayer.create(getApplicationContext(),R.raw.h);
						mp.start();

      				 	}
 				else if (i == 9) {

					slideslow_animation.startAnimation(pushup);
					slide_layout_background
							.setBackgroundResource(R.drawable.icecream);
					image_down.setBackgroundDrawable(null);

					image_up.setBackgroundResource(R.drawable.i_text);
					
					mp.stop();
					 		mp = MediaPlayer.create(getApplicationContext(),R.raw.i);
					 		mp.start();

      				 	}

 				else if (i == 10) {

					slideslow_animation.startAnimation(slideleft);
					slide_layout_background
							.setBackgroundResource(R.drawable.jungle);
					image_down.setBackgroundDrawable(null);

					image_up.setBackgroundResource(R.drawable.j_text);
					mp.stop();
					 		mp = MediaPlayer.create(getApplicationContext(),R.raw.j);
					 		mp.start();

      				 	}
 				else if (i == 11) {

					slideslow_animation.startAnimation(slideright);
					slide_layout_background
							.setBackgroundResource(R.drawable.kangaroo);
					image_down.setBackgroundDrawable(null);

					image_up.setBackgroundResource(R.drawable.k_text);
					mp.stop();
					 		mp = MediaPlayer.create(getApplicationContext(),R.raw.k);
					 		mp.start();

      				 	}

 				else if (i == 12) {

					slideslow_animation.startAnimation(pushup);
					slide_layout_background
							.setBackgroundResource(R.drawable.lion);
					image_down.setBackgroundDrawable(null);

					image_up.setBackgroundResource(R.drawable.l_text);
					mp.stop();
					 		mp = MediaPlayer.create(getApplicationContext(),R.raw.l);
					 		mp.start();

      				 	}
 				else if (i == 13) {

					slideslow_animation.startAnimation(lay_left);
					slide_layout_background
							.setBackgroundResource(R.drawable.monkey);
					image_down.setBackgroundDrawable(null);

					image_up.setBackgroundResource(R.drawable.m_text);
					mp.stop();
					 		mp = MediaPlayer.create(getApplicationContext(),R.raw.m);
					 		mp.start();

				} 
				else if (i == 14) {

					slideslow_animation.startAnimation(slideleft);
					slide_layout_background
							.setBackgroundResource(R.drawable.nest);
					image_down.setBackgroundDrawable(null);

					image_up.setBackgroundResource(R.drawable.n_text);
					
					mp.stop();
					 		mp = MediaPlayer.create(getApplicationContext(),R.raw.n);
					 		mp.start();

      				 	}
 				else if (i == 15) {
    
					slideslow_animation.startAnimation(slideright);
					slide_layout_background
							.setBackgroundResource(R.drawable.orange);
					image_up.setBackgroundDrawable(null);
					
					
					image_down.setBackgroundResource(R.drawable.o_text);
					mp.stop();
					 		mp = MediaPlayer.create(getApplicationContext(),R.raw.o);
					 		mp.start();

      				 	}
 				else if (i == 16) {

					slideslow_animation.startAnimation(slidetoptobottom);
					slide_layout_background
							.setBackgroundResource(R.drawable.parrot);
					image_down.setBackgroundDrawable(null);

					image_up.setBackgroundResource(R.drawable.p_text);
					mp.stop();
					 		mp = MediaPlayer.create(getApplicationContext(),R.raw.p);
					 		mp.start();

      				 	}
				else if (i == 17) {

					slideslow_animation.startAnimation(set);
					slide_layout_background
							.setBackgroundResource(R.drawable.quail);
					image_up.setBackgroundDrawable(null);

					image_down.setBackgroundResource(R.drawable.q_text);
					mp.stop();
					 		mp = MediaPlayer.create(getApplicationContext(),R.raw.q);
					 		mp.start();

      				 	}
 				else if (i == 18) {

					slideslow_animation.startAnimation(alpha);
					slide_layout_background
							.setBackgroundResource(R.drawable.rabbit);
					image_up.setBackgroundDrawable(null);

					image_down.setBackgroundResource(R.drawable.r_text);
					mp.stop();
					 		mp = MediaPlayer.create(getApplicationContext(),R.raw.r);
					 		mp.start();

      				 	}
 				else if (i == 19) {

					slideslow_animation.startAnimation(slideleft);
					slide_layout_background
							.setBackgroundResource(R.drawable.star);
					image_down.setBackgroundDrawable(null);

					image_up.setBackgroundResource(R.drawable.s_text);
					mp.stop();
					 		mp = MediaPlayer.create(getApplicationContext(),R.raw.s);
					 		mp.start();

      				 	}

      				else if (i == 20) {

						slideslow_animation.startAnimation(slideright);
						slide_layout_background
								.setBackgroundResource(R.drawable.tiger);
						image_down.setBackgroundDrawable(null);

						image_up.setBackgroundResource(R.drawable.t_text);
						mp.stop();
						 		mp = MediaPlayer.create(getApplicationContext(),R.raw.t);
						 		mp.start();

      				 	}
 				else if (i == 21) {

					slideslow_animation.startAnimation(alpha);
					slide_layout_background
							.setBackgroundResource(R.drawable.umbrella);
					image_down.setBackgroundDrawable(null);

					image_up.setBackgroundResource(R.drawable.u_text);
					mp.stop();
					 		mp = MediaPlayer.create(getApplicationContext(),R.raw.u);
					 		mp.start();

				} else if (i == 22) {

					slideslow_animation.startAnimation(set);
					slide_layout_background
							.setBackgroundResource(R.drawable.violin);
					image_down.setBackgroundDrawable(null);

					image_up.setBackgroundResource(R.drawable.v_text);
					mp.stop();
					 		mp = MediaPlayer.create(getApplicationContext(),R.raw.v);
					 		mp.start();

      				 	}
				else if (i == 23) {

					slideslow_animation.startAnimation(slideleft);
					slide_layout_background
							.setBackgroundResource(R.drawable.watermelon);
					image_down.setBackgroundDrawable(null);

					image_up.setBackgroundResource(R.drawable.w_text);
					mp.stop();
					 		mp = MediaPlayer.create(getApplicationContext(),R.raw.w);
					 		mp.start();

      				 	}
 				else if (i == 24) {

					slideslow_animation.startAnimation(slideright);
					slide_layout_background
							.setBackgroundResource(R.drawable.xmas);
					image_down.setBackgroundDrawable(null);
					image_up.setBackgroundResource(R.drawable.x_text);
					
					mp.stop();
					 		mp = MediaPlayer.create(getApplicationContext(),R.raw.x);
					 		mp.start();

      				 	}

 				else if (i == 25) {

					slideslow_animation.startAnimation(slidetoptobottom);
					slide_layout_background.setBackgroundResource(R.drawable.yak);
					image_down.setBackgroundDrawable(null);

					image_up.setBackgroundResource(R.drawable.y_text);	
					mp.stop();
					 		mp = MediaPlayer.create(getApplicationContext(),R.raw.y);
					 		mp.start();

      				 	}
 				

					else if (i == 26) {

					slideslow_animation.startAnimation(alpha);
					slide_layout_background
							.setBackgroundResource(R.drawable.zebra);
					image_down.setBackgroundDrawable(null);

					image_up.setBackgroundResource(R.drawable.z_text);
					
					mp.stop();
					 		mp = MediaPlayer.create(getApplicationContext(),R.raw.z);
					 		mp.start();
					 		// Setting 0 here makes the i++ below yield 1, so a restarted show
					 		// begins directly with A instead of an empty first tick.
					 		i = 0;
					 		// The show ends after Z, so the pause menu entry is turned into a Play
					 		// entry.
					 		ss_slideshow_pause.setTitle("Play");	
							ss_slideshow_pause.setIcon(R.drawable.play);
							
							showEnded=true;
							running = true;
							// Clears running and interrupts the ticker, so no further slides follow
							// Z. The Z sound keeps playing.
							stopSlideShow();
					      }
			     } 
        
        catch (Exception e) 
        {
            // A failure in a slide is only logged. i still advances below, so the next tick moves
            // on to the following letter.
            e.printStackTrace();
        }
	// The player a slide replaces is released, which also ends its sound.
	if (before != null && before != mp)
	{
		before.release();
	}
	i++;
       }
       @Override
	    protected void onResume() 
	    {
	    	super.onResume();
	    	// wasPaused is false on the first resume after onCreate, which has already started the
	    	// show, so only resumes after a pause restart it.
	    	if(wasPaused)
			{
	    		
	    		running = true ;
	    		startShow();
			}
		}
		
		@Override
		public void onPause() 
		{
			super.onPause();
			// Every pause stops the ticker; wasPaused tells onResume to start it again.
			stopSlideShow();
			wasPaused = true ;
		}
		
		@Override
		public void onBackPressed()
		{
			// mp is null if Back is pressed before A has played.
			if (mp != null)
			{
				mp.stop();
			}
			// Lets the ticker loop exit at its next check.
			running = false ;
			super.onBackPressed();
			// The interstitial is requested after the activity starts finishing. It is shown from
			// onAdLoaded only once loading completes.
			AdRequest adRequest = new AdRequest.Builder().build();
	        mInterstitialAd = new InterstitialAd(this);
	        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_Interestitial));
	        mInterstitialAd.loadAd(adRequest);
	        mInterstitialAd.setAdListener(new AdListener() 
	        {
	            @Override
	            public void onAdLoaded() 
	            {
	                showInterstitial();
	            	
	            }
	        });
		}
		
		@Override
	    public void onStart() 
	    {
	        super.onStart();
	       
	    }
		
		@Override
	    public void onStop() {
	        super.onStop();

	    }
		
		@Override
		public void onDestroy()
		{
			super.onDestroy();
			// The last player is let go with the screen.
			if (mp != null)
			{
				mp.release();
			}
		}
		
		@Override
		public boolean onCreateOptionsMenu(Menu menu)
		{
			getMenuInflater().inflate(R.menu.slideshow_menu, menu);
			ss_slideshow_play = menu.findItem(R.id.ss_slideshow_play);
			ss_slideshow_pause = menu.findItem(R.id.ss_slideshow_pause);
			return true;
		}
		
		@Override
		public boolean onOptionsItemSelected(MenuItem item)
		{
			// After Z the pause item reads Play, and then it does what Play does.
			if (item.getItemId() == R.id.ss_slideshow_pause && !showEnded)
			{
				stopSlideShow();
			}
			// Play runs the show only when it is stopped, so one ticker runs at a time.
			else if (!running)
			{
				if (showEnded)
				{
					ss_slideshow_pause.setTitle("Pause");
					ss_slideshow_pause.setIcon(R.drawable.pause);
					showEnded = false;
				}
				running = true;
				startShow();
			}
			return true;
		}
		
		private void showInterstitial() 
		{
	        // If the ad has not loaded, nothing is shown.
	        if (mInterstitialAd.isLoaded()) 
	        {
	            mInterstitialAd.show();
	        }
	    }
		
		
	}
