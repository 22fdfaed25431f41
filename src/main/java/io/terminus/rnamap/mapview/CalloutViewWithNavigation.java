/*
 * Builds a geo URI from a marker and asks the system to view it, letting an installed map app open
 * that spot.
 */
package io.terminus.rnamap.mapview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;

import java.util.Locale;

/**
 * The info window's navigation: hands the marker's position and title to a map app.
 */
public class CalloutViewWithNavigation {

    public static void Callout(Context context, Marker marker) {
        LatLng position = marker.getPosition();
        // A title is URI-encoded and wrapped in parentheses as the label; with none, the label is
        // left off.
        String label = marker.getTitle() == null ? "" : "(" + Uri.encode(marker.getTitle()) + ")";
        // Locale.US keeps the decimal point a dot; latitude 31.2, longitude 121.5 and title Home
        // give geo:31.200000,121.500000?q=31.200000,121.500000(Home).
        Uri uri = Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f%s",
                position.latitude, position.longitude, position.latitude, position.longitude, label));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The context may be the React context rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app to take the intent, the tap only logs a warning.
            Log.w("CalloutViewWithNavigation", "no map app for " + uri, e);
        }
    }
}
