/*
 * SPUtils keys for the rating prompt's show count and rated flag.
 */
package com.free.vpn.ad.prefs;

public class PrefKeys {
    public static final String KEY_RATE_SHOW_COUNT = "key_rate_show_count";
    public static final String KEY_RATED = "key_rated";
}
