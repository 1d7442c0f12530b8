/*
 * Item body for a list scope that renders a ForgotPasswordErrorState through ErrorBox with its
 * title, message and error, while ImageItemContent passes only the error.
 */
package app.home4;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2;

import app.campaign.load.BlockLoadState;
import app.ui.base.ErrorBoxKt;

public final class ItemDetailContent implements rf.q_2 {
    public final BlockLoadState.ForgotPasswordErrorState content;

    public ItemDetailContent(BlockLoadState.ForgotPasswordErrorState content) {
        this.content = content;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        d0.c_2 item = (d0.c_2) scopeArg;
        j_2 composer = (j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(item, "$this$item");
        // With 0x11 masked to 16 and composer.C() true, nothing is drawn. Any other combination,
        // for example changed = 17, draws the box.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement fillModifier = androidx.compose.foundation.layout.i_2.a;
            BlockLoadState.ForgotPasswordErrorState errorState = this.content;
            ErrorBoxKt.ErrorBox(fillModifier, errorState.title, errorState.message, errorState.error, composer, 6);
        }
        return cf.E_2.a;
    }
}
