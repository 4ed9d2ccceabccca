/*
 * Landing screen that counts launches, only lets the user in once a privacy check box is checked,
 * and asks for a rating after enough launches. Each onCreate bumps "count" in this activity's
 * private preferences. It then shows the rating dialog once "count" reaches the chattyDialogShow
 * integer resource, unless "showed" is already 1. The dialog's buttons share one editor: rating
 * sets "showed" so the prompt stops, while the other two cycle "count" so it returns later.
 */
package com.obrinex.random;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ChattyIndex extends AppCompatActivity {

    Button ChattyEnter;
    CheckedTextView ChattyPrivacy;
    /**
     * Shared by onCreate and the dialog's button handlers, which write through it after this
     * screen is built.
     */
    SharedPreferences ChattySharedPreferences;
    SharedPreferences.Editor ChattyEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatty_index);

        // getPreferences uses a file tied to this activity's class, so "count" and "showed" live
        // apart from other activities' getPreferences data.
        ChattySharedPreferences = this.getPreferences(Context.MODE_PRIVATE);
        ChattyEditor = ChattySharedPreferences.edit();
        ChattyEnter = findViewById(R.id.chattyEnter);
        ChattyPrivacy = findViewById(R.id.chattyPrivacy);
        ChattyEditor.putInt("count", ChattySharedPreferences.getInt("count", 0) + 1);
        // commit finishes before the check below, so that check already counts this launch; with
        // chattyDialogShow at 3 the dialog first appears on the third launch.
        ChattyEditor.commit();


        ChattyPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Chatty = new Intent(ChattyIndex.this, ChattyPrivacy.class);
                startActivity(Chatty);
            }
        });

        ChattyEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the box unchecked the tap does nothing and the user stays here.
                if (ChattyPrivacy.isChecked()) {
                    Intent Chatty = new Intent(ChattyIndex.this, ChattyLoadingScreen2.class);
                    startActivity(Chatty);
                    // finish drops this screen so Back from ChattyLoadingScreen2 does not return
                    // to it.
                    finish();
                }
            }
        });

        // Only the rating button sets "showed", so once the user rates, the prompt never comes
        // back.
        if (ChattySharedPreferences.getInt("showed", 0) == 0) {
            if (ChattySharedPreferences.getInt("count", 0) >= getResources().getInteger(R.integer.chattyDialogShow)) {
                ShowRateDialog();
            }
        }

        AdView ChattyAdView = findViewById(R.id.adView);
        AdRequest ChattyAdRequest = new AdRequest.Builder().build();
        ChattyAdView.loadAd(ChattyAdRequest);

    }

    void ShowRateDialog() {
        AlertDialog.Builder ChattyDialog = new AlertDialog.Builder(this);
        LayoutInflater ChattyInflation = this.getLayoutInflater();


        ChattyDialog.setTitle(getResources().getString(R.string.chattyDialogTitle));
        ChattyDialog.setMessage(getResources().getString(R.string.chattyDialogMessage));
        ChattyDialog.setView(ChattyInflation.inflate(R.layout.activity_chatty_rate_dialog, null));

        ChattyDialog.setPositiveButton(getResources().getString(R.string.chattyDialogPossitiveButton), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ChattyEditor.putInt("showed", 1);
                ChattyEditor.commit();
                Intent Chatty = new Intent(Intent.ACTION_VIEW);
                // The chattyMarketID string is parsed as the URI that ACTION_VIEW opens.
                Chatty.setData(Uri.parse(getResources().getString(R.string.chattyMarketID)));
                startActivity(Chatty);
            }
        });

        ChattyDialog.setNegativeButton(getResources().getString(R.string.chattyDialogNegativeButton), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A count of 2 or more resets to 0, so the prompt needs chattyDialogShow more
                // launches to reappear; e.g. 5 becomes 0, while 1 becomes 2.
                if (ChattySharedPreferences.getInt("count", 0) >= 2) {
                    ChattyEditor.putInt("count", 0);
                    ChattyEditor.commit();
                } else {
                    ChattyEditor.putInt("count", ChattySharedPreferences.getInt("count", 0) + 1);
                    ChattyEditor.commit();
                }
            }
        });

        ChattyDialog.setNeutralButton(getResources().getString(R.string.chattyDialogLaterButton), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Same rule as the negative button, so choosing later and declining have the same
                // effect.
                if (ChattySharedPreferences.getInt("count", 0) >= 2) {
                    ChattyEditor.putInt("count", 0);
                    ChattyEditor.commit();
                } else {
                    ChattyEditor.putInt("count", ChattySharedPreferences.getInt("count", 0) + 1);
                    ChattyEditor.commit();
                }
            }
        });

        ChattyDialog.show();
    }

}
