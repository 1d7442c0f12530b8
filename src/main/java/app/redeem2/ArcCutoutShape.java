/*
 * Builds an outline shape: a rectangle with rounded corners whose left and right edges each have a
 * half-circle notch centered at a fixed distance from the top. createOutline makes a rounded
 * rectangle from the size and the corner spec, traces a second path around the same rectangle that
 * bites the two notches in, and combines the two paths into the returned path outline. The outline
 * depends only on the three constructor values and on the size and density passed in.
 */
package app.redeem2;

import android.graphics.Path;
import android.graphics.RectF;

import geometry.Bounds;
import geometry.RoundedBounds;

import graphics.ComposeNodeHelper;
import graphics.OutlineShape;
import graphics.PathFactory;
import graphics.PathWrapper;
import graphics.ShapeOutline;

import kotlin.jvm.internal.Intrinsics;

import shapes.CornerSpec;

import units.Direction;
import units.RectMath;
import units.ScreenDensity;

public final class ArcCutoutShape implements OutlineShape {
    /**
     * Radius of each notch; createOutline converts it to pixels through the density.
     */
    public final float cornerRadius;
    /**
     * Vertical position of both notch centers, used as a pixel value directly with no density
     * conversion.
     */
    public final float height;
    /**
     * Its size, converted to pixels, becomes the x and y radius of all four rounded corners.
     */
    public final CornerSpec brush;

    public ArcCutoutShape(float cornerRadius, float height, CornerSpec brush) {
        this.cornerRadius = cornerRadius;
        this.brush = brush;
        this.height = height;
    }

    @Override
    public final ShapeOutline createOutline(long size, Direction layoutDirection, ScreenDensity density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        Bounds bounds = RectMath.fromOffsetAndSize(0L, size);
        float cornerPx = density.toPx(this.brush.size);
        // Both radii are packed into one long, high bits x and low bits y
        long packed = (long) Float.floatToRawIntBits(cornerPx) << 32 | Float.floatToRawIntBits(cornerPx) & 0xffffffffL;
        // Unpacking gives the same value on both axes, so each corner is circular.
        float radiusX = Float.intBitsToFloat((int) (packed >> 32));
        float radiusY = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        long cornerRadii = (long) Float.floatToRawIntBits(radiusX) << 32
                | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
        float right = bounds.right;
        float bottom = bounds.bottom;
        float left = bounds.left;
        float top = bounds.top;
        RoundedBounds roundRect = new RoundedBounds(left, top, right, bottom, cornerRadii, cornerRadii, cornerRadii, cornerRadii);
        PathWrapper path = PathFactory.create();
        ComposeNodeHelper.addRoundRect(path, roundRect);
        float cutoutPx = density.toPx(this.cornerRadius);
        PathWrapper pathB = PathFactory.create();
        pathB.reset();
        pathB.lineTo(0.0f, 0.0f);
        // The size long carries width as float bits in its high 32 bits and height in its low 32
        // bits.
        int widthBits = (int) (size >> 32);
        pathB.lineTo(Float.intBitsToFloat(widthBits), 0.0f);
        float width = Float.intBitsToFloat(widthBits);
        float cutoutY = this.height;
        pathB.lineTo(width, cutoutY);
        // The arc box is a square of side 2 * cutoutPx centered on the right edge at y = height;
        // for example, width 300, height 40 and cutout 12 give 288, 28, 312, 52.
        float arcLeft = Float.intBitsToFloat(widthBits) - cutoutPx;
        float arcTop = cutoutY - cutoutPx;
        float arcRight = Float.intBitsToFloat(widthBits) + cutoutPx;
        float arcBottom = cutoutY + cutoutPx;
        // The wrapper keeps one RectF, created on first use and reused for both arcs.
        if (pathB.rect == null) {
            pathB.rect = new RectF();
        }
        RectF rectF = pathB.rect;
        Intrinsics.checkNotNull(rectF);
        rectF.set(arcLeft, arcTop, arcRight, arcBottom);
        RectF rightArcRect = pathB.rect;
        Intrinsics.checkNotNull(rightArcRect);
        Path androidPath = pathB.path;
        // Starting at 270° (top of the circle) and sweeping -180° passes through the leftmost
        // point down to the bottom, so the notch curves into the shape; with forceMoveTo false, a
        // straight segment first joins (width, height) to the arc's start.
        androidPath.arcTo(rightArcRect, 270.0f, -180.0f, false);
        float rightEdge = Float.intBitsToFloat(widthBits);
        int heightBits = (int) (size & 0xffffffffL);
        pathB.lineTo(rightEdge, Float.intBitsToFloat(heightBits));
        pathB.lineTo(0.0f, Float.intBitsToFloat(heightBits));
        // The left edge climbs from the bottom to the full height minus height before the left
        // arc.
        pathB.lineTo(0.0f, Float.intBitsToFloat(heightBits) - cutoutY);
        float leftArcLeft = 0.0f - cutoutPx;
        float leftArcRight = cutoutPx + 0.0f;
        if (pathB.rect == null) {
            pathB.rect = new RectF();
        }
        RectF rectF2 = pathB.rect;
        Intrinsics.checkNotNull(rectF2);
        // This box reuses arcTop and arcBottom, so its center is (0, height), the same y as the
        // right notch.
        rectF2.set(leftArcLeft, arcTop, leftArcRight, arcBottom);
        RectF leftArcRect = pathB.rect;
        Intrinsics.checkNotNull(leftArcRect);
        // Starting at 90° (bottom) and sweeping -180° passes through (cutoutPx, height) to the top
        // of the circle, biting into the left edge.
        androidPath.arcTo(leftArcRect, 90.0f, -180.0f, false);
        pathB.lineTo(0.0f, 0.0f);
        PathWrapper combined = PathFactory.create();
        // The rounded rectangle and the notched path are combined with op code 1; a false result,
        // such as from NaN coordinates, raises IllegalArgumentException.
        if (!combined.op(path, pathB, 1)) {
            throw new IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
        }
        return new ShapeOutline.PathOutline(combined);
    }
}
