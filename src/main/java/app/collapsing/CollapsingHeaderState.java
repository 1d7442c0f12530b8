/*
 * Holds the observable values shared by the scroll connection and the measure policy: the packed
 * offset, HeaderState, fraction and measured contentHeight, starting at zero offset, EXPANDED and
 * 1. maxOffset is collapsedHeight passed through density.W and truncated to int.
 */
package app.collapsing;

import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;

import sf.l_2;

public final class CollapsingHeaderState {
    public final p0_2<K0.b_2> offset;
    public final p0_2<HeaderState> headerState;
    public final int maxOffset;
    public final p0_2<Float> fraction;
    public final p0_2<Integer> contentHeight;

    public CollapsingHeaderState(float collapsedHeight, A1.e_2 density) {
        l_2.f(density, "density");
        this.offset = l1_2.g(new K0.b_2(0L));
        this.headerState = l1_2.g(HeaderState.EXPANDED);
        // -1 until the header has been measured.
        this.contentHeight = l1_2.g(-1);
        this.fraction = l1_2.g(Float.valueOf(1.0f));
        this.maxOffset = (int) density.W(collapsedHeight);
    }

    public final int getContentHeight() {
        return this.contentHeight.getValue().intValue();
    }
}
