/*
 * Tracks the default network's transport as an int in transportType: 0 when no usable network is
 * known, 1 for cellular and 2 for any other transport. The constructor reads the current state
 * once through refresh, then registers NetworkStateCallback, which rewrites the same field on
 * later changes. If the connectivity service is missing, the value stays 0 and no callback is
 * registered.
 */
package com.unity3d.player.platform;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import np.dcc.protect.EntryPoint;

public final class NetworkConnectivity {
    public final ConnectivityManager connectivityManager;

    /**
     * Also written by NetworkStateCallback, so it holds the result of whichever update came last.
     */
    public int transportType;

    public final NetworkStateCallback callback;

    static {
        EntryPoint.stub(102);
    }

    public NetworkConnectivity(Context context) {
        callback = new NetworkStateCallback(this);
        transportType = 0;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            NativeLog.Log(Log.ERROR, "NetworkConnectivity: ConnectivityManager not found");
            return;
        }
        // refresh runs before registration, so transportType has a value before any callback
        // arrives.
        refresh();
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    public final void refresh() {
        if (connectivityManager == null) {
            return;
        }
        int type = 0;
        // With no active network or no capabilities, type stays 0, the same value a lost network
        // gives.
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (capabilities != null) {
                // 1 for a cellular transport, 2 for any other
                type = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 1 : 2;
            }
        }
        transportType = type;
    }
}
