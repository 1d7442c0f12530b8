/*
 * Holds one shared ContentLambda composable instance, created once at class load.
 */
package app.home;

public final class ComposableSingletons {
    /**
     * The numeric key and the false flag are passed unchanged to A0.d_2.
     */
    public static final A0.d_2 contentLambda = new A0.d_2(-1493067768, ContentLambda.INSTANCE, false);
}
