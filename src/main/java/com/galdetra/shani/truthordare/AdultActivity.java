/*
 * Runs one bottle-spin round per tap. spinBottle rotates the bottle image from where it last
 * stopped to a new random angle over 2.5 seconds. When the animation ends, the listener either
 * shows a Retry toast or opens a chooser dialog whose two images each lead to one random prompt in
 * its own dialog. The fields lastDir, turnAngle and spinning carry state from one spin to the
 * next, and from spinBottle into the animation callbacks. onCreate binds the bottle view that
 * spinBottle reads. It also loads an interstitial ad and shows it as soon as it has loaded.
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

/**
 * Spin-the-bottle screen with the adult prompt sets. A spin that turns more than 500 degrees opens
 * a truth-or-dare chooser. A shorter spin only shows a Retry toast.
 */
public class AdultActivity extends AppCompatActivity {
    /**
     * Chooses each spin's end angle; the prompt picks use Math.random instead.
     */
    private Random random = new Random();
    /**
     * End angle of the previous spin in degrees, 0 before the first spin. Each new rotation starts
     * from this value, so the bottle turns on from where it was left rather than jumping back to
     * zero.
     */
    private int lastDir;
    /**
     * Degrees the latest spin turns, either way, read by the animation-end callback to choose
     * between the chooser and Retry.
     */
    private int turnAngle;
    /**
     * True from the moment a rotation starts until it ends; spinBottle ignores taps while it is
     * set.
     */
    private boolean spinning;
    private ImageView bottle;
    private TextView textViewT;
    private TextView textViewD;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Truth prompts, indexed over the full length. An entry listed twice is drawn twice as often.
     */
    final String[] truthsting = {"What is the weirdest thing you have done for a boyfriend or girlfriend?","Tell me something you don’t want me to know.","If you starred in a romance, what would it be like?","What is the scariest dream you have ever had?","Who is the sexiest person here?","Have you ever peed in the shower?","Have you ever been caught doing something you shouldn’t have?",
            "Where’s the weirdest place you’ve had sex?","What’s the most disgusting thing you’ve ever done?","What’s the biggest mistake you’ve ever made?","Who is your crush?","What would you do if you were the opposite sex for a week?","What’s the worst thing you’ve ever said to anyone?","Who is the person you most regret kissing?","What is your deepest darkest fear?","What are your top three turn-ons?","Have you ever cheated or been cheated on?","Have you ever made out with someone here?","Tell us your most embarrassing vomit story","What Body Part Of Your Spouse Do You Like The Most?","What Body Part Of Your Spouse Do You Like The Most?","Tell Me Your Darkest Secret.","Do You Prefer Comedies Or Romances?",
    "What Do You Like To Do When You Are Alone?","Have You Ever Stolen Anything?","How Many Relationships You Have Ended?","What Is Your Biggest Fear In A Relationship?","Do You Have Any Tattoos And If So, Where?","What Is The Dumbest Thing You’ve Said To Your Partner?","What’s Your Wildest Fantasy?","Have You Ever Lied To Your Partner To Avoid Sex?","How Old Were You When You Had Your First Kiss?","Give A 3 Minute Lecture On Safe Sex.","If You Could Change One Thing On Your Body, What Would It Be?","Name a Guy/Girl whom you want to Date.","Tell me about your first kiss.","Describe something about your date?","How was your first kiss?",
            "Say some good qualities of your crush.","Did you watch XXX Videos?","What’s your idea of a perfect date?","How many Boys/Girls have given you love letters?","What you do when you are alone at home?","Favorite Place you like to visit?","Did you ever break your boyfriend’s/girlfriend’s heart?","Was your heart ever broken by your boyfriend/girlfriend?","Tell us about your most embarrassing date?","Would you use a dating website?","Would you lie or cheat for a friend?","Rate everyone in this room, on a scale of one to ten.","Who looks sexier","What kind of pajamas do you wear to bed?","Have you ever stolen something?","Tell us about first sex?","Do you love some one?","whats is Your dick size?","If you had one wish, what would you wish for?","If you were a superhero, what would your power be?",
            "What’s your dream job?","Whats is your body figure?","If You have chance to spend night with a person in this room. who is and Why?","Who is your role model and why?","What Makes You Find Someone Attractive?"};

