/*
 * Calls DeviceTokenLogic.Slider again with every argument it captured, so a composer can restart
 * that call with the same modifier, ranges, step count, callbacks, interaction sources and slot
 * lambdas.
 */
package app.slider2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import core.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import interactionstate.InteractionSource;
import ranges.ValueRange;
import recompose.ChangedBitsHelper;

public final class RangeSliderLayout implements Function2 {
    public final Modifier $modifier;
    public final ValueRange $values;
    public final Function1 $onValueChange;
    public final boolean $enabled;
    public final ValueRange $valueRange;
    public final int $steps;
    public final Function0 $onValueChangeFinished;
    public final InteractionSource $startInteractionSource;
    public final InteractionSource $endInteractionSource;
    public final Function3 $startThumb;
    public final Function3 $endThumb;
    public final Function3 $track;
    /**
     * The two flag words saved from the original call; invoke reworks both before passing them on.
     */
    public final int $$changed;
    public final int $$changed1;

    public RangeSliderLayout(Modifier $modifier, ValueRange $values, Function1 $onValueChange, boolean $enabled, ValueRange $valueRange, int $steps, Function0 $onValueChangeFinished, InteractionSource $startInteractionSource, InteractionSource $endInteractionSource, Function3 $startThumb, Function3 $endThumb, Function3 $track, int changed, int changed1) {
        this.$modifier = $modifier;
        this.$values = $values;
        this.$onValueChange = $onValueChange;
        this.$enabled = $enabled;
        this.$valueRange = $valueRange;
        this.$steps = $steps;
        this.$onValueChangeFinished = $onValueChangeFinished;
        this.$startInteractionSource = $startInteractionSource;
        this.$endInteractionSource = $endInteractionSource;
        this.$startThumb = $startThumb;
        this.$endThumb = $endThumb;
        this.$track = $track;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * The passed integer is only unboxed and otherwise ignored. The first saved word gets bit 0
     * set before ChangedBitsHelper.updateChangedFlags, the second is updated as saved, and both
     * results go after the composer.
     */
    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Integer) flags).intValue();
        int updateChangedFlags = ChangedBitsHelper.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = ChangedBitsHelper.updateChangedFlags(this.$$changed1);
        // Argument order has to match Slider's parameter list; adding a parameter there needs a
        // field and a constructor argument here as well.
        DeviceTokenLogic.Slider(this.$modifier, this.$values, this.$onValueChange, this.$enabled, this.$valueRange, this.$steps, this.$onValueChangeFinished, this.$startInteractionSource, this.$endInteractionSource, this.$startThumb, this.$endThumb, this.$track, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
