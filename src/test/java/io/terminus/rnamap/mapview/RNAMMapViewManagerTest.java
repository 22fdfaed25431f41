/*
 * Robolectric tests drive the map view manager the way React Native does. startMap boots the app
 * through AppStart, picks RNAMMapViewManager out of the view managers the React host builds, and
 * mounts one MapView with id 7. Points go in through receiveCommand with the manager's own command
 * ids, and the main looper is idled so that posted work runs. Results are read back from the map's
 * on-screen markers, the centre pixel of their icons, and the JS calls the app context records.
 * Every test but the MapPointDO parsing one must call startMap first, because the helpers use the
 * fields it sets.
 */
package io.terminus.rnamap.mapview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.Marker;
import com.elvano.AppStart;
import com.elvano.ReactNativeActivity;
import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import io.terminus.rctamap.R;
import io.terminus.rnamap.model.MapPointDO;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedConstruction;
import org.mockito.Mockito;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Commands to markers, marker taps to "topChange", the info window's navigation. */
@RunWith(RobolectricTestRunner.class)
public class RNAMMapViewManagerTest {
    /**
     * The exact centre pixel expected on a marker icon when its point is the selected one, and on
     * the next line when it is not. Any icon change that alters that pixel breaks the colour
     * checks.
     */
    private static final int SELECTED = 0xFFE53935;
    private static final int UNSELECTED = 0xFF1E88E5;

    /**
     * Set by startMap and read by all the helpers below.
     */
    private ReactNativeActivity activity;
    private ReactApplicationContext appContext;
    private RNAMMapViewManager manager;
    private MapView mapView;

    private void startMap() {
        activity = AppStart.start().get();
        appContext = (ReactApplicationContext) AppStart.reactContext(activity);
        // Keeps the last RNAMMapViewManager among all the managers created. If there is none,
        // manager stays null and createView below throws a NullPointerException.
        for (ViewManager m : ((ReactApplication) activity.getApplication()).getReactNativeHost()
                .getReactInstanceManager().createAllViewManagers(appContext)) {
            if (m instanceof RNAMMapViewManager) {
                manager = (RNAMMapViewManager) m;
            }
        }
        mapView = manager.createView(new ThemedReactContext(appContext, activity));
        // Id 7 is the target that lastAnnotation and the location test expect as the first
        // argument of every emitted event.
        mapView.setId(7);
        activity.setContentView(mapView);
        idle(Duration.ZERO);
    }

