/*
 * Holds the arguments of one BadgeUi.BadgeRow call and replays that call when invoked as a
 * Function2. invoke casts its first argument to Composer and unboxes the second as an Integer
 * without using it, so a null second argument throws NullPointerException. It passes the stored
 * modifier and three Integer values, plus changedBits with bit 0 set, after that word goes through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package app.offer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChargerSummaryLambda implements Function2 {
    public final Modifier modifier;
    public final Integer primaryValue;
    public final Integer secondaryValue;
    public final Integer tertiaryValue;
    public final int changedBits;

    public ChargerSummaryLambda(Modifier modifier, Integer primaryValue, Integer secondaryValue, Integer tertiaryValue, int changedBits) {
        this.modifier = modifier;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.changedBits = changedBits;
    }

    @Override // Function2
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        BadgeUi.BadgeRow(
                this.modifier,
                this.primaryValue,
                this.secondaryValue,
                this.tertiaryValue,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
