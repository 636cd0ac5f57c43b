/*
 * Each call builds a new handler on the main looper rather than sharing one.
 */
package com.free.vpn.base.util;

import android.os.Handler;
import android.os.Looper;

public class HandlerHelper {

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
