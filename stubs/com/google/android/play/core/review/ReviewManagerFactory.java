// Stand-in for the Play in-app review library's factory, which Maven Central does not serve. The
// device has one review manager.
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {
    private static final ReviewManager manager = new ReviewManager();

    private ReviewManagerFactory() {
    }

    /**
     * Context ignored here; the real factory uses it.
     */
    public static ReviewManager create(Context context) {
        return manager;
    }
}
