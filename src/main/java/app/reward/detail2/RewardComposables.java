/*
 * Static holders, each an A0.d_2 built once in the static initializer from a fixed integer, one
 * singleton lambda and false.
 */
package app.reward.detail2;

import A0.d_2;

// Composable lambdas shared by the reward list screen.
public final class RewardComposables {
    public static final d_2 topBarContent;
    public static final d_2 resultContent;
    public static final d_2 iconContent;
    public static final d_2 buttonContent;
    public static final d_2 messageContent;

    static {
        // The holders chain together: TopBarLambda composes iconContent, IconLambda composes
        // messageContent, ButtonLambda uses topBarContent, and RewardListScreen passes
        // buttonContent and resultContent.
        int compositeKeyHash = 147250402;
        messageContent = new d_2(compositeKeyHash, MessageLambda.INSTANCE, false);
        int compositeKeyHash2 = -2068620894;
        iconContent = new d_2(compositeKeyHash2, IconLambda.INSTANCE, false);
        int compositeKeyHash3 = -123663011;
        topBarContent = new d_2(compositeKeyHash3, TopBarLambda.INSTANCE, false);
        int compositeKeyHash4 = -2092849812;
        buttonContent = new d_2(compositeKeyHash4, ButtonLambda.INSTANCE, false);
        int compositeKeyHash5 = 245175955;
        resultContent = new d_2(compositeKeyHash5, ResultLambda.INSTANCE, false);
    }
}
