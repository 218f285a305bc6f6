/*
 * Stand-in for Meiqia's MQManager (com.meiqia.core is not served here). There is no chat service
 * on this host: opening and closing it does nothing visible.
 */
package com.meiqia.core;

import android.content.Context;

public class MQManager {

    private static MQManager sInstance;

    private MQManager() {
    }

    public static synchronized MQManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MQManager();
        }
        return sInstance;
    }

    public void openMeiqiaService() {
    }

    public void closeMeiqiaService() {
    }
}
