/*
 * Restart lambda for ActionBarKt.DualActionRow. It keeps all ten arguments of the first call so
 * that a recomposition can call the row again unchanged. At restart time only the composer is
 * taken from the caller. The changedObject argument is ignored, and the flags come from the saved
 * changed value with bit 0x1 forced on.
 */
package app.slider;

import B7.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cf.Unit;

import rf.Function0;
import rf.Function2;

public final class RangeSliderLabels implements Function2 {
    public final String endLabel;
    public final int changed;
    public final String startLabel;
    public final Modifier modifier;
    public final Function0 onValueChangeEnd;
    public final boolean enabled;
    public final Q0.c_2 startTextStyle;
    public final Q0.c_2 endTextStyle;
    /**
     * The start and end callbacks and labels are passed on in the same order as the constructor
     * receives them.
     */
    public final Function0 onValueChangeStart;
    public final boolean showLabels;

    public RangeSliderLabels(Modifier modifier, Function0 onValueChangeStart, Function0 onValueChangeEnd, String startLabel, String endLabel, Q0.c_2 startTextStyle, Q0.c_2 endTextStyle, boolean enabled, boolean showLabels, int changed) {
        this.modifier = modifier;
        this.onValueChangeStart = onValueChangeStart;
        this.onValueChangeEnd = onValueChangeEnd;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.startTextStyle = startTextStyle;
        this.endTextStyle = endTextStyle;
        this.enabled = enabled;
        this.showLabels = showLabels;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final Composer composer = (Composer) composerObject;
        // The same flag adjustment as in the other restart lambdas, so a restarted call sees the
        // original parameter slots.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        final boolean enabled = this.enabled;
        final boolean showLabels = this.showLabels;
        ActionBarKt.DualActionRow(this.modifier, this.onValueChangeStart, this.onValueChangeEnd, this.startLabel, this.endLabel, this.startTextStyle, this.endTextStyle, enabled, showLabels, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
