/*
 * Shows 26 pictures one at a time. Each picture comes with a text image, an entry animation and a
 * short sound clip, and the user can step forward and back, mute the clip, and save the picture on
 * screen to external storage. The int field i is the cursor all the click handlers share. The next
 * handler draws the picture for i and then increments it, the prev handler decrements it and then
 * draws, and the save handler reads i - 1, so i stays one past the picture on screen. The field mp
 * holds the live MediaPlayer: each step stops it, may create a replacement and releases the
 * replaced one, onPause stops it and onDestroy releases it. Storage access is requested during
 * creation on newer platforms, and Back loads an interstitial ad that is shown once it has loaded.
 */
package com.CyvoTro.Kids.ABCD;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;

import java.io.File;
import java.io.FileOutputStream;

/*
 * Implement Animation in android
 * Play sound while transaction between 2 Screens
 * Save a Picture in android sdcard using Bitmap
 * Implement of Google Interestitial Ads
 * Implement of Google Analytics
 *
 */

// This Activity shows the Pictures of abcd one by one
public class Kids_ABCDActivity extends Activity {
    /**
     * Player currently in use. While sound is on, a new one replaces it at every step, and the
     * replaced one is released.
     */
    public MediaPlayer mp;
    /**
     * Step cursor, 0 before any picture is drawn. After a next press has drawn picture k (apple is
     * 0, zebra is 25), i holds k + 1, so it reaches 26 after zebra. A prev press lowers it first
     * and draws the picture one below the new value, which keeps the same offset. Example: on
     * banana i is 2, prev makes it 1 and draws apple.
     */
    public int i;
    /**
     * abcd_layout carries the picture as its background, and liner_lay is the view every step
     * animation plays on.
     */
    LinearLayout liner_lay, abcd_layout;
    /**
     * img_text_abcd and img_bottm are the two slots for the text image. Each step fills one slot
     * and clears the other, so only one text image is visible at a time.
     */
    ImageView next, prev, sound_img, img_text_abcd, img_bottm, sdcard_btn;
    EditText et;
    /**
     * True while the user has muted the clips. Steps then keep the stopped player in mp instead of
     * creating a new one. It can only become true after the first next press, because the sound
     * button starts out invisible.
     */
    boolean soundOff = false;
    /**
     * Replaced by the freshly decoded picture on every save.
     */
    Bitmap bm = null;
    Bitmap wallpaper = null;
    MenuItem Abcd, exit, home, moreapp, aboutUs, slideshow, help;
    /**
     * A new instance is made on each Back press; showInterstitial reads it from the load callback.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Request code sent with the storage permission request and compared again in
     * onRequestPermissionsResult. Its value only has to tell this request apart from any other
     * request the activity makes.
     */
    private final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 132;

