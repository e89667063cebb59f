/*
 * Robolectric tests that show one PlayerDialog over a set-up Activity, drive its field, OK button
 * and window with touches and keys, and read back what its listeners stored in text, canceled and
 * visibleArea. Each show and key press ends by idling the main looper, since the dialog's dismiss
 * and layout callbacks arrive as posted work.
 */
package com.unity3d.player.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.unity3d.player.PlayerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The engine's keyboard dialog shown over an Activity. */
@RunWith(RobolectricTestRunner.class)
public class PlayerDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private PlayerDialog show(String text) {
        PlayerDialog dialog = new PlayerDialog(activity, text);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Sends down then up; the field acts on the release, so a lone down would leave the dialog
     * open.
     */
    private static void press(android.view.View view, int keyCode) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void touchShowsTheKeyboardAndOkKeepsTheTypedText() {
        PlayerDialog dialog = show("");
        // Focus starts on the button, so focus on the field afterwards can only come from the
        // touch.
        dialog.layout.button.setFocusableInTouchMode(true);
        dialog.layout.button.requestFocus();
        long now = SystemClock.uptimeMillis();
        // One up event at (5, 5) inside the field must move focus there and raise the soft
        // keyboard.
        dialog.layout.editText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(dialog.layout.editText.hasFocus());
        assertTrue(shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());

        dialog.layout.editText.setText("Alice");
        // Dismissing copies the field into text, so the value set just before is the one kept.
        dialog.layout.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("Alice", dialog.text);
        assertFalse(dialog.canceled);
    }

    @Test
    public void enterReleasedInTheFieldPressesOk() {
        PlayerDialog dialog = show("Bob");
        KeyEvent enterDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        assertTrue(dialog.layout.editText.dispatchKeyEvent(enterDown));
        assertTrue(dialog.isShowing());
        press(dialog.layout.editText, KeyEvent.KEYCODE_ENTER);
        assertFalse(dialog.isShowing());
        assertEquals("Bob", dialog.text);

        // An empty field yields an empty string, not null.
        PlayerDialog empty = show("");
        press(empty.layout.editText, KeyEvent.KEYCODE_ENTER);
        assertEquals("", empty.text);
    }

    @Test
    public void otherKeysPassOnAndBackCancels() {
        PlayerDialog dialog = show("");
        press(dialog.layout.editText, KeyEvent.KEYCODE_A);
        assertTrue(dialog.isShowing());
        // text stays null while the dialog is open; it is only filled on dismissal.
        assertNull(dialog.text);
        // Back on the decor view cancels the dialog, which also closes it.
        press(dialog.getWindow().getDecorView(), KeyEvent.KEYCODE_BACK);
        assertTrue(dialog.canceled);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void layoutHoldsTheFieldLeftOfOkWithItsInsets() {
        PlayerDialog dialog = show("");
        TextInputLayout layout = dialog.layout;
        // With 16 px padding, the field spans from 16 to the button's left edge and the button
        // ends 16 short of the layout's width.
        assertEquals(16, layout.getPaddingLeft());
        assertEquals(16, layout.getPaddingBottom());
        assertEquals(activity.getString(android.R.string.ok), layout.button.getText().toString());
        assertEquals(layout.getWidth() - 16, layout.button.getRight());
        assertEquals(16, layout.editText.getLeft());
        assertEquals(layout.button.getLeft(), layout.editText.getRight());
        assertFalse(dialog.visibleArea.isEmpty());
    }
}
