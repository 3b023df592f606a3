/*
 * Mode-selection screen: kids and teen each open their game activity straight away, while adult
 * first shows a confirmation dialog and opens AdultActivity only if its first image is tapped.
 * onCreate sets a full-screen window and loads an interstitial ad that is shown as soon as it
 * loads.
 */
package com.galdetra.shani.truthordare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Gamemood extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, because window features cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gamemood);
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            // Shows the interstitial as soon as it loads; the other callbacks do nothing.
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
     * Uses the tapped view only for its Context. All three modes launch with request code 0.
     */
    public void kids(View view) {

        Intent intentk = new Intent(view.getContext(), kidsActivity.class);
        startActivityForResult(intentk,0);

    }

    public void teen(View view) {

        Intent intentteen = new Intent(view.getContext(), TeenActivity.class);
        startActivityForResult(intentteen,0);

    }

    /**
     * Gate before the adult screen: in the dailogadult layout, imageView6 closes the dialog and
     * then opens AdultActivity, while imageView10 only closes it.
     */
    public void adult(View view) {


        AlertDialog.Builder builderT = new AlertDialog.Builder(Gamemood.this);
        View mviewA = getLayoutInflater().inflate(R.layout.dailogadult, null);
        ImageView sbutton = mviewA.findViewById(R.id.imageView6);
        ImageView nbutton = mviewA.findViewById(R.id.imageView10);
        builderT.setView(mviewA);
        final AlertDialog dailogt = builderT.create();
        dailogt.show();

        sbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the launch so the dialog is not left over this screen when the
                // player comes back.
                dailogt.dismiss();

                Intent intentadult = new Intent(v.getContext(), AdultActivity.class);
                startActivityForResult(intentadult,0);

            }
        });
        nbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailogt.dismiss();

            }
        });

    }

}
