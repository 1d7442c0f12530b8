/*
 * Lazy-list item content that shows ErrorBoxKt.ErrorListBox filled from a held
 * BlockLoadState.ForgotPasswordErrorState, passing its items, title and message in that order.
 */
package app.reward.list;

import Ib.ErrorBoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2;
import cf.Unit;
import d0.LazyItemScope;
import rf.Function3;
import sf.Intrinsics;
import u8.BlockLoadState;

public final class ErrorItem implements Function3 {
    /**
     * Set once at construction; every draw reads items, title and message from this same object,
     * so showing a different error needs a new ErrorItem.
     */
    public final BlockLoadState.ForgotPasswordErrorState $errorContent;

    public ErrorItem(BlockLoadState.ForgotPasswordErrorState errorContent) {
        this.$errorContent = errorContent;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeObject;
        j_2 composer = (j_2) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The box is bypassed only when (flags & 17) == 16 and composer.C() returns true. For
        // example, flags 24 give 16 and may skip, while flags 1 never do.
        if ((changedFlags & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.a;
            BlockLoadState.ForgotPasswordErrorState errorContent = this.$errorContent;
            ErrorBoxKt.ErrorListBox(fillMaxSize, errorContent.items, errorContent.title, errorContent.message, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
