/*
 * Same JsonBuilder settings as JsonDefaultsConfigurer, c true and j false, plus g set to true; it
 * throws if the builder is null.
 */
package app.di3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonLenientConfigurer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        JsonBuilder Json = (JsonBuilder) obj;
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        Json.c = true;
        Json.j = false;
        Json.g = true;
        return Unit.INSTANCE;
    }
}
