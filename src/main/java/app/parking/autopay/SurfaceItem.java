/*
 * Emits the selected-card section. It calls o0.D0_2.a with a shadowed fill modifier,
 * DefaultPadding.Insets.standard, ThemeColors.White and a ContentItem over contentState as its
 * content, and then calls J0.L_2.a with size 30. The flag check skips all of this when bits 0 and
 * 4 equal 16 and composer.C() is true.
 */
package app.parking.autopay;

import o0.D0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.location.ComposeModifiersKt;
import app.theme.DefaultPadding;
import app.theme.ThemeColors;

public final class SurfaceItem implements rf.q_2 {

    public final MutableState contentState;

    public SurfaceItem(MutableState contentState) {
        this.contentState = contentState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        if ((intValue & 17) != 16 || !composer.C()) {
            Modifier flexibleModifier = SizeKt.a;

            Modifier shadowModifier = ComposeModifiersKt.defaultShadow(flexibleModifier);
            long background = ThemeColors.White;

            // ContentItem reads contentState on its own, so this item passes the state object
            // instead of its current value.
            D0_2.a(
                    shadowModifier,
                    DefaultPadding.Insets.standard,
                    background,
                    0L,
                    null,
                    0,
                    A0.e_2.c(-1637152716, new ContentItem(this.contentState), composer),
                    composer,
                    1769856,
                    24
            );

            // Unlike the other items, this gap is a fixed 30 rather than AppDimens.contentPadding.
            J0.L_2.a(composer, SizeKt.i(Modifier.Companion.g, 30));

            return cf.E_2.a;
        }
        composer.f();
        return cf.E_2.a;
    }
}
