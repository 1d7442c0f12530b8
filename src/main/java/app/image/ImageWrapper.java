/*
 * Holds an android Image so that BitmapImageProxy can reach its planes.
 */
package app.image;

import android.media.Image;

public final class ImageWrapper {
    public final Image image;

    public ImageWrapper(final Image image) {
        this.image = image;
    }
}
