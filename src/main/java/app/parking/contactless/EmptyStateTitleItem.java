/*
 * Renders one lazy item: a text read from a string resource through C0.m_2.q and shown by
 * TextComposables.showTextFontFamily with fillElement, then J0.L_2.a sized with
 * AppDimens.contentPadding.
 */
package app.parking.contactless;

import androidx.compose.foundation.layout.FillElement;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;

public final class EmptyStateTitleItem implements rf.q_2 {

    public static final EmptyStateTitleItem INSTANCE = new EmptyStateTitleItem();

    public EmptyStateTitleItem() {
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        d0.c_2 lazyItemScope = (d0.c_2) scopeArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(lazyItemScope, "$this$item");
        // Returns right after f() when the 17-masked flags equal 16 and C() is true, so the
        // resource is not read and no text appears.
        if ((changed & 17) == 16 && ((androidx.compose.runtime.j_2) composerArg).C()) {
            ((androidx.compose.runtime.j_2) composerArg).f();
            return cf.E_2.a;
        }

        String str = C0.m_2.q(2131951651, (androidx.compose.runtime.j_2) composerArg);

        // The modifier and spacing are only used after the text call, to build the J0.L_2.a call
        // that places contentPadding beneath the title.
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
        FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
        float spacing = AppDimens.contentPadding;

        TextComposables.showTextFontFamily(fillElement, str, 3, 0, 0L, null, null, false, (androidx.compose.runtime.j_2) composerArg, 6, 248);

        J0.L_2.a((androidx.compose.runtime.j_2) composerArg, androidx.compose.foundation.layout.i_2.i(modifier, spacing));
        return cf.E_2.a;
    }
}
