/*
 * Composable lambda that draws the range slider's track through SliderDefaults, using the captured
 * slider colors and the slider positions it receives each time. It records whether the positions
 * changed, so that the track can be skipped when nothing changed.
 */
package app.slider;

import Kc.SliderColors;
import Kc.SliderDefaults;
import Kc.SliderPositions;

import rf.Function3;

import sf.Intrinsics;

import androidx.compose.runtime.Composer;

import cf.Unit;

public final class RangeSliderTrack implements Function3 {
    public final SliderColors colors;

    public RangeSliderTrack(SliderColors colors) {
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object positionsObject, final Object composerObject, final Object changedObject) {
        final SliderPositions sliderPositions = (SliderPositions) positionsObject;
        final Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(sliderPositions, "sliderPositions");
        // When the caller left the positions slot empty (0x6 bits zero), the composer is asked. 4
        // marks the positions as changed and 2 marks them as unchanged.
        if ((intValue & 0x6) == 0x0) {
            int n;
            if (composer.changed(sliderPositions)) {
                n = 4;
            }
            else {
                n = 2;
            }
            intValue |= n;
        }
        // Drawing is skipped only when the flags read 0x12 under mask 0x13, meaning the positions
        // are unchanged, and the composer reports skipping.
        if ((intValue & 0x13) != 0x12 || !composer.getSkipping()) {
            // Only the positions slot (mask 0xE) is forwarded from the incoming flags, combined
            // with fixed bits for the other arguments.
            SliderDefaults.INSTANCE.b(sliderPositions, null, this.colors, true, 8, composer, intValue & 0xE | 0x36C00, 2);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
