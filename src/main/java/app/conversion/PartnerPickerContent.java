/*
 * Recompose holder for ConversionRow. It keeps the modifier, partner, both click callbacks and the
 * original flags, and invoke runs ConversionRow again with them on the supplied composer.
 */
package app.conversion;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import core.Unit;

import functions.Function1;
import functions.Function2;

import recompose.ChangedBitsHelper;

import points.PointConversionPartner;

public final class PartnerPickerContent implements Function2 {
    public final Modifier modifier;
    public final PointConversionPartner partner;
    public final Function1 onClickPartner;
    public final Function1 onClickInfo;
    public final int changed;

    public PartnerPickerContent(Modifier modifier, PointConversionPartner telneRaPartner, Function1 function1, Function1 function12, int i) {
        this.modifier = modifier;
        this.partner = telneRaPartner;
        this.onClickPartner = function1;
        this.onClickInfo = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags first, so 0 becomes 1 and 1024 becomes 1025 before
        // updateChangedFlags runs.
        int changed = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        ConversionCardsKt.ConversionRow(this.modifier, this.partner, this.onClickPartner, this.onClickInfo, composer, changed);
        return Unit.INSTANCE;
    }
}
