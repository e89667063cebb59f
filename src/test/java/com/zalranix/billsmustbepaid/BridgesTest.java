/*
 * Tests of the two bridges that the game's scripts call: achievements held until Play Games
 * sign-in, and an in-app review that must be prepared before it can be launched. Both use the
 * shared achievements client and review manager, whose tasks report on the main looper, so each
 * step that waits on a task is followed by idling it.
 */
package com.zalranix.billsmustbepaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each test walks one bridge through its states in order, as the bridges keep static state. */
@RunWith(RobolectricTestRunner.class)
public class BridgesTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unlocksWaitForSignInAndReachTheClientOnceEachInOrder() {
        AchievementsClient client = PlayGames.getAchievementsClient(activity);
        // Signed out, the sign-in finishes unauthenticated and the held unlock stays held.
        PlayGames.signedIn = false;
        PlayGamesBridge.unlock("first");
        PlayGamesBridge.signIn(activity);
        runMainLooper();
        assertEquals(Collections.emptyList(), client.unlocked);

        PlayGames.signedIn = true;
        // The repeated unlock of first reaches the client only once, and held ids arrive in the
        // order they were first asked for.
        PlayGamesBridge.unlock("second");
        PlayGamesBridge.unlock("first");
        PlayGamesBridge.signIn(activity);
        // Nothing is sent until the looper delivers the sign-in result.
        assertEquals(Collections.emptyList(), client.unlocked);
        runMainLooper();
        assertEquals(Arrays.asList("first", "second"), client.unlocked);

        // After sign-in, an unlock goes straight to the client with no idling.
        PlayGamesBridge.unlock("third");
        assertEquals(Arrays.asList("first", "second", "third"), client.unlocked);
    }

    @Test
    public void reviewLaunchesOncePerCompletedPrepare() {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        // launch fails until a prepare has completed, and a prepared review is used up by one
        // launch.
        assertFalse(StoreReviewBridge.launch(activity));

        StoreReviewBridge.prepare(activity);
        assertFalse(StoreReviewBridge.launch(activity));
        runMainLooper();
        assertTrue(StoreReviewBridge.launch(activity));
        runMainLooper();
        assertEquals(1, manager.launched.size());
        assertFalse(StoreReviewBridge.launch(activity));

        // A failed request leaves nothing to launch; the next successful prepare makes launch work
        // again.
        manager.requestSucceeds = false;
        StoreReviewBridge.prepare(activity);
        runMainLooper();
        assertFalse(StoreReviewBridge.launch(activity));

        manager.requestSucceeds = true;
        StoreReviewBridge.prepare(activity);
        runMainLooper();
        assertTrue(StoreReviewBridge.launch(activity));
        runMainLooper();
        assertEquals(2, manager.launched.size());
    }
}
