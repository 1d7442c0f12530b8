/*
 * On each positioning callback it computes a Dp offset and stores it in the offset state. The
 * offset is the sum of density.f1 applied to the layout's height bits, density.i1 applied to its
 * position relative to its parent, and 8.
 */
package app.home3;

import androidx.compose.runtime.MutableState;

import app.layout.coords.LayoutCoordinates;
import app.layout.offset.Density;
import app.layout.offset.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetMeasureLambda implements Function1 {
    public final Density $density;
    public final MutableState $offset$delegate;

    public OffsetMeasureLambda(Density density, MutableState mutableState) {
        this.$density = density;
        this.$offset$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
        Intrinsics.checkNotNullParameter(layoutCoordinates, "layoutCoordinates");
        // only the low 32 bits of the packed size and position are used
        int height = (int) (layoutCoordinates.a() & 4294967295L);
        Density density = this.$density;
        float heightDp = density.f1(height);
        LayoutCoordinates parent = layoutCoordinates.B();
        // Without a parent the position is 0, so only the height term and 8 remain.
        long position = parent != null ? parent.Z(layoutCoordinates, 0L) : 0L;
        // Height bits are taken as an int, while position bits are reinterpreted as a float.
        // Example: if f1 yields 40 and i1 yields 100, the stored value is Dp(148).
        float offset = density.i1(Float.intBitsToFloat((int) (position & 4294967295L))) + heightDp + 8;
        this.$offset$delegate.setValue(new Dp(offset));
        return Unit.INSTANCE;
    }
}
