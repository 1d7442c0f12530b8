/*
 * Composable that lays out one promo code's details. An outer node holds an image sized by
 * SizeKt.i with 60, and a second node filling the rest holds the title and an expiry line. The
 * expiry line is an icon described as icon_time, followed by the formatted date. Each of the three
 * nodes is opened the same way: B(), then N(aVar) or s(), then its policy, locals, position and
 * modifier written through K5.B_2.c and L0.S0_2.q. All three are closed together by endNodes. When
 * neither argument changed and C() is true, f() replaces the body. A PromoCodeDetailLambda is
 * registered so the call can be repeated.
 */
package app.promocode;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.imaging.ImageSupport;
import app.navigation.ComponentKind;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.AppShapes;
import app.theme.ThemeColors;
import app.util2.FetchRewardDetailContinuation;
import app.util2.Formatter;

import com.dalnenia.shkmalls.model.myProfile.PromoCodeDetail;

import java.util.Arrays;

import o0.T2_2;

import sf.l_2;

public final class PromoCodeDetailKt {
    public static final void PromoCodeDetailContent(final PromoCodeDetail detail, Modifier modifier, Composer composer, final int i8) {
        l_2.f(modifier, "modifier");
        ComposerImpl composer1 = composer.x(-691230956);
        int n9 = i8;
        // Bit 3 of i8 chooses whether K or n compares detail, and the result sets 4 or 2.
        if ((i8 & 6) == 0) {
            n9 |= ((i8 & 8) == 0 ? composer1.K(detail) : composer1.n(detail)) ? 4 : 2;
        }
        if ((i8 & 0x30) == 0) {
            n9 |= composer1.K(modifier) ? 32 : 16;
        }
        // Mask 19 covers bit 0 and the two "unchanged" bits. The body is skipped only when both
        // parameters reported 2 and 16 (total 18) and C() is true.
        if ((n9 & 19) != 18 || !composer1.C()) {
            E0.g_2.b_2 k = E0.e_2.a_2.k;
            b0.d_2.j j = b0.d_2.a;
            // Measure policy of the outer node, built from contentPadding spacing and alignment k.
            // k is reused for the expiry line's node.
            app.layout.box.S0_2 a5 = app.layout.box.R0_2.a(b0.d_2.g(AppDimens.contentPadding), k, composer1, 54);
            // P and R() are read before the node is opened. q14 is written through L0.S0_2.q only
            // when O is set or the slot value differs from it.
            int q14 = composer1.P;
            x0_2 q15 = composer1.R();
            Modifier modifier2 = ComposedModifierKt.c(composer1, modifier);
            d1.g_2.s.getClass();
            d1.B_2.a aVar = d1.g_2.a_2.b_5;
            // The B() then N(aVar)-or-s() sequence repeats for each nested node, always with the
            // same aVar.
            composer1.B();
            if (composer1.O) {
                composer1.N(aVar);
            } else {
                composer1.s();
            }
            d1.g_2.a_2.d k2 = d1.g_2.a_2.g_4;
            // k2, k3, k4 and k5 are kept in locals because both nested nodes write their policy,
            // locals, position and modifier through these same four.
            K5.B_2.c(composer1, a5, k2);
            d1.g_2.a_2.f k3 = d1.g_2.a_2.f_4;
            K5.B_2.c(composer1, q15, k3);
            d1.g_2.a_2.a k4 = d1.g_2.a_2.j;
            if (composer1.O || !l_2.a(composer1.i(), q14)) {
                L0.S0_2.q(q14, composer1, q14, k4);
            }
            d1.g_2.a_2.e k5 = d1.g_2.a_2.d_4;
            K5.B_2.c(composer1, modifier2, k5);
            app.layout.box.U0_2 a12 = app.layout.box.U0_2.a;
            String imageURL = detail.getImageURL();
            b1.h.a_2.a k7 = b1.h.a_2.a;
            Modifier.Companion companion = Modifier.Companion.g;
            Modifier modifier3 = SizeKt.i(companion, 60);
            T2_2 c4 = AppShapes.shapes;
            // The image modifier chains the 60 size, shape c4.a, an imageBackground background,
            // then V.p_2.a with width 1, the outline color and the same shape. k7 and
            // ComponentKind.MERCHANT are passed straight to RemoteImage.
            ImageSupport.RemoteImage(V.p_2.a(BackgroundKt.b(V0.c_2.c(modifier3, c4.a), ThemeColors.imageBackground, L0.W0_2.a), 1, ThemeColors.outline, c4.a), imageURL, k7, ComponentKind.MERCHANT, composer1, 3456);
            Modifier modifier4 = a12.b(companion, 1.0f, true);
            // Second node, with textSpacing and alignment m. It takes its own P, R() and modifier
            // values (q19, q20, c21) rather than reusing the outer node's.
            b0.r_2 r18 = b0.q_2.a(b0.d_2.g(AppDimens.textSpacing), E0.e_2.a_2.m, composer1, 6);
            int q19 = composer1.P;
            x0_2 q20 = composer1.R();
            Modifier c21 = ComposedModifierKt.c(composer1, modifier4);
            composer1.B();
            if (composer1.O) {
                composer1.N(aVar);
            } else {
                composer1.s();
            }
            K5.B_2.c(composer1, r18, k2);
            K5.B_2.c(composer1, q20, k3);
            if (composer1.O || !l_2.a(composer1.i(), q19)) {
                L0.S0_2.q(q19, composer1, q19, k4);
            }
            K5.B_2.c(composer1, c21, k5);
            String title = detail.getTitle();
            FillElement fillElement = SizeKt.a;
            // fillElement is reused below as the modifier of the expiry line's node.
            TextComposables.TitleText(0, 2, 3078, 52, 0L, composer1, fillElement, title, null);
            // Third node, using iconSpacing and the same alignment k as the outer node.
            app.layout.box.S0_2 e32 = app.layout.box.R0_2.a(b0.d_2.g(AppDimens.iconSpacing), k, composer1, 54);
            int q16 = composer1.P;
            x0_2 q17 = composer1.R();
            Modifier c11 = ComposedModifierKt.c(composer1, fillElement);
            composer1.B();
            if (composer1.O) {
                composer1.N(aVar);
            } else {
                composer1.s();
            }
            K5.B_2.c(composer1, e32, k2);
            K5.B_2.c(composer1, q17, k3);
            if (composer1.O || !l_2.a(composer1.i(), q16)) {
                L0.S0_2.q(q16, composer1, q16, k4);
            }
            K5.B_2.c(composer1, c11, k5);
            V.U_2.a(j1.b_2.a(2131231231, composer1, 6), "icon_time", null, null, null, 0.0f, null, composer1, 48, 124);
            String string = C0.m_2.q(2131952641, composer1);
            // String.format gets one argument, the date from Formatter.formatDate with a space
            // separator. If the resource text has no placeholder, the date does not appear.
            Object[] objArr = {Formatter.formatDate(" ", detail.getExpireDate())};
            String format3 = String.format(string, Arrays.copyOf(objArr, objArr.length));
            // The expiry text uses the same a12.b(companion, 1.0f, true) modifier as the second
            // node, placed after the icon.
            TextComposables.BodyText(a12.b(companion, 1.0f, true), format3, 0, 0, null, null, 0, composer1, 0, 124);
            // closes the expiry row, the text column and the outer row
            FetchRewardDetailContinuation.endNodes(composer1, true, true, true);
        } else {
            composer1.f();
        }
        // When X() returns null, no restart is recorded. Otherwise the callback gets the original
        // i8, and its three-argument constructor sets kind to 0.
        F0_2 f5 = composer1.X();
        if (f5 != null) {
            f5.d = new PromoCodeDetailLambda(detail, modifier, i8);
        }
    }
}
