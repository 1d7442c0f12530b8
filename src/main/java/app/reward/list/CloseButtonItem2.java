/*
 * Composes the first item of the reward filter list: a close icon whose tap runs a
 * ParkingNavActions built with code 4 and the NavController. The action is kept with the
 * composer's remember slots, so recompositions reuse one callback until the NavController changes.
 * The body runs only when Compose cannot skip the item.
 */
package app.reward.list;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.navigation.NavController;
import app.parking.ParkingNavActions;
import app.theme.AppDimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CloseButtonItem2 implements Function3 {
    public final NavController navController;

    public CloseButtonItem2(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object $this$item, Object $composer, Object $dirty) {
        LazyItemScope item = (LazyItemScope) $this$item;
        Composer composer = (Composer) $composer;
        int $dirty2 = ((Number) $dirty).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The item recomposes unless the changed flags say nothing changed and the composer may
        // skip. For example, $dirty = 16 gives (16 & 17) == 16, so a skipping composer jumps to
        // the group end; 0 or 17 runs the body.
        if ((($dirty2 & 17) != 16 || !composer.getSkipping())) {
            Painter closeIcon = PainterResources_androidKt.painterResource(2131231096, composer, 6);
            Modifier.Companion companion = Modifier.Companion;
            Modifier closeButtonModifier = androidx.compose.foundation.layout.i_2.p(androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, 0.0f, AppDimens.Padding, 1), E0.e_2.a_2.f, 2);
            composer.startReplaceGroup(5004770);
            NavController navController = this.navController;
            boolean changed = composer.changed(navController);
            Object remembered = composer.rememberedValue();
            // A new action is built on first composition, when the slot is empty, or when the
            // controller is no longer equal to the one last seen. Otherwise the stored instance is
            // reused, so the image does not get a fresh lambda on each pass.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ParkingNavActions(4, navController);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClose = (Function0) remembered;
            composer.endReplaceGroup();
            // "close_button" is the image's content description. onClose reaches the image only
            // through the modifier argument built around closeButtonModifier.
            ImageKt.Image(closeIcon, "close_button", androidx.compose.foundation.d_2.b(7, closeButtonModifier, null, onClose, false), null, null, 0.0f, null, composer, 48, 120);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.Spacing));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
