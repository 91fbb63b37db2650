/*
 * Lazily creates one shared reader over the "config_store" preferences file and exposes two stored
 * settings, which read as false and null while unset.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigStore {
    private static ConfigStore instance;
    private final SharedPreferences prefs;

    private ConfigStore(Context context) {
        prefs = context.getSharedPreferences("config_store", Context.MODE_PRIVATE);
    }

    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context rather than the caller's, so a passed Activity is not
            // held by the static instance.
            instance = new ConfigStore(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isEnabled() {
        return prefs.getBoolean("enabled", false);
    }

    public String getConfigValue() {
        return prefs.getString("config_value", null);
    }
}
