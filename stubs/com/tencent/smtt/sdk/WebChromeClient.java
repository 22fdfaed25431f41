/* Stand-in for the Tencent X5 web engine's WebChromeClient (com.tencent.smtt.sdk; not served): a plain class for the X5 setters' signatures. */
package com.tencent.smtt.sdk;

/**
 * No callbacks, unlike X5's.
 */
public class WebChromeClient {
}
