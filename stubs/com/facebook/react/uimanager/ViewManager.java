/* Stand-in for React Native (com.facebook.react): its bridge needs native libraries that no JVM loads. */
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

import java.util.Map;

import javax.annotation.Nullable;

public abstract class ViewManager<T extends View> {

    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    /**
     * This stub only calls createViewInstance, while React Native's createView also calls
     * addEventEmitters on the new view.
     */
    public T createView(ThemedReactContext reactContext) {
        return createViewInstance(reactContext);
    }

    public void onDropViewInstance(T view) {
    }

    public @Nullable Map<String, Integer> getCommandsMap() {
        return null;
    }

    public void receiveCommand(T root, int commandId, @Nullable ReadableArray args) {
    }
}
