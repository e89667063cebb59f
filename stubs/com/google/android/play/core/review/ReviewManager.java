// Stand-in for the Play in-app review manager, which Maven Central does not serve. A request
// succeeds with a new ReviewInfo unless a test says otherwise; launched infos are kept.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public final class ReviewManager {
    public boolean requestSucceeds = true;

    public final List<ReviewInfo> launched = new ArrayList<>();

    public Task<ReviewInfo> requestReviewFlow() {
        return requestSucceeds ? new Task<>(true, new ReviewInfo()) : new Task<>(false, null);
    }

    /**
     * Records the info and succeeds at once; no review screen is shown.
     */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        launched.add(info);
        return new Task<>(true, null);
    }
}
