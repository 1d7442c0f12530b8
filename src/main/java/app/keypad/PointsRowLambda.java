/*
 * Keeps PointsRow's modifier, amount, label and changed value. invoke calls PointsRow again with
 * them and the composer it is given; PointsRowKt stores an instance in its restart scope.
 */
package app.keypad;

import androidx.compose.runtime.j_2;

import flags.ChangedBitsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PointsRowLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String label;
    public final long amount;
    public final int changed;

    public PointsRowLambda(androidx.compose.ui.e_2 modifier, long amount, String label, int changed) {
        this.modifier = modifier;
        this.amount = amount;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        j_2 composer = (j_2) composerObject;
        ((Integer) flagsObject).getClass();
        // Bit 0 is forced on before ChangedBitsHelper.update. The getClass call above only makes a
        // null flags argument throw.
        int updated = ChangedBitsHelper.update(this.changed | 1);
        String label = this.label;
        PointsRowKt.PointsRow(this.modifier, this.amount, label, composer, updated);
        return Unit.INSTANCE;
    }
}
