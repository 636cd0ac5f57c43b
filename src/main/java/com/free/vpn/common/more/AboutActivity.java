/*
 * Shows the about screen. After inflating its layout, it sets the title and a fixed version label,
 * then wires two rows: one opens the store listing and the other opens the privacy policy page.
 */
package com.free.vpn.common.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.free.vpn.ad.R;
import com.free.vpn.common.more.share.ShareLinkHelper;
import com.free.vpn.common.ui.ToolbarCommonActivity;

public class AboutActivity extends ToolbarCommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must run after setContentView, because the findViewById lookups return null until the
        // layout is inflated.
        setupViews();
    }

    private void setupViews() {
        setTitle(R.string.about_title);

        TextView tv = findViewById(R.id.about_app_version_tv);
        tv.setText("Release 21.0 ");

        findViewById(R.id.about_check_for_updates_layout).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fires a VIEW intent for the store URL and lets the system choose the
                        // handling app; if no app can handle it, startActivity throws
                        // ActivityNotFoundException.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ShareLinkHelper.PLAY_STORE_URL)));
                    }
                });

        findViewById(R.id.tv_about_privacy_policy).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delegates to PrivacyInfoActivity.launch, which puts the URL into the
                        // intent extras.
                        PrivacyInfoActivity.launch(AboutActivity.this, PrivacyInfoActivity.PRIVACY_POLICY_URL);
                    }
                });
    }
}
