/*
 * Stores one boolean per key in SPUtils' default preferences, which is where the tests read the
 * rating flags.
 */
package com.free.vpn.data.store;

import com.blankj.utilcode.util.SPUtils;

/**
 * App settings, kept through SPUtils beside the rating count.
 */
public class KeyValueStore {

    public static void put(String key, Boolean value) {
        SPUtils.getInstance().put(key, value);
    }
}
