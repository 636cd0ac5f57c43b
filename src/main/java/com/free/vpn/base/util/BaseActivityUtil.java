/*
 * Starts the given intent from the given activity and adds nothing to it.
 */
package com.free.vpn.base.util;

import android.app.Activity;
import android.content.Intent;

public class BaseActivityUtil {

    public static void startActivity(Activity from, Intent intent) {
        from.startActivity(intent);
    }
}
