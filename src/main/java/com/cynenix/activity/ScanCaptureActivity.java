package com.cynenix.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The capture screen ReactBarScanModule starts; the scan itself is zxing-android-embedded's.
 */
public class ScanCaptureActivity extends CaptureActivity {
}
