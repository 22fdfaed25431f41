/* Stand-in for React Native (com.facebook.react): its bridge needs native libraries that no JVM loads. */
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
