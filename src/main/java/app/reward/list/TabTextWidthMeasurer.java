/*
 * Text-layout callback for one tab. It takes the pixel width from the layout result, passes it
 * through density.f1 and stores the result in tabWidths at this tab's index, replacing any earlier
 * value.
 */
package app.reward.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TabTextWidthMeasurer implements Function1 {
    public final C0.v_2 tabWidths;
    public final int index;
    public final A1.e_2 density;

    public TabTextWidthMeasurer(C0.v_2 tabWidths, int index, A1.e_2 density) {
        this.tabWidths = tabWidths;
        this.index = index;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        o1.I_2 textLayoutResult = (o1.I_2) obj;
        Intrinsics.checkNotNullParameter(textLayoutResult, "textLayoutResult");
        // The upper 32 bits of the packed size hold the width in pixels.
        int widthPx = (int) (textLayoutResult.c >> 32);
        // Each new layout of the same text overwrites the slot. For a packed size of (120L << 32)
        // | 40, widthPx is 120.
        this.tabWidths.set(this.index, new A1.i_2(this.density.f1(widthPx)));
        return Unit.INSTANCE;
    }
}
