/*
 * Holds the arguments of one TextComposables.showTextWithDefaultStyle call (a modifier, a label,
 * two ints and a long color) and repeats that call on each invoke with the supplied Composer.
 */
package app.settings.ui;

import recompose.ChangedBitsHelper;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import lang.Unit;

import functions.Function2;

public final class TextRowContent implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final int iconRes;
    public final int colorRes;
    public final long textColor;
    public final int changed;
    public final int defaults;

    public TextRowContent(Modifier modifier, String label, int iconRes, int colorRes, long textColor, int changed, int defaults) {
        this.modifier = modifier;
        this.label = label;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.textColor = textColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Bit 0 forces the restarted call to recompose
        int updateChangedFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        TextComposables.showTextWithDefaultStyle(this.modifier, this.label, this.iconRes, this.colorRes, this.textColor, (Composer) composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
