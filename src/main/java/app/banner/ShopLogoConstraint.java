/*
 * Pins the header logo to the parent's corner by linking scope.e to parentTop and scope.d to
 * parentStart with zero margin. Because it holds no state, the single INSTANCE can be cached once
 * and reused.
 */
package app.banner;

import G1.C_2;
import G1.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShopLogoConstraint implements Function1 {
    public static final ShopLogoConstraint INSTANCE = new ShopLogoConstraint();

    @Override
    public final Object invoke(Object p1) {
        G1.g_2 scope = (G1.g_2) p1;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        G1.h parentRef = scope.c;
        G1.j_2.a_2 parentTop = parentRef.c;
        x_2.a_2.a(scope.e, parentTop, 0.0F, 6);
        G1.j_2.b_2 parentStart = parentRef.b;
        C_2.a_2.a(scope.d, parentStart, 0.0F, 6);
        return Unit.INSTANCE;
    }
}