    /**
     * Builds the screen, starts the opening song and wires four click handlers that share i, mp
     * and soundOff. The song keeps playing until the first next press replaces it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, or they would find nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alphabet_menu);
        // Runtime permission prompts exist only from API 23 (M). On older versions the manifest
        // grant applies at install, so no request is made there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getPermistiontoWriteExternalStorage();
        }
        // Sends one Analytics event with category UI, action Open and label Kids ABCD every time
        // this method runs.
        MyApplication.tracker().send(new HitBuilders.EventBuilder()
                .setCategory("UI").setAction("Open").setLabel("Kids ABCD").build());

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Fetching the id of ImageViews and Layouts
        prev = findViewById(R.id.prev_img_abcd);//Left Button
        next = findViewById(R.id.next_img_abcd);//Right Button
        abcd_layout = findViewById(R.id.abcd_layout);//layout of activity for background images
        liner_lay = findViewById(R.id.linear);//linear layout of activity for images
        img_text_abcd = findViewById(R.id.img_up); //Text Image view and set to the abcd
        img_bottm = findViewById(R.id.img_down); //Text Image view and set to the abcd
        sound_img = findViewById(R.id.sound); //Sound Image View
        sdcard_btn = findViewById(R.id.Sdcard_btn); //Sdcard Image View

        //Fetching the Animation from the anim Folder
        final Animation alpha = AnimationUtils.loadAnimation(this, R.anim.alpha);
        // The seven animations, alpha included, are loaded once and reused. Each picture has a
        // fixed animation, and it is the same in both directions: banana always enters with set,
        // cat with TfB and zebra with lay_left.
        final Animation lay_left = AnimationUtils.loadAnimation(this, R.anim.layout_left);
        final Animation set = AnimationUtils.loadAnimation(this, R.anim.set);
        final Animation pushup = AnimationUtils.loadAnimation(this, R.anim.pushup);
        final Animation left_right = AnimationUtils.loadAnimation(this, R.anim.slide_left);
        final Animation right_left = AnimationUtils.loadAnimation(this, R.anim.slide_right);
        final Animation TfB = AnimationUtils.loadAnimation(this, R.anim.slide_top_to_bottom);
        // The cursor starts before the first picture; the first next press draws apple from this
        // value and moves i to 1.
        i = 0;
        //By default play the abcd song
        mp = MediaPlayer.create(getApplicationContext(), R.raw.abcd_song);
        // The first next press always replaces this song with the apple clip, since sound cannot
        // be muted before then. It then stops and releases the song through the before variable in
        // that handler.
        mp.start();
        // At start only next can be used. prev is removed from the layout, and the save and sound
        // buttons are hidden but keep their space. The first next press shows all three.
        prev.setVisibility(View.GONE);
        sdcard_btn.setVisibility(View.INVISIBLE);
        sound_img.setVisibility(View.INVISIBLE);

        // Maps the picture on screen to its drawable and a file name ending in .PNG. An index
        // outside 0..25 saves nothing and shows no toast. Example: on cat the field i is 3, the
        // local becomes 2, and cat.PNG is written from the cat drawable.
        sdcard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field i already points one past the picture on screen
                int i = Kids_ABCDActivity.this.i - 1;

                // The local shadows the field, so the comparisons below use the picture index, not
                // the step cursor.
                if (i == 0) {
                    savePictureInSdcard(R.drawable.apple, "apple.PNG");
                } else if (i == 1) {
                    savePictureInSdcard(R.drawable.banana, "banana.PNG");

                } else if (i == 2) {
                    savePictureInSdcard(R.drawable.cat, "cat.PNG");

                } else if (i == 3) {
                    savePictureInSdcard(R.drawable.dog, "dog.PNG");

                } else if (i == 4) {
                    savePictureInSdcard(R.drawable.elephant, "elephant.PNG");

                } else if (i == 5) {
                    savePictureInSdcard(R.drawable.fox, "fox.PNG");

                } else if (i == 6) {
                    savePictureInSdcard(R.drawable.girrafe, "girrafe.PNG");

                } else if (i == 7) {
                    savePictureInSdcard(R.drawable.horse, "horse.PNG");

                } else if (i == 8) {
                    savePictureInSdcard(R.drawable.icecream, "icecream.PNG");

                } else if (i == 9) {
                    savePictureInSdcard(R.drawable.jungle, "jungle.PNG");

                } else if (i == 10) {
                    savePictureInSdcard(R.drawable.kangaroo, "kangaroo.PNG");

                } else if (i == 11) {
                    savePictureInSdcard(R.drawable.lion, "lion.PNG");

                } else if (i == 12) {
                    savePictureInSdcard(R.drawable.monkey, "monkey.PNG");

                } else if (i == 13) {
                    savePictureInSdcard(R.drawable.nest, "nest.PNG");

                } else if (i == 14) {
                    savePictureInSdcard(R.drawable.orange, "orange.PNG");

                } else if (i == 15) {
                    savePictureInSdcard(R.drawable.parrot, "parrot.PNG");

                } else if (i == 16) {
                    savePictureInSdcard(R.drawable.quail, "quail.PNG");

                } else if (i == 17) {
                    savePictureInSdcard(R.drawable.rabbit, "rabbit.PNG");

                } else if (i == 18) {
                    savePictureInSdcard(R.drawable.star, "star.PNG");

                } else if (i == 19) {
                    savePictureInSdcard(R.drawable.tiger, "tiger.PNG");

                } else if (i == 20) {
                    savePictureInSdcard(R.drawable.umbrella, "umbrella.PNG");

                } else if (i == 21) {
                    savePictureInSdcard(R.drawable.violin, "violin.PNG");

                } else if (i == 22) {
                    savePictureInSdcard(R.drawable.watermelon, "watermelon.PNG");

                } else if (i == 23) {
                    savePictureInSdcard(R.drawable.xmas, "xmas.PNG");

                } else if (i == 24) {
                    savePictureInSdcard(R.drawable.yak, "yak.PNG");

                } else if (i == 25) {
                    // Zebra is index 25, reached when the field i is 26 after the last next press.
                    savePictureInSdcard(R.drawable.zebra, "zebra.PNG");

                }
            }
        });

        // Toggles between stopping the current player and restarting that same player. The flag
        // flips only after the player call, so the next step reads the new state.
        sound_img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Turning sound back on prepares the stopped player mp holds at that moment and
                // starts it again; it does not create the clip for the picture on screen.
                if (soundOff == false) {
                    // The toast appears before the player is touched, so it shows even if stop
                    // throws.
                    Toast.makeText(Kids_ABCDActivity.this, "Sound is OFF now", Toast.LENGTH_LONG).show();
                    // Stop only moves the player to its stopped state. It is not released, so the
                    // else branch can prepare and start it again.
                    mp.stop();
                    sound_img.setImageResource(R.drawable.sound_off);
                    soundOff = true;
                } else {
                    // Unmuting leaves i unchanged; it only restarts the player that mp holds at
                    // this moment.
                    Toast.makeText(Kids_ABCDActivity.this, "Sound in ON now", Toast.LENGTH_LONG).show();
                    sound_img.setImageResource(R.drawable.sound_on);
                    try {
                        // A stopped MediaPlayer must be prepared again before start can run. A
                        // failure here is only printed, and start is still attempted.
                        mp.prepare();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Starts from the beginning of the clip, since preparing a stopped player
                    // resets its position.
                    mp.start();
                    soundOff = false;
                }

            }
        });

        // Steps back one picture. Because i is one past the picture on screen, the handler
        // decrements and then matches i == k to draw picture k - 1. It uses the same animation,
        // text slot and clip that the next handler uses for that picture.
        prev.setOnClickListener(new View.OnClickListener() { // To set the OnClickListener for prev Button

            @Override
            public void onClick(View arg0) {
                // Both arrows are shown first; the apple case below hides prev again.
                next.setVisibility(View.VISIBLE);
                prev.setVisibility(View.VISIBLE);
                // Example: on cat i is 3; it becomes 2 here and the banana case runs, leaving i
                // one past banana.
                i--;//Decrement the value of i for prev buttton
                // Kept so the player this step replaces can be released after the branch chain,
                // even if a step throws.
                MediaPlayer before = mp;
                try {
                    // Matches only when i was 1 before the press, that is, while apple was on
                    // screen. Instead of drawing, this screen is finished and the home screen is
                    // started. mp is not replaced here, so onDestroy releases it.
                    if (i == 0) {//if i==0 then open new Activity
                        Intent intent = new Intent(Kids_ABCDActivity.this, HomePage.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Kids_ABCDActivity.this.finish();
                        // finish takes effect only after this handler returns, so the intent is
                        // still started from this activity.
                        startActivity(intent);
                    } else if (i == 1) {//else if i==1 then open new animation and new picture
                        // Apple is the first picture and has nothing before it, so prev is hidden
                        // again.
                        prev.setVisibility(View.GONE);
                        // Every picture case stops the current player before deciding on a new
                        // one. With sound on, the stopped player is replaced; with sound off it
                        // stays in mp, so the sound button can prepare and restart it later.
                        mp.stop();//To stop the Sound
                        liner_lay.startAnimation(pushup);//To start the Animation with the help of Anim File
                        abcd_layout.setBackgroundResource(R.drawable.apple);
                        // Apple's text image sits in the top slot, so the bottom slot is cleared.
                        // Elephant, girrafe, kangaroo, orange, parrot and rabbit do the reverse.
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.a_text);
                        // With sound off, the player that was just stopped is stopped again and
                        // kept; no clip is created.
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            // MediaPlayer.create returns an already prepared player, so start can
                            // follow it directly.
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.a);
                            mp.start();
                        }
                    } else if (i == 2) {//else if i==2 then set another picture and new animation
                        liner_lay.startAnimation(set);
                        abcd_layout.setBackgroundResource(R.drawable.banana);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.b_text);
                        // From banana onward the stop comes after the view updates. The order does
                        // not change the result, because nothing between them touches the player.
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.b);
                            mp.start();
                        }
                    } else if (i == 3) {
                        liner_lay.startAnimation(TfB);
                        abcd_layout.setBackgroundResource(R.drawable.cat);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.c_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.c);
                            mp.start();
                        }
                    } else if (i == 4) {
                        liner_lay.startAnimation(right_left);
                        abcd_layout.setBackgroundResource(R.drawable.dog);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.d_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.d);
                            mp.start();
                        }
                    } else if (i == 5) {
                        // Elephant puts its text image in the bottom slot and clears the top one,
                        // the reverse of most pictures.
                        liner_lay.startAnimation(left_right);
                        abcd_layout.setBackgroundResource(R.drawable.elephant);
                        img_text_abcd.setBackgroundDrawable(null);
                        img_bottm.setBackgroundResource(R.drawable.e_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.e);
                            mp.start();
                        }
                    } else if (i == 6) {
                        liner_lay.startAnimation(right_left);
                        abcd_layout.setBackgroundResource(R.drawable.fox);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.f_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.f);
                            mp.start();
                        }
                    } else if (i == 7) {
                        liner_lay.startAnimation(set);
                        abcd_layout.setBackgroundResource(R.drawable.girrafe);
                        img_text_abcd.setBackgroundDrawable(null);
                        img_bottm.setBackgroundResource(R.drawable.g_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.g);
                            mp.start();
                        }
                    } else if (i == 8) {
                        liner_lay.startAnimation(pushup);
                        abcd_layout.setBackgroundResource(R.drawable.horse);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.h_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.h);
                            mp.start();
                        }
                    } else if (i == 9) {
                        liner_lay.startAnimation(right_left);
                        abcd_layout.setBackgroundResource(R.drawable.icecream);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.i_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.i);
                            mp.start();
                        }
                    } else if (i == 10) {
                        liner_lay.startAnimation(set);
                        abcd_layout.setBackgroundResource(R.drawable.jungle);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.j_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.j);
                            mp.start();
                        }
                    } else if (i == 11) {
                        liner_lay.startAnimation(left_right);
                        abcd_layout.setBackgroundResource(R.drawable.kangaroo);
                        img_text_abcd.setBackgroundDrawable(null);
                        img_bottm.setBackgroundResource(R.drawable.k_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.k);
                            mp.start();
                        }
                    } else if (i == 12) {
                        liner_lay.startAnimation(right_left);
                        abcd_layout.setBackgroundResource(R.drawable.lion);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.l_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.l);
                            mp.start();
                        }
                    } else if (i == 13) {
                        // Monkey and umbrella are the pictures that enter with the alpha
                        // animation.
                        liner_lay.startAnimation(alpha);
                        abcd_layout.setBackgroundResource(R.drawable.monkey);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.m_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.m);
                            mp.start();
                        }
                    } else if (i == 14) {
                        liner_lay.startAnimation(left_right);
                        abcd_layout.setBackgroundResource(R.drawable.nest);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.n_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.n);
                            mp.start();
                        }
                    } else if (i == 15) {
                        liner_lay.startAnimation(pushup);
                        abcd_layout.setBackgroundResource(R.drawable.orange);
                        img_text_abcd.setBackgroundDrawable(null);
                        img_bottm.setBackgroundResource(R.drawable.o_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.o);
                            mp.start();
                        }
                    } else if (i == 16) {
                        liner_lay.startAnimation(set);
                        abcd_layout.setBackgroundResource(R.drawable.parrot);
                        img_text_abcd.setBackgroundDrawable(null);
                        img_bottm.setBackgroundResource(R.drawable.p_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.p);
                            mp.start();
                        }
                    } else if (i == 17) {
                        liner_lay.startAnimation(right_left);
                        abcd_layout.setBackgroundResource(R.drawable.quail);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.q_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.q);
                            mp.start();
                        }
                    } else if (i == 18) {
                        liner_lay.startAnimation(left_right);
                        abcd_layout.setBackgroundResource(R.drawable.rabbit);
                        img_text_abcd.setBackgroundDrawable(null);
                        img_bottm.setBackgroundResource(R.drawable.r_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.r);
                            mp.start();
                        }
                    } else if (i == 19) {
                        liner_lay.startAnimation(set);
                        abcd_layout.setBackgroundResource(R.drawable.star);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.s_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.s);
                            mp.start();
                        }
                    } else if (i == 20) {
                        liner_lay.startAnimation(lay_left);
                        abcd_layout.setBackgroundResource(R.drawable.tiger);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.t_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.t);
                            mp.start();
                        }
                    } else if (i == 21) {
                        liner_lay.startAnimation(alpha);
                        abcd_layout.setBackgroundResource(R.drawable.umbrella);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.u_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.u);
                            mp.start();
                        }
                    } else if (i == 22) {
                        liner_lay.startAnimation(TfB);
                        abcd_layout.setBackgroundResource(R.drawable.violin);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.v_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.v);
                            mp.start();
                        }
                    } else if (i == 23) {
                        liner_lay.startAnimation(lay_left);
                        abcd_layout.setBackgroundResource(R.drawable.watermelon);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.w_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.w);
                            mp.start();
                        }
                    } else if (i == 24) {
                        liner_lay.startAnimation(set);
                        abcd_layout.setBackgroundResource(R.drawable.xmas);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.x_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.x);
                            mp.start();
                        }
                    } else if (i == 25) {
                        liner_lay.startAnimation(right_left);
                        abcd_layout.setBackgroundResource(R.drawable.yak);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.y_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.y);
                            mp.start();
                        }
                    } else if (i == 26) {
                        liner_lay.startAnimation(lay_left);
                        abcd_layout.setBackgroundResource(R.drawable.zebra);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.z_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.z);
                            mp.start();
                        }
                    }
                } catch (Exception e) {
                    // An exception in any step is printed, and control still reaches the release
                    // check below.
                    e.printStackTrace();
                }
                // Releases only when a new player was assigned. With sound off, or on the home
                // branch, before and mp are the same object and must stay usable for the sound
                // button or onDestroy.
                if (before != mp) {
                    before.release();
                }

            }
        });
        // Draws the picture at index i and then increments i. Example: from the start i is 0, so
        // apple is drawn with pushup and the a clip, the song is released, and i becomes 1.
        next.setOnClickListener(new View.OnClickListener() { // To Set OnClickListener for next Button

            @Override
            public void onClick(View arg0) {
                // All three controls are shown on any forward step; the first and last cases hide
                // prev or next again.
                prev.setVisibility(View.VISIBLE);
                sdcard_btn.setVisibility(View.VISIBLE);
                sound_img.setVisibility(View.VISIBLE);

                // The player in mp before this step; compared with mp after the chain to decide
                // whether it must be released.
                MediaPlayer before = mp;
                try {
                    // First press only. prev hides again because apple has no predecessor, and the
                    // stop here ends the opening song, which the release below then frees.
                    if (i == 0) {
                        prev.setVisibility(View.GONE);
                        mp.stop();
                        liner_lay.startAnimation(pushup);
                        abcd_layout.setBackgroundResource(R.drawable.apple);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.a_text);

                        // On this first step soundOff is still false, so the apple clip is always
                        // created here.
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.a);
                            mp.start();
                        }
                    } else if (i == 1) {
                        liner_lay.startAnimation(set);
                        abcd_layout.setBackgroundResource(R.drawable.banana);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.b_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.b);
                            mp.start();
                        }
                    } else if (i == 2) {
                        liner_lay.startAnimation(TfB);
                        abcd_layout.setBackgroundResource(R.drawable.cat);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.c_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.c);
                            mp.start();
                        }
                    } else if (i == 3) {
                        liner_lay.startAnimation(right_left);
                        abcd_layout.setBackgroundResource(R.drawable.dog);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.d_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.d);
                            mp.start();
                        }
                    } else if (i == 4) {
                        // Elephant, at index 4, fills the bottom text slot instead of the top one.
                        liner_lay.startAnimation(left_right);
                        abcd_layout.setBackgroundResource(R.drawable.elephant);
                        img_text_abcd.setBackgroundDrawable(null);
                        img_bottm.setBackgroundResource(R.drawable.e_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.e);
                            mp.start();
                        }
                    } else if (i == 5) {
                        liner_lay.startAnimation(right_left);
                        abcd_layout.setBackgroundResource(R.drawable.fox);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.f_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.f);
                            mp.start();
                        }
                    } else if (i == 6) {
                        liner_lay.startAnimation(set);
                        abcd_layout.setBackgroundResource(R.drawable.girrafe);
                        img_text_abcd.setBackgroundDrawable(null);
                        img_bottm.setBackgroundResource(R.drawable.g_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.g);
                            mp.start();
                        }
                    } else if (i == 7) {
                        liner_lay.startAnimation(pushup);
                        abcd_layout.setBackgroundResource(R.drawable.horse);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.h_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.h);
                            mp.start();
                        }
                    } else if (i == 8) {
                        liner_lay.startAnimation(right_left);
                        abcd_layout.setBackgroundResource(R.drawable.icecream);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.i_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.i);
                            mp.start();
                        }
                    } else if (i == 9) {
                        liner_lay.startAnimation(set);
                        abcd_layout.setBackgroundResource(R.drawable.jungle);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.j_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.j);
                            mp.start();
                        }
                    } else if (i == 10) {
                        // Kangaroo, at index 10, also uses the bottom slot.
                        liner_lay.startAnimation(left_right);
                        abcd_layout.setBackgroundResource(R.drawable.kangaroo);
                        img_text_abcd.setBackgroundDrawable(null);
                        img_bottm.setBackgroundResource(R.drawable.k_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.k);
                            mp.start();
                        }
                    } else if (i == 11) {
                        liner_lay.startAnimation(right_left);
                        abcd_layout.setBackgroundResource(R.drawable.lion);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.l_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.l);
                            mp.start();
                        }
                    } else if (i == 12) {
                        liner_lay.startAnimation(alpha);
                        abcd_layout.setBackgroundResource(R.drawable.monkey);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.m_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.m);
                            mp.start();
                        }
                    } else if (i == 13) {
                        liner_lay.startAnimation(left_right);
                        abcd_layout.setBackgroundResource(R.drawable.nest);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.n_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.n);
                            mp.start();
                        }
                    } else if (i == 14) {
                        liner_lay.startAnimation(pushup);
                        abcd_layout.setBackgroundResource(R.drawable.orange);
                        img_text_abcd.setBackgroundDrawable(null);
                        img_bottm.setBackgroundResource(R.drawable.o_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.o);
                            mp.start();
                        }
                    } else if (i == 15) {
                        liner_lay.startAnimation(set);
                        abcd_layout.setBackgroundResource(R.drawable.parrot);
                        img_text_abcd.setBackgroundDrawable(null);
                        img_bottm.setBackgroundResource(R.drawable.p_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.p);
                            mp.start();
                        }
                    } else if (i == 16) {
                        liner_lay.startAnimation(right_left);
                        abcd_layout.setBackgroundResource(R.drawable.quail);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.q_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.q);
                            mp.start();
                        }
                    } else if (i == 17) {
                        liner_lay.startAnimation(left_right);
                        abcd_layout.setBackgroundResource(R.drawable.rabbit);
                        img_text_abcd.setBackgroundDrawable(null);
                        img_bottm.setBackgroundResource(R.drawable.r_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.r);
                            mp.start();
                        }
                    } else if (i == 18) {
                        liner_lay.startAnimation(set);
                        abcd_layout.setBackgroundResource(R.drawable.star);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.s_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.s);
                            mp.start();
                        }
                    } else if (i == 19) {
                        liner_lay.startAnimation(lay_left);
                        abcd_layout.setBackgroundResource(R.drawable.tiger);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.t_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.t);
                            mp.start();
                        }
                    } else if (i == 20) {
                        liner_lay.startAnimation(alpha);
                        abcd_layout.setBackgroundResource(R.drawable.umbrella);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.u_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.u);
                            mp.start();
                        }
                    } else if (i == 21) {
                        liner_lay.startAnimation(TfB);
                        abcd_layout.setBackgroundResource(R.drawable.violin);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.v_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.v);
                            mp.start();
                        }
                    } else if (i == 22) {
                        liner_lay.startAnimation(lay_left);
                        abcd_layout.setBackgroundResource(R.drawable.watermelon);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.w_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.w);
                            mp.start();
                        }
                    } else if (i == 23) {
                        liner_lay.startAnimation(set);
                        abcd_layout.setBackgroundResource(R.drawable.xmas);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.x_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.x);
                            mp.start();
                        }
                    } else if (i == 24) {
                        liner_lay.startAnimation(right_left);
                        abcd_layout.setBackgroundResource(R.drawable.yak);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.y_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.y);
                            mp.start();
                        }
                    } else if (i == 25) {
                        // Zebra is the last picture, so next is hidden. After this press i is 26,
                        // and only prev leads on.
                        next.setVisibility(View.GONE);
                        liner_lay.startAnimation(lay_left);
                        abcd_layout.setBackgroundResource(R.drawable.zebra);
                        img_bottm.setBackgroundDrawable(null);
                        img_text_abcd.setBackgroundResource(R.drawable.z_text);
                        mp.stop();
                        if (soundOff == true) {
                            mp.stop();
                        } else {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.z);
                            mp.start();
                        }
                    }
                } catch (Exception e) {
                    // A failing step is only printed. The press still falls through to the release
                    // and the increment, so i advances even when drawing or sound failed.
                    e.printStackTrace();
                }
                // The player a step replaces is released; with sound off no player is replaced.
                if (before != mp) {
                    before.release();
                }
                // Incremented after drawing so i ends one past the picture on screen, the offset
                // that the prev and save handlers rely on.
                i++;
            }
        });

    }

    // Method to save the picture in sdcard by passing parameter as Image and name of the picture

    public void savePictureInSdcard(int sourceOfImage, String image) {
        // Decodes the drawable, writes it as PNG into the root of external storage under the given
        // name, and reports the result with a toast. FileOutputStream replaces an existing file of
        // that name, so saving the same picture twice overwrites it.
        try {
            // Only the mounted state counts as present; read-only, removed or unmounted storage
            // takes the else branch.
            boolean isSDPresent = android.os.Environment.getExternalStorageState().equals(
                    android.os.Environment.MEDIA_MOUNTED);

            // When storage is mounted the write is attempted even if the permission was denied;
            // the catch below then handles the failure.
            if (isSDPresent) {
                // yes SD-card is present
                bm = BitmapFactory.decodeResource(getResources(), sourceOfImage);
                // The file is placed directly in the storage root, next to its top-level folders,
                // with no subfolder.
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                File file = new File(extStorageDirectory, image);
                // Opening the stream creates the file, or truncates it if it already exists.
                FileOutputStream outStream = new FileOutputStream(file);
                // PNG is lossless, so the quality value 80 has no effect on the output.
                bm.compress(Bitmap.CompressFormat.PNG, 80, outStream);

                // The success toast is shown before flush and close. If either of those throws,
                // the catch also shows its failure toast after it.
                Toast.makeText(getApplicationContext(), "Picture is Saved Sucessfully", Toast.LENGTH_SHORT).show();
                outStream.flush();
                outStream.close();

            } else {

                // Nothing is decoded or written in this case.
                Toast.makeText(getApplicationContext(), "SdCard Not inserted PleaSe insert SdCard....!!!", Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            // Any failure, including writing without the storage permission, is printed and the
            // user is told that the picture was not saved.
            e.printStackTrace();
            // The message is the same whatever the cause: missing permission, decode or write
            // failure.
            Toast.makeText(getApplicationContext(), "Picture is not Saved", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Runs whenever the screen leaves the foreground, including on the way to onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Stopping an already stopped player is allowed. onResume does not restart playback, so
        // the screen stays silent until the next step or the sound button.
        mp.stop(); // To stop the media player on pause
    }

    @Override
    public void onDestroy() {
        // mp here is whichever player the last step left behind, playing or stopped.
        super.onDestroy();
        // The player is let go with the screen.
        mp.release();
    }


    /**
     * Back is handled in two parts: the default handling runs first, then an ad is loaded.
     */
    @Override
    public void onBackPressed() {
        // The default Back handling finishes this activity. The ad below is still created with
        // this activity as its context.
        super.onBackPressed();
        final AdRequest adRequest = new AdRequest.Builder().build();
        // Prepare an Interstitial Ad and show it once it is loaded
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_Interestitial));
        // Loading runs in the background; nothing is shown until the listener is called.
        mInterstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd. The ad is shown from onAdLoaded, and
        // showInterstitial checks isLoaded once more before showing it.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }

        });
    }


    /**
     * Only the parent behaviour; playback stopped in onPause is not resumed here.
     */
    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Called only from the load callback, where the ad has just finished loading.
     */
    private void showInterstitial() {
        // Show the ad if it's ready
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    /**
     * Asks for write access to external storage when it is not already granted, also after an
     * earlier denial, when the system reports that a rationale should be shown.
     */
    public void getPermistiontoWriteExternalStorage() {
        // Nothing is requested when the permission is already granted. The answer to any request
        // arrives later in onRequestPermissionsResult with the request code above.
        if (ContextCompat.checkSelfPermission(Kids_ABCDActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Both branches make the same request, so the result does not depend on whether a
            // rationale would be shown.
            if (ActivityCompat.shouldShowRequestPermissionRationale(Kids_ABCDActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                // No explanation is shown, but the permission is requested again.
                ActivityCompat.requestPermissions(Kids_ABCDActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);

            } else {

                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(Kids_ABCDActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Receives the answer to the storage request made in onCreate.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only the storage request code is handled. The answer changes no state here, so a denied
        // permission shows only when a later save fails and savePictureInSdcard shows its failure
        // toast.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                }
                // Other request codes fall out of the switch without any action.
                return;
        }
    }

}
