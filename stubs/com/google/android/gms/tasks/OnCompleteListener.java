// Stand-in for Play services' listener of the same name, which Maven Central does not serve.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
