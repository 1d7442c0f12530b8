/*
 * Produces a value chosen by kind each time invoke runs. Kind 0 gives the list serializer that
 * DistrictSelector wraps in its Lazy for the children field, while kinds 1 to 6 and the default
 * branch build other values.
 */
package registrationform;

import androidx.compose.runtime.l1_2;

import Kc.a_2;
import Kc.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class LazyValueProvider implements Function0 {
    public final int kind;

    public LazyValueProvider(int kind) {
        this.kind = kind;
    }

    // Each kind creates a different lazily needed value.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ArrayListSerializer<>(DistrictSelector.DistrictSelectorSerializer.INSTANCE);
            case 1:
                return new b_2(a_2.t, a_2.j, a_2.u, a_2.k, a_2.e, a_2.w, a_2.l, a_2.x, a_2.m, a_2.A, a_2.p, a_2.B, a_2.q, a_2.a, a_2.g, a_2.y, a_2.n, a_2.z, a_2.o, a_2.t, a_2.f, a_2.d, a_2.b, a_2.h, a_2.c, a_2.i, a_2.r, a_2.s, a_2.v);
            case 2:
                return l1_2.g(Boolean.FALSE);
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return l1_2.g(null);
            case 6:
                return Unit.INSTANCE;
            // Kinds above 6 and negative kinds take this branch, which makes the same call as kind
            // 2.
            default:
                return l1_2.g(Boolean.FALSE);
        }
    }
}
