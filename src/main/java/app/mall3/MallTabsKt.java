/*
 * Builds the phase picker sheet: a box over ThemeColors.surface whose content is a
 * BoxConstraintsContent, which lays out the lazy list of phases. MallTabs first computes a change
 * mask for its four arguments. It skips its body when the mask shows no change and composer.C() is
 * true. It then registers a MallTabsRestartLambda so the same arguments can be replayed.
 */
package app.mall3;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import Df.X0_2;

import android.annotation.SuppressLint;

import androidx.compose.runtime.F0_2;

import java.util.ArrayList;

public final class MallTabsKt {
    @SuppressLint("UnusedBoxWithConstraintsScope")
    public static final void MallTabs(ArrayList tabs, int selectedIndex, boolean expanded, androidx.navigation.e_2 navController, androidx.compose.runtime.j_2 composer, int $changed) {
        androidx.compose.runtime.k_2 restartComposer = composer.x(1234871568);
        int dirty;
        // Each argument owns a bit pair: tabs 2/4, selectedIndex 16/32, expanded 128/256,
        // navController 1024/2048. A pair is computed only when $changed leaves it zero; the
        // higher bit means n, k or d returned true, the lower that it returned false.
        if (($changed & 6) == 0) {
            dirty = (restartComposer.n(tabs) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }

        if (($changed & 48) == 0) {
            dirty |= restartComposer.k(selectedIndex) ? 32 : 16;
        }

        if (($changed & 384) == 0) {
            dirty |= restartComposer.d(expanded) ? 256 : 128;
        }

        // 0x493 keeps each pair's low bit plus bit 1. The body is skipped only when the result is
        // 1170 and composer.C() is true; for example, all four checks false gives 2|16|128|1024 =
        // 1170.
        if (((($changed & 3072) == 0 ? dirty | (restartComposer.n(navController) ? 2048 : 1024) : dirty) & 0x493) == 1170 && restartComposer.C()) {
            restartComposer.f();
        } else {
            d0.E_2 rememberLazyListState = d0.I_2.a(restartComposer);
            androidx.compose.ui.e_2 sheetModifier = V0.c_2.d(X0_2.j(androidx.compose.ui.e_2.a_2.g));
            float zero = 0;
            androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(sheetModifier, ThemeColors.surface, i0.e_2.c(AppDimens.spacing, AppDimens.spacing, zero, zero));
            androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.g_2.j(background, 0.0f, 0.0f, 0.0f, AppDimens.padding, 7);

            // expanded becomes showAllOption and selectedIndex becomes selectedPhaseId; the list
            // state from d0.I_2.a is handed over here.
            BoxConstraintsContent boxConstraintsContent = new BoxConstraintsContent(rememberLazyListState, navController, expanded, selectedIndex, tabs);

            b0.n_2.a(padded, null, false, A0.e_2.c(497214970, boxConstraintsContent, restartComposer), restartComposer, 0xc00, 0x6);
        }

        // Restarts this composable with the same arguments on recomposition.
        F0_2 scope = restartComposer.X();
        if (scope != null) {
            // The restart lambda receives the incoming $changed, not dirty.
            scope.d = new MallTabsRestartLambda(tabs, selectedIndex, expanded, navController, $changed);
        }
    }
}
