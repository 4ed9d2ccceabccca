/*
 * Gate screen that moves to ChattyLoadingScreen3 only when the typed text equals ChattyPassword.
 * That string starts as one random digit the user is never shown. The create button replaces it
 * with a six-digit code and writes that code on the button itself so the user can type it. The
 * keyboard's done action and the enter button run the same comparison.
 */
package com.obrinex.random;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class ChattyLogin extends AppCompatActivity {

    Button ChattyCreatePassword;
    Button ChattyEnterLogin;
    EditText ChattyPasswordInput;
    String ChattyPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatty_login);

        ChattyCreatePassword = findViewById(R.id.chattyCreatePassword);
        ChattyEnterLogin = findViewById(R.id.chattyEnterLogin);
        ChattyPasswordInput = findViewById(R.id.chattyPasswordInput);

        // Starting value is one digit from 0 to 9 and is not displayed anywhere.
        ChattyPassword = Integer.toString(new Random().nextInt(10));

        ChattyPasswordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Done is reported as handled even on a wrong code, which skips the keyboard's
                // default done handling; other actions return false.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (ChattyPasswordInput.getText().toString().equals(ChattyPassword)){
                        Intent Chatty = new Intent(ChattyLogin.this, ChattyLoadingScreen3.class);
                        startActivity(Chatty);
                        finish();
                    }
                    return true;
                }
                return false;
            }
        });

        ChattyCreatePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChattyCreatePassword();
            }
        });

        ChattyEnterLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ChattyPasswordInput.getText().toString().equals(ChattyPassword)){
                    Intent Chatty = new Intent(ChattyLogin.this, ChattyLoadingScreen3.class);
                    startActivity(Chatty);
                    finish();
                }
            }
        });

        AdView ChattyAdView = findViewById(R.id.adView);
        AdRequest ChattyAdRequest = new AdRequest.Builder().build();
        ChattyAdView.loadAd(ChattyAdRequest);

    }

    void ChattyCreatePassword(){

        // One digit plus five more makes six, e.g. 4 then 0, 7, 7, 1, 3 gives "407713"; leading
        // zeros survive because digits are joined as text.
        ChattyPassword = Integer.toString(new Random().nextInt(10));

        for (int i = 0; i < 5; i++){
            int r = new Random().nextInt(10);
            ChattyPassword += Integer.toString(r);
        }

        // The code becomes the button's label, replacing its earlier text.
        ChattyCreatePassword.setText(ChattyPassword);
    }

}
