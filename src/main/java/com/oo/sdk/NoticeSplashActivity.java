/*
 * A launcher screen that waits for the ad SDK's application init, shows an age notice for 2.5
 * seconds, and then opens either the splash activity or the game's main activity. The listener in
 * initSDK calls initSplash on the UI thread whether init succeeds or fails, so the notice always
 * follows the init result. initSplash picks the notice image from the "age" placement and uses the
 * end of an animation as its timer. startMainActivity reads the main class name from the
 * "game_main" manifest meta-data and guards with hasEnterGame, so the game is launched at most
 * once from this screen.
 */
package com.oo.sdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.oo.sdk.config.ConfigParser;
import com.oo.sdk.proxy.listener.IInitSDKListener;
import com.oo.sdk.utils.IdentifierGetter;
import com.oo.sdk.utils.LogUtil;
import com.oo.sdk.utils.PlacementIdUtil;
import com.shanwan.virtual.zza;

/**
 * 启动页：
 * 首先展示游戏年龄提示页
 * 如果需要展示闪屏则进入闪屏，
 * 否则调到游戏首页
 */

public class NoticeSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        zza.zzaa(this);
        super.onCreate(savedInstanceState);
        initSDK();
    }

    /**
     * Becomes true only after a successful launch in startMainActivity. It is only touched on the
     * UI thread, so later calls return without launching again.
     */
    boolean hasEnterGame;

    private void initSDK() {
        // Uses the Application rather than this activity as the init context.
        BusinessAd.getInstance().applicationInit(getApplication(), new IInitSDKListener() {
            @Override
            public void onInitSuccess() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initSplash();
                    }
                });

            }

            @Override
            public void onInitFailed(int errorCode, String msg) {
                // Failure is handled the same way as success, so the game still starts; errorCode
                // and msg are ignored.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initSplash();
                    }
                });
            }
        });
    }

    private void initSplash() {
        setContentView(IdentifierGetter.getLayoutIndentifier(this, "activity_notice"));
        LinearLayout layoutSplash = findViewById(IdentifierGetter.getIDIndentifier(this, "activity_splash"));
        View id_year_view = findViewById(IdentifierGetter.getIDIndentifier(this, "id_year_view"));//提示语布局

        //年龄提示配置，取值对应 year_ 开头的提示图
        int showYear = Integer.parseInt((String) PlacementIdUtil.getOtherPlacements(this).get("age"));
        // Integer.parseInt throws NumberFormatException for a missing or non-numeric age. The
        // switch leaves showYear unchanged in every case, so any parsed value is used as is. For
        // example, 12 selects the drawable "year_12".
        switch (showYear) {
            case 0:
                showYear = 0;
                break;
            case 8:
                showYear = 8;
                break;
            case 12:
                showYear = 12;
                break;
            case  16:
                showYear = 16;
                break;
        }
        id_year_view.setBackgroundResource(IdentifierGetter.getDrawableIdentifier(this, "year_" + showYear));

        // Going from alpha 1 to 1 changes nothing on screen, so the animation only acts as a 2500
        // ms timer whose end opens the next screen.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 1.0f);
        alphaAnimation.setDuration(2500);
        layoutSplash.startAnimation(alphaAnimation);
        // The listener is attached right after startAnimation and still receives onAnimationEnd,
        // because the animation runs on later frames.
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 获取开屏运营开关
                if (ConfigParser.getInstance().isOpenSplash()){
                    Intent intent = new Intent(NoticeSplashActivity.this, SplashActivity.class);
                    startActivity(intent);
                    // Finishing removes this notice from the back stack.
                    finish();
                }else {
                    LogUtil.e("开屏关闭");
                    startMainActivity();
                }
            }
        });
    }

    // 如果不需要闪屏，则直接从这里跳进游戏
    public void startMainActivity() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // String.valueOf turns a missing "game_main" key into the text "null", and
                // startActivity then throws. Null metaData throws NullPointerException. Both cases
                // land in the catch and leave this screen open.
                try {
                    if (hasEnterGame) {
                        return;
                    }
                    ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo == null) return;
                    String mainClassPath = String.valueOf(applicationInfo.metaData.getString("game_main"));
                    ComponentName cn = new ComponentName(getPackageName(), mainClassPath);
                    Intent launchIntent = new Intent();
                    launchIntent.setAction(Intent.ACTION_MAIN);
                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    launchIntent.setComponent(cn);
                    startActivity(launchIntent);
                    finish();

                    // Set only after startActivity and finish succeed. If an exception occurs
                    // first, the flag stays false and a later call can try again.
                    hasEnterGame = true;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
