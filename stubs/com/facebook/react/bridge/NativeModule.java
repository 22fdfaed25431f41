/* Stand-in for React Native (com.facebook.react): its bridge needs native libraries that no JVM loads. */
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
