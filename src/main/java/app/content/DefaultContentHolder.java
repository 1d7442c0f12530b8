/*
 * Holds a shared A0.d_2 wrapper around PlaceholderComposable.INSTANCE, to be used as default
 * content.
 */
package app.content;

public final class DefaultContentHolder {
    public static final A0.d_2 defaultContent = new A0.d_2(1696535206, PlaceholderComposable.INSTANCE, false);
}
