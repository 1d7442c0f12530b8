/*
 * Declares the PrineTecScreen composable. It opens a restart group, emits no UI, and only brackets
 * its body with optional trace events. On the way out it registers a recomposition callback for
 * the group when the composer provides a scope.
 */
package com.dalnenia.shkmalls.ui.screen.tenant;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.dalnenia.shkmalls.ui.component.campaign.ScreenComposeWrapper;

public final class PrineTecScreenKt {
    @Composable
    public static final void PrineTecScreen(Composer composer, int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-366734986);
        // The body runs whenever i is non-zero or the composer cannot skip. Otherwise
        // skipToGroupEnd skips the whole group.
        if (i != 0 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-366734986, i, -1, "com.dalnenia.shkmalls.ui.screen.tenant.PrineTecScreen (PrineTecScreen.kt:5)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A null scope means no recomposition callback is registered. Otherwise the
        // ScreenComposeWrapper built from i and 4 becomes this group's callback.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ScreenComposeWrapper(i, 4));
        }
    }
}
