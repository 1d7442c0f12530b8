/*
 * Draws an ErrorState as a single list item by passing only its message to ErrorMessageBox, with
 * the two other arguments left null.
 */
package app.ui.brandfilter;

import androidx.compose.runtime.j_2;

import app.state.BlockLoadState;
import app.ui.base.ErrorBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProgressItemContent implements Function3 {
    public final BlockLoadState.ErrorState errorState;

    public ProgressItemContent(BlockLoadState.ErrorState errorState) {
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        j_2 composer = (j_2) composerArg;
        // Same skip rule as HeaderItemContent: the box is left out only when changed & 17 equals
        // 16 and composer.C() is true.
        if ((changed & 17) != 16 || !composer.C()) {
            final String message = this.errorState.message;
            ErrorBoxKt.ErrorMessageBox(androidx.compose.foundation.layout.i_2.a, null, null, message, composer, 6);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
