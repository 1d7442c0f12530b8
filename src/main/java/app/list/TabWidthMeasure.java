/*
 * Callback given a text layout result. It takes the width half of the packed size in field c,
 * passes it to f1 on density, and stores the wrapped float in tabWidths at this tab's position.
 */
package app.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TabWidthMeasure implements Function1 {
    public final C0.v_2 tabWidths;
    public final int index;
    public final A1.e_2 density;
    public TabWidthMeasure(C0.v_2 pageStateHolder, int i, A1.e_2 alignment) {
        this.tabWidths = pageStateHolder;
        this.index = i;
        this.density = alignment;
    }

    @Override
    public final Object invoke(Object obj) {
        o1.I_2 textLayoutResult = (o1.I_2) obj;
        Intrinsics.checkNotNullParameter(textLayoutResult, "textLayoutResult");
        long j = textLayoutResult.c;
        // the width sits in the upper 32 bits of the packed size
        int i2 = (int) (j >> 32);
        float fF1 = this.density.f1(i2);
        A1.i_2 pageState = new A1.i_2(fF1);
        this.tabWidths.set(this.index, pageState);
        return Unit.INSTANCE;
    }
}
