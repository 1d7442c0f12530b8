/*
 * Holds shared A0.d_2 wrappers around the FooterItem and HeaderItem singletons, each built once
 * with a fixed key.
 */
package app.parking.autopay;

public final class WalletComposables {
    public static final A0.d_2 footerItem = new A0.d_2(-728110989, FooterItem.INSTANCE, false);
    public static final A0.d_2 headerItem = new A0.d_2(-1777482990, HeaderItem.INSTANCE, false);
}
