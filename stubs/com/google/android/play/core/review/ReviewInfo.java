// Stand-in for the Play in-app review library's prepared review, which Maven Central does not serve.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
