/*
 * Builds a JavaScript-enabled WebView as the whole content view, lets a subclass set the title,
 * then loads the URL from the launch intent.
 */
package com.free.vpn.common.webview;

import android.os.Bundle;
import android.webkit.WebView;

import com.free.vpn.common.ui.ToolbarCommonActivity;

/**
 * Loads the URL passed under "key_url_bundle" in a web view; subclasses set the title.
 */
public class WebViewActivity extends ToolbarCommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        setupTitle();
        webView.loadUrl(getIntent().getStringExtra("key_url_bundle"));
    }

    /**
     * Empty by default, so the title stays as it was.
     */
    public void setupTitle() {
    }
}
