/*
 * Robolectric tests for the loading screens: each waits on the paused main looper for eight
 * seconds, then starts its next screen and finishes. The first screen also checks the active
 * network. With no network, or a type other than mobile or wifi, it shows a non-cancelable dialog:
 * its try-again button repeats the check and its close button finishes. The helpers set the
 * shadowed active network, advance the looper and click dialog buttons; the other test classes
 * import click.
 */
package com.obrinex.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChattyLoadingScreenTest {

    static void assertGoesOnAfterEightSeconds(Activity screen, Class<?> next) {
        // Nothing starts after seven seconds and the next screen starts after one more, so the
        // delay is over seven seconds and at most eight.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(next.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    static void setNetwork(NetworkInfo network) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Passing null makes the connectivity manager report no active network.
        shadowOf(cm).setActiveNetworkInfo(network);
    }

    static NetworkInfo network(int type) {
        // Builds a connected, available network of the given type; only the type varies between
        // calls.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // The dialog delivers button clicks through a handler, so idling the looper runs the
        // listener before the next assertion looks for a new dialog or a started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherGoesOnToIndexAfterEightSeconds() {
        // Wifi passes the network check, so no dialog interrupts the wait.
        setNetwork(network(ConnectivityManager.TYPE_WIFI));
        assertGoesOnAfterEightSeconds(Robolectric.buildActivity(ChattyLoadingScreen.class).setup().get(), ChattyIndex.class);
    }

    @Test
    public void nextLoadingScreensGoOnToLoginAndPage() {
        // The later screens are built without setting a network, so only their timed step is
        // tested.
        assertGoesOnAfterEightSeconds(Robolectric.buildActivity(ChattyLoadingScreen2.class).setup().get(), ChattyLogin.class);
        assertGoesOnAfterEightSeconds(Robolectric.buildActivity(ChattyLoadingScreen3.class).setup().get(), ChattyPage.class);
    }

    @Test
    public void withoutConnectionTryAgainWaitsForMobileOrWifi() {
        setNetwork(null);
        ChattyLoadingScreen screen = Robolectric.buildActivity(ChattyLoadingScreen.class).setup().get();
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        // Because it is not cancelable, back or an outside tap can't dismiss it and the user must
        // pick a button.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(screen.getString(R.string.chattyNoNetworkMessage), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // Ethernet counts as no connection, so the dialog comes again.
        setNetwork(network(ConnectivityManager.TYPE_ETHERNET));
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        AlertDialog again = latestDialog();
        // Try again without an accepted network shows a fresh dialog, and nine idle seconds start
        // nothing, so no timer runs while the check fails.
        assertTrue(again != dialog && again.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(shadowOf(screen).getNextStartedActivity());

        setNetwork(network(ConnectivityManager.TYPE_MOBILE));
        click(again, DialogInterface.BUTTON_NEGATIVE);
        // With mobile the check passes, and the eight-second wait counts from this click.
        assertGoesOnAfterEightSeconds(screen, ChattyIndex.class);
    }

    @Test
    public void withoutConnectionCloseFinishesTheApp() {
        setNetwork(null);
        ChattyLoadingScreen screen = Robolectric.buildActivity(ChattyLoadingScreen.class).setup().get();
        // Close finishes the screen without starting any other.
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void backDuringTheWaitStartsNothing() {
        setNetwork(network(ConnectivityManager.TYPE_WIFI));
        ActivityController<ChattyLoadingScreen> controller = Robolectric.buildActivity(ChattyLoadingScreen.class).setup();
        // Back and then destroy before the wait ends; nine seconds later nothing has started, so
        // the pending step is dropped when the screen is left.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
