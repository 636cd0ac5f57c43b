/*
 * Keeps the running Application in a static field and initialises the SPUtils helpers with it when
 * the process starts.
 */
package com.free.vpn.base.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        // SPUtils needs the Application; AAR manifests are not merged, so hand it over here.
        Utils.init(this);
    }
}
