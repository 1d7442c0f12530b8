/*
 * Draws a ForgotPasswordErrorState as a single list item by passing its title, message and
 * retryable flag to ErrorDetailBox with fillElement.
 */
package app.ui.brandfilter;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2;

import app.state.BlockLoadState;
import app.ui.base.ErrorBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HeaderItemContent implements Function3 {
    public final BlockLoadState.ForgotPasswordErrorState errorState;

    public HeaderItemContent(BlockLoadState.ForgotPasswordErrorState errorState) {
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        j_2 composer = (j_2) composerArg;
        // The box is left out only when changed & 17 equals 16 and composer.C() is true. A changed
        // value of 16 can skip, while 0, 1 or 17 always draw.
        if ((changed & 17) != 16 || !composer.C()) {
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            final String title = this.errorState.title;
            final String message = this.errorState.message;
            final boolean retryable = this.errorState.retryable;
            ErrorBoxKt.ErrorDetailBox(fillElement, title, message, retryable, composer, 6);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
