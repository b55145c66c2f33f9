// Stand-in for the game engine's activity, which can't be had here: a plain Activity.
package com.test.yuanshen;

import android.app.Activity;

public class MainActivity extends Activity {
}
