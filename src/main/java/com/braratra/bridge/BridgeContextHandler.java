/*
 * Lets bridge handlers reach the host screen's handler map without knowing the screen's own class.
 */
package com.braratra.bridge;

import java.util.Map;

/**
 * The screen that hosts a bridge web view. It keeps the handlers in use, keyed by their id, so
 * that an activity result can find its handler.
 */
public interface BridgeContextHandler {

    Map getBridgeHandlerMap();
}
