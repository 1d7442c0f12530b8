/*
 * Draws a padded block on a ThemeColors.Overlay background with the theme shape. The block holds a
 * balance label, an "=" text and a points-to-USD label, and a screenPadding-sized element follows
 * it. The instance is a stateless shared composable lambda. Its layout node is emitted in a fixed
 * sequence: composer.B(), then either composer.N or composer.s, then the measure-policy,
 * local-map, key-hash and modifier updates, then the children, then composer.H(). The slots the
 * composer reads back follow this order, so the steps must not be reordered.
 */
package app.profile.tooltips;

import C.f0_2;

import C0.m_2;

import J0.L_2;

import K5.B_2;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;
import app.theme.DefaultPadding;
import app.theme.ThemeColors;

import ui.card.PointViewsKt;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import app.layout.box.R0_2;
import app.layout.box.S0_2;

import kotlin.Unit;

import d1.B_2$a;
import d1.g_2$a_2$a;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class ContentItem implements Function3 {
    /**
     * Shared instance; the class has no fields, so one object serves every call.
     */
    public static final ContentItem instance = new ContentItem();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Same skip rule as the other items: the body is skipped only when (flags & 17) == 16 and
        // composer.C() returns true.
        if ((intValue & 17) != 16 || !composer.C()) {
            Modifier.Companion companion = Modifier.Companion.g;
            FillElement fillWidth = i_2.a;
            float padding = AppDimens.screenPadding;
            // screenPadding is applied twice: horizontally before the Overlay color and shape are
            // applied, and again on the outer modifier afterwards, so the children sit inset from
            // the coloured edge.
            Modifier boxModifier = g_2.f(androidx.compose.foundation.a_2.b(g_2.h(fillWidth, padding, 0.0f, 2), ThemeColors.Overlay, DefaultPadding.Insets.shape), padding);
            S0_2 measurePolicy = R0_2.a(b0.d_2.f, E0.e_2.a_2.k, composer, 54);
            int keyHash = composer.D();
            x0_2 localMap = composer.r();
            Modifier materialized = androidx.compose.ui.c_2.c(composer, boxModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // If composer.I() is not an androidx.compose.runtime.d_2, Df.d_2.i() is called and the
            // method ends with throw null, so the node updates below never run.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // composer.q() decides whether composer.N receives the node factory or composer.s()
            // runs instead; both paths then apply the same updates.
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a keyHashSetter = d1.g_2.a_2.j;
            // The key hash is written only when composer.q() is true or the stored value differs
            // from keyHash, so an unchanged hash is not rewritten.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
                f0_2.e(keyHash, composer, keyHash, keyHashSetter);
            }
            B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            PointViewsKt.PointBalanceView(m_2.q(R.string.profile_your_balance, composer), composer, 6);
            TextComposables.showTextWithLineStyle(0, 0, 48, 61, 0L, composer, null, "=", null);
            PointViewsKt.WelmeVoView(m_2.q(R.string.profile_points_to_usd, composer), composer, 6);
            // composer.H() follows the three children, so the element added next by L_2.a falls
            // outside the coloured block.
            composer.H();
            L_2.a(composer, i_2.i(companion, padding));
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
