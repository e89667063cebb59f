// Stand-in for the game engine's keyboard dialog: a text field with an OK button, built from the
// platform package's TextInputLayout and listeners.
package com.unity3d.player;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.widget.EditText;

import com.unity3d.player.platform.DialogCancelListener;
import com.unity3d.player.platform.DialogDismissListener;
import com.unity3d.player.platform.KeyListener;
import com.unity3d.player.platform.LayoutChangeListener;
import com.unity3d.player.platform.TextInputLayout;
import com.unity3d.player.platform.TouchListener;

public class PlayerDialog extends Dialog {
    public final TextInputLayout layout;

    public final Rect visibleArea = new Rect();

    public String text;

    public boolean canceled;

    public PlayerDialog(Context context, String text) {
        super(context);
        EditText editText = new EditText(context);
        editText.setText(text);
        editText.setOnKeyListener(new KeyListener());
        editText.setOnTouchListener(new TouchListener());
        layout = new TextInputLayout(context, editText);
        layout.setOnClickListener(view -> dismiss());
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this));
        setContentView(layout);
        setOnCancelListener(new DialogCancelListener(this));
        setOnDismissListener(new DialogDismissListener(this));
    }

    public void onInputCanceled() {
        canceled = true;
    }

    public void onInputDismissed() {
        text = layout.editText.getText().toString();
    }

    public void onInputLayoutChanged() {
        getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleArea);
    }
}
