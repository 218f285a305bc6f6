package pro.calratra.fortyweeks.util;

import android.text.TextUtils;

import java.util.UUID;

/**
 * Device identity for requests.
 */
public class CommonUtil {

    /**
     * This installation's id in UUID form, e.g. "3f2b6c1e-8d1a-4c53-9b0e-2a7d5f4e9c10". It is made
     * once and then kept in the preferences, so it stays the same across launches.
     */
    public static synchronized String getUUID() {
        String uuid = PreferenceUtil.getString("uuid");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            PreferenceUtil.saveString("uuid", uuid);
        }
        return uuid;
    }
}
