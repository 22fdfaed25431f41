/*
 * Tests ReactBarScanModule.scan, which starts ScanCaptureActivity for result with request code 17
 * and extras chosen by the code type. The scan helper calls the module, collects each callback's
 * first argument into results and returns the started intent. The test then feeds a result to the
 * ReactNativeActivity, which passes it on to the module's callback as a map of result, scan_result
 * and format. Empty, null and unknown types get the ONE_D_CODE formats with the ALL_CODE prompt.
 */
package com.cynenix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cynenix.activity.ScanCaptureActivity;
import com.elvano.AppStart;
import com.elvano.ReactNativeActivity;
import com.facebook.react.bridge.ReadableMap;
import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** scan starts the capture screen for the type; its result reaches the callback through the activity. */
@RunWith(RobolectricTestRunner.class)
public class ReactBarScanModuleTest {

    private static Intent scan(ReactNativeActivity activity, String type, List<Object> results) {
        // Each scan must start one activity for result with code 17; the callback appends only
        // args[0], so results grows by one entry per answered scan.
        AppStart.module(activity, ReactBarScanModule.class).scan(type, args -> results.add(args[0]));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(17, started.requestCode);
        return started.intent;
    }

    @Test
    public void scanResultReachesTheCallbackThroughTheActivity() {
        ReactNativeActivity activity = AppStart.start().get();
        List<Object> results = new ArrayList<>();
        Intent intent = scan(activity, "QR_CODE", results);
        assertEquals(ScanCaptureActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("QR_CODE", intent.getStringExtra(Intents.Scan.FORMATS));
        assertEquals("扫描二维码", intent.getStringExtra(Intents.Scan.PROMPT_MESSAGE));
        assertEquals(0, intent.getIntExtra(Intents.Scan.CAMERA_ID, -1));
        assertTrue(intent.getBooleanExtra(Intents.Scan.BEEP_ENABLED, false));
        assertTrue(intent.getBooleanExtra(Intents.Scan.BARCODE_IMAGE_ENABLED, false));
        // Sets up the capture screen from that intent, so its extras must be enough for it to
        // start.
        Robolectric.buildActivity(ScanCaptureActivity.class, intent).setup();

        Intent data = new Intent().putExtra("SCAN_RESULT", "hello").putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
        // The result is given to the host activity, not the module, so the callback can only be
        // reached through the activity's result handling.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, data);
        ReadableMap result = (ReadableMap) results.get(0);
        // SCAN_RESULT and SCAN_RESULT_FORMAT come back as scan_result and format, with result true
        // for RESULT_OK.
        assertEquals("hello", result.getString("scan_result"));
        assertEquals("QR_CODE", result.getString("format"));
        assertTrue(result.getBoolean("result"));

        // A second scan answered with RESULT_CANCELED and null data still calls back, with result
        // false and no scan_result key.
        scan(activity, "QR_CODE", results);
        shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null);
        ReadableMap cancelled = (ReadableMap) results.get(1);
        assertFalse(cancelled.getBoolean("result"));
        assertFalse(cancelled.hasKey("scan_result"));
    }

    @Test
    public void typeChoosesFormatsAndPrompt() {
        ReactNativeActivity activity = AppStart.start().get();
        List<Object> results = new ArrayList<>();
        Intent oneD = scan(activity, "ONE_D_CODE", results);
        // ONE_D_CODE asks for one-dimensional formats such as EAN_13 and leaves QR_CODE out, with
        // its own prompt.
        assertTrue(oneD.getStringExtra(Intents.Scan.FORMATS).contains("EAN_13"));
        assertFalse(oneD.getStringExtra(Intents.Scan.FORMATS).contains("QR_CODE"));
        assertEquals("扫描条形码", oneD.getStringExtra(Intents.Scan.PROMPT_MESSAGE));

        Intent all = scan(activity, "ALL_CODE", results);
        // ALL_CODE sets no formats extra at all.
        assertNull(all.getStringExtra(Intents.Scan.FORMATS));
        assertEquals("请扫码", all.getStringExtra(Intents.Scan.PROMPT_MESSAGE));

        // Empty, null and unknown types fall back to the ONE_D_CODE formats but take the ALL_CODE
        // prompt.
        for (String other : new String[]{"", null, "PDF"}) {
            Intent intent = scan(activity, other, results);
            assertEquals(oneD.getStringExtra(Intents.Scan.FORMATS), intent.getStringExtra(Intents.Scan.FORMATS));
            assertEquals("请扫码", intent.getStringExtra(Intents.Scan.PROMPT_MESSAGE));
        }
    }
}
