/*
 * Item body for a list scope that shows an ErrorState's error through ErrorMessageBox, passing
 * null for the two slots that ItemDetailContent fills with title and message.
 */
package app.home4;

import androidx.compose.runtime.j_2;

import app.campaign.load.BlockLoadState;
import app.ui.base.ErrorBoxKt;

public final class ImageItemContent implements rf.q_2 {
    public final BlockLoadState.ErrorState content;

    public ImageItemContent(BlockLoadState.ErrorState content) {
        this.content = content;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        d0.c_2 item = (d0.c_2) scopeArg;
        j_2 composer = (j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(item, "$this$item");
        // Drawing is skipped when bits 0x11 equal 16 and composer.C() is true, the same test the
        // other item bodies use.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            ErrorBoxKt.ErrorMessageBox(androidx.compose.foundation.layout.i_2.a, null, null, content.error, composer, 6);
        }
        return cf.E_2.a;
    }
}
