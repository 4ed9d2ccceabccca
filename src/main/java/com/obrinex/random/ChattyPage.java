/*
 * Shows a local HTML page in a WebView, picked by device language, with a banner ad, and offers a
 * rating dialog on the first launch. onCreate reads the language, loads the Turkish or English
 * asset, starts the ad, then checks the "firstTime" flag in this activity's private preferences.
 * The dialog's buttons write to the same preferences through one shared editor, either "showed" or
 * a "count" that cycles from 0 to 2. Links starting with "market" go to an external app, other
 * links load in the same WebView, and Back steps through WebView history before leaving.
 */
package com.obrinex.random;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class ChattyPage extends AppCompatActivity {
    //Global varibles
    SharedPreferences ChattySharedPreferences;
    SharedPreferences.Editor ChattyEditor;
    static ChattyPage ChattyPageAction;
    String ChattyLanguage;
    WebView ChattyWebView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Assets
        setContentView(R.layout.activity_chatty_page);
        // getPreferences gives a store private to this activity, so these keys do not mix with
        // other activities' preferences.
        ChattySharedPreferences = getPreferences(MODE_PRIVATE);
        // One editor is kept for the whole activity and reused by onCreate and every dialog button
        // handler.
        ChattyEditor = ChattySharedPreferences.edit();
        // Static reference to the running instance, replaced by each new onCreate and cleared
        // when that instance is destroyed.
        ChattyPageAction = this;

        //Locale
        ChattyLanguage = Locale.getDefault().getLanguage();
        //WebView
        ChattyWebView = findViewById(R.id.ChattyWebViewPage);
        ChattyWebView.getSettings().setJavaScriptEnabled(true);
        ChattyWebView.setWebViewClient(new CustomWebviewClient());
        // Load HTML
        if (ChattyLanguage.equals("tr")) {
            ChattyWebView.loadUrl("file:///android_asset/chatty-html/chatty-index-tr.html");
        } else {
            ChattyWebView.loadUrl("file:///android_asset/chatty-html/chatty-index-en.html");
        }
        //AdMob
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //Rate Us
        if (ChattySharedPreferences.getInt("firstTime", 0) == 0) {
            ShowRateDialog();
            ChattyEditor.putInt("firstTime", 1);
            ChattyEditor.commit();

        }

    }

    /**
     * Builds the rating dialog and shows it straight away; each button's handler runs later, when
     * that button is clicked.
     */
    void ShowRateDialog() {
        AlertDialog.Builder ForRate = new AlertDialog.Builder(ChattyPage.this);
        //Layout Inflater
        LayoutInflater ChattyInflater = this.getLayoutInflater();

        ForRate.setTitle(ChattyPage.this.getResources().getString(R.string.chattyDialogTitle));
        ForRate.setMessage(ChattyPage.this.getResources().getString(R.string.chattyDialogMessage));
        ForRate.setView(ChattyInflater.inflate(R.layout.activity_chatty_rate_dialog, null));
        ForRate.setPositiveButton(ChattyPage.this.getResources().getString(R.string.chattyDialogPossitiveButton), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ChattyEditor.putInt("showed", 1);
                ChattyEditor.commit();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The store address comes from a string resource and is opened with ACTION_VIEW by
                // whichever app claims it.
                intent.setData(Uri.parse(ChattyPage.this.getResources().getString(R.string.chattyMarketID)));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app handles the store link; the user stays on this page.
                }
            }
        });

        ForRate.setNegativeButton(ChattyPage.this.getResources().getString(R.string.chattyDialogNegativeButton), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Each click cycles the counter 0→1→2→0: from 0 it becomes 1, from 1 it becomes 2,
                // and at 2 or more it resets to 0.
                if (ChattySharedPreferences.getInt("count", 0) >= 2) {
                    ChattyEditor.putInt("count", 0);
                    ChattyEditor.commit();
                } else {
                    ChattyEditor.putInt("count", ChattySharedPreferences.getInt("count", 0) + 1);
                    ChattyEditor.commit();
                }
            }
        });

        ForRate.setNeutralButton(ChattyPage.this.getResources().getString(R.string.chattyDialogLaterButton), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Uses the same counter and cycle as the negative button, so "later" and "no"
                // clicks add to one shared count.
                if (ChattySharedPreferences.getInt("count", 0) >= 2) {
                    ChattyEditor.putInt("count", 0);
                    ChattyEditor.commit();
                } else {
                    ChattyEditor.putInt("count", ChattySharedPreferences.getInt("count", 0) + 1);
                    ChattyEditor.commit();
                }
            }
        });
        ForRate.show();
    }


    @Override
    public void onBackPressed() {

        // While the WebView has history, Back moves one page back in it; only on the first page
        // does the activity handle Back normally.
        if (ChattyWebView.canGoBack()) {
            ChattyWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points here, so a newer instance created before
        // this one is destroyed keeps its reference.
        if (ChattyPageAction == this) {
            ChattyPageAction = null;
        }
        super.onDestroy();
    }

    class CustomWebviewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL beginning with "market" is handed to an external app through ACTION_VIEW; if
            // no app handles it, the exception is caught and nothing happens.
            if (url.startsWith("market")) {
                // Store links open in the external app
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app handles the store link; the page stays as it is.
                }
                return true;

            } else {
                // Any other URL loads in this same WebView, and returning true tells the WebView
                // the load is already handled. The pages stay in WebView history, so Back can
                // return to them.
                ChattyWebView.loadUrl(url);
                return true;
            }
        }
    }
}
