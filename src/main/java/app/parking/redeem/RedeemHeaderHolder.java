/*
 * Shares one ComposableLambda around the RedeemHeaderItem singleton for every list build.
 */
package app.parking.redeem;

import lambdas.ComposableLambda;

public final class RedeemHeaderHolder {
    public static final ComposableLambda headerItem = new ComposableLambda(2096333666, RedeemHeaderItem.instance, false);
}
