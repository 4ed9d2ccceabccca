/*
 * Robolectric tests for the privacy page: a web view that loads a locale-picked privacy HTML
 * asset, sends a tapped link to an outside view intent without changing its own page, and finishes
 * on back. ASSETS and assertLoadsAsset are shared with the main page tests.
 */
package com.obrinex.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ChattyPrivacyTest {

    /**
     * Android's URL prefix for files in the app's assets folder.
     */
    static final String ASSETS = "file:///android_asset/";

    // The loaded page is one of the app's assets.
    static ShadowWebView assertLoadsAsset(WebView webView, String page) throws IOException {
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(ASSETS + page, shadow.getLastLoadedUrl());
        // Opening the file through the asset manager throws IOException if the asset is missing,
        // so the check covers the file as well as the URL.
        webView.getContext().getAssets().open(page).close();
        return shadow;
    }

    @Test
    @Config(qualifiers = "tr")
    public void loadsTurkishPageUnderTurkishLocale() throws IOException {
        ChattyPrivacy privacy = Robolectric.buildActivity(ChattyPrivacy.class).setup().get();
        assertLoadsAsset(privacy.findViewById(R.id.ChattyWebViewPrivacy), "chatty-html/chatty-privacy-tr.html");
    }

    @Test
    public void linksOpenOutsideAndBackLeaves() throws IOException {
        ChattyPrivacy privacy = Robolectric.buildActivity(ChattyPrivacy.class).setup().get();
        WebView webView = privacy.findViewById(R.id.ChattyWebViewPrivacy);
        ShadowWebView shadow = assertLoadsAsset(webView, "chatty-html/chatty-privacy-en.html");

        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:privacy@example.com"));
        Intent link = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("mailto:privacy@example.com", link.getDataString());
        // The web view keeps the privacy page after the link is sent outside.
        assertEquals(ASSETS + "chatty-html/chatty-privacy-en.html", shadow.getLastLoadedUrl());

        privacy.onBackPressed();
        // Back finishes the privacy activity.
        assertTrue(privacy.isFinishing());
    }
}
