/*
 * Scales a bitmap for Picasso so that one side matches its configured limit while the aspect ratio
 * is kept, and releases the source whenever a new bitmap is made.
 */
package com.dalnenia.shkmalls.util;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class BitmapTransform implements Transformation {
	private final int maxWidth;
    private final int maxHeight;

    public BitmapTransform(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
	
	@Override
    public Bitmap transform(Bitmap source) {
        int targetWidth, targetHeight;
        double aspectRatio;
        
        // A landscape source is fitted by width, while portrait and square ones are fitted by
        // height. For example, 800x600 with maxWidth 400 gives 400x300.
        if (source.getWidth() > source.getHeight()) {
            targetWidth = maxWidth;
            aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            targetHeight = (int) (targetWidth * aspectRatio);
        } else {
        	targetHeight = maxHeight;
            aspectRatio = (double) source.getWidth() / (double) source.getHeight();
            targetWidth = (int) (targetHeight * aspectRatio);
        }

        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false); 
        if (result != source) {
            // Same bitmap is returned if sizes are the same
            source.recycle();
        }
        
        return result;
    }

	/**
	 * Picasso uses this string in its cache key, so transforms with equal limits share cached
	 * results.
	 */
	@Override
    public String key() {
        return maxWidth + "x" + maxHeight;
    }
}
