/*
 * Composable lambda that draws the range slider's start thumb through SliderDefaults. It uses the
 * start interaction source and colors that RangeSlider captured, and a fixed thumb size of 24 by
 * 24. Because its interaction source is separate from EndThumb's, interactions on one thumb are
 * not reported through the other's source.
 */
package app.slider;

import Kc.SliderColors;
import Kc.SliderDefaults;
import Kc.SliderPositions;

import rf.Function3;

import sf.Intrinsics;

import Z.MutableInteractionSource;

import androidx.compose.runtime.Composer;

import cf.Unit;

public final class StartThumb implements Function3 {
    public final MutableInteractionSource interactionSource;
    public final SliderColors colors;

    public StartThumb(MutableInteractionSource interactionSource, SliderColors colors) {
        this.interactionSource = interactionSource;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object positionsObject, final Object composerObject, final Object changedObject) {
        final SliderPositions positions = (SliderPositions) positionsObject;
        final Composer composer = (Composer) composerObject;
        final int intValue = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(positions, "it");
        // When the flags read 0x10 under mask 0x11 and the composer reports skipping, the group is
        // skipped and the thumb from the last composition stays.
        if ((intValue & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final SliderDefaults instance = SliderDefaults.INSTANCE;
            final float size = 24;
            // Width and height are both 24, packed together into one long.
            final long thumbSize = A1.j_2.d(size, size);
            final SliderColors colors = this.colors;
            instance.a(this.interactionSource, null, colors, true, thumbSize, composer, 224262, 2);
        }
        return Unit.INSTANCE;
    }
}
