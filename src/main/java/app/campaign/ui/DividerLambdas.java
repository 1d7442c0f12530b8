/*
 * Wraps DividerItem.INSTANCE with a fixed key in one shared A0.d_2.
 */
package app.campaign.ui;

public final class DividerLambdas {
    public static final A0.d_2 dividerLambda = new A0.d_2(-609103600, DividerItem.INSTANCE, false);
}
