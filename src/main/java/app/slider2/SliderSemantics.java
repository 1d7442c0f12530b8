/*
 * Fills in accessibility semantics for a slider. It marks the node disabled when enabled is false,
 * and in either case installs a SetProgress action backed by SnapToStep with the captured range,
 * step count, current value and callbacks.
 */
package app.slider2;

import semantics.AccessibilityAction;
import semantics.SemanticsActions;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKeys;
import semantics.SemanticsPropertyReceiver;

import core.Unit;
import functions.Function0;
import functions.Function1;
import jvm.Intrinsics;
import ranges.RangeValues;
import reflect.KProperty;

public final class SliderSemantics implements Function1 {
    public final boolean $enabled;
    public final RangeValues $valueRange;
    public final int $steps;
    public final float $gestureEndAction;
    public final Function1 $onValueChange;
    public final Function0 $onValueChangeFinished;

    /**
     * Constructor order differs from field order. gestureEndAction becomes the value SnapToStep
     * compares against to decide whether a request changes anything.
     */
    public SliderSemantics(float gestureEndAction, int steps, Function0 onValueChangeFinished, Function1 onValueChange, RangeValues rangeValues, boolean enabled) {
        this.$enabled = enabled;
        this.$valueRange = rangeValues;
        this.$steps = steps;
        this.$gestureEndAction = gestureEndAction;
        this.$onValueChange = onValueChange;
        this.$onValueChangeFinished = onValueChangeFinished;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        if (!this.$enabled) {
            KProperty<Object>[] properties = SemanticsProperties.delegatedProperties;
            semanticsPropertyReceiver.set(SemanticsPropertyKeys.Disabled, Unit.INSTANCE);
        }
        SnapToStep snapToStep = new SnapToStep(this.$valueRange, this.$steps, this.$gestureEndAction, this.$onValueChange, this.$onValueChangeFinished);
        KProperty<Object>[] properties = SemanticsProperties.delegatedProperties;
        // The action has no label. Its result is SnapToStep's Boolean, which is false when the
        // snapped value equals the current one.
        semanticsPropertyReceiver.set(SemanticsActions.SetProgress, new AccessibilityAction<>(null, snapToStep));
        return Unit.INSTANCE;
    }
}
