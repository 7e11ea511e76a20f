// Stand-in for the SCRATCH Android library's ConnectivityServiceImpl (not obtainable): written
// from this project's callers.
package com.dralanor.scratch.core.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Receiver for CONNECTIVITY_ACTION (registered by the activities while resumed); each broadcast
 * refreshes whether the device has a network with internet access.
 */
public class ConnectivityServiceImpl extends BroadcastReceiver implements SCRATCHConnectivityService {
    private final ConnectivityManager connectivityManager;
    private volatile boolean connected;

    public ConnectivityServiceImpl(Context context) {
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        connected = readConnected();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        connected = readConnected();
    }

    public boolean isConnected() {
        return connected;
    }

    private boolean readConnected() {
        if (connectivityManager == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
