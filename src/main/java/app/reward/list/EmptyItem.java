/*
 * Lazy-list item content that shows ErrorBoxKt.NoDataBox with the message taken from a held
 * BlockLoadState.ErrorState. The ErrorState is fixed at construction, so a different message needs
 * a new EmptyItem.
 */
package app.reward.list;

import Ib.ErrorBoxKt;
import androidx.compose.runtime.j_2;
import cf.Unit;
import d0.LazyItemScope;
import rf.Function3;
import sf.Intrinsics;
import u8.BlockLoadState;

public final class EmptyItem implements Function3 {
    public final BlockLoadState.ErrorState $emptyContent;

    public EmptyItem(BlockLoadState.ErrorState emptyContent) {
        this.$emptyContent = emptyContent;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeObject;
        j_2 composer = (j_2) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The box is bypassed only when (flags & 17) == 16 and composer.C() is true. For example,
        // flags 16 may skip, while flags 17 always draw it.
        if ((changedFlags & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            ErrorBoxKt.NoDataBox(androidx.compose.foundation.layout.i_2.a, null, null, this.$emptyContent.message, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
