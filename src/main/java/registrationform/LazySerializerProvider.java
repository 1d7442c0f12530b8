/*
 * Supplies a value chosen by kind each time it is invoked as a Function0; kind 0 builds a list
 * serializer over DistrictSelector elements, which Residential uses for its children field.
 */
package registrationform;

import Kc.D_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class LazySerializerProvider implements Function0 {
    public final int kind;

    public LazySerializerProvider(int kind) {
        this.kind = kind;
    }

    // Each kind creates a different lazily needed value.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ArrayListSerializer<>(DistrictSelector.DistrictSelectorSerializer.INSTANCE);
            case 1:
                return new D_2(0);
            // Every kind other than 0 and 1, including negative ones, yields Unit.INSTANCE.
            default:
                return Unit.INSTANCE;
        }
    }
}
