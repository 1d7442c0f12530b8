package com.dalnenia.shkmalls.parkEasy;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Parent of the map that moves a floating info window back over its marker on every touch, so the
 * window follows the marker while the map is dragged or zoomed.
 */
public class MapInfoWindowLayout extends RelativeLayout {
    private Marker marker;
    private View infoWindow;
    private GoogleMap map;
    private int bottomOffsetPixels;

    public MapInfoWindowLayout(Context context) {
        super(context);
    }

    public MapInfoWindowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapInfoWindowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void init(GoogleMap map, int bottomOffsetPixels, Context ctx) {
        this.map = map;
        this.bottomOffsetPixels = bottomOffsetPixels;
    }

    public void setMarkerWithInfoWindow(Marker marker, View infoWindow) {
        this.marker = marker;
        this.infoWindow = infoWindow;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (marker != null && this.infoWindow != null && infoWindow.getVisibility() == View.VISIBLE && this.map != null) {
            // Note that a lot of things need to be null checked in this code. This layout is the parent
            // of the map and will receive touch events all the time even when it is not fully initialized

            Point point = map.getProjection().toScreenLocation(marker.getPosition());
            // Centres the window on the marker horizontally: a 300 px wide window over a marker at
            // x = 540 gets translation 540 - 150 = 390.
            infoWindow.setTranslationX(point.x - infoWindow.getWidth() / 2);
            // Puts the window's bottom edge bottomOffsetPixels above the marker's screen point.
            infoWindow.setTranslationY(point.y - infoWindow.getHeight() - this.bottomOffsetPixels);
        }

        // Repositioning never consumes the event; the map below still receives every touch.
        return super.dispatchTouchEvent(ev);
    }
}
