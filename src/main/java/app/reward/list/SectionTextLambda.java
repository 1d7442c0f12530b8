/*
 * Lazy-list item content that shows one text from a string resource through
 * TextComposables.showTextStyleUpper, followed by a spacer sized from AppDimens.large. One shared
 * INSTANCE is used.
 */
package app.reward.list;

import C0.StringResources_androidKt;
import J0.SpacerKt;
import androidx.compose.runtime.j_2;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import cf.Unit;
import d0.LazyItemScope;
import rf.Function3;
import sf.Intrinsics;

public final class SectionTextLambda implements Function3 {

    public static final SectionTextLambda INSTANCE = new SectionTextLambda();

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeObject;
        j_2 composer = (j_2) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The draw is bypassed only when (flags & 17) == 16 and composer.C() returns true. For
        // example, flags 20 give 16 and may skip, while flags 21 give 17 and always draw.
        if ((changedFlags & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            // Only the resource id given to stringResource decides which text appears; every other
            // argument to showTextStyleUpper is fixed.
            TextComposables.showTextStyleUpper(androidx.compose.foundation.layout.i_2.a, StringResources_androidKt.stringResource(2131953210, composer), 0, 0, 0L, null, false, composer, 6, 124);
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.i_2.i(modifierCompanion, AppDimens.large));
        }
        return Unit.INSTANCE;
    }
}
