/*
 * Shows the Turkish or English local privacy page in a WebView, picked by device language, with a
 * banner ad below it. Its WebView client hands every clicked link to an external app, so the
 * privacy page itself stays shown. Back steps through WebView history before leaving the activity.
 */
package com.obrinex.random;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class ChattyPrivacy extends AppCompatActivity {
    //Global varibles
    String ChattyLanguage;
    WebView ChattyWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Assets
        setContentView(R.layout.activity_chatty_privacy);

        //Locale
        ChattyLanguage = Locale.getDefault().getLanguage();
        //WebView
        ChattyWebView = findViewById(R.id.ChattyWebViewPrivacy);
        // JavaScript is not enabled here, so these pages run with the WebView default, which is
        // off.
        ChattyWebView.setWebViewClient(new ChattyPrivacy.CustomWebviewClient());
        //Load HTML
        if (ChattyLanguage.equals("tr")) {
            ChattyWebView.loadUrl("file:///android_asset/chatty-html/chatty-privacy-tr.html");
        } else {
            ChattyWebView.loadUrl("file:///android_asset/chatty-html/chatty-privacy-en.html");
        }
        //AdMob
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


    }

    @Override
    public void onBackPressed() {

        // Back moves through WebView history first, then finishes the activity normally.
        if (ChattyWebView.canGoBack()) {
            ChattyWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    class CustomWebviewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link leaves the privacy page for an external viewer
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            startActivity(intent);
            // Returning true stops the WebView from loading the link itself.
            return true;

        }
    }

}
