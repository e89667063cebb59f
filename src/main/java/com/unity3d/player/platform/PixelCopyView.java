package com.unity3d.player.platform;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceView;
import android.view.View;

import np.dcc.protect.EntryPoint;

/**
 * View that can hold a captured bitmap. The bitmap field starts null because no constructor sets
 * it.
 */
public final class PixelCopyView extends View {
    public final PixelCopyHost owner;

    public Bitmap bitmap;

    static {
        EntryPoint.stub(67);
    }

    public PixelCopyView(PixelCopyHost ctx, Context context) {
        super(context);
        owner = ctx;
    }

    public final native void capture(SurfaceView surfaceView);
}
