package com.a.a.c;

import android.util.Log;

/**
 * The log: {@code c} warns and {@code b} reports an error, each a format with its arguments.
 */
public final class c {

    private static final String TAG = "Utils";

    public static void b(String message, Object... args) {
        Log.e(TAG, String.format(message, args));
    }

    public static void c(String message, Object... args) {
        Log.w(TAG, String.format(message, args));
    }
}
