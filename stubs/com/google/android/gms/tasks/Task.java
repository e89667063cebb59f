// Stand-in for Play services' Task, which Maven Central does not serve: a task that has already
// finished. As with the real library, listeners run on the main looper after the call returns.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Task<T> {
    private final boolean successful;

    private final T result;

    public Task(boolean successful, T result) {
        this.successful = successful;
        this.result = result;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /**
     * Returns the result even when unsuccessful; the real Task throws then.
     */
    public T getResult() {
        return result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
