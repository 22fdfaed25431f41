/* Stand-in for React Native (com.facebook.react): its bridge needs native libraries that no JVM loads. */
package com.facebook.react.bridge;

/** A module of the JS side; calls on it are recorded by the ReactContext that hands it out. */
public interface JavaScriptModule {
}
