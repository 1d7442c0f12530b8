/*
 * Composable that draws a spinner on a Canvas. It paints with the caller's Brush or, when the
 * caller leaves it out, with AppColors.SweepLight. It works out dirty bits for its two parameters
 * and skips the whole body when neither changed and the composer allows skipping. Otherwise it
 * remembers the draw lambda, keyed on the brush. After the group ends it registers a
 * ComposableRestartCall holding the same arguments, so the runtime can rerun it.
 */
package com.dalnenia.shkmalls.ui.component.global.loading;

import androidx.camera.core.impl.utils.a_2;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import app.theme.AppColors;

import com.dalnenia.shkmalls.ui.base.ComposableRestartCall;

import kotlin.jvm.functions.Function1;

public final class LoadingSpinnerKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void LoadingSpinner(Modifier modifier, Brush brush, Composer composer, int changed, int flags) {
        int dirty;
        Brush currentBrush;
        Composer composerStartRestartGroup = composer.startRestartGroup(1195318459);
        // The low bits under mask 6 carry the modifier's state. If the caller gave no information,
        // the composer is asked, and 4 records changed or 2 records same.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // bit 2 of flags: the caller left out the brush, so the default one is used
        int brushDefaulted = flags & 2;
        // A defaulted brush is marked static (48), so it never counts as changed. Otherwise bit 32
        // records different and bit 16 records same.
        if (brushDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(brush) ? 32 : 16;
        }
        // Masking with 19 gives 18 only when the modifier is same (2), the brush is same or static
        // (16) and the forced bit 1 is clear. For example, dirty 18 with skipping on jumps to
        // skipToGroupEnd, while dirty 20 (modifier changed) masks to 16 and runs the body.
        if ((dirty & 19) != 18 || !composerStartRestartGroup.getSkipping()) {
            currentBrush = brushDefaulted != 0 ? AppColors.SweepLight : brush;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1195318459, dirty, -1, "com.dalnenia.shkmalls.ui.component.global.loading.LoadingSpinner (LoadingScreenUIComponent.kt:27)");
            }
            composerStartRestartGroup.startReplaceGroup(5004770);
            // Only an explicit different flag (32) builds a new draw lambda. With 16 or 48 the
            // remembered one is reused, unless the slot is still empty on first composition.
            boolean brushChanged = (dirty & 112) == 32;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (brushChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new a_2(currentBrush, 10);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            // dirty & 14 forwards only the modifier's bits, which sit in the same position for
            // Canvas's first parameter.
            CanvasKt.Canvas(modifier, function1, composerStartRestartGroup, dirty & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // On a skip the brush as passed is kept. flags still records a defaulted brush, so the
            // restart call applies the default again.
            currentBrush = brush;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The original changed and flags, not dirty, go to the restart, so the replay
            // recomputes its own bits.
            scopeUpdateScopeEndRestartGroup.updateScope(new ComposableRestartCall(modifier, currentBrush, changed, flags, 4));
        }
    }

    /**
     * Reads a State holding a number and returns it as a float; a non-numeric value fails the
     * cast.
     */
    public static final float _access$LoadingSpinnerPreview$lambda$5(State state) {
        return ((Number) state.getValue()).floatValue();
    }
}
