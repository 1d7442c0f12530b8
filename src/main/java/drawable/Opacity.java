/*
 * Lists three opacity levels, ordered unchanged, translucent, then opaque.
 */
package drawable;

public enum Opacity {
    UNCHANGED,
    TRANSLUCENT,
    OPAQUE
}
