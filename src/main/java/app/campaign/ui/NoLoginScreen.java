/*
 * Draws a vertical layout for the "no login" state: an image, a spacer, a text composable, another
 * spacer, and a loading text button that calls onButtonClick. The function runs inside a Compose
 * restart group. It uses the `changed` bitmask and composer checks to decide whether to rebuild
 * the body or skip it. It then registers a block that lets the scope re-run the call with the same
 * arguments.
 */
package app.campaign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.settings.ui.TextComposables;
import app.ui.base.ButtonsKt;
import app.theme.AppDimens;

import sf.Intrinsics;
import rf.Function0;

public final class NoLoginScreen {
    public static final void showNoLogin(int changed, Composer composer, Modifier modifier, Function0 onButtonClick) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        ComposerImpl startRestartGroup = composer.startRestartGroup(1443270032);
        // When the caller gave no change state for modifier (bits 1–2 clear), the composer
        // compares it: 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same check for onButtonClick in bits 4–5: 32 means changed instance, 16 means same
        // instance.
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(onButtonClick) ? 32 : 16;
        }
        // With both arguments unchanged, dirty is 2|16 = 18, and 18 & 19 = 18, so the body is
        // skipped if the composer allows skipping.
        if ((dirty & 19) != 18 || !startRestartGroup.getSkipping()) {
            E0.g_2.a_2 horizontal = E0.e_2.a_2.n;
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, horizontal, startRestartGroup, 48);
            int currentCompositeKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.currentCompositionLocalScope();
            Modifier materialize = ComposedModifierKt.materialize(startRestartGroup, modifier);
            // Emit the column layout node and set its policy, locals, key hash and modifier
            d1.g_2.s.getClass();
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            K5.B_2.c(startRestartGroup, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(startRestartGroup, currentCompositionLocalMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written only on first insertion or when the remembered value
            // differs, which avoids a redundant update.
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                L0.S0_2.q(currentCompositeKeyHash, startRestartGroup, currentCompositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(startRestartGroup, materialize, d1.g_2.a_2.d_4);
            V.U_2.a(j1.b_2.a(2131231035, startRestartGroup, 6), "no login", null, E0.e_2.a_2.e, null, 0.0f, null, startRestartGroup, 3120, 116);
            Modifier.Companion companion = Modifier.Companion;
            float spacing = AppDimens.medium;
            J0.L_2.a(startRestartGroup, androidx.compose.foundation.layout.i_2.i(companion, spacing));
            TextComposables.showTextStyleUpper(androidx.compose.foundation.layout.g_2.h(companion, spacing, 0.0f, 2), C0.m_2.q(2131952584, startRestartGroup), 3, 1, 0L, null, false, startRestartGroup, 1575942, 48);
            J0.L_2.a(startRestartGroup, androidx.compose.foundation.layout.i_2.i(companion, spacing));
            // (dirty & 112) passes onButtonClick's change bits through to the button, so it can
            // skip work of its own.
            ButtonsKt.LoadingTextButton(companion, onButtonClick, C0.m_2.q(2131952583, startRestartGroup), true, 1, new app.layout.box.N0_2(46, 14, 46, 14), null, false, startRestartGroup, (dirty & 112) | 224262, 192);
            // Closes the reusable node opened by startReusableNode; the two calls must stay
            // paired.
            startRestartGroup.end(true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        // A null result means no scope needs a restart block, so none is attached.
        if (endRestartGroup != null) {
            endRestartGroup.block = new LoadShopInfoContinuation(modifier, onButtonClick, changed, 0);
        }
    }
}
