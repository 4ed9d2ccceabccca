/*
 * Robolectric tests for the main page: a web view with JavaScript on that loads a locale-picked
 * HTML asset. Store URIs go to an outside activity while other links load inside the view, a rate
 * prompt shows on first creation, and a static field holds the live page until destroy. Asset
 * checks reuse assertLoadsAsset from the privacy tests, and dialog clicks reuse click from the
 * loading screen tests.
 */
package com.obrinex.random;

import static com.obrinex.random.ChattyLoadingScreenTest.click;
import static com.obrinex.random.ChattyPrivacyTest.ASSETS;
import static com.obrinex.random.ChattyPrivacyTest.assertLoadsAsset;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ChattyPageTest {

    @Test
    @Config(qualifiers = "tr")
    public void loadsTurkishPageUnderTurkishLocale() throws IOException {
        ChattyPage page = Robolectric.buildActivity(ChattyPage.class).setup().get();
        assertLoadsAsset(page.findViewById(R.id.ChattyWebViewPage), "chatty-html/chatty-index-tr.html");
    }

    @Test
    public void marketLinksOpenOutsideAndOtherLinksStayInside() throws IOException {
        ChattyPage page = Robolectric.buildActivity(ChattyPage.class).setup().get();
        WebView webView = page.findViewById(R.id.ChattyWebViewPage);
        ShadowWebView shadow = assertLoadsAsset(webView, "chatty-html/chatty-index-en.html");
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // Returning true means the page handles the URL itself; for a store URI it starts a view
        // intent on that URI.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "market://details?id=com.obrinex.random"));
        Intent store = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.obrinex.random", store.getDataString());

        String privacyPage = ASSETS + "chatty-html/chatty-privacy-en.html";
        // Other URLs are also intercepted but loaded into the same web view, so the last loaded
        // URL changes and no activity starts.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, privacyPage));
        assertEquals(privacyPage, shadow.getLastLoadedUrl());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void ratePromptShowsOnFirstCreationOnly() {
        Robolectric.buildActivity(ChattyPage.class).setup();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Below 2, No adds one to the count.
        click(prompt, DialogInterface.BUTTON_NEGATIVE);
        // After No the stored count is 1, and the next creation shows no dialog at all.
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("ChattyPage", Context.MODE_PRIVATE).getInt("count", 0));

        ShadowDialog.reset();
        Robolectric.buildActivity(ChattyPage.class).setup();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void storeLinksWithoutAStoreAppKeepThePageOpen() {
        // With checkActivities on, starting an activity that nothing can handle throws, as on a
        // device without a store app; the test then checks that Rate and a store link both leave
        // the page open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ChattyPage page = Robolectric.buildActivity(ChattyPage.class).setup().get();
        click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        WebView webView = page.findViewById(R.id.ChattyWebViewPage);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "market://details?id=com.obrinex.random"));
        assertFalse(page.isFinishing());
    }

    @Test
    public void destroyedPageIsNotHeldStatically() {
        ActivityController<ChattyPage> controller = Robolectric.buildActivity(ChattyPage.class).setup();
        // While the page is alive, the static ChattyPageAction field holds it; destroy must clear
        // the field so the finished activity is not kept reachable.
        assertEquals(controller.get(), ChattyPage.ChattyPageAction);
        controller.pause().stop().destroy();
        assertNull(ChattyPage.ChattyPageAction);
    }
}
