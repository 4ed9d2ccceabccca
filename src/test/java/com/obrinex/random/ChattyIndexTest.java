/*
 * Robolectric tests for the entry screen: a privacy check that gates entry, and a rate prompt
 * driven by a launch counter in the "ChattyIndex" shared preferences. Each create() is one launch
 * that raises "count". Within a test the stored values carry from one creation to the next, so
 * promptAfterThreeCreations can push the counter to three and the rate test can then check a
 * fourth creation against the "showed" flag.
 */
package com.obrinex.random;

import static com.obrinex.random.ChattyLoadingScreenTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckedTextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChattyIndexTest {

    /**
     * Reads the same preferences file the screen writes, so the tests can check the "count" and
     * "showed" keys directly.
     */
    final SharedPreferences preferences =
            RuntimeEnvironment.getApplication().getSharedPreferences("ChattyIndex", Context.MODE_PRIVATE);

    /**
     * setup() runs the full create, start and resume sequence, so each call counts as one launch
     * of the screen.
     */
    ChattyIndex create() {
        return Robolectric.buildActivity(ChattyIndex.class).setup().get();
    }

    // Creates the entry screen three times; the third creation shows the rate prompt.
    AlertDialog promptAfterThreeCreations() {
        // Clears earlier dialogs so the emptiness check after two creations sees only dialogs from
        // this call.
        ShadowDialog.reset();
        create();
        create();
        // Example: counts 1 and 2 show nothing, and the third creation raises the count to 3 and
        // shows the prompt.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        create();
        assertEquals(3, preferences.getInt("count", 0));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void privacyOpensPrivacyPageAndEnterNeedsItChecked() {
        ChattyIndex index = create();
        CheckedTextView privacy = index.findViewById(R.id.chattyPrivacy);
        privacy.performClick();
        assertEquals(ChattyPrivacy.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());

        // The check is set directly so the outcome of the click above doesn't matter; while
        // unchecked, enter starts nothing.
        privacy.setChecked(false);
        index.findViewById(R.id.chattyEnter).performClick();
        assertNull(shadowOf(index).getNextStartedActivity());

        privacy.setChecked(true);
        index.findViewById(R.id.chattyEnter).performClick();
        assertEquals(ChattyLoadingScreen2.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
        // Entering also finishes the entry screen, so it does not stay on the back stack.
        assertTrue(index.isFinishing());
    }

    @Test
    public void noAndLaterResetTheCountSoThePromptReturnsAfterThreeMore() {
        AlertDialog prompt = promptAfterThreeCreations();
        assertTrue(prompt.isShowing());
        // No and Later both reset the count to 0. The second helper call asserts the count reaches
        // 3 again, so three more creations are needed before the prompt returns.
        click(prompt, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, preferences.getInt("count", -1));

        click(promptAfterThreeCreations(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(0, preferences.getInt("count", -1));
    }

    @Test
    public void rateOpensTheStoreAndThePromptNeverReturns() {
        AlertDialog prompt = promptAfterThreeCreations();
        click(prompt, DialogInterface.BUTTON_POSITIVE);
        // Rate sets "showed" to 1 and starts a view intent on the app's store URI, which the
        // shadow records on the application.
        assertEquals(1, preferences.getInt("showed", 0));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.obrinex.random", store.getDataString());

        ShadowDialog.reset();
        create();
        // The counter keeps rising to 4 after rating, but with "showed" set no prompt appears.
        assertEquals(4, preferences.getInt("count", 0));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }
}
