/*
 * Teen version of the bottle-spin round. Each tap rotates the bottle from its last resting angle
 * to a random new one over 2.5 seconds. When the turn exceeds 500 degrees, a chooser dialog offers
 * truth or dare, each drawing one prompt from a fixed list; shorter turns only show a Retry toast.
 * lastDir, turnAngle and spinning pass state between taps and into the animation callbacks.
 * onCreate also loads an interstitial ad that is shown the moment it loads.
 */
package com.galdetra.shani.truthordare;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class TeenActivity extends AppCompatActivity {
    /**
     * Source of the end angle for each spin; prompt indices come from Math.random.
     */
    private Random random = new Random();
    /**
     * Degrees where the previous spin stopped, 0 before the first spin; the next rotation starts
     * from this value.
     */
    private int lastDir;
    /**
     * How far the current spin turns in either direction. It is computed in spinBottle and
     * compared with 500 when the animation ends.
     */
    private int turnAngle;
    /**
     * Blocks new spins while a rotation runs: set when the animation starts, cleared when it ends.
     */
    private boolean spinning;
    private ImageView bottle;
    private TextView textViewT;
    private TextView textViewD;
    private InterstitialAd mInterstitialAd;
    /**
     * Truth prompts; each index from 0 to length minus 1 has an equal chance of being drawn.
     */
    final String[] truthsting = {"Name a Guy/Girl whom you want to Date","Tell 5 names of your crushes.", "What would you do with a million dollars?","If you could change one thing on your body, what would it be?","What is the silliest thing you have an emotional attachment to?"," What was your childhood nickname?","Say some disgusting habit’s you have?","Who are you jealous of?","What is the most embarrassing moment of your life?","What is something you have stolen?","What is your special talent?","Say some good qualities of your crush.","What is your dream job?","Say 5 bad habits you have?","What are you most afraid of?","Say 5 negatives about me!","What do you like in me?","How many boyfriends/Girlfriends do you have?","what is your weight?","Tell 5 secrets of yours?","what is your favorite place to spend time?"," Whom do you hate the most?","what is your age?","Can you speak a different language?","whom you love the most?","What is the scariest dream you have ever had?","Who is your best friend?","Most hated person in the world?"};

    /**
     * Dare prompts. The high-volume song entry appears twice, so it comes up twice as often as any
     * other entry.
     */
    final String[] daresting = {"Act like a girl how do they makeup.","Act like a dog and fetch a few objects.","Act like a Joker for 2 minutes.","Spend the next round sitting on someone’s lap","Crack an egg on your head.","Go outside and march down the road, singing a song loudly.","Tell a bad joke in a really enthusiastic way.","Say two really nice things about every player.","Write a letter to someone you hate and send it"," Have a two minute conversation with inanimate object","Suck all your fingers.","Ask a man to put on makeup.","Act like a gorilla for 1 minute.","Tell someone honestly what you think of them.","Continuously talk for 3 minutes without stopping.","Streak somewhere safe and not illegal.","Keep a finger in your mouth for the next dare.","Dance like no one is watching you.","Immetate any comedian you like?","Roll on the floor for 2 minutes!","Listen to a song at high volume","Listen to a song at high volume","Go to the kitchen and eat a chili.","Kiss the pillow until it is your turn again."};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, as Android refuses window features after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_teen);
        // Bound once here; spinBottle reads its size for the pivot and animates it.
        bottle=findViewById(R.id.bottle1);
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            // Shows the interstitial immediately on load, whatever the screen is doing; the other
            // callbacks do nothing.
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when when the interstitial ad is closed.
            }
        });

    }

    /**
     * Ignores taps during a running spin; the View argument is not read. Example: from lastDir 0,
     * a draw of 420 turns 420 degrees and shows Retry, while a draw of 3000 turns 3000 degrees and
     * opens the chooser.
     */
    public void spinBottle(View view){
        if(!spinning)
        {
            // End angle from 0 to 4399 degrees.
            int newAngle = random.nextInt(4400);
            // The pivot is the view centre in absolute pixels, halved as ints before becoming
            // floats.
            float pivotX = bottle.getWidth() / 2;
            float pivotY = bottle.getHeight() / 2;
            // Must be computed while lastDir still holds the previous end angle, which is replaced
            // further down.
            turnAngle = Math.abs(newAngle - lastDir);
            // A draw below lastDir makes this rotation run counter-clockwise.
            Animation rotate = new RotateAnimation(lastDir, newAngle, pivotX, pivotY);
            rotate.setDuration(2500);
            // Leaves the bottle drawn at its end angle, so the next spin, which starts from
            // lastDir, continues from what the player sees.
            rotate.setFillAfter(true);
            rotate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    spinning = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // turnAngle, fixed when the spin started, decides the outcome: above 500 opens
                    // the chooser, and anything up to and including 500 shows Retry.
                    spinning = false;


                    // Spins that turn 500 degrees or less ask the player to retry
                    if(turnAngle > 500  ){
                        AlertDialog.Builder builderdtd = new AlertDialog.Builder(TeenActivity.this);
                        final View mview = getLayoutInflater().inflate(R.layout.dailog, null);
                        // The back key closes the chooser without drawing a prompt. In its layout,
                        // imageView6 is Truth and imageView10 is Dare.
                        builderdtd.setCancelable(true);

                        ImageView mTruth = mview.findViewById(R.id.imageView6);
                        ImageView mDare = mview.findViewById(R.id.imageView10);
                        builderdtd.setView(mview);
                        final AlertDialog dailogtd = builderdtd.create();
                        dailogtd.show();

                        mTruth.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {


                                AlertDialog.Builder builderT = new AlertDialog.Builder(TeenActivity.this);
                                View mviewT = getLayoutInflater().inflate(R.layout.dailogkt, null);

                                // Reassigned on each Truth tap to the text view of the fresh
                                // layout.
                                textViewT=mviewT.findViewById(R.id.textm);


                                // Scaling Math.random() in [0, 1) by the length and truncating
                                // keeps the index in range; with 28 entries, 0.5 gives 14.
                                int rt = (int) (Math.random() * truthsting.length);
                                textViewT.setText(truthsting[rt]);

                                ImageView tdone = mviewT.findViewById(R.id.imageView6);
                                ImageView quitv = mviewT.findViewById(R.id.imageView10);

                                // Closes the chooser before the prompt appears. The next chooser
                                // is built only by the next spin longer than 500 degrees.
                                dailogtd.dismiss();
                                builderT.setView(mviewT);
                                final AlertDialog dailogt = builderT.create();
                                dailogt.show();
                                // Both images in the prompt layout only close it.
                                tdone.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dailogt.dismiss();
                                    }
                                });
                                quitv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dailogt.dismiss();
                                    }
                                });
                            }
                        });

                        // Mirrors the Truth handler, using dailogkd and the dare list.
                        mDare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                AlertDialog.Builder builderD = new AlertDialog.Builder(TeenActivity.this);
                                View mviewD = getLayoutInflater().inflate(R.layout.dailogkd, null);

                                textViewD=mviewD.findViewById(R.id.textm);


                                // Same index rule as for truths; with 24 dares the index runs from
                                // 0 to 23.
                                int rd = (int) (Math.random() * daresting.length);
                                textViewD.setText(daresting[rd]);

                                ImageView ddone = mviewD.findViewById(R.id.imageView6);
                                ImageView quitd = mviewD.findViewById(R.id.imageView10);
                                dailogtd.dismiss();
                                builderD.setView(mviewD);
                                final AlertDialog dailogd = builderD.create();
                                dailogd.show();
                                ddone.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dailogd.dismiss();
                                    }
                                });
                                quitd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dailogd.dismiss();
                                    }
                                });
                            }
                        });


                    }else{
                        // The bottle stays where it stopped, and lastDir already holds that angle.
                        Toast.makeText(TeenActivity.this,
                                "Retry", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Updated as soon as the animation is set up. The end callback uses only turnAngle, so
            // this early update does not change the outcome.
            lastDir=newAngle;
            bottle.startAnimation(rotate);
        }
    }
}
