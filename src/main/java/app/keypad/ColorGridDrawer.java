/*
 * Draws five thin gradient lines on a Compose canvas, splitting the packed size into three columns
 * and four rows. invoke unpacks width and height from size and builds one color list that fades
 * from transparent through four ripple stops back to transparent. It makes a horizontal brush
 * spanning the width and a vertical brush spanning the height from that list, then draws two
 * vertical lines and three horizontal lines.
 */
package app.keypad;

import graphics.BrushBase;
import graphics.ColorSpec;
import graphics.ColorValue;
import graphics.ComposeNodeHelper;

import drawing.CanvasScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.Lists;

import app.theme.ThemeColors;

public final class ColorGridDrawer implements Function1 {
    /**
     * Width is held in the upper 32 bits and height in the lower 32, each as raw float bits.
     */
    public final long size;

    public ColorGridDrawer(long size) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        CanvasScope scope = (CanvasScope) scopeObject;
        // A null scope throws here, before any drawing.
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        long size = this.size;
        // two floats packed in a long; points are packed the same way (x high, y low)
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        float width = Float.intBitsToFloat((int) (size >> 32));
        long transparent = ColorValue.transparent;
        ColorValue edge = new ColorValue(transparent);
        long ripple = ThemeColors.Ripple;
        // The transparent first and last stops make every line fade out toward both of its ends.
        List colors = Lists.of(new ColorValue[]{edge, new ColorValue(ripple), new ColorValue(ripple), new ColorValue(ripple), new ColorValue(ripple), new ColorValue(transparent)});
        ColorSpec horizontalBrush = BrushBase.Gradients.horizontal(colors, width, 8);
        ColorSpec verticalBrush = BrushBase.Gradients.vertical(colors, height, 8);
        // vertical lines at one and two thirds of the width
        float thirdWidth = width / 3.0F;
        // Example: width 300 gives x 100 here and x 200 for the second line, and both run from y 0
        // to y height.
        long firstX = Float.floatToRawIntBits(thirdWidth);
        // The mask stops y's int bits from being sign extended into the upper half when widened to
        // long, which would overwrite x. The 32-bit shift already pushes x's extension bits out.
        long firstStart = Float.floatToRawIntBits(0.0F) & 0xffffffffL | firstX << 32;
        long firstEndX = Float.floatToRawIntBits(thirdWidth);
        ComposeNodeHelper.drawLine(scope, verticalBrush, firstStart, Float.floatToRawIntBits(height) & 0xffffffffL | firstEndX << 32, 3.0F, 0.0F, 496);
        float twoThirdsWidth = thirdWidth * 2.0F;
        long secondX = Float.floatToRawIntBits(twoThirdsWidth);
        long secondStart = Float.floatToRawIntBits(0.0F) & 0xffffffffL | secondX << 32;
        long secondEndX = Float.floatToRawIntBits(twoThirdsWidth);
        ComposeNodeHelper.drawLine(scope, verticalBrush, secondStart, Float.floatToRawIntBits(height) & 0xffffffffL | secondEndX << 32, 3.0F, 0.0F, 496);
        // horizontal lines at one, two and three quarters of the height
        float quarterHeight = height / 4.0F;
        // Example: height 400 puts the three horizontal lines at y 100, 200 and 300, each running
        // from x 0 to x width.
        long thirdStartX = Float.floatToRawIntBits(0.0F);
        long thirdStart = Float.floatToRawIntBits(quarterHeight) & 0xffffffffL | thirdStartX << 32;
        long thirdEndX = Float.floatToRawIntBits(width);
        ComposeNodeHelper.drawLine(scope, horizontalBrush, thirdStart, Float.floatToRawIntBits(quarterHeight) & 0xffffffffL | thirdEndX << 32, 3.0F, 0.0F, 496);
        float halfHeight = 2.0F * quarterHeight;
        long fourthStartX = Float.floatToRawIntBits(0.0F);
        long fourthStart = Float.floatToRawIntBits(halfHeight) & 0xffffffffL | fourthStartX << 32;
        long fourthEndX = Float.floatToRawIntBits(width);
        ComposeNodeHelper.drawLine(scope, horizontalBrush, fourthStart, Float.floatToRawIntBits(halfHeight) & 0xffffffffL | fourthEndX << 32, 3.0F, 0.0F, 496);
        float threeQuartersHeight = quarterHeight * 3.0F;
        long fifthStartX = Float.floatToRawIntBits(0.0F);
        long fifthStart = Float.floatToRawIntBits(threeQuartersHeight) & 0xffffffffL | fifthStartX << 32;
        long fifthEndX = Float.floatToRawIntBits(width);
        ComposeNodeHelper.drawLine(scope, horizontalBrush, fifthStart, Float.floatToRawIntBits(threeQuartersHeight) & 0xffffffffL | fifthEndX << 32, 3.0F, 0.0F, 496);
        return Unit.INSTANCE;
    }
}