    /**
     * Dare prompts, picked by a random index over the full length in the same way as the truth
     * list.
     */
    final String[] daresting = {"Let the person to your left draw on your face with a pen.","Do pushups until you can’t do any more, wait 5 seconds, and then do one more.","Let the group look through your phone for one minute.","Let the group pose you in an embarrassing position and take a picture","Lick the floor.","Dance with no music for 1 minute.","Drag your butt on the carpet like a dog from one end of the room to the other.","Seduce a member of the same gender in the group.","Get slapped on the face by the person of your choosing.","Take a shower with your clothes on.",
            "Dance without music for one minute.","Tell the saddest story you know.","Do your best sexy crawl.","Be someone’s pet for the next 5 minutes.","Put 10 different available liquids into a cup and drink it.","Remove four items of clothing.","Show the last five people you texted and what the messages said.","Show off your orgasm face","Give a lap dance to someone of your choice.","Send a sext to the last person in your phonebook",
            "Like the first 15 posts on your Facebook newsfeed.","Keep your eyes closed until it’s your go again.","Twerk for a minute.","Eat a banana without using your hands.","Say something dirty ","Show the most embarrassing photo on your phone","Do 100 squats.","Record Yourself Eating A Lemon","Make All Of Your Profiles On Social Media Public For A Whole Week.","Let Someone In The Room Write Whatever They Want From Your insta Account","Make A Romantic Marriage Proposal To",
            "Massage Your Friend’s Feet","Go To Your Neighbor And Ask If They Could Give You A Condom.","Flirt With A Random Person In The Room.","Exchange shirts with the person next to you ","Act like a dog and fetch a few objects.","Go out and kiss the first person you come across","Choose anyone here and dance with him/her.","Act like a Joker for 2 minutes.","Prank call someone you know and Propose him/her.","Spend the next round sitting on someone’s lap.","Crack an egg on your head."," Shout your first crush name loudly.", "Do a belly dance in the circle of the players.", "Say two really nice things about every player" , " Wear your pants backward for the rest of the game." , "Suck all your fingers.", "Exchange any item of clothing with the person sitting on either side.", "Sing instead of speaking for the next two rounds of the game.",
    "Wear an item of women’s clothing (for men)", "Clean the toilet with a toothbrush.",
            "Get someone to kiss you anywhere they choose.","Call your crush and tell him in a seductive voice what turns you on.","Keep a finger in your mouth for the next dare.","Roll on the floor for 2 minutes!","Give a flying kiss to a girl","Send a Whatsapp Message saying “I LOve You”","Kiss some in this Room","Take off your cloths","Do sex positions ","Go to the kitchen and eat a chili."};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, because Android refuses window
        // features once content has been added.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_adult);
        // Bound once here; spinBottle reads its size for the pivot and starts each animation on
        // it.
        bottle=findViewById(R.id.bottle1);
        // Initializes the Mobile Ads SDK, then creates the interstitial, gives it its unit ID and
        // starts loading. loadAd returns at once, and the result arrives later through the
        // listener.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            // The ad is shown the moment it finishes loading, so it can appear over the screen at
            // any point after onCreate, even during a spin. Failures and the other events are
            // ignored.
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
     * Starts one spin unless one is running; the View argument is not read. Example: with lastDir
     * 1200 and a draw of 300, the bottle turns 900 degrees backwards, turnAngle is 900, and the
     * chooser opens when it stops. A draw of 1500 from the same start turns only 300 degrees and
     * ends in Retry.
     */
    public void spinBottle(View view){
        if(!spinning)
        {
            // nextInt(4400) gives an end angle from 0 to 4399 degrees, a little over twelve full
            // turns at most.
            int newAngle = random.nextInt(4400);
            // The pivot is the image centre in pixels, which this RotateAnimation constructor
            // treats as absolute offsets within the view. Width and height are halved in integer
            // arithmetic before widening to float, so a width of 101 gives 50.0.
            float pivotX = bottle.getWidth() / 2;
            float pivotY = bottle.getHeight() / 2;
            // Computed while lastDir still holds the old start angle, which is overwritten further
            // down. Math.abs makes forward and backward spins count the same.
            turnAngle = Math.abs(newAngle - lastDir);
        // Turns directly from lastDir to newAngle, so a newAngle smaller than lastDir spins
        // counter-clockwise.
        Animation rotate = new RotateAnimation(lastDir, newAngle, pivotX, pivotY);
            rotate.setDuration(2500);
            // Keeps the bottle drawn at newAngle after the animation ends. Without it the image
            // would snap back to its layout angle while lastDir still says newAngle, and the next
            // spin would start with a visible jump.
            rotate.setFillAfter(true);
            rotate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Set only once the animation has actually begun, and cleared in
                    // onAnimationEnd.
                    spinning = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Cleared first, so the flag no longer blocks spinBottle whichever outcome
                    // follows.
                    spinning = false;


                    // Spins that turn 500 degrees or less ask the player to retry
                    if(turnAngle > 500  ){
                        // Chooser dialog: in the dailog layout, imageView6 acts as Truth and
                        // imageView10 as Dare. Because it is cancelable, the back key closes it
                        // without drawing a prompt.
                        AlertDialog.Builder builderdtd = new AlertDialog.Builder(AdultActivity.this);
                        final View mview = getLayoutInflater().inflate(R.layout.dailog, null);
                        builderdtd.setCancelable(true);

                        ImageView mTruth = mview.findViewById(R.id.imageView6);
                        ImageView mDare = mview.findViewById(R.id.imageView10);
                        builderdtd.setView(mview);
                        // Final so that both click handlers below can dismiss this chooser before
                        // showing their own prompt dialog.
                        final AlertDialog dailogtd = builderdtd.create();
                        dailogtd.show();

                        mTruth.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {


                                AlertDialog.Builder builderT = new AlertDialog.Builder(AdultActivity.this);
                                View mviewT = getLayoutInflater().inflate(R.layout.dailogkt, null);

                                // This field is reassigned on every Truth tap to the text view of
                                // the newly inflated layout, so it refers only to the latest
                                // prompt.
                                textViewT=mviewT.findViewById(R.id.textm);


                                // Math.random() lies in [0, 1), so the scaled value cast to int is
                                // an index from 0 to length minus 1. For example, for a list of 10
                                // entries, 0.999 gives 9.
                                int rt = (int) (Math.random() * truthsting.length);
                                textViewT.setText(truthsting[rt]);

                                ImageView tdone = mviewT.findViewById(R.id.imageView6);
                                ImageView quitv = mviewT.findViewById(R.id.imageView10);

                                // The chooser closes before the prompt dialog is shown, so the two
                                // are not on screen together.
                                dailogtd.dismiss();
                                builderT.setView(mviewT);
                                final AlertDialog dailogt = builderT.create();
                                dailogt.show();
                                // In the prompt layout, imageView6 and imageView10 do the same
                                // thing: both close the prompt. Another prompt needs another spin
                                // long enough to reopen the chooser.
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

                        // Same flow as Truth, but with the dailogkd layout and the dare list.
                        mDare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                AlertDialog.Builder builderD = new AlertDialog.Builder(AdultActivity.this);
                                View mviewD = getLayoutInflater().inflate(R.layout.dailogkd, null);

                                textViewD=mviewD.findViewById(R.id.textm);


                                // Same index rule as for truths: the cast truncates, so an index
                                // is never equal to daresting.length.
                                int rd = (int) (Math.random() * daresting.length);
                                textViewD.setText(daresting[rd]);

                                ImageView ddone = mviewD.findViewById(R.id.imageView6);
                                ImageView quitd = mviewD.findViewById(R.id.imageView10);
                                // Closes the chooser first, as in the Truth handler.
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
                        // A turn of exactly 0 also lands here, when the draw equals the previous
                        // angle. No dialog opens, and lastDir already holds the new angle, so the
                        // next spin starts from where the bottle stopped.
                        Toast.makeText(AdultActivity.this,
                                "Retry", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Stored before the animation runs. The end callback reads only turnAngle, which was
            // fixed above, so updating lastDir early does not change its outcome.
            lastDir=newAngle;
        bottle.startAnimation(rotate);
        }
    }
}
