/*
 * Draws a single label item. It ignores its item scope and passes a fixed text id, resolved
 * through C0.m_2.q, to Coroutines.showLabel.
 */
package app.payment.ui3;

import kotlin.jvm.functions.Function3;

import app.theme.AppDimens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.imaging.Coroutines;

public final class LoadingItemLambda implements Function3 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final LoadingItemLambda instance = new LoadingItemLambda();

    @Override
    public final Object invoke(Object itemArg, Object composerArg, Object changedArg) {
        d0.c_2 item = (d0.c_2) itemArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips when the flags show no change and the composer allows skipping.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // AppDimens.topPadding goes into the modifier built by g_2.j, in the second of its
            // four float arguments.
            Coroutines.showLabel(6, composer,
                    androidx.compose.foundation.layout.g_2.j(Modifier.Companion, 0.0F, AppDimens.topPadding, 0.0F, 0.0F,
                    13), C0.m_2.q(2131953373, composer));
        }
        return Unit.INSTANCE;
    }
}
