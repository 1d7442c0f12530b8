/*
 * Lazy-list item content that draws a clickable close icon followed by a spacer sized from
 * AppDimens.small. Clicks run a NavigateBackAction over the held navigation controller, and that
 * action is rebuilt only when the controller is reported as changed.
 */
package app.reward.list;

import J0.SpacerKt;
import V.ImageKt;
import Q0.Painter;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.j_2;
import app.theme.AppDimens;
import cf.Unit;
import d0.LazyItemScope;
import j1.PainterResources_androidKt;
import rf.Function0;
import rf.Function3;
import sf.Intrinsics;

public final class CloseButtonItem implements Function3 {
    public final androidx.navigation.e_2 $navController;

    public CloseButtonItem(androidx.navigation.e_2 navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeObject;
        j_2 composer = (j_2) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Drawing is bypassed only when bit 0 of the flags is clear, bit 4 is set and composer.C()
        // returns true. Flags 16 or 18 give 16 and may skip, while 17 gives 17 and always draws.
        if ((changedFlags & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Painter closeIcon = PainterResources_androidKt.painterResource(2131231096, composer, 6);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 modifier = i_2.p(g_2.h(i_2.a, 0.0f, AppDimens.large, 1), E0.e_2.a_2.f, 2);
            composer.L(5004770);
            androidx.navigation.e_2 navController = this.$navController;
            boolean navControllerChanged = composer.n(navController);
            Object onClick = composer.i();
            // A new NavigateBackAction with id 0 is built when composer.n reports the controller
            // changed or the value read back equals j_2.a_2.a. It is then handed to composer.A;
            // otherwise the earlier action stays as the click handler.
            if (navControllerChanged || onClick == j_2.a_2.a) {
                onClick = new NavigateBackAction(0, navController);
                composer.A(onClick);
            }
            Function0 onClickAction = (Function0) onClick;
            composer.z();
            ImageKt.Image(closeIcon, "close_button", androidx.compose.foundation.d_2.b(7, modifier, null, onClickAction, false), null, null, 0.0f, null, composer, 48, 120);
            SpacerKt.Spacer(composer, i_2.i(modifierCompanion, AppDimens.small));
        }
        return Unit.INSTANCE;
    }
}
