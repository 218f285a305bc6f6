package com.wt.wtmvplibrary.util;

import android.os.Environment;

/**
 * Folders the app writes to on external storage (no trailing slash). Their users create them.
 */
public class FileUtil {

    /** Downloaded installation packages. */
    public static final String DOWNLOADFILE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fortyweeks/download";
    /** Compressed images before upload. */
    public static final String RXCROPSDCARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fortyweeks/crop";
}
