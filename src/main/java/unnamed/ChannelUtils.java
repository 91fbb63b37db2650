/*
 * Reads string values by name from the app's manifest meta-data, giving null when the bundle or
 * the key is missing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChannelUtils {
    public static String getChannel(Context context) {
        return getMetaData(context, "CHANNEL");
    }

    public static String getSubChannel(Context context) {
        return getMetaData(context, "SUB_CHANNEL");
    }

    // The channels are packaged as the manifest's meta-data.
    static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString also gives null for a key whose value is not a string, such as a
            // meta-data entry declared as a number.
            return info.metaData == null ? null : info.metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
