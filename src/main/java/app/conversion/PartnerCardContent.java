/*
 * Recompose holder for ConversionItem. It keeps the modifier, spacing, partner, info callback and
 * the flags value the original call received, and invoke calls ConversionItem again with them on
 * the supplied composer.
 */
package app.conversion;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import core.Unit;

import functions.Function1;
import functions.Function2;

import recompose.ChangedBitsHelper;

import points.PointConversionPartner;

public final class PartnerCardContent implements Function2 {
    public final Modifier modifier;
    public final float spacing;
    public final PointConversionPartner partner;
    public final Function1 onClickInfo;
    public final int changed;

    public PartnerCardContent(Modifier modifier, float f, PointConversionPartner telneRaPartner, Function1 function1, int i) {
        this.modifier = modifier;
        this.spacing = f;
        this.partner = telneRaPartner;
        this.onClickInfo = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags runs. For example, a stored
        // value of 6 is handed to it as 7.
        int changed = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        PointConversionPartner telneRaPartner = this.partner;
        Function1 function1 = this.onClickInfo;
        ConversionCardsKt.ConversionItem(this.modifier, this.spacing, telneRaPartner, function1, composer, changed);
        return Unit.INSTANCE;
    }
}
