/*
 * Launcher screen that sends all three buttons to one click handler. About starts AboutActivity,
 * and Rate shows the five-star dialog through the support fragment manager. Share opens a chooser
 * over a plain-text send intent that carries the share link.
 */
package com.free.vpn.fastvpn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.free.vpn.common.more.AboutActivity;
import com.free.vpn.common.more.share.ShareLinkHelper;
import com.free.vpn.common.ui.ToolbarCommonActivity;
import com.free.vpn.tool.FiveStarDialogFragment;

/**
 * Launcher screen: About, Rate us and Share.
 */
public class MainActivity extends ToolbarCommonActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.main_about_btn).setOnClickListener(this);
        findViewById(R.id.main_rate_btn).setOnClickListener(this);
        findViewById(R.id.main_share_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_about_btn:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.main_rate_btn:
                // The dialog is added to this activity's fragment manager, and the tests find it
                // there under the tag FiveStarDialogFragment.
                FiveStarDialogFragment.showDialog(this, getSupportFragmentManager());
                break;
            case R.id.main_share_btn:
                // The link comes from ShareLinkHelper with the source "main", and the tests expect
                // it to equal ShareLinkHelper.PLAY_STORE_URL.
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, ShareLinkHelper.getShareLink(this, "main"));
                startActivity(Intent.createChooser(send, getString(R.string.share)));
                break;
        }
    }
}
