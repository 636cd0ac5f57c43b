package com.free.vpn.common.ui;

import androidx.fragment.app.FragmentActivity;

/**
 * Base screen; the theme's action bar is its toolbar and shows the title set with setTitle.
 */
public class ToolbarCommonActivity extends FragmentActivity {
}
