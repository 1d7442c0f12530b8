/*
 * Shows the fixed text "6.0.2" in ThemeColors.hexColor through TextComposables.showTextFull when
 * the flags in the fourth argument do not let the Composer skip, and returns Unit.INSTANCE either
 * way; changing the shown text means editing that literal.
 */
package app.feedback.ui;

import app.settings.ui.TextComposables;

import app.theme.ThemeColors;

import androidx.compose.runtime.Composer;

import lang.Unit;

import functions.Function4;

public final class VersionSettingCell implements Function4 {
    @Override
    public final Object invoke(Object topAppBarScope, Object modifier, Object composer, Object num) {
        int intValue = ((Number) num).intValue();
        Composer composer2 = (Composer) composer;
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 0x81) == 128 && composer2.C()) {
            composer2.f();
        } else {
            TextComposables.showTextFull(null, "6.0.2", 0, null, null, null, 0, ThemeColors.hexColor, composer2, 12582912, 125);
        }
        return Unit.INSTANCE;
    }
}
