/*
 * Shows the splash ad when the activity is created. Once the ad network reports the ad closed, it
 * starts the activity whose class name is stored under the application's game_main meta-data, then
 * finishes itself.
 */
package com.oo.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 闪屏页：展示开屏广告，关闭后进入游戏首页
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusinessAd.getInstance().showSplashAd(this, new Runnable() {
            @Override
            public void run() {
                try {
                    ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    // If the application has no meta-data bundle, metaData is null and this throws
                    // a NullPointerException, which the catch below does not handle.
                    startActivity(new Intent().setClassName(SplashActivity.this, applicationInfo.metaData.getString("game_main")));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // finish runs even after a failed lookup, so the splash screen never stays behind
                // the game once the ad closes.
                finish();
            }
        });
    }
}
