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
     * The Rect fields hold four insets each (left, top, right, bottom), not a screen position.
     */
    public final Rect paddingRect;

    public final Rect marginRect;

    public Button button;

    static {
        EntryPoint.stub(76);
    }

    public TextInputLayout(Context context, EditText editText) {
        super(context);
        this.editText = editText;
        this.context = context;
        // Inset of 16 on every side.
        paddingRect = new Rect(16, 16, 16, 16);
        marginRect = new Rect(0, 0, 0, 0);
        // createUI runs after editText, context and both rects are assigned, so it can read them.
        // button is still null here.
        this.createUI();
        this.setBackgroundColor(Color.WHITE);
    }

    public native void createUI();

    @Override
    public final native void setOnClickListener(View.OnClickListener onClickListener);
}
