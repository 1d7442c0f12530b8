/*
 * Stores a height in sizeState whenever layout coordinates are reported. invoke converts the size
 * from coordinates.a() with sizeProvider.f1, converts the offset from coordinates.P(0L) with
 * sizeProvider.i1, and adds the two values.
 */
package restaurant;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OnSizeChangedAction implements Function1 {
    public final A1.e_2 sizeProvider;
    public final MutableState sizeState;

    public OnSizeChangedAction(A1.e_2 sizeProvider, MutableState sizeState) {
        this.sizeProvider = sizeProvider;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object p0) {
        b1.s_2 coordinates = (b1.s_2) p0;
        Intrinsics.checkNotNullParameter(coordinates, "it");
        // The low 32 bits of the packed size and of the packed offset hold the vertical components
        int heightPx = (int) (coordinates.a() & 0xFFFFFFFFL);
        float height = sizeProvider.f1(heightPx);
        // The offset's low bits are float bits, so they go through Float.intBitsToFloat. The
        // size's low bits are used as a plain int. For example, 0x42C80000 reads as 100.0.
        float total = sizeProvider.i1(Float.intBitsToFloat((int) (0xFFFFFFFFL & coordinates.P(0L)))) + height;
        A1.i_2 measuredHeight = new A1.i_2(total);
        sizeState.setValue(measuredHeight);
        return Unit.INSTANCE;
    }
}
