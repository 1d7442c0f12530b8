/*
 * Composes the range slider item, a RangeSlider that shows the current rangeState value. Moving it
 * calls a remembered RangeValueChangedAction that rounds both ends and writes them to minState,
 * maxState and rangeState. The new rangeState value reaches the slider on the next recomposition,
 * so the thumbs always display the rounded values.
 */
package app.reward.list;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.slider.SliderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class RangeSliderItem implements Function3 {
    public final MutableState<ClosedFloatingPointRange<Float>> rangeState;
    public final MutableIntState minState;
    public final MutableIntState maxState;

    public RangeSliderItem(MutableIntState minState, MutableIntState maxState, MutableState rangeState) {
        this.rangeState = rangeState;
        this.minState = minState;
        this.maxState = maxState;
    }

    @Override
    public final Object invoke(Object $this$item, Object $composer, Object $dirty) {
        LazyItemScope item = (LazyItemScope) $this$item;
        Composer composer = (Composer) $composer;
        int $dirty2 = ((Number) $dirty).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The same skip test as the other list items: with $dirty 16 and a skipping composer the
        // item is left as it was.
        if ((($dirty2 & 17) != 16 || !composer.getSkipping())) {
            Modifier.Companion companion = Modifier.Companion;
            FillElement modifier = androidx.compose.foundation.layout.i_2.a;
            MutableState<ClosedFloatingPointRange<Float>> mutableState = this.rangeState;
            // Reading rangeState during composition subscribes this item to it, so each write by
            // the change action recomposes the slider with the new value.
            ClosedFloatingPointRange<Float> value = mutableState.getValue();
            composer.startReplaceGroup(-1746271574);
            Object remembered = composer.rememberedValue();
            // The action is created once and has no keys. It keeps the min, max and range state
            // objects from first composition, and the same objects must stay in place across
            // recompositions.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new RangeValueChangedAction(this.minState, this.maxState, mutableState);
                composer.updateRememberedValue(remembered);
            }
            Function2 onValueChange = (Function2) remembered;
            composer.endReplaceGroup();
            // The slider's full span is fixed at 0 to 100000 here; it does not come from the
            // defaultRange used by the footer.
            SliderKt.RangeSlider(modifier, value, onValueChange, RangesKt.rangeTo(0.0f, 100000.0f), composer, 24966);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, 54));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
