/*
 * Robolectric tests for the login screen. The create button generates a six-digit code and shows
 * it as its own label, and the entered text must match the newest code. A match, by the enter
 * button or the keyboard's done action, starts the third loading screen and finishes login. The
 * fields are set per test instance, so each test gets a fresh activity.
 */
package com.obrinex.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChattyLoginTest {

    ChattyLogin login = Robolectric.buildActivity(ChattyLogin.class).setup().get();
    Button create = login.findViewById(R.id.chattyCreatePassword);
    EditText input = login.findViewById(R.id.chattyPasswordInput);

    String createCode() {
        create.performClick();
        String code = create.getText().toString();
        // The code's text is the assertion message, so a failure shows the bad value.
        assertTrue(code, code.matches("[0-9]{6}"));
        return code;
    }

    void assertGoesOnToLoadingScreen3() {
        assertEquals(ChattyLoadingScreen3.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void createdCodeLogsIn() {
        input.setText(createCode());
        login.findViewById(R.id.chattyEnterLogin).performClick();
        assertGoesOnToLoadingScreen3();
    }

    @Test
    public void doneLogsInOnlyWithTheNewestCode() {
        String earlier = createCode();
        String newest = createCode();
        // Loops until the two codes differ, because a repeated code would make "earlier" the
        // newest code too.
        while (newest.equals(earlier)) {
            newest = createCode();
        }

        // Neither an empty input nor a superseded code, by enter or by done, starts anything, and
        // login stays open.
        input.setText("");
        login.findViewById(R.id.chattyEnterLogin).performClick();
        input.setText(earlier);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        login.findViewById(R.id.chattyEnterLogin).performClick();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        input.setText(newest);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertGoesOnToLoadingScreen3();
    }
}
