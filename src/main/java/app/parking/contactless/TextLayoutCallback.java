/*
 * Serves as the text-layout callback that SelectableItemContent remembers for each button title,
 * one instance per index and density.
 */
package app.parking.contactless;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Stores the measured width of the item's text layout at its index. */
public final class TextLayoutCallback implements Function1 {
    public final C0.v_2 layoutState;
    public final int index;
    public final A1.e_2 density;

    public TextLayoutCallback(C0.v_2 layoutState, int index, A1.e_2 density) {
        this.layoutState = layoutState;
        this.index = index;
        this.density = density;
    }

    @Override
    public Object invoke(Object obj) {
        o1.I_2 textLayoutResult = (o1.I_2) obj;
        Intrinsics.checkNotNullParameter(textLayoutResult, "textLayoutResult");
        // Takes the high 32 bits of the result's c field; for example, c = (200L << 32) | 50 gives
        // 200. It passes that value through density.f1 and stores it, wrapped in A1.i_2, at this
        // index of layoutState.
        this.layoutState.set(this.index, new A1.i_2(this.density.f1((int) (textLayoutResult.c >> 32))));
        return Unit.INSTANCE;
    }
}
