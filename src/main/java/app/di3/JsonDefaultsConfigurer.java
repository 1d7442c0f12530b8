/*
 * Function1 applied to a kotlinx JsonBuilder receiver that sets its c flag to true and its j flag
 * to false, then returns Unit.
 */
package app.di3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonDefaultsConfigurer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        JsonBuilder Json = (JsonBuilder) obj;
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        Json.c = true;
        Json.j = false;
        return Unit.INSTANCE;
    }
}
