/*
 * Function1 whose variant, fixed at construction, picks one of three behaviours. Variant 0 sets
 * field a of a U.Q_2.b_2 builder to 1000, variant 1 only null-checks a WebView, and any other
 * value copies three Long values from a ve.N_2 config into an O_2$b registered on a we.b_2 plugin
 * builder.
 */
package app.ui.base;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ve.O_2$b;

public final class LambdaDispatcher implements Function1 {
    public final int variant;

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    U.S_2 builder = (U.Q_2.b_2) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$keyframes");
                    builder.a = 1000;
                    return Unit.INSTANCE;
                }
            case 1:
                Intrinsics.checkNotNullParameter((WebView) obj, "it");
                return Unit.INSTANCE;
            default:
                {
                    we.b_2 pluginBuilder = (we.b_2) obj;
                    Intrinsics.checkNotNullParameter(pluginBuilder, "$this$createClientPlugin");
                    // The builder's b field must hold a ve.N_2 or this cast throws
                    // ClassCastException; null Long values are handed to O_2$b as they are.
                    ve.N_2 config = (ve.N_2) pluginBuilder.b;
                    Long timeoutMillis = config.a;
                    Long requestTimeoutMillis = config.b;
                    Long socketTimeoutMillis = config.c;
                    pluginBuilder.a(we.i_2.a, new O_2$b(timeoutMillis, requestTimeoutMillis, socketTimeoutMillis, null));
                    return Unit.INSTANCE;
                }
        }
    }

    public LambdaDispatcher(int i) {
        this.variant = i;
    }
}
