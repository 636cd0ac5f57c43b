/*
 * Feedback screen: launch packs the form URL under the extra WebViewActivity reads, and the single
 * override sets the feedback title before the page loads.
 */
package com.free.vpn.common.more.feedback;

import android.content.Context;
import android.content.Intent;

import com.free.vpn.ad.R;
import com.free.vpn.common.webview.WebViewActivity;

/**
 * Web view screen for the feedback form.
 */
public class FeedbackActivity extends WebViewActivity {

    /**
     * Callers may pass the application context, so the screen starts in a new task.
     */
    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        // This key must match the one WebViewActivity reads, or that screen gets no URL.
        intent.putExtra("key_url_bundle", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setupTitle() {
        setTitle(R.string.feedback_title);
    }
}
