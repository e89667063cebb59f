package com.zalranix.billsmustbepaid;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/** Requests and launches the Play in-app review flow. */
public final class StoreReviewBridge {
    private static ReviewManager manager;
    private static ReviewInfo reviewInfo;
    private static boolean requesting;

    private StoreReviewBridge() {}

    /** Warms up the review flow request. Safe to call repeatedly; a no-op	
     *  while a request is already in flight. */
    public static synchronized void prepare(Activity activity) {
        if (requesting)
            return;

        if (manager == null) {
            manager = ReviewManagerFactory.create(activity.getApplicationContext());
        }

        requesting = true;
        // Dropping older info makes launch() return false until this request completes.
        reviewInfo = null;
		manager.requestReviewFlow().addOnCompleteListener(task -> onPrepared(task.isSuccessful() ? task.getResult() : null));
    }

    /** Launches the prepared review flow on Activity. Returns false if prepare() was
     *  never called, its request failed, or it hasn't finished yet. */
    public static synchronized boolean launch(Activity activity) {
		if (reviewInfo == null)
            return false;
        // Copied to locals because the lambda runs later on the UI thread, after the lock is
        // released and the fields may change.
        ReviewManager requestManager = manager;
        ReviewInfo info = reviewInfo;
        // Cleared so each prepared info launches at most once; another launch needs a new
        // prepare().
        reviewInfo = null;
		// Launch on the UI thread.
		activity.runOnUiThread(() -> requestManager.launchReviewFlow(activity, info));
        return true;
    }

    /** Called by prepare()'s completion listener with the prepared info, or null on failure. */
    private static synchronized void onPrepared(ReviewInfo info) {
        // Cleared on success and failure alike, so a later prepare() can retry.
        requesting = false;
        reviewInfo = info;
    }
}
