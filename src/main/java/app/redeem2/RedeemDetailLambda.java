/*
 * Holds every argument of a RewardCardsKt.RewardCard call, so invoking this two-argument function
 * repeats the call with the composer it is given. The saved modifier, three text lines, code,
 * bottom-start content and two booleans go through untouched.
 */
package app.redeem2;

import cf.Unit;

import rf.Function2;

public final class RedeemDetailLambda implements Function2 {
    public final androidx.compose.ui.e_2 $modifier;
    public final String $firstLine;
    public final String $subTitle;
    public final String $buttonText;
    public final String $code;
    public final A0.d_2 $bottomStartContent;
    public final boolean $allowPreTransactions;
    public final boolean $clearBasketBetweenPayments;
    public final int $$changed;
    /**
     * Passed as RewardCard's last argument next to the flags; it is never modified.
     */
    public final int $$default;

    public RedeemDetailLambda(androidx.compose.ui.e_2 modifier, String firstLine, String subTitle, String buttonText,
            String code, A0.d_2 bottomStartContent, boolean allowPreTransactions, boolean clearBasketBetweenPayments,
            int changed, int defaults) {
        this.$modifier = modifier;
        this.$firstLine = firstLine;
        this.$subTitle = subTitle;
        this.$buttonText = buttonText;
        this.$code = code;
        this.$bottomStartContent = bottomStartContent;
        this.$allowPreTransactions = allowPreTransactions;
        this.$clearBasketBetweenPayments = clearBasketBetweenPayments;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only $$changed is altered, with bit 0 forced on before B7.b_2.C, so for example 0
        // becomes 1. $$default reaches RewardCard exactly as stored, and the second invoke
        // argument is cast to Integer and otherwise ignored.
        int changed = B7.b_2.C(this.$$changed | 1);
        A0.d_2 bottomStartContent = this.$bottomStartContent;
        boolean clearBasketBetweenPayments = this.$clearBasketBetweenPayments;
        int defaults = this.$$default;
        RewardCardsKt.RewardCard(this.$modifier, this.$firstLine, this.$subTitle, this.$buttonText, this.$code,
                bottomStartContent, this.$allowPreTransactions, clearBasketBetweenPayments, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
