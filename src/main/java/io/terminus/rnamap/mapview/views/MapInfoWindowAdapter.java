/*
 * Supplies the AMap 2D info window for a marker: it inflates a layout, fills it with the marker's
 * title and snippet, and hooks a navigation button that opens CalloutViewWithNavigation.Callout
 * for that marker. The click handler is wrapped in NBSEventTraceEngine enter and exit calls.
 */
package io.terminus.rnamap.mapview.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import io.terminus.rctamap.R;
import io.terminus.rnamap.mapview.CalloutViewWithNavigation;

public class MapInfoWindowAdapter implements AMap.InfoWindowAdapter {

    public Context mContext;

    public MapInfoWindowAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // A new view is inflated on every call, so no view is shared between markers.
        View view = View.inflate(mContext, R.layout.info_window_layout, null);
        TextView title = (TextView) view.findViewById(R.id.Title);
        title.setText(marker.getTitle());

        TextView desc = (TextView) view.findViewById(R.id.Desc);
        desc.setText(marker.getSnippet());

        view.findViewById(R.id.Navigation).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The enter call comes before the callout and the exit call after it, so the trace
                // brackets the whole click.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                CalloutViewWithNavigation.Callout(mContext,marker);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
