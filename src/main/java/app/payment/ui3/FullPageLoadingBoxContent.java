/*
 * Draws the body of a full-page block loading box. It is a column padded by
 * AppDimens.contentPadding that holds a spacer sized by AppDimens.sectionSpacing, an image and two
 * resource texts, each text built through MallIntrinsicMeasure.mallTitle. The column node is
 * emitted by hand in a fixed order: open it, create or reuse it, set the measure policy, the
 * locals, the key hash and the modifier, emit the children, then close it.
 */
package app.payment.ui3;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.x0_2;

import app.compose.ComposeRecomposer;
import app.fonts.ComposeUpdater;
import app.mall.ui.MallIntrinsicMeasure;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;

public final class FullPageLoadingBoxContent implements rf.q_2 {
    public static final FullPageLoadingBoxContent INSTANCE = new FullPageLoadingBoxContent();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        b0.j_2 fullPageBlockLoadingBox = (b0.j_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(fullPageBlockLoadingBox, "$this$FullPageBlockLoadingBox");
        // Drawing happens for any masked value other than 16, or whenever composer.C() returns
        // false.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.h(companion, AppDimens.contentPadding, 0.0f, 2);
            E0.g_2.a_2 alignment2 = E0.e_2.a_2.n;
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, alignment2, composer, 48);
            int i = composer.D();
            x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, modifier);
            d1.g_2.s.getClass();
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            // Df.d_2.i() is called when composer.I() is not an androidx.compose.runtime.d_2. If
            // that call returned, throw null would raise a NullPointerException, so the node steps
            // below never run in that case.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            // composer.B() is paired with composer.H() after the last text. Any new early exit
            // between the two must still reach H.
            composer.B();
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, measurePolicy, d1.g_2.a_2.g_4);
            ComposeUpdater.set(composer, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written when composer.q() is true or when the stored value differs
            // from i. The same q() test also chose between N(nodeFactory) and s() above.
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(i))) {
                ComposeRecomposer.updateCompositeKeyHash(i, composer, i, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, materialized, d1.g_2.a_2.d_4);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.sectionSpacing));
            // The empty content description string is passed as is. The image is drawn before the
            // two texts, so it sits above them in the column.
            V.U_2.a(j1.b_2.a(2131231224, composer, 6), "", null, null, null, 0.0f, null, composer, 48, 124);
            String mallTitle = MallIntrinsicMeasure.mallTitle(companion, 12, composer, 2131952920, composer);
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            // The first title is built with 12 and the second with AppDimens.contentPadding. Both
            // fill the width through i_2.a and pass 3 to their text call.
            TextComposables.showTextFontFamily(fillElement, mallTitle, 3, 0, 0L, null, null, false, composer, 6, 248);
            TextComposables.showTextFull(fillElement, MallIntrinsicMeasure.mallTitle(companion, AppDimens.contentPadding, composer, 2131952922, composer), 3, null, null, null, 0, 0L, composer, 6, 248);
            composer.H();
        }
        return cf.E_2.a;
    }
}
