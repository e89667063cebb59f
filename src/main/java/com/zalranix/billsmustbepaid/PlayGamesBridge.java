package com.zalranix.billsmustbepaid;

import android.app.Activity;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;

import java.util.LinkedHashSet;
import java.util.Set;

/** Play Games sign-in and achievement unlocking; unlocks requested before
 *  sign-in completes are kept and sent once authenticated.
 */
public final class PlayGamesBridge {

    private static AchievementsClient achievements;
    /**
     * Insertion order is kept and duplicate ids collapse, so each queued unlock is replayed once,
     * in request order.
     */
    private static final Set<String> pending = new LinkedHashSet<>();

    private PlayGamesBridge() {
    }

    /** Sign in silently; achievements unlocked before auth completes are queued and replayed. */
    public static void signIn(Activity activity) {
        PlayGamesSdk.initialize(activity);
        GamesSignInClient client = PlayGames.getGamesSignInClient(activity);
        client.isAuthenticated().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult().isAuthenticated()) {
                // Only a successful, authenticated result hands over a client; otherwise unlocks
                // stay queued.
                onAuthenticated(PlayGames.getAchievementsClient(activity));
            }
        });
    }

    /** Queue an achievement unlock; replayed immediately once signed in. */
    public static synchronized void unlock(String achievementId) {
        if (achievements != null) {
            achievements.unlock(achievementId);
        } else {
            pending.add(achievementId);
        }
    }

    /**
     * Shares the class lock with unlock(), so no id can be added to pending after this loop has
     * read it and then be lost.
     */
    private static synchronized void onAuthenticated(AchievementsClient client) {
        achievements = client;
        for (String id : pending) {
            client.unlock(id);
        }
        pending.clear();
    }
}
