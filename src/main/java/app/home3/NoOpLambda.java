/*
 * Accepts a Dp and returns Unit without reading or storing it.
 */
package app.home3;

import app.layout.offset.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Dp it = (Dp) obj;
        return Unit.INSTANCE;
    }
}
