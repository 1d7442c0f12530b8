/*
 * Holds the arguments of one TextComposables.showTextWithStyleAndSpacing call, among them a
 * LoadShopInfoContinuation style and an EventParams value style, and repeats that call on each
 * invoke with the supplied Composer, returning Unit.INSTANCE. All fields are final, so every
 * replay passes the values set at construction.
 */
package app.settings.ui;

import recompose.ChangedBitsHelper;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import events.EventParams;

import lang.Unit;

import text.LoadShopInfoContinuation;

import functions.Function2;

public final class ValueRowContent implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final int iconRes;
    public final int colorRes;
    public final LoadShopInfoContinuation style;
    public final EventParams valueStyle;
    public final long textColor;
    public final int changed;
    public final int defaults;

    public ValueRowContent(Modifier modifier, String label, int iconRes, int colorRes, LoadShopInfoContinuation style, EventParams valueStyle, long textColor, int changed, int defaults) {
        this.modifier = modifier;
        this.label = label;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.style = style;
        this.valueStyle = valueStyle;
        this.textColor = textColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Bit 0 forces the restarted call to recompose
        int updateChangedFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        TextComposables.showTextWithStyleAndSpacing(this.modifier, this.label, this.iconRes, this.colorRes, this.style, this.valueStyle, this.textColor, (Composer) composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
