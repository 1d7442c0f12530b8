/*
 * CloseCard computes change flags for its three arguments, then either calls restartComposer.f()
 * or draws a card colored with ThemeColors.Badge whose content is a CardCloseContent. Either way,
 * it stores a CloseCardUpdate built from the same arguments on the restart scope.
 */
package ui.card;

import A0.ComposableLambdas;

import app.compose2.CloseCardUpdate;

import app.theme.DefaultPadding;
import app.theme.ThemeColors;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.e_2;

import r0.CardColorDefaults;
import r0.CardComposables;

import rf.Function0;

import sf.Intrinsics;

public final class CloseCardKt {
    public static final void CloseCard(int changed, j_2 composer, e_2 modifier, String text, Function0 onClickClose) {
        int dirty;
        Intrinsics.f(modifier, "modifier");
        Intrinsics.f(text, "text");
        Intrinsics.f(onClickClose, "onClickClose");
        k_2 restartComposer = composer.x(-1162823855);
        // Each argument owns a bit field (masks 6, 48, 384), checked only when the caller left it
        // zero. With all three unchanged, dirty becomes 2 | 16 | 128 = 146, and 146 & 147 equals
        // 146, which allows the skip.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.K(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.n(onClickClose) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !restartComposer.C()) {
            // dirty & 14 forwards only the modifier's bits to card.
            CardComposables.card(modifier, DefaultPadding.Insets.Default, CardColorDefaults.colors(ThemeColors.Badge, restartComposer), null, null, ComposableLambdas.rememberLambda(-1325631421, new CardCloseContent(text, onClickClose), restartComposer), restartComposer, (dirty & 14) | 196608, 24);
        } else {
            restartComposer.f();
        }
        F0_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new CloseCardUpdate(changed, 1, modifier, onClickClose, text);
        }
    }
}
