// Stand-in for the Play Games sign-in client, which Maven Central does not serve.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;

public final class GamesSignInClient {
    public Task<AuthenticationResult> isAuthenticated() {
        return new Task<>(true, new AuthenticationResult(PlayGames.signedIn));
    }
}
