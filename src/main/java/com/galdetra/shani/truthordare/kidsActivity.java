/*
 * Runs a kids' truth-or-dare screen: tapping rotates a bottle image to a random angle, and a long
 * enough turn opens a dialog to choose truth or dare. The choice then shows a random prompt from
 * one of two string arrays in a second dialog. The spin state is shared across calls: lastDir
 * carries each spin's end angle into the next, spinning blocks a new spin while one runs, and
 * turnAngle passes the spin's size to the end listener. On creation it also loads an interstitial
 * ad and shows it once loaded.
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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class kidsActivity extends AppCompatActivity{
    private ImageView bottle;
    /**
     * One generator reused for every spin's target angle.
     */
    private Random random = new Random();
    /**
     * Angle in degrees where the last spin left the bottle; it starts at 0 and is the start angle
     * of the next rotation.
     */
    private int lastDir;
    /**
     * True between animation start and end; spinBottle ignores calls while it is set.
     */
    private  boolean spinning;
    private TextView textViewT;
    private TextView textViewD;
    /**
     * Size of the current spin, written by spinBottle and read in onAnimationEnd.
     */
    private int turnAngle;
    /**
     * Prompts for the truth choice; an entry is picked by a random index below the array length.
     */
    final String truthsting[] ={"Sing what you have to say instead of talking.","Is there a mess under your bed?","Is there a mess in your closet?","Have you ever cheated on a test?","Do you have a crush on anyone?","What would you do with $1,000?","What are some ways you cheat on chores?","Are you afraid of the dark?","Do you have any secrets?","Do you keep a diary/journal?","What is your biggest fear?","Have you ever skipped school?","What is your worst habit?","Have you ever lied about your age?","Have you ever lied to me?","Do you bite your nails?","Do you pick your nose?","Have you ever peed in a pool?","What is the grossest thing you've done today?","When was the last time you flossed your teeth?","Have you ever cried during a movie? If so, which one?","Do you still enjoy Blues Clues?","What is something you wish you were better at?","What is your favorite meal Mom makes?","Have you ever peeked at Christmas presents early?","Have you ever eaten a bug?","Have you ever passed gas and blamed someone else?",};
    final String daresting[]={"Crack an egg over your head.","Attempt to do 10 pushups.","Eat a plant with no hands.","Eat a hot pepper.","Do your best lion roar.","Make up a poem aloud.","Make a really silly face and take a selfie","Act like a cat.","Sing the ABCs backward.","Spin in circles for 10 seconds","Do the chicken dance.","Talk and act like a robot.","Talk without moving your lips","Put all clothes on inside out.","Do jumping jacks until your next turn.","Walk backwards wherever you go.","Make a face mask out of sliced cheese","Talk and act like a cowboy or cowgirl","Start every sentence with what is\u2026","Talk in a high-pitched voice","Be a commentator for the remainder of the game.","Sing what you have to say instead of talking.","Use a hairbrush as a microphone."};


    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Title removal must be requested before setContentView, which is why it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_kids);
        bottle = findViewById(R.id.bottle1);
        // The ads SDK is initialized before the interstitial is built and loaded below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
       mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Show the interstitial as soon as it finishes loading.
                mInterstitialAd.show();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
            @Override
            public void onAdOpened() {
            }
            @Override
            public void onAdLeftApplication() {
            }
            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Has the View-parameter signature of a click handler; the view argument is not used.
     */
    public void spinBottle(View view){

        if (spinning){
            return;
        }

        // Target angle from 0 to 4399 degrees, so a single rotation can cover many full turns.
        int newDir = random.nextInt(4400);

        // Integer division happens before the float conversion, so a 101-pixel-wide bottle gets
        // pivot 50.0; the pivot is the bottle's centre in its own coordinates.
        float px = bottle.getWidth()/ 2;
        float py = bottle.getHeight()/ 2;


        // How far this spin turns, either way; the end listener judges it.
        turnAngle = Math.abs(newDir - lastDir);

        // Starting from lastDir rather than 0 makes the new turn continue from where the bottle
        // was left.
        Animation rotateAnimation = new RotateAnimation(lastDir, newDir,px,py);
        rotateAnimation.setDuration(3000);
        // Keeps the bottle drawn at newDir after the animation ends instead of snapping back,
        // which matches lastDir.
        rotateAnimation.setFillAfter(true);

        rotateAnimation.setAnimationListener( new Animation.AnimationListener()
        {

            @Override

            public void onAnimationStart(Animation animation) {

                spinning = true;

            }



            @Override

            public void onAnimationEnd(Animation animation)
            {
                // Cleared before any dialog appears, so the bottle can be spun again while a
                // dialog is open.
                spinning = false;
                // Short spins don't count; the player has to spin again.
                if(turnAngle >500)
                {
                    // The activity is named explicitly because this code runs inside anonymous
                    // listener classes.
                    AlertDialog.Builder builderd = new AlertDialog.Builder(kidsActivity.this);
                    final View mview = getLayoutInflater().inflate(R.layout.dailog, null);
                    // Back or an outside tap closes the choice dialog with no prompt shown.
                    builderd.setCancelable(true);
                    ImageView mTruth = mview.findViewById(R.id.imageView6);
                    ImageView mDare = mview.findViewById(R.id.imageView10);
                    builderd.setView(mview);
                    AlertDialog dailogtd = builderd.create();
                    dailogtd.show();

                    mTruth.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            AlertDialog.Builder builderd = new AlertDialog.Builder(kidsActivity.this);
                            final View truth = getLayoutInflater().inflate(R.layout.dailogkt, null);
                            textViewT = truth.findViewById(R.id.textm);
                            // Math.random() is below 1, so the index runs from 0 to length minus
                            // 1; with 23 entries, 0.999 gives 22.977, which truncates to 22.
                            int number = (int) (Math.random() * truthsting.length);
                            textViewT.setText(truthsting[number]);
                            ImageView tdone = truth.findViewById(R.id.imageView6);
                            ImageView quitv = truth.findViewById(R.id.imageView10);

                            // The choice dialog is closed so that only the prompt dialog stays on
                            // screen.
                            dailogtd.dismiss();
                            builderd.setView(truth);
                            AlertDialog dailogt = builderd.create();
                            dailogt.show();

                            // Done and quit both just close the prompt dialog; neither changes the
                            // spin state.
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

                    mDare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            AlertDialog.Builder builderd = new AlertDialog.Builder(kidsActivity.this);
                            final View dare = getLayoutInflater().inflate(R.layout.dailogkd, null);
                            // Each dare dialog inflates a fresh layout, so this field holds the
                            // text view of the most recent dialog.
                            textViewD = dare.findViewById(R.id.textm);
                            // Same index rule as the truth pick, taken over the dare array.
                            int numberd = (int) (Math.random() * daresting.length);
                            textViewD.setText(daresting[numberd]);
                            ImageView ddone = dare.findViewById(R.id.imageView6);
                            ImageView quitd = dare.findViewById(R.id.imageView10);

                            // Closes the choice dialog before the dare dialog opens.
                            dailogtd.dismiss();
                            builderd.setView(dare);
                            AlertDialog dailogd = builderd.create();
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



            }
                else
                {
                    // Shown when turnAngle is 500 or less; no dialog opens, and the next spin
                    // starts from this spin's end angle.
                    Toast.makeText(kidsActivity.this, "Retry",Toast.LENGTH_SHORT).show();
                }


            }



            @Override

            public void onAnimationRepeat(Animation animation) {

            }

        });
        // Updated before the animation starts; the end listener uses turnAngle, so it does not
        // need the old value.
        lastDir = newDir;
        // The listener set above drives the spinning flag and the dialogs once this animation
        // starts and ends.
        bottle.startAnimation(rotateAnimation);

    }
}
