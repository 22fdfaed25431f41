/*
 * Shows a native date picker for JavaScript and returns the chosen day as a "yyyy-MM-dd" string.
 * picker moves to the UI thread, builds a DatePickerDialog that opens on today, and reads optional
 * maxDate, minDate and initDate strings through DateParams. It applies those to the dialog's
 * picker before showing it. The listener pads month and day to two digits and passes the resulting
 * string to the callback.
 */
package com.cynenix.module;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.google.common.base.Strings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ReactDatePickerModule extends ReactContextBaseJavaModule {
    private static final String REACT_NAME = "ReactDatePicker";

    public ReactDatePickerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return REACT_NAME;
    }

    @ReactMethod
    public void picker(final ReadableMap params, final Callback callback) {
        // Bridge methods are not called on the UI thread, so the dialog is created and shown
        // inside runOnUiThread.
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(getCurrentActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // The callback fires only while the picker view is shown.
                                if (view.isShown()) {
                                    String month = "";
                                    // monthOfYear counts from 0, so 1 is added first. monthOfYear
                                    // 0 becomes "01" and 9 becomes "10".
                                    if (monthOfYear + 1 > 9) {
                                        month = "" + (monthOfYear + 1);
                                    } else {
                                        month = "0" + (monthOfYear + 1);
                                    }

                                    String day = "";
                                    if (dayOfMonth > 9) {
                                        day = "" + dayOfMonth;
                                    } else {
                                        day = "0" + dayOfMonth;
                                    }

                                    // For example, monthOfYear 2 with dayOfMonth 5 produces year +
                                    // "-03-05".
                                    String result = year + "-" + month + "-" + day;
                                    callback.invoke(result);
                                }
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // The bounds and the start date are applied after the dialog is built but before
                // show, so the dialog opens already limited.
                DateParams dp = new DateParams(params);
                if (null != dp.maxDate) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(dp.maxDate);
                    // maxDate is parsed as midnight of that day; adding one day moves the limit to
                    // midnight of the following day.
                    cal.add(Calendar.DAY_OF_MONTH, 1);
                    dialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
                }

                if (null != dp.minDate) {
                    // The minimum is midnight of minDate, used without adjustment.
                    dialog.getDatePicker().setMinDate(dp.minDate.getTime());
                }

                if (null != dp.initDate) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(dp.initDate);
                    // Moves the picker to initDate. The null listener adds no change listener; the
                    // dialog's own date-set listener still reports the final choice.
                    dialog.getDatePicker().init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), null);
                }

                dialog.show();
            }
        });
    }

    /**
     * Each field stays null when its key is absent, empty or not parseable as "yyyy-MM-dd", and a
     * null field leaves that setting at the dialog default.
     */
    class DateParams {
        public Date maxDate;
        public Date minDate;
        public Date initDate;

        public DateParams() {
        }

        public DateParams(ReadableMap params) {
            if (null != params) {
                if (params.hasKey("maxDate")) {
                    maxDate = getDate(params.getString("maxDate"));
                }
                if (params.hasKey("minDate")) {
                    minDate = getDate(params.getString("minDate"));
                }
                if (params.hasKey("initDate")) {
                    initDate = getDate(params.getString("initDate"));
                }
            }
        }

        /**
         * Parses in the default time zone with a non-strict SimpleDateFormat. A ParseException is
         * printed and null is returned.
         */
        private Date getDate(String dt) {
            Date date = null;
            if (!Strings.isNullOrEmpty(dt)) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    date = format.parse(dt);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            return date;
        }
    }
}
