/*
 * Brings an AMap 2D MapView into React Native as RNAMMapView. createViewInstance builds each map,
 * gives it a marker list and attaches touch, marker click, load and location listeners. Props set
 * camera and UI options, and the addPoints and clearPoints commands add and remove markers on one
 * view. Touches, map load, location fixes and marker clicks all report back through a topChange
 * event that carries a region or annotation map. The zoom level, tracking and location flags, the
 * selected marker and the static last fix live on the manager and are shared by every map it
 * creates, while markers are kept per view.
 */
package io.terminus.rnamap.mapview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import io.terminus.rctamap.R;
import io.terminus.rnamap.mapview.views.MapInfoWindowAdapter;
import io.terminus.rnamap.model.MapPointDO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class RNAMMapViewManager extends ViewGroupManager<MapView> {
    private static final String REACT_CLASS = "RNAMMapView";
    /**
     * Last successful fix from any map's location listener; cleared whenever a view is dropped.
     */
    public static AMapLocation myLocation = null;

    /**
     * Ids that JS sends through the names listed in getCommandsMap.
     */
    public static final int COMMAND_ADD_POINTS = 1;
    public static final int COMMAND_CLEAR_POINTS = 2;

    /**
     * Last values set by props: setCenterLocation and addPoint reuse zoomLevel, and the location
     * code reads the other two.
     */
    private int zoomLevel = 3;
    private boolean showsUserLocation = true;
    private int userTrackingMode = 1;

    /**
     * The currently highlighted marker; addPoint selects a new marker at the same position, and a
     * click moves the highlight from it.
     */
    private Marker lastCheckedMarker;

    /**
     * One list per view, created in createViewInstance and removed in onDropViewInstance; a view
     * missing from this map would get null here.
     */
    private final Map<MapView, List<Marker>> addedMarkers = new HashMap<MapView, List<Marker>>();



    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected MapView createViewInstance(ThemedReactContext reactContext) {
        MapView mapView = new MapView(reactContext);
        // MapView needs onCreate before its map is used; no saved state is passed.
        mapView.onCreate(null);
        ViewGroup.LayoutParams relativeParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mapView.setLayoutParams(relativeParams);
        // Must exist before any command arrives, since addPoint and clearPoints read it straight
        // from the map.
        addedMarkers.put(mapView, new ArrayList<Marker>());
        mapView.getMap().setInfoWindowAdapter(new MapInfoWindowAdapter(reactContext));
        mapView.getMap().setOnMapTouchListener(new MyOnMapTouchListener(mapView));
        mapView.getMap().setOnMarkerClickListener(new MyOnMarkerClickListener(mapView));
        mapView.getMap().setOnMapLoadedListener(new MyOnMapLoadedListener(mapView));
        // The map calls activate when my-location turns on and deactivate when it turns off, and
        // each activation makes a fresh client.
        mapView.getMap().setLocationSource(new LocationSource() {
            AMapLocationClient mapLocationClient;
            // Each view has its own location listener, so one map's location does not stop another's.
            MyAMapLocationListener locationListener = new MyAMapLocationListener(mapView);

                                               @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {


                mapLocationClient = new AMapLocationClient(reactContext);
                //初始化定位参数
                AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                // Mode 0 asks for a single fix; any other value keeps updating. It is read only
                // here, so a new userTrackingMode takes effect at the next activation.
                if (userTrackingMode == 0) {
                    mLocationOption.setOnceLocation(true);
                } else {
                    mLocationOption.setOnceLocation(false);
                }
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

                mapLocationClient.setLocationOption(mLocationOption);
                //设置定位回调监听

                mapLocationClient.setLocationListener(locationListener);
                mapLocationClient.startLocation();
                // Set after startLocation; until then onLocationChanged skips updates, because it
                // checks mListener first.
                locationListener.mListener = onLocationChangedListener;

            }

            @Override
            public void deactivate() {
                // Cleared first so that fixes still arriving are dropped, then the client is
                // stopped and destroyed.
                locationListener.mListener = null;
                if(mapLocationClient != null){
                    mapLocationClient.stopLocation();
                    mapLocationClient.onDestroy();
                }
                mapLocationClient = null;
            }
        });
        return mapView;
    }

    @ReactProp(name = "zoomLevel", defaultInt = 3)
    public void setZoomLevel(MapView mapView, int zoomLevel) {
        // Saved for later camera moves, and also animated at once on this view.
        this.zoomLevel = zoomLevel;
        CameraUpdate cameraUpdate =
                CameraUpdateFactory.zoomTo(zoomLevel);
        mapView.getMap().animateCamera(cameraUpdate);

    }

    @ReactProp(name = "zoomControlsEnabled", defaultBoolean = false)
    public void setZoomControlsEnabled(MapView mapView, boolean enabled) {
        mapView.getMap().getUiSettings().setZoomControlsEnabled(enabled);
    }

    @ReactProp(name = "showsCompass", defaultBoolean = false)
    public void setCompassEnabled(MapView mapView, boolean enabled) {
        mapView.getMap().getUiSettings().setCompassEnabled(enabled);
    }

    @ReactProp(name = "showsUserLocation", defaultBoolean = false)
    public void setShowsUserLocation(MapView mapView, boolean enabled) {
        this.showsUserLocation = enabled;
        // Besides the map's own location dot, this flag gates whether MyAMapLocationListener
        // forwards fixes to the map and JS.
        mapView.getMap().setMyLocationEnabled(enabled);

    }

    @ReactProp(name = "userTrackingMode", defaultInt = 1)
    public void setUserTrackingMode(MapView mapView, int mode) {
        // Only stored; it does not change a location client that is already running.
        this.userTrackingMode = mode;

    }

    @ReactProp(name = "centerLocation")
    public void setCenterLocation(MapView mapView, ReadableMap coordinate) {
        // Coordinates arrive as strings, and a non-numeric value throws NumberFormatException. The
        // camera jumps without animation and then zooms to the stored level.
        Double latitude = Double.parseDouble(coordinate.getString("latitude"));
        Double longitude = Double.parseDouble(coordinate.getString("longitude"));
        LatLng latLng = new LatLng(latitude, longitude);
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLng(latLng));
        mapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
    }

    @Nullable
    @Override
    public Map<String, Integer> getCommandsMap() {
        return MapBuilder.of(
                "addPoints", COMMAND_ADD_POINTS,
                "clearPoints", COMMAND_CLEAR_POINTS
        );
    }

    @Override
    public void receiveCommand(MapView root, int commandId, @Nullable ReadableArray args) {
        // Unknown ids are ignored; for addPoints, args must hold the point array at index 0.
        switch (commandId) {
            case COMMAND_ADD_POINTS:
                addPoint(root, args.getArray(0));
                break;
            case COMMAND_CLEAR_POINTS:
                clearPoints(root);
                break;
        }
    }

    private void addPoint(MapView mapView, ReadableArray points) {
        // A null or empty array returns before the zoom below, so the camera stays put.
        if (points == null || points.size() == 0) {
            return;
        }

        for (int i = 0; i < points.size(); i++) {
            ReadableMap data = points.getMap(i);
            // Entries missing either key are skipped.
            if (data.hasKey("latitude") && data.hasKey("longitude")) {
                MapPointDO mp = new MapPointDO(data);
                MarkerOptions marker = new MarkerOptions().position(new LatLng(mp.getLatitude(), mp.getLongitude())).title(mp.getTitle()).draggable(true)
                        .snippet(mp.getDesc());
                // Positions are compared as LatLng text. A match with the last selected marker
                // gets the selected icon and becomes the new selection, so re-adding the same
                // coordinates after clearPoints keeps the highlight.
                if(lastCheckedMarker!=null && marker.getPosition().toString().equals(lastCheckedMarker.getPosition().toString())){
                    // set选中图片
                    marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.mappointiconselected));
                    lastCheckedMarker = mapView.getMap().addMarker(marker);
                    lastCheckedMarker.setObject(mp);
                    addedMarkers.get(mapView).add(lastCheckedMarker);
                }else{
                    marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.mappointiconun));
                    Marker added = mapView.getMap().addMarker(marker);
                    added.setObject(mp);
                    addedMarkers.get(mapView).add(added);
                }
            }
        }

        // Only zooms to the stored level; the camera is not moved to the new markers.
        CameraUpdate cameraUpdate =
                CameraUpdateFactory.zoomTo(zoomLevel);
        mapView.getMap().animateCamera(cameraUpdate);
    }

    private void clearPoints(MapView mapView) {
        // Every marker this view added goes, on screen or off it.
        List<Marker> markers = addedMarkers.get(mapView);
        for (Marker m : markers) {
            m.remove();
        }
        // The list stays registered for this view, and lastCheckedMarker is kept, so the next
        // addPoint can re-select a point at its position.
        markers.clear();
    }

    /**
     * Returns 0 when no drawable has that name or the lookup throws.
     */
    private int getDrawablResourceId(Context mContext, String imgName) {
        int imgId = 0;
        Resources res = mContext.getResources();
        try {
            imgId = res.getIdentifier(imgName, "drawable", mContext.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgId;
    }

    @Override
    public void onDropViewInstance(MapView view) {
        super.onDropViewInstance(view);
        // Releases the map. The last fix and the selection belong to the manager, so other live
        // maps lose them too.
        view.onDestroy();
        addedMarkers.remove(view);
        myLocation = null;
        lastCheckedMarker = null;
    }

    private void onMapViewChanged(MapView mapView, double latitude, double longitude) {
        if (mapView == null) {
            return;
        }
        // Views are built from a ThemedReactContext, so this cast holds.
        ReactContext reactContext = (ReactContext) mapView.getContext();
        WritableMap event = Arguments.createMap();
        WritableMap region = Arguments.createMap();
        region.putDouble("latitude", latitude);
        region.putDouble("longitude", longitude);
        event.putMap("region", region);
        // Sent to JS as topChange for this view's id, with payload {region: {latitude,
        // longitude}}.
        reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(
                mapView.getId(),
                "topChange",
                event);
    }

    class MyOnMapLoadedListener implements AMap.OnMapLoadedListener {
        private MapView mapView;

        public MyOnMapLoadedListener(MapView mapView) {
            this.mapView = mapView;
        }

        @Override
        public void onMapLoaded() {
            // Reports the camera target once, when the map finishes loading.
            LatLng latLng = mapView.getMap().getCameraPosition().target;
            if (latLng == null) {
                return;
            }

            onMapViewChanged(mapView, latLng.latitude, latLng.longitude);
        }
    }

    class MyOnMarkerClickListener implements AMap.OnMarkerClickListener {
        private MapView mapView;

        public MyOnMarkerClickListener(MapView mapView) {
            this.mapView = mapView;
        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            ReactContext reactContext = (ReactContext) mapView.getContext();
            WritableMap event = Arguments.createMap();
            WritableMap annotation = Arguments.createMap();
            annotation.putDouble("latitude", marker.getPosition().latitude);
            annotation.putDouble("longitude", marker.getPosition().longitude);
            annotation.putString("title", marker.getTitle());
            annotation.putString("desc", marker.getSnippet());

            // 挂载数据， 可以在页面上显示对应的描述
            if(marker.getObject() != null) {
                // The object set by addPoint, which gives access to the point's extra text.
                MapPointDO point = (MapPointDO)marker.getObject();
                if(point.getExtra() != null) {
                    annotation.putString("extra", point.getExtra());
                }
            }

            // 过滤同一个Maker
            if(lastCheckedMarker!=null && lastCheckedMarker!=marker){
                // set未选中图片
                ArrayList<BitmapDescriptor> unSelectBitmapDescriptorArrayList = new ArrayList<BitmapDescriptor>();
                // Both the clicked marker and the previous one get the unselected icon first; the
                // clicked one is switched to selected below.
                unSelectBitmapDescriptorArrayList.add(BitmapDescriptorFactory.fromResource(R.drawable.mappointiconun));
                marker.setIcons(unSelectBitmapDescriptorArrayList);
                lastCheckedMarker.setIcons(unSelectBitmapDescriptorArrayList);
            }
            // Clicking the same marker again skips the reset and only re-applies the selected
            // icon.
            lastCheckedMarker = marker;

            // set选中图片
            ArrayList<BitmapDescriptor> bitmapDescriptorArrayList = new ArrayList<BitmapDescriptor>();
            bitmapDescriptorArrayList.add(BitmapDescriptorFactory.fromResource(R.drawable.mappointiconselected));
            marker.setIcons(bitmapDescriptorArrayList);
            
            // Payload is {annotation: {latitude, longitude, title, desc, extra when present}}, on
            // the same topChange event as region updates.
            event.putMap("annotation", annotation);
            reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(
                    mapView.getId(),
                    "topChange",
                    event);

            // 为了显示弹窗
            return false;
        }
    }


    class MyOnMapTouchListener implements AMap.OnMapTouchListener {
        private MapView mapView;

        public MyOnMapTouchListener(MapView mapView) {
            this.mapView = mapView;
        }

        @Override
        public void onTouch(MotionEvent motionEvent) {
            // Every touch event, moves included, turns the touch point into a map coordinate and
            // sends a region event.
            LatLng latLng = mapView.getMap().getProjection().fromScreenLocation(new Point((int) (motionEvent.getX()), (int) (motionEvent.getY())));
            if (latLng == null) {
                return;
            }

            onMapViewChanged(mapView, latLng.latitude, latLng.longitude);
        }

    }

    class MyAMapLocationListener implements AMapLocationListener{
        private MapView mapView;

        /**
         * Set by activate and cleared by deactivate of this view's location source.
         */
        private LocationSource.OnLocationChangedListener mListener;

        public MyAMapLocationListener(MapView mapView) {
            this.mapView = mapView;
        }

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (mListener != null && aMapLocation != null) {
                // Only LOCATION_SUCCESS counts as a fix; failures are only printed.
                if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    // Stored even when showsUserLocation is false; only forwarding to the map and
                    // JS is gated.
                    myLocation = aMapLocation;
                    if(mapView!=null && showsUserLocation) {
                        mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                        onMapViewChanged(mapView, aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    }
                } else {
                    // Failures are only printed to stdout, and no event reaches JS.
                    String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                    System.out.println("AmapErr  " + errText);
                }
            }
        }
    }




}
