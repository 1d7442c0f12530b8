/*
 * Recompose holder for ConversionList that reruns it with the stored modifier, spacing, list and
 * callback. When ConversionList's body ran, the spacing it stored here is 0.
 */
package app.conversion;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import core.Unit;

import java.util.List;

import functions.Function1;
import functions.Function2;

import recompose.ChangedBitsHelper;

public final class PointListContent implements Function2 {
    public final Modifier modifier;
    public final float spacing;
    public final List points;
    public final Function1 onClickInfo;
    public final int changed;

    public PointListContent(Modifier modifier, float f, List list, Function1 function1, int i) {
        this.modifier = modifier;
        this.spacing = f;
        this.points = list;
        this.onClickInfo = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // As in the other holders, bit 0 is or-ed into the stored flags before updateChangedFlags
        // runs. For example, 2 becomes 3.
        int changed = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        float f = this.spacing;
        List points = this.points;
        ConversionCardsKt.ConversionList(this.modifier, f, points, this.onClickInfo, composer, changed);
        return Unit.INSTANCE;
    }
}
