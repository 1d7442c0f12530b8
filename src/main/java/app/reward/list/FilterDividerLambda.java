/*
 * Lazy-list item content that shows LoadingScreenKt.LoadingScreen on a modifier built from i_2.a
 * with AppDimens.large and AppDimens.xLarge. A single shared INSTANCE is used.
 */
package app.reward.list;

import androidx.compose.runtime.j_2;
import app.theme.AppDimens;
import cf.Unit;
import d0.LazyItemScope;
import rf.Function3;
import sf.Intrinsics;
import Lb.LoadingScreenKt;

public final class FilterDividerLambda implements Function3 {

    public static final FilterDividerLambda INSTANCE = new FilterDividerLambda();

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeObject;
        j_2 composer = (j_2) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The screen is bypassed only when (flags & 17) == 16 and composer.C() is true. For
        // example, flags 48 give 16 and may skip, while flags 49 give 17 and always draw.
        if ((changedFlags & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, 0.0f, AppDimens.large, 0.0f, AppDimens.xLarge, 5);
            LoadingScreenKt.LoadingScreen(modifier, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
