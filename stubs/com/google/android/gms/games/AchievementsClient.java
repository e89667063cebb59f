// Stand-in for the Play Games achievements client, which Maven Central does not serve: it keeps
// the ids unlocked, in the order they arrive.
package com.google.android.gms.games;

import java.util.ArrayList;
import java.util.List;

public final class AchievementsClient {
    public final List<String> unlocked = new ArrayList<>();

    /**
     * Records only; nothing reaches Play Games.
     */
    public void unlock(String id) {
        unlocked.add(id);
    }
}
