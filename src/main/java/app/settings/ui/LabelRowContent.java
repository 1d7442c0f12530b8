/*
 * Holds the arguments of one TextComposables.showTextWithStyle call, the label and
 * LoadShopInfoContinuation style included, and repeats that call on each invoke with the supplied
 * Composer. The changed bits go through ChangedBitsHelper.updateChangedFlags after bit 0 is set,
 * while defaults is passed on unchanged.
 */
package app.settings.ui;

import recompose.ChangedBitsHelper;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import lang.Unit;

import text.LoadShopInfoContinuation;

import functions.Function2;

public final class LabelRowContent implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final int iconRes;
    public final int colorRes;
    public final LoadShopInfoContinuation style;
    public final long textColor;
    public final int changed;
    public final int defaults;

    /**
     * The four int parameters come in the order iconRes, colorRes, changed, defaults. Because they
     * share a type, swapping any two still compiles but mixes up the values.
     */
    public LabelRowContent(int iconRes, int colorRes, int changed, int defaults, long textColor, Modifier modifier, String label, LoadShopInfoContinuation style) {
        this.modifier = modifier;
        this.label = label;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.style = style;
        this.textColor = textColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Bit 0 forces the restarted call to recompose
        int updateChangedFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        TextComposables.showTextWithStyle(this.iconRes, this.colorRes, updateChangedFlags, defaults, this.textColor, (Composer) composer, this.modifier, this.label, this.style);
        return Unit.INSTANCE;
    }
}
