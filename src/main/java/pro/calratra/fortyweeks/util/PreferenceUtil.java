package pro.calratra.fortyweeks.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.fortyweeks.MyApplication;

/**
 * The app's saved settings, in one SharedPreferences file of the application. Keys in use: "phone",
 * "password", "token", "userId" (saved login), "isShowPrivate" (privacy terms not yet accepted),
 * "use4G", "pushLike", "pushComment" (settings), "search" (search history) and "uuid" (device id,
 * see CommonUtil).
 */
public class PreferenceUtil {

    private static final String FILE_NAME = "fortyweeks";

    private static SharedPreferences preferences() {
        return MyApplication.getInstances().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The saved text, or "" when nothing is saved under the key.
     */
    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    public static void saveString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    /**
     * The saved list in its saved order, as a new list the caller may change; empty when nothing is
     * saved.
     */
    public static List<String> getHistory(String key) {
        String json = preferences().getString(key, "");
        List<String> list = null;
        if (json.length() > 0) {
            list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        return list == null ? new ArrayList<String>() : list;
    }

    public static void saveHistory(String key, List<String> list) {
        preferences().edit().putString(key, new Gson().toJson(list)).apply();
    }
}
