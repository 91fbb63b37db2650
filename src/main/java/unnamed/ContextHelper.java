/*
 * Static shortcuts that read the enabled flag and a config value from the ConfigStore object
 * returned by getInstance for the given Context.
 */
package unnamed;

import android.content.Context;

public class ContextHelper {
    public static boolean isEnabled(Context context) {
        return ConfigStore.getInstance(context).isEnabled();
    }

    public static String getConfigValue(Context context) {
        return ConfigStore.getInstance(context).getConfigValue();
    }
}
