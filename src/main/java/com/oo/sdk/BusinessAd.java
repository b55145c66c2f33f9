/*
 * Singleton entry point for ads. applicationInit loads the SDK config once and reports the result
 * through the listener. init binds the activity that later reward ads use, and the show methods
 * pass their work to AdNetwork. showMistakeRewardAd reads that bound activity, so init must run
 * first or the reward ad is requested with a null activity.
 */
package com.oo.sdk;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;

import com.ad.network.AdNetwork;
import com.oo.sdk.config.ConfigParser;
import com.oo.sdk.proxy.listener.IInitSDKListener;

import java.io.IOException;
import java.util.Random;

public class BusinessAd {
    private static final BusinessAd INSTANCE = new BusinessAd();
    private final Random random = new Random();
    private Activity activity;

    public static BusinessAd getInstance() {
        return INSTANCE;
    }

    public void applicationInit(Application application, IInitSDKListener listener) {
        try {
            ConfigParser.getInstance().load(application);
        } catch (IOException e) {
            // A failed config read reports code -1 with the exception's message and returns before
            // onInitSuccess, so only one callback ever fires.
            listener.onInitFailed(-1, e.getMessage());
            return;
        }
        listener.onInitSuccess();
    }

    // 绑定展示广告的页面
    public void init(Activity activity) {
        this.activity = activity;
    }

    public void showSplashAd(Activity activity, Runnable onClose) {
        AdNetwork.showSplashAd(activity, onClose);
    }

    // 误触激励广告：按配置中 rateKey 的百分比概率展示激励视频
    public void showMistakeRewardAd(String rateKey) {
        // nextInt(100) gives 0–99, so a rate of 30 shows the ad on about 30 of 100 calls. A key
        // missing from the config reads as 0 and never shows the ad, and a rate of 100 or more
        // always shows it.
        if (random.nextInt(100) < ConfigParser.getInstance().getInt(rateKey)) {
            AdNetwork.showRewardVideoAd(activity);
        }
    }

    public void showTouchEvent(MotionEvent ev) {
        AdNetwork.onTouchEvent(ev);
    }
}
