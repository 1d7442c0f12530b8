/*
 * Places the shop-name column beside the logo. Its top follows the logo's c anchor shifted by
 * half, its start sits spacingLarge after the logo's end, and scope.f is tied to the parent's end.
 * ShopHeader builds a new one when logoRef or the offset check returns true.
 */
package app.banner;

import G1.C_2;
import G1.u_2;
import G1.w_2;
import G1.x_2;

import app.style.AppSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShopNameConstraint implements Function1 {
    public final G1.h logoRef;
    /**
     * This is the offset from ShopHeader, logo size / 2 − text height / 2; for a 24-high line it
     * is 37 − 12 = 25.
     */
    public final float half;

    public ShopNameConstraint(final G1.h value, final float value2) {
        this.logoRef = value;
        this.half = value2;
    }

    @Override
    public final Object invoke(Object p1) {
        G1.g_2 scope = (G1.g_2) p1;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        G1.h layoutRef = this.logoRef;
        float axis = this.half;
        x_2.a_2.a(scope.e, layoutRef.c, axis, 4);
        float margin = AppSpacing.spacingLarge;
        G1.j_2.b_2 logoEnd = layoutRef.d;
        C_2.a_2.a(scope.d, logoEnd, margin, 4);
        G1.j_2.b_2 parentEnd = scope.c.d;
        C_2.a_2.a(scope.f, parentEnd, 0.0F, 6);
        scope.b(new w_2(u_2.u));
        return Unit.INSTANCE;
    }
}
