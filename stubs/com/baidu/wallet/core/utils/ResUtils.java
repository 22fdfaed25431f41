/* Stand-in for the Baidu wallet SDK's ResUtils (billing; not served): resources looked up by name in the app's package. */
package com.baidu.wallet.core.utils;

import android.content.Context;

public final class ResUtils {
    private static int identifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getString(Context context, String name) {
        return context.getString(identifier(context, name, "string"));
    }

    public static int getColor(Context context, String name) {
        return context.getResources().getColor(identifier(context, name, "color"), context.getTheme());
    }

    public static int id(Context context, String name) {
        return identifier(context, name, "id");
    }
}
