/*
 * Restart lambda shared by two card views: classId picks whether invoke replays the stored
 * Modifier and CardInfo into myWalletCardViewContent or selectedCreditCardViewContent, both given
 * the saved changed mask with its lowest bit set.
 */
package com.dalnenia.shkmalls.ui.component.payment;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class SelectCardPaymentWrapper implements ComposableFunction2 {
    public final int classId;
    public final Modifier $modifier;
    public final model.CardInfo $cardInfo;
    public final int $$changed;

    /**
     * Parameter order differs from field order: the third int is the changed mask and the fourth
     * is classId, so swapping them at a call site selects the wrong view without any error.
     */
    public SelectCardPaymentWrapper(Modifier modifier, model.CardInfo cardInfo, int i, int i2) {
        this.classId = i2;
        this.$modifier = modifier;
        this.$cardInfo = cardInfo;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SelectCardPaymentViewKt.myWalletCardViewContent(this.$modifier, this.$cardInfo, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Every classId except 0, including negative ones, goes to
            // selectedCreditCardViewContent.
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SelectCardPaymentViewKt.selectedCreditCardViewContent(this.$modifier, this.$cardInfo, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
