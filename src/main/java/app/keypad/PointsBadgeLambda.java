/*
 * Holds a color, a modifier and a changed value, so invoke can call NumberPadKt.ColorBar again
 * with them and the composer it is given.
 */
package app.keypad;

import androidx.compose.runtime.j_2;

import flags.ChangedBitsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PointsBadgeLambda implements Function2 {
    public final int changed;
    public final long color;
    public final androidx.compose.ui.e_2 modifier;

    public PointsBadgeLambda(long color, androidx.compose.ui.e_2 modifier, int changed) {
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        ((Integer) flagsObject).intValue();
        long color = this.color;
        androidx.compose.ui.e_2 modifier = this.modifier;
        // Bit 0 is forced on before ChangedBitsHelper.update. The flags argument is only unboxed,
        // so a null one throws.
        int updated = ChangedBitsHelper.update(this.changed | 1);
        NumberPadKt.ColorBar(color, modifier, (j_2) composerObject, updated);
        return Unit.INSTANCE;
    }
}
