/*
 * Tests ReactDatePickerModule.picker, which reads maxDate, minDate and initDate as yyyy-MM-dd
 * strings from the params. It shows a DatePickerDialog limited by them and calls back with the
 * chosen date in the same format. The dialog appears through the main looper, so each test idles
 * it before reading the latest dialog.
 */
package com.cynenix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.DatePicker;

import com.elvano.AppStart;
import com.elvano.ReactNativeActivity;
import com.facebook.react.bridge.WritableNativeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** picker opens a limited date dialog and calls back with the date set. */
@RunWith(RobolectricTestRunner.class)
public class ReactDatePickerModuleTest {

    /**
     * Local midnight of a date, with month zero-based as in Calendar; clear() drops the current
     * time, so hours, minutes, seconds and milliseconds are zero.
     */
    private static long midnight(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    @Test
    public void pickerIsLimitedByParamsAndCallsBackTheDateSet() {
        ReactNativeActivity activity = AppStart.start().get();
        ReactDatePickerModule module = AppStart.module(activity, ReactDatePickerModule.class);
        WritableNativeMap params = new WritableNativeMap();
        params.putString("maxDate", "2020-12-31");
        params.putString("minDate", "2020-01-01");
        params.putString("initDate", "2020-03-05");
        final List<Object> results = new ArrayList<>();
        module.picker(params, args -> results.add(args[0]));
        shadowOf(Looper.getMainLooper()).idle();

        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.getDatePicker();
        // maxDate 2020-12-31 becomes a limit at midnight of 2021-01-01, one day past the given
        // date, so the whole last day can be picked; minDate 2020-01-01 is midnight of that same
        // day.
        assertEquals(midnight(2021, Calendar.JANUARY, 1), picker.getMaxDate());
        assertEquals(midnight(2020, Calendar.JANUARY, 1), picker.getMinDate());
        assertEquals(2020, picker.getYear());
        assertEquals(Calendar.MARCH, picker.getMonth());
        assertEquals(5, picker.getDayOfMonth());

        // The date set in the dialog, not initDate, is what the positive button sends, formatted
        // as 2020-07-09 with month and day zero-padded.
        dialog.updateDate(2020, Calendar.JULY, 9);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("2020-07-09"), results);
    }

    @Test
    public void unparseableOrEmptyDateLeavesThatLimitUnset() {
        ReactNativeActivity activity = AppStart.start().get();
        WritableNativeMap params = new WritableNativeMap();
        params.putString("maxDate", "not a date");
        params.putString("minDate", "");
        AppStart.module(activity, ReactDatePickerModule.class).picker(params, args -> { });
        shadowOf(Looper.getMainLooper()).idle();

        // the picker's own limits, 1900-01-01 to 2100-12-31
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        // The checks are strict and a day wide rather than exact, so they hold whatever time of
        // day the picker's own bounds carry.
        assertTrue(picker.getMaxDate() > midnight(2100, Calendar.DECEMBER, 31));
        assertTrue(picker.getMinDate() < midnight(1900, Calendar.JANUARY, 2));
    }
}
