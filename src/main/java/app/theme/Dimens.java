/*
 * Two shared float values, 25 and 0, set in a static block so neither is a compile-time constant.
 */
package app.theme;

public final class Dimens {
    public static final float CornerRadius;
    public static final float Elevation;

    static {
        CornerRadius = 25;
        Elevation = 0;
    }
}
