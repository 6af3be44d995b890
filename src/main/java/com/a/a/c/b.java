package com.a.a.c;

/**
 * Told of a copy's progress by {@link android.support.v4.a.Utils#copyStream}.
 */
public interface b {

    /**
     * @return true to go on copying
     */
    boolean a(int current, int total);
}
