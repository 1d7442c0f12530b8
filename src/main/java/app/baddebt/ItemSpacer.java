/*
 * Lazy-list item content that emits one Spacer, whose modifier is built from
 * AppDimens.itemSpacing. A null LazyItemScope receiver throws before anything is emitted.
 */
package app.baddebt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import base.Unit;

import functions.Function3;

import intrinsics.Intrinsics;

import lazy.LazyItemScope;

import spacer.SpacerKt;

import app.theme.AppDimens;

public final class ItemSpacer implements Function3 {
    public static final ItemSpacer INSTANCE = new ItemSpacer();

    @Override
    public final Object invoke(Object lazyItem, Object o1, Object o2) {
        LazyItemScope $this$item = (LazyItemScope) lazyItem;
        Composer composer = (Composer) o1;
        int flags = ((Number) o2).intValue();

        Intrinsics.checkNotNullParameter($this$item, "$this$item");

        // Skipping needs bit 4 set and the force bit clear. For example, flags 16 skips when the
        // composer allows it, while 17 re-emits the spacer.
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier spacerModifier = SizeKt.i(Modifier.Companion.$$INSTANCE, AppDimens.itemSpacing);
            SpacerKt.Spacer(composer, spacerModifier);
        }
        return Unit.INSTANCE;
    }
}
