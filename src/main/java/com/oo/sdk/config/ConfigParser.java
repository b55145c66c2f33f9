/*
 * Holds the key-value SDK config in one shared Properties object. load must run first, as
 * BusinessAd.applicationInit does; until then the getters return only their defaults.
 */
package com.oo.sdk.config;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

// SDK 配置，读自 assets/sdk_config.properties
public class ConfigParser {
    private static final ConfigParser INSTANCE = new ConfigParser();
    private final Properties config = new Properties();

    public static ConfigParser getInstance() {
        return INSTANCE;
    }

    public void load(Context context) throws IOException {
        try (InputStream in = context.getAssets().open("sdk_config.properties")) {
            // Loading again adds keys and overwrites existing ones without clearing old ones.
            config.load(in);
        }
    }

    // 开屏运营开关
    public boolean isOpenSplash() {
        // A missing key, or any value other than "true" in any letter case, reads as false.
        return Boolean.parseBoolean(config.getProperty("openSplash"));
    }

    // 配置中没有的 key 取 0
    public int getInt(String key) {
        // A value that is not a whole number makes parseInt throw NumberFormatException.
        return Integer.parseInt(config.getProperty(key, "0"));
    }
}
