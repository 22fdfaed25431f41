/*
 * Lets JavaScript launch a barcode or QR scan through the ZXing IntentIntegrator using
 * ScanCaptureActivity, then returns the decoded text to a callback. scan stores the callback in a
 * field and starts the capture activity with request code 17, the same value getId returns. When
 * resultExecute is later called with the result intent, it reads that field. The stored callback
 * is state shared between the two calls, and scan must run first. The constants expose the three
 * accepted code-type strings to JavaScript.
 */
package com.cynenix.module;

import android.content.Intent;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.common.base.Strings;
import com.google.zxing.integration.android.IntentIntegrator;
import com.cynenix.activity.ScanCaptureActivity;
import com.cynenix.module.base.ReactModuleHandler;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 扫码提供者
 */
public class ReactBarScanModule extends ReactContextBaseJavaModule implements ReactModuleHandler {
    private static final String REACT_NAME = "ReactBarScan";

    /**
     * Holds the callback of the most recent scan call. A second scan replaces it, so only the
     * latest caller receives a result.
     */
    private Callback callback;
    /**
     * Serves both as the module id and as the activity request code, which lets a scan result be
     * matched back to this module.
     */
    private static final int REACT_MODULE_ID = 17;

    private static final String QR_CODE = "QR_CODE";
    private static final String ONE_D_CODE = "ONE_D_CODE";
    private static final String ALL_CODE = "ALL_CODE";

    public ReactBarScanModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        constants.put(QR_CODE, QR_CODE);
        constants.put(ONE_D_CODE, ONE_D_CODE);
        constants.put(ALL_CODE, ALL_CODE);

        return constants;
    }

    @Override
    public String getName() {
        return REACT_NAME;
    }

    @Override
    public int getId() {
        return REACT_MODULE_ID;
    }

    @ReactMethod
    public void scan(final String codeType, Callback callback) {
        this.callback = callback;
        // getCodeType must run before getTitle because it is what sets the title; the calls below
        // keep that order.
        Params pm = new Params(codeType);
        IntentIntegrator integrator = new IntentIntegrator(getCurrentActivity());
        integrator.setCaptureActivity(ScanCaptureActivity.class);
        integrator.setOrientationLocked(true);
        integrator.setDesiredBarcodeFormats(pm.getCodeType()); // QR_CODE_TYPES 二维码扫码 // ONE_D_CODE_TYPES 条形码扫码
        integrator.setPrompt(pm.getTitle());// 底部文字
        integrator.setCameraId(0);  // 摄像头编号
        integrator.setBeepEnabled(true);  //扫描成功的「哔哔」声
        integrator.setBarcodeImageEnabled(true);  // 返回二维码的图片

        // The result comes back through the current activity with request code 17.
        getCurrentActivity().startActivityForResult(integrator.createScanIntent(), REACT_MODULE_ID);
    }

    @Override
    public void resultExecute(Intent intent) {
        WritableNativeMap map = new WritableNativeMap();

        // A null intent produces a map holding only result set to false, with no scan text or
        // format.
        if (intent != null) {
            // These are the extra keys in which the ZXing integration places the decoded text and
            // the barcode format name.
            String scanResult = intent.getStringExtra("SCAN_RESULT");
            String format = intent.getStringExtra("SCAN_RESULT_FORMAT");

            map.putString("scan_result", scanResult);
            map.putString("format", format);
            map.putBoolean("result", true);
        } else {
            map.putBoolean("result", false);
        }

        // If no scan has stored a callback, the result map is discarded.
        if (callback != null)
            callback.invoke(map);
    }

    class Params {
        private final String QR_CODE = "QR_CODE";
        private final String ONE_D_CODE = "ONE_D_CODE";
        private final String ALL_CODE = "ALL_CODE";

        private String type;
        private String title;

        public Params(String type) {
            this.type = type;
        }

        /**
         * Chooses the format set and the prompt together. "QR_CODE" and "ONE_D_CODE" get their own
         * prompts. "ALL_CODE" keeps the generic "请扫码". A null, empty or unknown type, for example
         * "foo", falls back to one-dimensional formats with the generic prompt.
         */
        public Collection<String> getCodeType() {
            title = "请扫码";
            if (!Strings.isNullOrEmpty(type)) {
                if (QR_CODE.equals(type)) {
                    title = "扫描二维码";
                    return IntentIntegrator.QR_CODE_TYPES;
                } else if (ONE_D_CODE.equals(type)) {
                    title = "扫描条形码";
                    return IntentIntegrator.ONE_D_CODE_TYPES;
                } else if (ALL_CODE.equals(type)) {
                    return IntentIntegrator.ALL_CODE_TYPES;
                }
            }

            return IntentIntegrator.ONE_D_CODE_TYPES;
        }

        /**
         * Returns null until getCodeType has run.
         */
        public String getTitle() {
            return title;
        }
    }
}
