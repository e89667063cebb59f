// Stand-in for the Play Games SDK's client factory, which Maven Central does not serve. The device
// counts as signed in unless a test says otherwise; there is one achievements client.
package com.google.android.gms.games;

import android.app.Activity;

public final class PlayGames {
    public static boolean signedIn = true;

    private static final AchievementsClient achievements = new AchievementsClient();

    private PlayGames() {
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient();
    }

    /**
     * Activity ignored here; the real client is built for it.
     */
    public static AchievementsClient getAchievementsClient(Activity activity) {
        return achievements;
    }
}
