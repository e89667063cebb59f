/*
 * Keeps NetworkConnectivity.transportType in step with the default network. A capability change
 * sets it to 1 for cellular or 2 otherwise, the same rule refresh uses, and a lost or unavailable
 * network resets it to 0.
 */
package com.unity3d.player.platform;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import np.dcc.protect.EntryPoint;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkConnectivity owner;

    static {
        EntryPoint.stub(101);
    }

    public NetworkStateCallback(NetworkConnectivity connectivity) {
        super();
        owner = connectivity;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // A network that has a cellular transport together with any other counts as cellular,
        // because only the cellular check is made.
        owner.transportType = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 1 : 2;
    }

    @Override
    public final void onLost(Network network) {
        owner.transportType = 0;
    }

    @Override
    public final void onUnavailable() {
        owner.transportType = 0;
    }
}
