/*
 * Despite its name, stores the arguments of one RewardCardsKt.MyRewardItem call. Invoking it
 * renders that item again with the same modifier, offer, click handler and locale on the composer
 * it receives.
 */
package app.redeem2;

import app.rewards.Offer;

import cf.Unit;

import java.util.Locale;

import rf.Function0;
import rf.Function2;

public final class QrCodePagerLambda implements Function2 {
    public final androidx.compose.ui.e_2 $modifier;
    public final Offer $offer;
    public final Function0 $onClick;
    public final Locale $locale;
    public final int $$changed;

    public QrCodePagerLambda(androidx.compose.ui.e_2 modifier, Offer offer, Function0 onClick, Locale locale, int changed) {
        this.$modifier = modifier;
        this.$offer = offer;
        this.$onClick = onClick;
        this.$locale = locale;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the saved flags is set before B7.b_2.C; the changedArg value itself is
        // discarded.
        int changed = B7.b_2.C(this.$$changed | 1);
        RewardCardsKt.MyRewardItem(this.$modifier, this.$offer, this.$onClick, this.$locale, composer, changed);
        return Unit.INSTANCE;
    }
}
