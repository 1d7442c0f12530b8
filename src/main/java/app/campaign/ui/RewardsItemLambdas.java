/*
 * Three shared A0.d_2 values, each pairing its own fixed key with one item singleton: gift
 * available, gift collected and the empty item.
 */
package app.campaign.ui;

public final class RewardsItemLambdas {
    public static final A0.d_2 giftItemLambda = new A0.d_2(-1904628174, GiftRewardItem.INSTANCE, false);
    public static final A0.d_2 giftItemAltLambda = new A0.d_2(-868164873, GiftRewardItemAlt.INSTANCE, false);
    public static final A0.d_2 emptyItemLambda = new A0.d_2(2142816250, EmptyRewardItem.INSTANCE, false);
}
