/*
 * Draws the placeholder item that PaymentListBuilder shows when the card list is empty. It emits
 * one full-width node laid out with b0.q_2.a. Inside it, in order, come a J0.L_2.a call sized by
 * AppDimens.Medium, an image from a drawable resource, two texts built through
 * MallIntrinsicMeasure.mallTitle, and a second J0.L_2.a call.
 */
package app.payment.ui2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.mall.ui.MallIntrinsicMeasure;

import d1.B_2$a;
import d1.g_2$a_2$a;

public final class PaymentItemLambda implements rf.q_2 {
    public static final PaymentItemLambda INSTANCE = new PaymentItemLambda();

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        d0.c_2 item = (d0.c_2) o;
        Composer composer = (Composer) o1;
        int i = ((Number) o2).intValue();
        sf.l_2.f(item, "$this$item");
        // The content is skipped only when (i & 17) == 16 and composer.C() is true; for example i
        // = 17 gives 17 and always draws.
        if ((i & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier.a_2 companion = Modifier.a_2.g;
            FillElement fillWidth = SizeKt.a;
            E0.g_2.a_2 horizontalAlignment = E0.e_2.a_2.n;
            b0.r_2 measurePolicyA = b0.q_2.a(b0.d_2.c, horizontalAlignment, composer, 48);
            int compoundKeyHash = composer.D();
            CompositionLocalMap localMap = composer.r();
            Modifier modifierC = ComposedModifierKt.c(composer, fillWidth);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            // Emission requires the composer's applier to be an Applier; otherwise Df.d_2.i() runs
            // and throw null raises a NullPointerException.
            if (!(composer.I() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // The node comes either from composer.N(constructor) or from composer.s(). The measure
            // policy, local map, key hash and modifier are then written in that order.
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, measurePolicyA, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written only in the composer.q() case or when the stored value
            // differs from compoundKeyHash.
            if (composer.q() || !sf.l_2.a(composer.i(), compoundKeyHash)) {
                C.f0_2.e(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composer, modifierC, d1.g_2.a_2.d_4);
            // The same Medium value sizes both J0.L_2.a calls and is the second mallTitle argument
            // for the lower text, while the upper text passes 12.
            float f = AppDimens.Medium;
            J0.L_2.a(composer, SizeKt.i(companion, f));
            V.U_2.a(j1.b_2.a(2131231070, composer, 6), null, null, null, null, 0.0F, null, composer, 48, 124);
            TextComposables.showTextStyleUpper(fillWidth, MallIntrinsicMeasure.mallTitle(companion, 12, composer, 2131952930, composer), 3, 0,
                    0L, null, false, composer, 6, 120);
            TextComposables.showTextFull(fillWidth, MallIntrinsicMeasure.mallTitle(companion, f, composer, 2131952929, composer), 3, null,
                    null, null, 0, 0L, composer, 6, 248);
            J0.L_2.a(composer, SizeKt.i(companion, f));
            // Pairs with the single composer.B() above; an unmatched pair would leave the node
            // open for the caller.
            composer.H();
        }
        return cf.E_2.a;
    }
}
