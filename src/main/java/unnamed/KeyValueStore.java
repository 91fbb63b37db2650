/*
 * Reads and writes booleans and ints in the private "greathit" preferences file, resolving it
 * through AppGlobals.appContext on every call, so GreatHitApp.onCreate must have set that context
 * first.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class KeyValueStore {
    private static SharedPreferences prefs() {
        return AppGlobals.appContext.getSharedPreferences("greathit", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk later, so a get right
        // after this sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
