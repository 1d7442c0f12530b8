/*
 * Calls ActionButtonKt.ActionContent with the stored content, tab content function and tab index
 * unless the pass is skipped; the tab scope is only checked for null.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TabContentLambda implements Function3 {
    public final A0.d_2 content;
    public final Function2<Composer, Integer, Unit> tabContent;
    /**
     * Passed on as a boxed Integer without unboxing here.
     */
    public final Integer tabIndex;

    public TabContentLambda(A0.d_2 content, Function2 tabContent, Integer tabIndex) {
        this.content = content;
        this.tabContent = tabContent;
        this.tabIndex = tabIndex;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        b0.s_2 tabScope = (b0.s_2) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(tabScope, "$this$Tab");
        // Same skip rule as the other slots: 16 set and bit 1 clear in changed, with C() true.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            // Passes 0 as the flags rather than deriving them from changed.
            ActionButtonKt.ActionContent(this.content, this.tabContent, this.tabIndex, composer, 0);
        }

        return Unit.INSTANCE;
    }
}
