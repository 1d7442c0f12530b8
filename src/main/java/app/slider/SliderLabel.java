/*
 * Restart lambda for ActionBarKt.IconWithTitle. It keeps the label, color, text style, modifier
 * and changed flags of the first call, so a recomposition can call it again with the same
 * arguments.
 */
package app.slider;

import B7.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cf.Unit;

import rf.Function2;

public final class SliderLabel implements Function2 {
    public final long color;
    public final int changed;
    public final String label;
    public final Modifier modifier;
    public final Q0.c_2 textStyle;

    public SliderLabel(int changed, long color, Q0.c_2 textStyle, Modifier modifier, String label) {
        this.modifier = modifier;
        this.label = label;
        this.textStyle = textStyle;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final Composer composer = (Composer) composerObject;
        // Bit 0x1 is forced on in the saved flags, and they are passed first. The arguments go in
        // the callee's order, which differs from the constructor's order.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        final Q0.c_2 textStyle = this.textStyle;
        ActionBarKt.IconWithTitle(updatedChanged, this.color, textStyle, composer, this.modifier, this.label);
        return Unit.INSTANCE;
    }
}
