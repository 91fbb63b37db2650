package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Iterator;

public class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        long start = System.currentTimeMillis();
        if (context == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1718609394687L) System.out.println(String.valueOf(elapsed) + "");
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringCodec.decode(""));
        if (connectivityManager == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1718609394687L) System.out.println(String.valueOf(elapsed) + "");
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1718609394687L) System.out.println(String.valueOf(elapsed) + "");
            return false;
        }
        boolean isAvailable = activeNetworkInfo.isAvailable();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1718609394687L) System.out.println(String.valueOf(elapsed) + "");
        return isAvailable;
    }

    public static boolean isVpnConnected() {
        long start = System.currentTimeMillis();
        try {
            Iterator<NetworkInterface> it = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            while (it.hasNext()) {
                NetworkInterface networkInterface = it.next();
                if (networkInterface.getName().equals(StringCodec.decode("")) || networkInterface.getName().equals(StringCodec.decode(""))) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1718609394687L) System.out.println(String.valueOf(elapsed) + "");
                    return true;
                }
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1718609394687L) System.out.println(String.valueOf(elapsed) + "");
        } catch (Throwable th) {
            th.printStackTrace();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1718609394687L) System.out.println(String.valueOf(elapsed) + "");
        }
        return false;
    }
}
