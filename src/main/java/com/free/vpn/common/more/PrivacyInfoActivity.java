/*
 * Reuses the web view screen for the privacy policy. launch puts the page URL into the intent
 * extras and starts this activity, and setupTitle supplies its title.
 */
package com.free.vpn.common.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.free.vpn.ad.R;
import com.free.vpn.base.util.BaseActivityUtil;
import com.free.vpn.common.webview.WebViewActivity;

public class PrivacyInfoActivity extends WebViewActivity {
    public static final String PRIVACY_POLICY_URL = "https://policy.example/privacy.html";

    public static void launch(Activity from, String url) {
        Intent intent = new Intent(from, PrivacyInfoActivity.class);
        Bundle bundle = new Bundle();
        // Extra key under which the URL travels; whichever side reads the URL has to use this same
        // key.
        bundle.putString("key_url_bundle", url);
        intent.putExtras(bundle);
        BaseActivityUtil.startActivity(from, intent);
    }

    @Override
    public void setupTitle() {
        setTitle(R.string.privacy_policy);
    }
}
