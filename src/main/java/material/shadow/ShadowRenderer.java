/*
 * Paints soft shadows for shape edges and corners by filling them with gradients through three
 * colors derived from one base color. setShadowColor fills the start, middle and end colors;
 * drawEdge uses them in a linear gradient and drawCorner in a radial one. Both draw methods modify
 * the RectF they are given and overwrite static color and position arrays, so those arrays hold
 * meaningful values only during a call.
 */
package material.shadow;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    /**
     * Shared by every instance and overwritten on each drawEdge call before the gradient is built.
     */
    public static final int[] EDGE_COLORS = new int[3];
    public static final float[] EDGE_POSITIONS = {0.0f, 0.5f, 1.0f};
    public static final int[] CORNER_COLORS = new int[4];
    /**
     * Positions 1 and 2 are rewritten for each corner from the shadow size; only the first and
     * last entries stay fixed.
     */
    public static final float[] CORNER_POSITIONS = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Path cornerPath = new Path();
    public final Paint edgePaint;
    public final Paint cornerPaint;
    public final Paint clearPaint = new Paint();
    public int shadowStartColor;
    public int shadowMiddleColor;
    public int shadowEndColor;
    public final Paint shadowPaint = new Paint();

    public ShadowRenderer() {
        this(-16777216);
    }

    public final void drawCorner(Canvas canvas, Matrix matrix, RectF bounds, int shadowSize, float startAngle, float sweepAngle) {
        // A negative sweep reverses the color order and skips the path, the inset and the clip
        // below.
        boolean negativeSweep = sweepAngle < 0.0f;
        Path path = this.cornerPath;
        int[] colors = CORNER_COLORS;
        if (negativeSweep) {
            colors[0] = 0;
            colors[1] = this.shadowEndColor;
            colors[2] = this.shadowMiddleColor;
            colors[3] = this.shadowStartColor;
        } else {
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweepAngle);
            path.close();
            // A negative inset grows the caller's bounds by shadowSize on every side, so the
            // radius below includes the shadow band.
            float inset = -shadowSize;
            bounds.inset(inset, inset);
            colors[0] = 0;
            colors[1] = this.shadowStartColor;
            colors[2] = this.shadowMiddleColor;
            colors[3] = this.shadowEndColor;
        }
        float radius = bounds.width() / 2.0f;
        // Guards the division that follows against a zero or negative radius.
        if (radius <= 0.0f) {
            return;
        }
        // Example: bounds 40 wide after the inset give radius 20; with shadowSize 4, startRatio is
        // 0.8 and the positions become 0, 0.8, 0.9, 1, so the fade covers the outer fifth.
        float startRatio = 1.0f - (shadowSize / radius);
        float[] positions = CORNER_POSITIONS;
        positions[1] = startRatio;
        positions[2] = ((1.0f - startRatio) / 2.0f) + startRatio;
        Paint paint = this.cornerPaint;
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        paint.setShader(new RadialGradient(centerX, centerY, radius, colors, positions, tileMode));
        canvas.save();
        canvas.concat(matrix);
        // Stretches the circular gradient vertically by height over width so it fits a corner that
        // is not square.
        canvas.scale(1.0f, bounds.height() / bounds.width());
        if (!negativeSweep) {
            // Removes the inner pie from the drawable area, so the arc below paints only outside
            // the shape's corner.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, this.clearPaint);
        }
        canvas.drawArc(bounds, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }

    public final void drawEdge(Canvas canvas, Matrix matrix, RectF bounds, int shadowSize) {
        // Example: top 10, bottom 20 and shadowSize 5 become bottom 25, then the offset gives top
        // 5, bottom 20, so the band grows upward by the shadow size.
        bounds.bottom += shadowSize;
        bounds.offset(0.0f, -shadowSize);
        int[] colors = EDGE_COLORS;
        // Colors run from the end color at the top of the band to the start color at its bottom.
        colors[0] = this.shadowEndColor;
        colors[1] = this.shadowMiddleColor;
        colors[2] = this.shadowStartColor;
        Paint paint = this.edgePaint;
        float left = bounds.left;
        paint.setShader(new LinearGradient(left, bounds.top, left, bounds.bottom, colors, EDGE_POSITIONS, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(bounds, paint);
        canvas.restore();
    }

    public final void setShadowColor(int color) {
        // All three colors come from ColorUtils.d with 68, 20 and 0; shadowPaint takes the start
        // color.
        this.shadowStartColor = ColorUtils.d(color, 68);
        this.shadowMiddleColor = ColorUtils.d(color, 20);
        this.shadowEndColor = ColorUtils.d(color, 0);
        this.shadowPaint.setColor(this.shadowStartColor);
    }

    public ShadowRenderer(int color) {
        setShadowColor(color);
        this.clearPaint.setColor(0);
        // 4 is Paint.DITHER_FLAG
        Paint paint = new Paint(4);
        this.cornerPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // edgePaint copies cornerPaint's flags and fill style but gets its own shader in drawEdge.
        this.edgePaint = new Paint(paint);
    }
}
