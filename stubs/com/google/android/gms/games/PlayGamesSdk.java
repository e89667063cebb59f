// Stand-in for the Play Games SDK's entry point, which Maven Central does not serve.
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGamesSdk {
    private PlayGamesSdk() {
    }

    /**
     * Does nothing here; the real call sets up the SDK.
     */
    public static void initialize(Context context) {
    }
}
