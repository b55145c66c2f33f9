/*
 * Finds resource ids by name at run time in the calling app's own package, for layouts, view ids
 * and drawables. This lets SDK code reach the host app's resources without compiling against its R
 * class.
 */
package com.oo.sdk.utils;

import android.content.Context;

public class IdentifierGetter {

    public static int getLayoutIndentifier(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getIDIndentifier(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getDrawableIdentifier(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    private static int getIdentifier(Context context, String name, String type) {
        // Resources.getIdentifier returns 0 when no resource of that name and type exists, so
        // callers must check for 0 before use.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
