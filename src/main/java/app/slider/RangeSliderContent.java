/*
 * Restart lambda that RangeSlider stores on its recompose scope. It lets the composer call
 * RangeSlider again with the arguments and changed flags of the original call. The changedObject
 * argument is ignored, and the flags always come from the saved value.
 */
package app.slider;

import B7.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cf.Unit;

import rf.Function2;

import xf.ClosedFloatingPointRange;

public final class RangeSliderContent implements Function2 {
    /**
     * These are the flags of the original call. Reusing them lets RangeSlider's parameter checks
     * run the same way on a restart.
     */
    public final int changed;
    public final ClosedFloatingPointRange<Float> range;
    public final Modifier modifier;
    public final xf.d_2 valueRange;
    public final Function2 onSlideAction;

    public RangeSliderContent(Modifier modifier, ClosedFloatingPointRange<Float> range, Function2 onSlideAction, xf.d_2 valueRange, int changed) {
        this.modifier = modifier;
        this.range = range;
        this.onSlideAction = onSlideAction;
        this.valueRange = valueRange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final Composer composer = (Composer) composerObject;
        // Bit 0x1 is forced on in the saved flags before updateChangedFlags adjusts them.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        final xf.d_2 valueRange = this.valueRange;
        SliderKt.RangeSlider(this.modifier, this.range, this.onSlideAction, valueRange, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
