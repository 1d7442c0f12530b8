/*
 * Returns a value picked by kind on each invoke; kind 0 is the list serializer over Residential
 * that ResidentialWithLanguage reads for residentialList.
 */
package registrationform;

import H4.c_2;

import io.ktor.util.date.WeekDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class LazyWeekDayProvider implements Function0 {
    public final int kind;

    public LazyWeekDayProvider(int kind) {
        this.kind = kind;
    }

    // Each kind creates a different lazily needed value.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ArrayListSerializer<>(Residential.ResidentialSerializer.INSTANCE);
            case 1:
                // Passes the enum's fully qualified name together with every WeekDay constant, in
                // declaration order.
                return c_2.c("io.ktor.util.date.WeekDay", WeekDay.values());
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
