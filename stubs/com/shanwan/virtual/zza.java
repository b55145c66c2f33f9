// Stand-in for the com.shanwan.virtual SDK's hook, which can't be had here: it does nothing.
package com.shanwan.virtual;

import android.content.Context;

public class zza {
    public static void zzaa(Context context) {
    }
}
