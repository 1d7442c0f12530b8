/*
 * One-argument function that unboxes its Integer argument, reads the
 * ComposableSingletons$ScrollableTabBarKt$1 singleton and returns Unit; a null argument throws on
 * unboxing.
 */
package com.dalnenia.shkmalls.ui.component.global;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollableTabBarPreviewLambda implements Function1 {
    public ScrollableTabBarPreviewLambda() {
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        ComposableSingletons$ScrollableTabBarKt$1 instance = ComposableSingletons$ScrollableTabBarKt$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
