/*
 * Shows an error message box as a lazy-list item, using the message of a BlockLoadState.ErrorState
 * captured at construction. The state is fixed per instance, so a different error needs a new
 * ErrorItem, which RedeemLazyContent builds whenever it runs.
 */
package app.parking.redeem;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;

import app.state.BlockLoadState;
import app.ui.base.ErrorBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import lazyscope.LazyItemScope;

public final class ErrorItem implements Function3 {

    public final BlockLoadState.ErrorState errorInfo;

    public ErrorItem(BlockLoadState.ErrorState errorInfo) {
        this.errorInfo = errorInfo;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope item = (LazyItemScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            ErrorBoxKt.ErrorMessage(SizeKt.a, null, null, errorInfo.message, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
