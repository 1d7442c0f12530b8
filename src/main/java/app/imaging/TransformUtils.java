/*
 * Builds android.graphics.Matrix mappings between rectangles through an origin-centred square. It
 * also offers size checks: aspect-ratio overlap with one pixel of slack, crop detection and
 * quarter-turn size rotation.
 */
package app.imaging;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public final class TransformUtils {
  public static final RectF unitRect;

  static {
    unitRect = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);
  }

  /**
   * Source is fitted to unitRect, rotated and optionally mirrored about the origin, then stretched
   * onto target; e.g. 90 degrees sends the source's top-left corner (-1,-1) to (1,-1), the
   * target's top-right.
   */
  public static Matrix createTransformMatrix(final RectF source, final RectF target, final int rotationDegrees, final boolean mirror) {
    final Matrix matrix = new Matrix();
    final RectF unitRect = TransformUtils.unitRect;
    final Matrix.ScaleToFit fill = Matrix.ScaleToFit.FILL;
    matrix.setRectToRect(source, unitRect, fill);
    matrix.postRotate((float)rotationDegrees);
    if (mirror) {
      matrix.postScale(-1.0f, 1.0f);
    }
    final Matrix matrix2 = new Matrix();
    matrix2.setRectToRect(unitRect, target, fill);
    matrix.postConcat(matrix2);
    return matrix;
  }

  public static boolean isAspectRatioCompatible(final Size size, final boolean exact, final Size target) {
    // unless exact, one pixel of rounding is allowed on either side
    final float upper;
    final float lower;
    if (exact) {
      upper = size.getWidth() / (float)size.getHeight();
      lower = upper;
    }
    else {
      upper = (size.getWidth() + 1.0f) / (size.getHeight() - 1.0f);
      lower = (size.getWidth() - 1.0f) / (size.getHeight() + 1.0f);
    }
    final float targetUpper = (target.getWidth() + 1.0f) / (target.getHeight() - 1.0f);
    // The sizes match when the [lower, upper] ratio ranges of size and target overlap.
    return upper >= (target.getWidth() - 1.0f) / (target.getHeight() + 1.0f) && targetUpper >= lower;
  }

  public static boolean isCropped(final Rect rect, final Size size) {
    return rect.left != 0 || rect.top != 0 || rect.width() != size.getWidth() || rect.height() != size.getHeight();
  }

  public static boolean isQuarterTurn(final int degrees) {
    if (degrees != 0 && degrees != 90 && degrees != 180 && degrees != 270) {
      throw new IllegalArgumentException(MessageFormatter.concat(degrees, "Invalid rotation degrees: "));
    }
    if (degrees != 90 && degrees != 270) {
      return false;
    }
    return true;
  }

  public static Size rotateSize(final Size size, final int degrees) {
    D5.o_2.b("Invalid rotation degrees: " + degrees, degrees % 90 == 0);
    // Degrees are first normalised into 0 to 359, so -90 counts as 270 and swaps width and height.
    if (isQuarterTurn((degrees % 360 + 360) % 360)) {
      return new Size(size.getHeight(), size.getWidth());
    }
    return size;
  }
}
