/*
 * White single-row input bar that holds a caller-supplied EditText and an OK button. The button
 * sits at the end edge and the text fills the space before it. Click listeners set on the layout
 * go to the button, and KeyListener clicks the same button on Enter, so both a tap and Enter reach
 * one handler.
 */
package com.unity3d.player.platform;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import np.dcc.protect.EntryPoint;

public final class TextInputLayout extends RelativeLayout {
    public final EditText editText;

    public final Context context;

    /**
     * Inner padding in pixels, 16 on each side, applied in createUI.
     */
    public final Rect paddingRect;

    /**
     * All-zero margins, applied to both children.
     */
    public final Rect marginRect;

    public Button button;

    static {
        EntryPoint.stub(76);
    }

    public TextInputLayout(Context context, EditText editText) {
        super(context);
        this.editText = editText;
        this.context = context;
        paddingRect = new Rect(16, 16, 16, 16);
        marginRect = new Rect(0, 0, 0, 0);
        // createUI must run after the rects and the context are assigned, because it reads them.
        this.createUI();
        this.setBackgroundColor(Color.WHITE);
    }

    public void createUI() {
        setPadding(paddingRect.left, paddingRect.top, paddingRect.right, paddingRect.bottom);
        button = new Button(context);
        button.setText(android.R.string.ok);
        // A generated id is needed so that the text field's START_OF rule can refer to the button.
        button.setId(View.generateViewId());
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(ALIGN_PARENT_END);
        buttonParams.setMargins(marginRect.left, marginRect.top, marginRect.right, marginRect.bottom);
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(START_OF, button.getId());
        textParams.setMargins(marginRect.left, marginRect.top, marginRect.right, marginRect.bottom);
        // editText must not already have a parent, or addView throws IllegalStateException.
        addView(editText, textParams);
        addView(button, buttonParams);
    }

    @Override
    public final void setOnClickListener(View.OnClickListener onClickListener) {
        // Only the button receives the listener, so clicks on the layout's own background do
        // nothing.
        button.setOnClickListener(onClickListener);
    }
}
