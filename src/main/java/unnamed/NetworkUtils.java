/*
 * Two static connectivity checks. isNetworkAvailable asks the ConnectivityManager for the active
 * network and reports whether it is available. isVpnConnected scans the device's network
 * interfaces for either of two names decoded through StringCodec. On every exit path each method
 * measures the milliseconds since entry and prints them only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Iterator;

public class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null context cannot reach system services, so it yields false rather than throwing.
        if (context == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1718609394687L) System.out.println(String.valueOf(currentTimeMillis2) + "");
            return false;
        }
        // The service name comes from StringCodec.decode, and the result is cast to
        // ConnectivityManager.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringCodec.decode(""));
        // getSystemService can return null, and that case is treated as no network.
        if (connectivityManager == null) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1718609394687L) System.out.println(String.valueOf(currentTimeMillis3) + "");
            return false;
        }
        // getActiveNetworkInfo returns null when there is no default network, which also counts as
        // unavailable.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1718609394687L) System.out.println(String.valueOf(currentTimeMillis4) + "");
            return false;
        }
        // isAvailable reports whether connectivity is possible, which is a weaker test than
        // isConnected.
        boolean isAvailable = activeNetworkInfo.isAvailable();
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1718609394687L) System.out.println(String.valueOf(currentTimeMillis5) + "");
        return isAvailable;
    }

    public static boolean isVpnConnected() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Collections.list copies the enumeration into a list first. Any failure here, such as
            // a SocketException or a null enumeration, goes to the catch below and the method
            // returns false.
            Iterator<NetworkInterface> it = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            while (it.hasNext()) {
                NetworkInterface networkInterface = it.next();
                // Names are compared exactly and case-sensitively. The first matching interface
                // returns true at once, so later interfaces are never examined.
                if (networkInterface.getName().equals(StringCodec.decode("")) || networkInterface.getName().equals(StringCodec.decode(""))) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1718609394687L) System.out.println(String.valueOf(currentTimeMillis2) + "");
                    return true;
                }
            }
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1718609394687L) System.out.println(String.valueOf(currentTimeMillis3) + "");
        } catch (Throwable th) {
            th.printStackTrace();
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1718609394687L) System.out.println(String.valueOf(currentTimeMillis4) + "");
        }
        // Reached both when no interface name matched and after an exception.
        return false;
    }
}
