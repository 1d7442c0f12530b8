/*
 * Wraps a frame either as an android Image or as a Bitmap. The Image constructor takes the width,
 * height and rotation from the caller and fixes the format to YUV_420_888. The Bitmap constructor
 * reads the size from the bitmap, uses rotation 0 and format -1. Each constructor fills only one
 * of imageWrapper and bitmap. getPlanes reads planes through imageWrapper, so it only has data in
 * the Image case.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import com.google.android.gms.common.internal.l_2;

import vision.MarkerViewUpdater;

public final class BitmapImageProxy implements MarkerViewUpdater {
    public volatile ImageWrapper imageWrapper;
    public volatile Bitmap bitmap;
    public final int width;
    public final int height;
    public final int format;
    public final int rotation;

    /**
     * Accepts only the four quarter turns 0, 90, 180 and 270, passing the check result together
     * with the error text to l_2.a.
     */
    public static void checkRotation(final int rotation) {
        l_2.a("Invalid rotation. Only 0, 90, 180, 270 are supported currently.",
                rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270);
    }

    public BitmapImageProxy(final Image image, int width, int height, int rotation) {
        this.imageWrapper = new ImageWrapper(image);
        this.width = width;
        this.height = height;
        // Validation runs before the field is assigned, so the rotation is checked before it is
        // stored.
        checkRotation(rotation);
        this.rotation = rotation;
        this.format = ImageFormat.YUV_420_888;
    }

    public BitmapImageProxy(final Bitmap bitmap) {
        l_2.j(bitmap);
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        checkRotation(0);
        this.rotation = 0;
        // Bitmap input has no image format
        this.format = -1;
    }

    public final Image.Plane[] getPlanes() {
        // Returns null while imageWrapper is null, which is the state the Bitmap constructor
        // leaves it in.
        return imageWrapper == null ? null : imageWrapper.image.getPlanes();
    }
}
