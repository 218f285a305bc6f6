package com.wt.wtmvplibrary.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * Resolves colour resources without a Context at the call site. init must run first (the
 * application does it in onCreate).
 */
public class ColorUtil {

    private static final ColorUtil INSTANCE = new ColorUtil();

    private Context context;

    private ColorUtil() {
    }

    public static ColorUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The ARGB value of a colour resource.
     */
    public int getColor(int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
