/*
 * Sends an ACTION_VIEW intent for the package's details page from the caller, then shows a short
 * toast on that same activity.
 */
package com.free.vpn.base.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.free.vpn.fastvpn.R;

/**
 * Opens the store page of the given package and asks, in a short toast, for five stars.
 */
public class RatingGuideToast {

    public static void go(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        // If no app handles the view intent, startActivity throws and this toast is never shown.
        Toast.makeText(activity, R.string.rate_five_stars, Toast.LENGTH_SHORT).show();
    }
}
