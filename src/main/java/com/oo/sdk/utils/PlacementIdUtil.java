/*
 * Reads assets/placements.properties into a new Properties object on every call and returns it as
 * a plain map.
 */
package com.oo.sdk.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

public class PlacementIdUtil {

    // 其他配置（如年龄提示 age），读自 assets/placements.properties
    public static Map<Object, Object> getOtherPlacements(Context context) {
        Properties placements = new Properties();
        try (InputStream in = context.getAssets().open("placements.properties")) {
            placements.load(in);
        } catch (IOException e) {
            LogUtil.e("placements.properties: " + e);
        }
        return placements;
    }
}
