/*
 * Read-only accessors for a detected barcode's value, bounding rectangle, points, orientation and
 * size.
 */
package app.vision;

import android.graphics.Point;
import android.graphics.Rect;

public
interface BarcodeDetection {

    public String getValue();

    public Rect getBounds();

    public Point[] getPoints();

    public int getOrientation();

    public int getSize();

}
