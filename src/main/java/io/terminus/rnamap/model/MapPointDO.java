/*
 * Reads one point out of a JS map once, turning both coordinates into doubles and extra into a
 * string, and keeps no reference to the map.
 */
package io.terminus.rnamap.model;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;

import org.json.JSONObject;

/**
 * One point that JS hands to addPoints. Coordinates may come as numbers or numeric strings; extra
 * is kept as a string, and a map given as extra is kept as its JSON.
 */
public class MapPointDO {

    private double latitude;
    private double longitude;
    private String title;
    private String desc;
    private String extra;

    public MapPointDO(ReadableMap data) {
        latitude = getNumber(data, "latitude");
        longitude = getNumber(data, "longitude");
        title = data.hasKey("title") ? data.getString("title") : null;
        desc = data.hasKey("desc") ? data.getString("desc") : null;
        if (data.hasKey("extra")) {
            if (data.getType("extra") == ReadableType.Map) {
                // A map extra becomes its JSON text; an extra of any other type, such as a number
                // or a list, leaves extra null.
                extra = new JSONObject(data.getMap("extra").toHashMap()).toString();
            } else if (data.getType("extra") == ReadableType.String) {
                extra = data.getString("extra");
            }
        }
    }

    private static double getNumber(ReadableMap data, String key) {
        // A non-numeric string throws NumberFormatException, as centerLocation does.
        if (data.getType(key) == ReadableType.String) {
            // A string such as "31.2" is parsed to 31.2; numbers go through getDouble unchanged.
            return Double.parseDouble(data.getString(key));
        }
        return data.getDouble(key);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getExtra() {
        return extra;
    }
}
