/*
 * Keeps one shared list of bridge handlers and wires them into a JS bridge web view. Handlers are
 * added with registerHandler, and initHandler then registers each one under its name. When the
 * page calls a name, the handler runs with a callback that sends its CallBackResponse back to the
 * page as Gson JSON. Each call also stores that callback on the handler and puts the handler into
 * the context's map under its id, and doActivityResult later looks the handler up there by request
 * code to finish the call.
 */
package com.braratra.bridge;

import android.content.Intent;
import android.util.Log;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import io.terminus.xjsbridge.library.BridgeHandler;
import io.terminus.xjsbridge.library.CallBackFunction;
import io.terminus.xjsbridge.library.base.IBridgeWebView;

import java.util.List;
import java.util.Set;

@NBSInstrumented
@SuppressWarnings("unchecked")
public class BridgeHandlerRegister {

    /**
     * Filled only by registerHandler; initHandler walks it in insertion order.
     */
    private List<AbstractBridgeHandler> handlers = Lists.newArrayList();
    /**
     * Names are added here only inside initHandler, so the duplicate check in registerHandler sees
     * only names wired by an earlier initHandler call.
     */
    private Set<String> bridgeNames = Sets.newHashSet();

    private static BridgeHandlerRegister bridgeHandlerRegister;

    private BridgeHandlerRegister() {
        init();
    }

    /**
     * Created lazily on the first call, with no locking, so every caller shares the same handler
     * and name collections.
     */
    public static BridgeHandlerRegister getInstance() {
        if (bridgeHandlerRegister == null) {
            bridgeHandlerRegister = new BridgeHandlerRegister();
        }
        return bridgeHandlerRegister;
    }

    public void init() {
    }

    /**
     * Handlers registered after this call are not wired to this web view until initHandler runs
     * again.
     */
    public void initHandler(final IBridgeWebView webView, final BridgeContextHandler contextHandler) {
        _initHandler(webView, contextHandler);
    }

    private void _initHandler(final IBridgeWebView webView, final BridgeContextHandler contextHandler) {
        for (final AbstractBridgeHandler handler : handlers) {
            bridgeNames.add(handler.getName());
            webView.registerHandler(handler.getName(), new BridgeHandler() {
                @Override
                public void handler(String data, final CallBackFunction function) {
                    // Wraps the library callback so the handler replies with a CallBackResponse
                    // object and the page receives its JSON text.
                    AbstractBridgeHandler.CallBackFunction callBackFunction = new AbstractBridgeHandler.CallBackFunction() {
                        @Override
                        public void onCallBack(AbstractBridgeHandler.CallBackResponse response) {
                            function.onCallBack(createReturnData(response));
                        }
                    };
                    handler.directExecute(data, contextHandler, callBackFunction);
                    // Stored after directExecute so that doActivityResult can later hand the same
                    // callback to resultExecute.
                    handler.setCallBackFunction(callBackFunction);
                    // Keyed by handler id, which is the key doActivityResult looks up with the
                    // request code it receives.
                    contextHandler.getBridgeHandlerMap().put(handler.getId(), handler);
                }
            });
        }
    }

    private String createReturnData(AbstractBridgeHandler.CallBackResponse response) {
        Gson gson = new Gson();
        return NBSGsonInstrumentation.toJson(gson, response);
    }

    public void registerHandler(AbstractBridgeHandler bridgeHandler) {
        if (bridgeHandler == null) {
            throw new IllegalArgumentException("parameter is null");
        }
        // An id of 0 or a null or empty name is rejected, because the id is the map key and the
        // name is what the page calls.
        if (bridgeHandler.getId() == 0 || Strings.isNullOrEmpty(bridgeHandler.getName())) {
            throw new IllegalArgumentException(
                    String.format("bridge handler id='%d' or name='%s' empty", bridgeHandler.getId(), bridgeHandler.getName())
            );
        }
        // A repeated name only logs a warning: this handler is not added, and the one already
        // wired stays.
        if (bridgeNames.contains(bridgeHandler.getName())) {
            Log.w("[jsbridge regist warn]", String.format("bridge handler id='%d' or name='%s' empty", bridgeHandler.getId(), bridgeHandler.getName()));
        } else {
            handlers.add(bridgeHandler);
        }
    }

    public void doActivityResult(int requestCode, BridgeContextHandler bridgeContextHandler, Intent data) {
        // Gives null, and nothing runs, when no handler with this id has been called in this
        // context.
        AbstractBridgeHandler bridgeHandler = (AbstractBridgeHandler) bridgeContextHandler.getBridgeHandlerMap().get(requestCode);
        if (bridgeHandler != null) {
            bridgeHandler.resultExecute(bridgeContextHandler, data, bridgeHandler.getCallBackFunction());
        }
    }

}
