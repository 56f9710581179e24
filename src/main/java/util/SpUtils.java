package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tordatec.baselibrary.applications.BaseApplication;

/**
 * The app's settings (SharedPreferences), by key; values are booleans or strings.
 */
public class SpUtils {

    public static final String FILE_NAME = "sp_settings";

    private static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The stored value of the key, of the same type as the default, or the default. */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences prefs = prefs();
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        }
        return prefs.getString(key, String.valueOf(defaultValue));
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
