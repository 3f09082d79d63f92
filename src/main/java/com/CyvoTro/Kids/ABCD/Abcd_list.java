/*
 * Shows a list of 26 alphabet rows under a header row and plays a letter's sound clip when its row
 * is tapped. onCreate builds the item array, gives it to itemAdpter with the row layout, adds the
 * header before setting the adapter, and installs a click listener that maps list positions 1 to
 * 26 to the raw clips a to z. Pressing Back finishes the activity through the superclass and then
 * requests an AdMob interstitial, which showInterstitial displays once the load listener fires.
 * The player in mp is kept between taps.
 */
package com.CyvoTro.Kids.ABCD;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Abcd_list extends Activity {
	private ListView lv;
    /**
     * Holds the player for the most recently tapped letter. It is replaced on every tap, and each
     * player releases itself when its clip ends.
     */
    MediaPlayer mp;
    LinearLayout add_layout;
    /**
     * Replaced by a new instance on each Back press; showInterstitial reads this field, so it must
     * be assigned before the load listener can fire.
     */
    InterstitialAd mInterstitialAd;
    
    MenuItem home,exit,aboutUs,help,slideshow,moreapp;
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
     super.onCreate(savedInstanceState);
     //Get reference to content view
     setContentView(R.layout.listview);
 
     //Modal Class
     item modalData[] = new item[]{
      new item(R.drawable.apple_list,"A - Apple"),
      new item(R.drawable.banana_list,"B - Banana"),
      new item(R.drawable.cat_list,"C - Cat"),
      new item(R.drawable.dog_list,"D - Dog"),
      new item(R.drawable.elephant_list,"E - Elephant"),
      new item(R.drawable.fox_list,"F - Fox"),
      new item(R.drawable.girrafe_list,"G - Girrafe"),
      new item(R.drawable.horse_list,"H - Horse"),
      new item(R.drawable.icecream_list,"I - Icecream"),
      new item(R.drawable.jungle_list,"J - Jungle"),
      new item(R.drawable.kangaroo_list,"K - Kangaroo"),
      new item(R.drawable.lion_list,"L - Lion"),
      new item(R.drawable.monkey_list,"M - Monkey"),
      new item(R.drawable.nest_list,"N - Nest"),
      new item(R.drawable.orange_list,"O - Orange"),
      new item(R.drawable.parrot_list,"P - Parrot"),
      new item(R.drawable.quail_list,"Q - Quail"),
      new item(R.drawable.rabbit_list,"R - Rabbit"),
      new item(R.drawable.star_list,"S - Star"),
      new item(R.drawable.tiger_list,"T - Tiger"),
      new item(R.drawable.umbrella_list,"U - Umbrella"),
      new item(R.drawable.violin_list,"V - Violin"),
      new item(R.drawable.watermelon_list,"W - Watermelon"),
      new item(R.drawable.xmas_list,"X - Xmas"),
      new item(R.drawable.yak_list,"Y - Yak"),
      new item(R.drawable.zebra_list,"Z - Zebra")
     };
 
     //Pass Array to Adapter
     itemAdpter adapter = new itemAdpter(this,
       R.layout.listview_item, modalData);
    
     //Get reference to ListView holder
      lv = this.findViewById(R.id.abcd_listview);
 
     // Inflating the header
     View header = getLayoutInflater().inflate(R.layout.listview_header_row, null);
 
     // Binding header to ListView
     lv.addHeaderView(header);
     // The header is added before the adapter is set, which older platform versions require; the
     // list then reports the header as position 0 and the 26 items as positions 1 to 26.
     lv.setAdapter(adapter);

     // Position 0 is the header, so letters start at position 1
     lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?>parent, View v, int position, long id) {
		    	
				// Each case creates and starts a player for one clip. For example, tapping "C -
				// Cat" gives position 3, which plays R.raw.c. The case numbers must stay aligned
				// with the array order, or a row will play another letter's sound.
				switch (position) {
				case 1:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.a);
					mp.start();

					break;

				case 2:

					mp = MediaPlayer.create(getApplicationContext(), R.raw.b);
					mp.start();

					break;

				case 3:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.c);
					mp.start();
					
					break;
				case 4:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.d);
					mp.start();
					
					break;
				case 5:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.e);
					mp.start();
					
					break;
				case 6:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.f);
					mp.start();
					
					break;
				case 7:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.g);
					mp.start();
					
					break;
				case 8:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.h);
					mp.start();
					
					break;
				case 9:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.i);
					mp.start();
					
					break;
				case 10:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.j);
					mp.start();
					
					break;
				case 11:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.k);
					mp.start();
					
					break;
				case 12:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.l);
					mp.start();
					
					break;
				case 13:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.m);
					mp.start();
					
					break;
				case 14:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.n);
					mp.start();
					
					break;
				case 15:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.o);
					mp.start();
					
					break;
				case 16:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.p);
					mp.start();
					
					break;
				case 17:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.q);
					mp.start();
					
					break;
				case 18:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.r);
					mp.start();
					
					break;
				case 19:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.s);
					mp.start();
					
					break;
				case 20:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.t);
					mp.start();
					
					break;
				case 21:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.u);
					mp.start();
					
					break;
				case 22:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.v);
					mp.start();
					
					break;
				case 23:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.w);
					mp.start();
					
					break;
				case 24:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.x);
					mp.start();
					
					break;
				case 25:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.y);
					mp.start();
					
					break;
				case 26:
					mp = MediaPlayer.create(getApplicationContext(), R.raw.z);
					mp.start();
					
					break;

				// Position 0 (the header) and any other value create no player, so mp keeps
				// whatever it held from the previous tap.
				default: 

					break;

				} // switch
				// Releasing on completion frees each clip's player once it has played, so repeated
				// taps do not leave players open. The null check covers a tap on the header before
				// any letter has been tapped, when no player exists yet.
				if (mp != null) {
					mp.setOnCompletionListener(MediaPlayer::release);
				}

			}

		});

	} // onCreate

	@Override
		public void onBackPressed()
		{
		// The superclass call runs first and finishes this activity, so the ad request below is
		// made while the list screen is closing.
		super.onBackPressed();
		// admob intersTitial
		AdRequest adRequest = new AdRequest.Builder().build();
		
				
		mInterstitialAd = new InterstitialAd(this);

		mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_Interestitial));
		// Begin loading your interstitial.
		mInterstitialAd.loadAd(adRequest);
		
		// The listener calls showInterstitial as soon as loading succeeds, so the ad appears
		// without further user action.
		mInterstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				showInterstitial();
			}
		});
		
		}
	/**
	 * onResume, onStart and onStop only delegate to the superclass and add no behaviour.
	 */
	@Override
	public void onResume()
	{
	super.onResume();
	
	}
	  @Override
	    public void onStart() {
	        super.onStart();
	       
	    }
	  @Override
	  public void onStop() {
	      super.onStop();
	    
	  }
	  
	  /**
	   * Reached only from onAdLoaded. The isLoaded check keeps show from being called on an ad
	   * that is not ready.
	   */
	  private void showInterstitial() {
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
		}
	  	 
}
