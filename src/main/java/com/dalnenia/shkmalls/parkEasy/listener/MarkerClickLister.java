/*
 * Handles taps on the map markers of a CarVacancyFragment, where each marker's title holds the car
 * park's index in the fragment's list. When a marker other than the selected one is tapped, it
 * rebuilds the list adapter with the new selection. It then redraws the tapped marker with the
 * dark pin and the previous marker with the normal pin, each showing its availability count.
 * Finally it shows the info window, pans the camera and records the tapped marker as the previous
 * one. The fragment's previousMarker and previousCarParkSelectedIndex must already be set before
 * the first tap that changes the selection.
 */
package com.dalnenia.shkmalls.parkEasy.listener;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.parkEasy.CarVacancyFragment;
import com.dalnenia.shkmalls.parkEasy.adapter.NearByCarParkListAdapter;

public class MarkerClickLister implements GoogleMap.OnMarkerClickListener {

    private Context context;
    private CarVacancyFragment fragment;

    public MarkerClickLister(Context context, CarVacancyFragment fragment, GoogleMap gMap){
        this.context = context;
        this.fragment =  fragment;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The title is parsed as an integer, so a non-numeric title throws NumberFormatException.
        // Tapping the already-selected marker changes nothing.
        if (Integer.valueOf(marker.getTitle()) != fragment.carParkSelectedIndex) {
            fragment.carParkSelectedIndex = Integer.valueOf(marker.getTitle());

            //Update nearByCarParkListView highlight carPark
            fragment.nearByCarParkListView.setAdapter(null);
            // The list is detached first and then given a fresh adapter that carries the new
            // selected index.
            fragment.adapter =
                    new NearByCarParkListAdapter(context, fragment.nearByCarParkList, fragment.carParkSelectedIndex);
            fragment.nearByCarParkListView.setAdapter(fragment.adapter);

            //Update marker
            Resources resorces = context.getResources();
            // The decoded pins are copied as mutable ARGB_8888 bitmaps so that a Canvas can draw
            // on them.
            Bitmap icon_pin =
                    BitmapFactory.decodeResource(resorces, R.drawable.icon_mappin).copy(Bitmap.Config.ARGB_8888, true);
            Bitmap icon_pin_dark =
                    BitmapFactory.decodeResource(resorces, R.drawable.icon_mappin_dark).copy(Bitmap.Config.ARGB_8888,
                            true);

            // Both pins are scaled to a quarter of the dark pin's size
            int highlight_bitmap_height = icon_pin_dark.getHeight() / 4;
            // For example, a 200×240 dark pin gives 50×60 for both pins.
            int highlight_bitmap_width = icon_pin_dark.getWidth() / 4;

            icon_pin = Bitmap.createScaledBitmap(icon_pin, highlight_bitmap_width, highlight_bitmap_height, false);
            icon_pin_dark =
                    Bitmap.createScaledBitmap(icon_pin_dark, highlight_bitmap_width, highlight_bitmap_height, false);

            BitmapDescriptor descriptor = getRedrawMarker(icon_pin_dark, fragment.carParkSelectedIndex);

            marker.setIcon(descriptor);

            // The previously selected marker goes back to the normal pin, with its own count drawn
            // on it.
            descriptor = getRedrawMarker(icon_pin, fragment.previousCarParkSelectedIndex);

            fragment.previousMarker.setIcon(descriptor);

            marker.showInfoWindow();

            fragment.infoWindow.setVisibility(View.VISIBLE);

            //Align camera center with marker
            Projection projection = fragment.getMap().getProjection();

            LatLng markerLocation = marker.getPosition();
            Point screenPosition = projection.toScreenLocation(new LatLng(markerLocation.latitude,
                    markerLocation.longitude));

            // The camera target is moved this many pixels above the marker, so the marker ends up
            // below the screen centre. For example infoAvailH 100, bottomOffsetPixels 50 and
            // margin 10 give 400 − 50 − 30 = 320 px.
            screenPosition.y -= (fragment.infoAvailH * 4 - fragment.bottomOffsetPixels - fragment.margin * 3);
            markerLocation = projection.fromScreenLocation(screenPosition);

            fragment.getMap().animateCamera(CameraUpdateFactory.newLatLng(markerLocation));

            //reset previous marker status
            fragment.previousCarParkSelectedIndex = fragment.carParkSelectedIndex;
            // Stored so that the next selection change can restore this marker's normal pin.
            fragment.previousMarker = marker;
        }
        // Returning true consumes the tap, so the map skips its own default handling of marker
        // clicks.
        return true;
    }

    /**
     * Draws the car park's availability text onto the given bitmap in place and wraps the result
     * as a marker icon.
     */
    private BitmapDescriptor getRedrawMarker(Bitmap markerBitmap, int index) {
        final BitmapDescriptor markerDescriptor;

        final float scale = context.getResources().getDisplayMetrics().density;


        //create bound & canvas
        Rect bounds = new Rect();
        Canvas canvas = new Canvas(markerBitmap);
        // A fresh canvas clips to the whole bitmap, so these bounds are the bitmap's size. The
        // bounds object is later reused to hold the text measurements.
        canvas.getClipBounds(bounds);
        int cHeight = bounds.height();
        int cWidth = bounds.width();

        //create paint
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(0xFFFFFFFF);

        //calculate font size with the scale of device
        mPaint.setTextSize(Common.stdFontSize * scale);

        //set typeface to normal
        Typeface font = Typeface.create("", Typeface.NORMAL);
        mPaint.setTypeface(font);
        mPaint.setTextAlign(Paint.Align.LEFT);

        String textStr;
        // A missing indicator id or a negative bay count shows the three-hyphen string. Counts
        // above 99 show "99+", so 150 shows "99+" and 7 shows "7".
        if(Util.isMissing(fragment.nearByCarParkList.get(index).getIndicatorId()) ||
                fragment.nearByCarParkList.get(index).getAvailableBay() < 0){
            textStr = context.getString(R.string.three_hypen);
        } else {
            if (fragment.nearByCarParkList.get(index).getAvailableBay() > 99) {
                textStr = "99+";
            } else {
                textStr = String.valueOf(fragment.nearByCarParkList.get(index).getAvailableBay()).trim();
            }
        }
        // The measured text box is drawn so that it is centred on the bitmap, with the left and
        // bottom offsets scaled by 1.1 to nudge the glyphs.
        mPaint.getTextBounds(textStr, 0, textStr.length(), bounds);

        //draw text to the Canvas center
        canvas.drawText(textStr, cWidth/2f - bounds.width()/2f - bounds.left*1.1f, cHeight/2f + bounds.height()/2f
                - bounds.bottom*1.1f, mPaint);

        markerDescriptor = BitmapDescriptorFactory.fromBitmap(markerBitmap);

        return markerDescriptor;
    }
}
