/*
 * Renders a full-width, horizontally padded block with four children in order: a points-balance
 * label, a dollar-point icon, the current points number read from a state holder, and a
 * change-info label. A sectionSpacing element follows the block. The number is read on every
 * non-skipped invoke, so the value shown is whatever the holder returns at that moment. Node
 * emission follows the same fixed order as ContentItem: start, create or reuse, the updates, the
 * children, then composer.H().
 */
package app.profile.tooltips;

import C.f0_2;

import C0.m_2;

import format.TextUnitHelper;

import J0.L_2;

import K5.B_2;

import app.settings.ui.TextComposables;

import V.U_2;

import app.theme.AppDimens;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import b0.d_2$j;

import kotlin.Unit;

import d1.B_2$a;
import d1.g_2$a_2$a;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class PointsItem implements Function3 {
    /**
     * Holder whose getValue() must return a Number; any other type makes the cast in invoke throw
     * ClassCastException.
     */
    public final p0_2 pointsState;

    public PointsItem(p0_2 state) {
        this.pointsState = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((intValue & 17) != 16 || !composer.C()) {
            Modifier.Companion companion = Modifier.Companion.g;
            Modifier modifier = g_2.h(i_2.a, AppDimens.screenPadding, 0.0f, 2);
            d_2$j arrangement = b0.d_2.a;
            float spacing = AppDimens.itemSpacing;
            // The measure policy is built from b0.d_2.g(itemSpacing) and E0.e_2.a_2.k, so
            // itemSpacing is the only spacing value that reaches it.
            S0_2 measurePolicy = R0_2.a(b0.d_2.g(spacing), E0.e_2.a_2.k, composer, 54);
            int keyHash = composer.D();
            x0_2 localMap = composer.r();
            Modifier materialized = androidx.compose.ui.c_2.c(composer, modifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // If composer.I() is not an androidx.compose.runtime.d_2, Df.d_2.i() runs and the
            // method ends with throw null before any node is touched.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a keyHashSetter = d1.g_2.a_2.j;
            // The key hash is rewritten only when composer.q() is true or the stored value differs
            // from keyHash.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
                f0_2.e(keyHash, composer, keyHash, keyHashSetter);
            }
            B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            TextComposables.showTextFull(null, m_2.q(R.string.profile_points_balance, composer), 0, null, null, null, 0, 0L, composer, 0, 253);
            U_2.a(j1.b_2.a(R.drawable.ic_point_dollar, composer, 6), "point_dollar_icon", null, null, null, 0.0f, null, composer, 48, 124);
            // The value is truncated to int before formatting; e.g. a Double 12.9 reaches
            // TextUnitHelper.formatNumber as 12.
            TextComposables.showTextWithLineStyle(0, 0, 0, 61, 0L, composer, null, TextUnitHelper.formatNumber(((Number) this.pointsState.getValue()).intValue()), null);
            TextComposables.showTextFull(null, m_2.q(R.string.profile_points_change_info, composer), 0, null, null, null, 0, 0L, composer, 0, 253);
            // composer.H() closes the block after its four children, so the sectionSpacing element
            // added next lies outside it.
            composer.H();
            L_2.a(composer, i_2.i(companion, AppDimens.sectionSpacing));
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
