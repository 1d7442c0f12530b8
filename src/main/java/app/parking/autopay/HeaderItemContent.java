/*
 * Renders one lazy-list item: a card-styled white surface with medium insets whose body is a
 * LogoContent built over the same contentState, then a further element sized by sectionSpacing.
 * The state holder is passed straight through to the card body, which reads it itself, so this
 * item never reads the state.
 */
package app.parking.autopay;

import app.location.ComposeModifiersKt;
import app.theme.AppDimens;
import app.theme.DefaultPadding;
import app.theme.ThemeColors;

import o0.D0_2;

public final class HeaderItemContent implements rf.q_2 {
    public final androidx.compose.runtime.p0_2 contentState;

    public HeaderItemContent(androidx.compose.runtime.p0_2 contentState) {
        this.contentState = contentState;
    }

    @Override
    public final Object g(Object object, Object object2, Object object3) {
        d0.c_2 itemScope = (d0.c_2) object;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) object2;
        int changed = ((Number) object3).intValue();
        sf.l_2.f(itemScope, "$this$item");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        }
        else {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            D0_2.a(
                ComposeModifiersKt.cardStyle(androidx.compose.foundation.layout.i_2.a),
                DefaultPadding.Insets.medium,
                ThemeColors.White,
                0L,
                null,
                0,
                A0.e_2.c(-456998828, new LogoContent(this.contentState), composer),
                composer,
                1769856,
                24
            );
            // Emitted after the card, so the sectionSpacing-sized element comes below it within
            // the same item.
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifierCompanion, AppDimens.sectionSpacing));
        }
        return cf.E_2.a;
    }
}
