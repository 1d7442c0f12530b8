/*
 * Stores the arguments of one BadgeUi.IconCountBadge call and replays that call when invoked as a
 * Function2. invoke casts the first argument to Composer and touches the second only through an
 * Integer cast and getClass. The first flag word gets bit 0 set and passes through
 * updateChangedFlags. changedBits1 is passed as stored, unlike in OfferRowLambda, which passes
 * both of its words through updateChangedFlags.
 */
package app.offer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleRowLambda implements Function2 {
    public final Modifier modifier;
    public final int iconRes;
    public final Integer count;
    public final boolean selected;
    public final boolean enabled;
    public final int changedBits;
    public final int changedBits1;

    public ToggleRowLambda(Modifier modifier, int iconRes, Integer count, boolean selected, boolean enabled, int changedBits, int changedBits1) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.count = count;
        this.selected = selected;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    @Override // Function2
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        BadgeUi.IconCountBadge(
                this.modifier,
                this.iconRes,
                this.count,
                this.selected,
                this.enabled,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1),
                this.changedBits1);
        return Unit.INSTANCE;
    }
}
