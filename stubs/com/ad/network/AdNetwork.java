// Stand-in for the ad network's SDK, which can't be had here: it only logs what it is asked for.
package com.ad.network;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;

public class AdNetwork {
    private static final String TAG = "AdNetwork";

    // Shows no ad and reports its close at once.
    public static void showSplashAd(Activity activity, Runnable onClose) {
        Log.i(TAG, "splash ad on " + activity);
        onClose.run();
    }

    public static void showRewardVideoAd(Activity activity) {
        Log.i(TAG, "reward video ad on " + activity);
    }

    public static void onTouchEvent(MotionEvent ev) {
        Log.i(TAG, "touch " + ev);
    }
}
