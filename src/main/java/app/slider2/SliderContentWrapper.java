/*
 * Calls DeviceTokenLogic.RangeSlider again with the arguments captured from an earlier call,
 * including the colors object and the three slot lambdas, so a composer can restart that call.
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

public final class SliderContentWrapper implements Function2 {
    public final ValueRange $values;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final ValueRange $valueRange;
    public final Function0 $onValueChangeFinished;
    public final DeleteReason $colors;
    public final InteractionSource $startInteractionSource;
    public final InteractionSource $endInteractionSource;
    public final Function3 $startThumb;
    public final Function3 $endThumb;
    public final Function3 $track;
    /**
     * Three saved flag words. changed goes to RangeSlider as a plain argument, while changed1 and
     * default are reworked in invoke.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public SliderContentWrapper(ValueRange $values, Function1 $onValueChange, Modifier $modifier, boolean $enabled, ValueRange $valueRange, Function0 $onValueChangeFinished, DeleteReason $colors, InteractionSource $startInteractionSource, InteractionSource $endInteractionSource, Function3 $startThumb, Function3 $endThumb, Function3 $track, int changed, int changed1, int defaultFlags) {
        this.$values = $values;
        this.$onValueChange = $onValueChange;
        this.$modifier = $modifier;
        this.$enabled = $enabled;
        this.$valueRange = $valueRange;
        this.$onValueChangeFinished = $onValueChangeFinished;
        this.$colors = $colors;
        this.$startInteractionSource = $startInteractionSource;
        this.$endInteractionSource = $endInteractionSource;
        this.$startThumb = $startThumb;
        this.$endThumb = $endThumb;
        this.$track = $track;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    /**
     * The passed integer is only unboxed. Bit 0 is set on changed1 before updateChangedFlags,
     * default is updated as saved, and the two results follow the composer.
     */
    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Integer) flags).intValue();
        int updateChangedFlags = ChangedBitsHelper.updateChangedFlags(this.$$changed1 | 1);
        int updateChangedFlags2 = ChangedBitsHelper.updateChangedFlags(this.$$default);
        // Argument order has to track RangeSlider's parameters. Unlike RangeSliderLayout there is
        // no step count here, and changed sits just before the composer.
        DeviceTokenLogic.RangeSlider(this.$values, this.$onValueChange, this.$modifier, this.$enabled, this.$valueRange, this.$onValueChangeFinished, this.$colors, this.$startInteractionSource, this.$endInteractionSource, this.$startThumb, this.$endThumb, this.$track, this.$$changed, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