    private static void idle(Duration duration) {
        // Advances the paused main looper's clock by duration and runs whatever falls due.
        // Duration.ZERO only flushes work that is already posted; one second also runs delayed
        // work.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * lat must be a String or a Double, since anything else throws ClassCastException. lng may
     * also be null, in which case no longitude key is put, as the "NoLng" point needs. desc is
     * always title plus " desc", which the assertions rely on.
     */
    private static WritableMap point(Object lat, Object lng, String title) {
        WritableMap p = Arguments.createMap();
        if (lat instanceof String) {
            p.putString("latitude", (String) lat);
        } else {
            p.putDouble("latitude", (Double) lat);
        }
        if (lng instanceof String) {
            p.putString("longitude", (String) lng);
        } else if (lng != null) {
            p.putDouble("longitude", (Double) lng);
        }
        p.putString("title", title);
        p.putString("desc", title + " desc");
        return p;
    }

    private void addPoints(WritableMap... points) {
        WritableArray list = Arguments.createArray();
        for (WritableMap p : points) {
            list.pushMap(p);
        }
        // The command takes the list of points as its first argument, so the list is wrapped in an
        // outer array.
        WritableArray args = Arguments.createArray();
        args.pushArray(list);
        manager.receiveCommand(mapView, manager.getCommandsMap().get("addPoints"), args);
        idle(Duration.ZERO);
    }

    private void centerAt(String latitude, String longitude, int zoomLevel) {
        // Zoom is set before the centre, and one second of looper time follows so that delayed map
        // work finishes before markers are counted.
        manager.setZoomLevel(mapView, zoomLevel);
        WritableMap center = Arguments.createMap();
        center.putString("latitude", latitude);
        center.putString("longitude", longitude);
        manager.setCenterLocation(mapView, center);
        idle(Duration.ofSeconds(1));
    }

    /**
     * Gives the first on-screen marker with that title, or null when none matches.
     */
    private Marker marker(String title) {
        for (Marker m : mapView.getMap().getMapScreenMarkers()) {
            if (title.equals(m.getTitle())) {
                return m;
            }
        }
        return null;
    }

    /**
     * Reads the first icon only and samples its centre. For a 40 by 40 icon that would be pixel
     * (20, 20).
     */
    private static int color(Marker m) {
        BitmapDescriptor icon = m.getIcons().get(0);
        return icon.getBitmap().getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
    }

    private void tap(Marker m) {
        // Projects the marker's position to screen pixels; the down and the up below land 10
        // pixels above that point, 50 ms apart, as one tap.
        Point at = mapView.getMap().getProjection().toScreenLocation(m.getPosition());
        long t = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y - 10, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y - 10, 0));
        idle(Duration.ofSeconds(1));
    }

    private ReadableMap lastAnnotation() {
        List<ReactContext.JSCall> calls = appContext.getJSCalls();
        // Scans the recorded JS calls from newest to oldest, so the latest marker event wins. A
        // call whose third argument is not a ReadableMap would throw ClassCastException here.
        for (int i = calls.size() - 1; i >= 0; i--) {
            ReactContext.JSCall call = calls.get(i);
            if (call.module == RCTEventEmitter.class && ((ReadableMap) call.args.get(2)).hasKey("annotation")) {
                assertEquals(7, call.args.get(0));
                assertEquals("topChange", call.args.get(1));
                return ((ReadableMap) call.args.get(2)).getMap("annotation");
            }
        }
        return null;
    }

    @Test
    public void addPointsTapAndClear() throws Exception {
        startMap();
        WritableMap east = point(39.9, "125.0", "East");
        WritableMap extra = Arguments.createMap();
        extra.putString("shop", "s1");
        east.putMap("extra", extra);
        // East mixes a Double latitude with a String longitude and carries an extra map. West has
        // the reverse types. NoLng has no longitude at all and is expected to give no marker,
        // hence the count of 2.
        addPoints(east, point("39.9", 105.0, "West"), point(30.0, null, "NoLng"));

        assertEquals(2, mapView.getMap().getMapScreenMarkers().size());
        Marker eastMarker = marker("East");
        Marker westMarker = marker("West");
        // West's longitude was put as a Double and comes back unchanged in the marker's
        // MapPointDO.
        assertEquals(105.0, ((MapPointDO) westMarker.getObject()).getLongitude(), 1e-9);
        assertEquals(UNSELECTED, color(eastMarker));
        assertEquals(UNSELECTED, color(westMarker));

        tap(eastMarker);
        ReadableMap annotation = lastAnnotation();
        assertEquals(39.9, annotation.getDouble("latitude"), 1e-6);
        assertEquals(125.0, annotation.getDouble("longitude"), 1e-6);
        assertEquals("East", annotation.getString("title"));
        assertEquals("East desc", annotation.getString("desc"));
        // The extra map arrives in the event as a JSON string, so it is parsed to reach "shop".
        assertEquals("s1", new JSONObject(annotation.getString("extra")).getString("shop"));
        assertEquals(SELECTED, color(eastMarker));

        // Tapping West must also give East its unselected icon back, so only one point is selected
        // at a time.
        tap(westMarker);
        assertEquals("West", lastAnnotation().getString("title"));
        assertEquals(UNSELECTED, color(eastMarker));
        assertEquals(SELECTED, color(westMarker));

        // Points off screen are cleared too.
        centerAt("39.9", "125.0", 12);
        // Centred on East at zoom 12, only East is on screen, so West is no longer in
        // getMapScreenMarkers.
        assertEquals(1, mapView.getMap().getMapScreenMarkers().size());
        // clearPoints takes no arguments, so null args are passed.
        manager.receiveCommand(mapView, manager.getCommandsMap().get("clearPoints"), null);
        // Zooming out to 3 brings West's area back into view, and the empty list then shows it was
        // removed while off screen.
        centerAt("39.9", "115.0", 3);
        assertTrue(mapView.getMap().getMapScreenMarkers().isEmpty());

        // The last selected spot keeps its selected icon when its point comes back.
        addPoints(point(39.9, 125.0, "East"), point(39.9, 105.0, "West"));
        // Neither point was tapped after re-adding, yet West, the last one tapped, comes back with
        // the selected icon.
        assertEquals(UNSELECTED, color(marker("East")));
        assertEquals(SELECTED, color(marker("West")));
    }

    @Test
    public void infoWindowShowsPointAndNavigatesOnce() {
        startMap();
        addPoints(point(39.9, 116.4, "Gate"));
        marker("Gate").showInfoWindow();
        idle(Duration.ZERO);

        // The info window's views are looked up under mapView, so they must be inside its view
        // tree.
        assertEquals("Gate", ((TextView) mapView.findViewById(R.id.Title)).getText().toString());
        assertEquals("Gate desc", ((TextView) mapView.findViewById(R.id.Desc)).getText().toString());

        mapView.findViewById(R.id.Navigation).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Coordinates are written with six decimals, so 39.9 becomes 39.900000, and the title goes
        // in parentheses after the q coordinates.
        assertEquals(Uri.parse("geo:39.900000,116.400000?q=39.900000,116.400000(Gate)"), intent.getData());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Exactly one activity start is expected per click; a second queued intent would make this
        // fail.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** With two maps showing location, a fix from the first map's client reaches that map alone. */
    @Test
    public void eachMapShowsItsOwnLocation() {
        startMap();
        // Every AMapLocationClient built inside the block is a Mockito mock, and closing the block
        // restores real construction.
        try (MockedConstruction<AMapLocationClient> clients = Mockito.mockConstruction(AMapLocationClient.class)) {
            MapView other = manager.createView(new ThemedReactContext(appContext, activity));
            manager.setShowsUserLocation(mapView, true);
            manager.setShowsUserLocation(other, true);
            ArgumentCaptor<AMapLocationListener> listener = ArgumentCaptor.forClass(AMapLocationListener.class);
            // The test expects the first client built in the block to belong to mapView, made by
            // the first setShowsUserLocation call, and captures the listener registered on it.
            Mockito.verify(clients.constructed().get(0)).setLocationListener(listener.capture());
            AMapLocation fix = new AMapLocation("gps");
            fix.setLatitude(30.5);
            fix.setLongitude(120.25);
            // The fix goes straight to the captured listener, with no location service involved.
            listener.getValue().onLocationChanged(fix);
            idle(Duration.ZERO);

            assertEquals(30.5, mapView.getMap().getMyLocation().getLatitude(), 1e-9);
            // The second map gets no location, so each map's listener must update its own map
            // only.
            assertNull(other.getMap().getMyLocation());
            ReactContext.JSCall event = appContext.getJSCalls().get(appContext.getJSCalls().size() - 1);
            assertEquals(7, event.args.get(0));
            // The newest JS call must be mapView's event, with the fix's longitude under "region".
            assertEquals(120.25, ((ReadableMap) event.args.get(2)).getMap("region").getDouble("longitude"), 1e-9);
        }
    }

    @Test
    public void mapPointParsesNumbersStringsAndExtra() {
        // MapPointDO is built directly from the map, so this test needs no startMap.
        WritableMap data = point("30.5", 120.25, "A");
        // Unlike the map at 243, a plain-string extra is expected back unchanged.
        data.putString("extra", "plain");
        MapPointDO fromStrings = new MapPointDO(data);
        assertEquals(30.5, fromStrings.getLatitude(), 1e-9);
        assertEquals(120.25, fromStrings.getLongitude(), 1e-9);
        assertEquals("A", fromStrings.getTitle());
        assertEquals("A desc", fromStrings.getDesc());
        assertEquals("plain", fromStrings.getExtra());

        // Latitude is a Double and longitude a String, so the mixed types parse both ways. Title
        // and extra are absent and are expected as null.
        WritableMap bare = Arguments.createMap();
        bare.putDouble("latitude", 1);
        bare.putString("longitude", "2");
        MapPointDO noExtra = new MapPointDO(bare);
        assertNull(noExtra.getTitle());
        assertNull(noExtra.getExtra());
    }
}
