/*
 * Supplies share links for the app; in the shown code, every link returned is the store listing
 * URL.
 */
package com.free.vpn.common.more.share;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShareLinkHelper {
    private static final boolean ENABLED = true;
    public static String HOST = "share.example";
    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.South.Africa.vpn.free.vpn.proxy";

    @NonNull
    public static String getShareLink(@NonNull Context ctx, @NonNull String source) {
        // Same as buildShareLink called with no suffix.
        return buildShareLink(ctx, source, null);
    }

    @NonNull
    public static String buildShareLink(@NonNull Context ctx, @NonNull String source, @Nullable String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(source);
        // A null or empty suffix adds nothing; otherwise an underscore joins it, so source "menu"
        // with suffix "top" gives "menu_top".
        sb.append(TextUtils.isEmpty(suffix) ? "" : "_" + suffix);

        // The returned value is the constant store URL, whatever the source or suffix.
        return PLAY_STORE_URL;
    }
}
