/*
 * Splash step that goes on only with a mobile or Wi-Fi connection; otherwise it blocks on a dialog
 * until the user retries or quits. With a connection, OpenActivity loads the banner and an
 * interstitial and posts one delayed task on mHandler. That task either shows the interstitial or
 * starts nextScreen directly. Once the ad is shown, showInterstitial lets onAdClosed make the move
 * instead.
 */
package com.obrinex.random;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;

/**
 * Splash screen that checks connectivity, loads a banner and an interstitial ad, then moves on to
 * nextScreen: ChattyIndex here, the next step's screen in its subclasses.
 */
public class ChattyLoadingScreen extends AppCompatActivity {

    /**
     * Set only after show(), so onAdClosed moves on only for an ad displayed by the delayed task.
     */
    boolean showInterstitial;
    boolean isNotConnected;
    InterstitialAd mInterstitialAd;
    Class<?> nextScreen = ChattyIndex.class;
    /**
     * Created with the activity on the main thread, so the delayed task runs there and may start
     * activities; onDestroy empties it.
     */
    Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatty_loading_screen);

        OpenActivity();
        // Set up on every creation of this screen: notifications arriving while the app is open
        // appear as system notifications, and the device is unsubscribed when notifications are
        // turned off.
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();
    }

    void ShowDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.chattyNoNetworkTitle));
        builder.setMessage(getResources().getString(R.string.chattyNoNetworkMessage));
        // Not cancelable, so Back or an outside tap cannot dismiss it; one of the two buttons must
        // be chosen.
        builder.setCancelable(false);
        builder.setNegativeButton(getResources().getString(R.string.chattyNoNetworkButtonTryAgain), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reruns the whole check; if the device is still offline, a fresh dialog appears.
                OpenActivity();
            }
        });
        builder.setPositiveButton(getResources().getString(R.string.chattyNoNetworkButtonClose), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // finishAffinity closes this screen and the activities below it in the same task.
                finishAffinity();
            }
        });
        builder.show();
    }

    @Override
    protected void onDestroy() {
        // A screen that was left drops its pending 8-second task, so it starts nothing.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // Returns true when there is no mobile or Wi-Fi connection.
    boolean checkNetwork() {

        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = cm.getActiveNetworkInfo();
        if (nInfo != null) {
            // An active network of any other type, such as Ethernet, also counts as no connection.
            return nInfo.getType() != ConnectivityManager.TYPE_MOBILE && nInfo.getType() != ConnectivityManager.TYPE_WIFI;
        }
        // No active network at all, e.g. in airplane mode.
        return true;
    }

    void OpenActivity() {

        if (!checkNetwork()) {
            AdView ChattyAdView = findViewById(R.id.adView);
            AdRequest ChattyAdRequest = new AdRequest.Builder().build();
            ChattyAdView.loadAd(ChattyAdRequest);

            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getResources().getString(R.string.chattyInterstitialID));
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailedToLoad(int i) {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {
                    if (showInterstitial) {
                        Intent Chatty2 = new Intent(ChattyLoadingScreen.this, nextScreen);
                        startActivity(Chatty2);
                        finish();
                    }
                }
            });
            // After a fixed 8-second wait, the ad is shown if it has loaded. If not, the app goes
            // straight to nextScreen. The wait is the same whether the ad loads early or never.
            mHandler.postDelayed(new Runnable() {
            @Override
                public void run() {
                    // If the ad is still loading or failed, isLoaded is false and the app moves on
                    // now, so a failed ad costs only the wait.
                    if (mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                        showInterstitial = true;
                    }else{
                        Intent Chatty2 = new Intent(ChattyLoadingScreen.this, nextScreen);
                        startActivity(Chatty2);
                        finish();
                    }
                }
            } , 8000);
        } else {
            // Offline path: no ad is loaded and no task is posted.
            ShowDialog();
        }
    }

}
