/*
 * Draws a text string centered on a transparent bitmap and passes it to PictureMarkerSymbol, so
 * the text can be shown as a map marker; the constructor converts the size from sp to pixels
 * before drawing.
 */
package com.ty.mapsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.esri.core.symbol.PictureMarkerSymbol;

public class TYTextSymbol extends PictureMarkerSymbol{
    public TYTextSymbol(Context ctx, int size, String text, int color) {
        super (createMapBitMap(text, sp2px(ctx, size), color));
    }

    @Override
    public void setWidth(float width) {
        super.setWidth(width);
    }

    @Override
    public void setHeight(float height) {
        super.setHeight(height);
    }


    public static int sp2px(Context context, int spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncation rounds to the nearest pixel; 12 sp at scaledDensity 2.0
        // gives 24.5, so the result is 24.
        return (int) (spValue * fontScale + 0.5f);
    }

    public static Drawable createMapBitMap(String text, int fontSpSize, int color) {

        Paint textPaint = new Paint() ;
        textPaint.setColor(color);
        textPaint.setTextSize(fontSpSize) ;
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);// 居中显示



        // Width is the measured text width and height is the pixel font size, each with 10 px of
        // padding.
        int bitWidth = (int) textPaint.measureText(text) + 10;
        int bitHeight = fontSpSize  +10;
        Bitmap bitBackground = Bitmap.createBitmap(bitWidth, bitHeight, Bitmap.Config.ARGB_8888) ;
        Canvas bitCanvas = new Canvas(bitBackground);
        // Clears the bitmap to fully transparent, so only the glyphs show on the map.
        bitCanvas.drawColor(Color.parseColor("#00000000"));
        bitCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));// 过滤
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

        // Places the baseline so the midpoint between the font's top and bottom falls at y =
        // fontSpSize/2; with size 24, top -25 and bottom 6, the result is 12 + 12.5 - 3 = 21.5.
        float baseLineY = (float) (fontSpSize/2.0 - fontMetrics.top * 0.5  - fontMetrics.bottom*0.5 );
        // x is half the bitmap width because the paint uses CENTER alignment.
        bitCanvas.drawText(text, bitWidth/2f, baseLineY, textPaint) ;
        bitCanvas.save(Canvas.ALL_SAVE_FLAG);
        bitCanvas.restore();
        BitmapDrawable bd = new BitmapDrawable(null, bitBackground);
        return bd;
    }
}
