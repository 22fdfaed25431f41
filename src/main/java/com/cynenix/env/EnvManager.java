/*
 * Keeps one shared registry of environment profiles, keyed by their EnvEnum int, and decides which
 * profile is active. Profiles have to be added through addEnvProperties before the first
 * getEnvProperties call, because that call caches its result in currentEnv. Non-debuggable builds
 * always resolve to the Release profile. Debuggable builds use the value stored in the EnvConfig
 * preferences, defaulting to Release, and can open EnvChooseDialog to change it.
 */
package com.cynenix.env;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EnvManager<T extends BaseEnv> {

    private static final String sharedName = "EnvConfig";

    private static final String KEY_ENV = "Env";

    private Map<Integer, T> properties = Maps.newHashMap();

    private T currentEnv;

    private static EnvManager manager;

    public static <T extends BaseEnv> EnvManager<T> getInstance() {
        // Creates the instance lazily; every caller gets this same object, whatever T it asks for.
        if (manager == null) {
            manager = new EnvManager<T>();
        }
        return manager;
    }

    private EnvManager() {
    }

    public void addEnvProperties(T props) {
        if (props != null) {
            // A later profile with the same enum value replaces the earlier one.
            properties.put(props.baseEnvEnum().getValue(), props);
        }
    }

    public T getEnvProperties(Context mContext) {
        // The result is cached after the first lookup; if no profile is registered for the chosen
        // value it stays null, and the lookup runs again on the next call.
        if (currentEnv == null) {
            SharedPreferences sp = mContext.getSharedPreferences(sharedName, Context.MODE_PRIVATE);
            if (!isDebugApk(mContext)) {
                currentEnv = properties.get(EnvEnum.Release.getValue());
            } else {
                currentEnv = properties.get(sp.getInt(KEY_ENV, EnvEnum.Release.getValue()));
            }
        }
        return currentEnv;
    }

    public void saveEnvConfig(Context mContext, EnvEnum envEnum) {
        SharedPreferences sp = mContext.getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        // commit writes synchronously, so the new value is stored before the cache is cleared and
        // reloaded from it.
        sp.edit().putInt(KEY_ENV, envEnum.getValue()).commit();
        currentEnv = null;
        getEnvProperties(mContext);
    }

    private boolean isDebugApk(Context mContext) {
        ApplicationInfo info = mContext.getApplicationInfo();
        // Returns true when the installed app's flags include FLAG_DEBUGGABLE.
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public void showEnvChooseDialog(Context mContext) {
        // Only debuggable builds show the picker, and the dialog preselects the value of the
        // current profile.
        if (isDebugApk(mContext)) {
            List<BaseEnv> EnvList = new ArrayList<BaseEnv>(properties.values());
            EnvChooseDialog dialog = new EnvChooseDialog(mContext, EnvList, this.currentEnv.baseEnvEnum());
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }
}
