/*
 * Reports whether the device has a connected network, either the current default one or any
 * network of a given legacy type such as mobile or Wi-Fi, using ConnectivityManager. The per-type
 * check looks up the type directly on releases before Lollipop, and from Lollipop on it scans
 * every network.
 */
package com.dalledor.toeictestfull.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;

public class ConnectivityUtils {
    public static boolean isNetworkConnected(@NonNull Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active default network is checked. When there is none, getActiveNetworkInfo
        // returns null and the result is false.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    public static boolean isMobileConnected(@NonNull Context context) {
        return isConnectedToType(context, ConnectivityManager.TYPE_MOBILE);
    }

    public static boolean isWifiConnected(@NonNull Context context) {
        return isConnectedToType(context, ConnectivityManager.TYPE_WIFI);
    }

    private static boolean isConnectedToType(@NonNull Context context, int type) {
        ConnectivityManager connectivityManager = 
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            NetworkInfo activeNetwork = connectivityManager.getNetworkInfo(type);
            return activeNetwork != null && activeNetwork.isConnected();
        } else {
            return hasConnectedNetworkOfType(connectivityManager, type);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static boolean hasConnectedNetworkOfType(@NonNull ConnectivityManager connectivityManager, int type) {
        // Returns at the first network whose info is non-null, of the wanted type and connected.
        // An empty network list gives false.
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkInfo activeNetwork = connectivityManager.getNetworkInfo(network);
            if (activeNetwork != null && activeNetwork.getType() == type && activeNetwork.isConnected()) {
                return true;
            }
        }
        return false;
    }
}
