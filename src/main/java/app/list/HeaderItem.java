/*
 * Lazy list item that lays out, in one padded column node, the settings_favourite_only_section
 * title with the settings_favourite_desc description below it in ThemeColors.Surface. The node is
 * set up directly on the composer: an Applier check, the node start, then the measure policy,
 * composition locals, key hash and modifier are written before both texts are emitted and
 * composer2.H() is called. ItemLambdas.headerItem wraps it, and it is the first entry
 * LazyListBuilder adds.
 */
package app.list;

import C.f0_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import d1.B_2$a;
import d1.g_2$a_2$a;

public final class HeaderItem implements rf.q_2 {
    public static final HeaderItem INSTANCE = new HeaderItem();

    @Override
    public final Object g(Object item, Object composer, Object changed) {
        d0.c_2 lazyItemScope = (d0.c_2) item;
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        sf.l_2.f(lazyItemScope, "$this$item");
        if ((intValue & 17) == 16 && composer2.C()) {
            composer2.f();
        } else {
            FillElement fillMax = SizeKt.a;
            float largeSpacing = AppDimens.largeSpacing;
            float mediumSpacing = AppDimens.mediumSpacing;
            // Padding is mediumSpacing on the start, end and bottom, and largeSpacing on top.
            Modifier padding = PaddingKt.i(fillMax, mediumSpacing, largeSpacing, mediumSpacing, mediumSpacing);
            b0.r_2 column = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer2, 0);
            // The key hash and local map are read before the node starts so that they can be
            // written into it below.
            int compositeKeyHash = composer2.D();
            x0_2 currentCompositionLocalMap = composer2.r();

            Modifier materialized = ComposedModifierKt.c(composer2, padding);

            // Emit the column layout node that holds the title and the description
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;

            // If composer2.I() is not an Applier, Df.d_2.i() is called and the method does not go
            // on.
            if (!(composer2.I() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer2.B();
            // When composer2.q() is true the node is created through N(constructor); otherwise
            // composer2.s() is called.
            if (composer2.q()) {
                composer2.N(constructor);
            } else {
                composer2.s();
            }
            K5.B_2.c(composer2, column, d1.g_2.a_2.g_4);
            K5.B_2.c(composer2, currentCompositionLocalMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written only for a new node or when the stored value differs from
            // the current hash, which avoids rewriting an unchanged hash.
            if (composer2.q() || !sf.l_2.a(composer2.i(), compositeKeyHash)) {
                f0_2.e(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composer2, materialized, d1.g_2.a_2.d_4);

            // The title is emitted before the description, and this order sets their vertical
            // order in the column.
            String stringResource = C0.m_2.q(R.string.settings_favourite_only_section, composer2);
            TextComposables.showTextStyleUpper(fillMax, stringResource, 0, 0, 0L, null, false, composer2, 6, 124);
            String stringResource2 = C0.m_2.q(R.string.settings_favourite_desc, composer2);

            TextComposables.showTextFull(null, stringResource2, 0, null, null, null, 0, ThemeColors.Surface, composer2, 0xc00000, 0x7d);

            // Runs after both texts, so both are emitted between the node setup and this call.
            composer2.H();
        }
        return cf.E_2.a;
    }
}
