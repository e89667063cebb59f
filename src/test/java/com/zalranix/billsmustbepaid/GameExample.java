/*
 * Calls the bridges in game order, idling the main looper after every step whose result arrives
 * there, so each later call sees what the earlier one left.
 */
package com.zalranix.billsmustbepaid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.games.PlayGames;
import com.unity3d.player.UnityPlayerForActivityOrService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the engine's part under Robolectric. It builds the game's activity and the
 * player for it, then calls the bridges as the game's scripts do and prints what came of each.
 * Run with {@code mvn -q test -Dtest=GameExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    private static void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void play() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayerForActivityOrService player = new UnityPlayerForActivityOrService(activity);
        activity.setContentView(player.frameLayout);

        // Sent before sign-in, so it is held until the sign-in result arrives.
        PlayGamesBridge.unlock("first_bill_paid");
        PlayGamesBridge.signIn(activity);
        runMainLooper();
        // After sign-in this unlock reaches the client directly.
        PlayGamesBridge.unlock("debt_free");
        StoreReviewBridge.prepare(activity);
        runMainLooper();
        // Launch can succeed only because the prepare's result was delivered by the idle above.
        boolean reviewLaunched = StoreReviewBridge.launch(activity);
        runMainLooper();

        System.out.println("achievements unlocked: " + PlayGames.getAchievementsClient(activity).unlocked);
        System.out.println("review launched: " + reviewLaunched);
        // Reported as the player's number: 0 none, 1 cellular, 2 wifi.
        System.out.println("network transport type: " + player.network.transportType);
    }
}
