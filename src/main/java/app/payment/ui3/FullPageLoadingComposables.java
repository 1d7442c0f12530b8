/*
 * Wraps FullPageLoadingBoxContent.INSTANCE in an A0.d_2 with a fixed key.
 */
package app.payment.ui3;

public final class FullPageLoadingComposables {

    public static final A0.d_2 fullPageLoadingBox = new A0.d_2(-1260315961, FullPageLoadingBoxContent.INSTANCE, false);
}
