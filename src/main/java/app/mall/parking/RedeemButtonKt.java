/*
 * Composable redeem button. It adds a ComposeModifiersKt.shadow with ThemeColors.Tint and
 * Dimens.CornerRadius to the given modifier, then passes the result to o0.A3_2.a with a content
 * block built from PrivoRoLambda using onRedeemClick and enabled. The changed bitmask lets the
 * composer skip the call when the modifier, the flag and the callback all report unchanged.
 * Afterwards, the restart scope's block is set to a RedeemButtonLambda holding the same arguments.
 */
package app.mall.parking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import app.location.ComposeModifiersKt;
import app.theme.Dimens;
import app.theme.ThemeColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemButtonKt {
    public static final void RedeemButton(int changed, Composer composer, Modifier modifier, Function0 onRedeemClick, boolean enabled) {
        int dirty;
        // A null modifier or callback fails here, before any group is started.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onRedeemClick, "onRedeemClick");
        ComposerImpl startRestartGroup = composer.startRestartGroup(-686288571);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(enabled) ? 32 : 16;
        }
        // Mask 384 covers the callback, and changedInstance compares the instance itself, so
        // passing a new lambda each time marks it changed (256).
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onRedeemClick) ? 256 : 128;
        }
        // 147 is 128+16+2+1 and 146 is 128+16+2, so the body is skipped only when all three
        // arguments are marked unchanged and bit 1 is clear.
        if ((dirty & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            float noOffset = Dimens.NoOffset;
            Modifier shadow = ComposeModifiersKt.shadow(modifier, ThemeColors.Tint, 24, Dimens.CornerRadius, -5, 112);
            o0.A3_2.a(shadow, null, 0L, 0L, null, noOffset, A0.e_2.c(270043521, new PrivoRoLambda(onRedeemClick, enabled), startRestartGroup), startRestartGroup, 1769472, 30);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RedeemButtonLambda(changed, modifier, onRedeemClick, enabled);
        }
    }
}
