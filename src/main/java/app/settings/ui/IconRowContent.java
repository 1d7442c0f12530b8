/*
 * Holds the arguments of one TextComposables.showAnnotatedTextDefault call and repeats that call
 * on each invoke with the Composer it is given, returning Unit.INSTANCE. The stored changed bits
 * pass through ChangedBitsHelper.updateChangedFlags first, while defaults is forwarded as stored.
 */
package app.settings.ui;

import recompose.ChangedBitsHelper;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import lang.Unit;

import text.OtpAnnotatedText;

import functions.Function2;

public final class IconRowContent implements Function2 {
    public final Modifier modifier;
    public final OtpAnnotatedText icon;
    public final int iconRes;
    public final int colorRes;
    public final long textColor;
    public final int changed;
    public final int defaults;

    public IconRowContent(Modifier modifier, OtpAnnotatedText icon, int iconRes, int colorRes, long textColor, int changed, int defaults) {
        this.modifier = modifier;
        this.icon = icon;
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
        TextComposables.showAnnotatedTextDefault(this.modifier, this.icon, this.iconRes, this.colorRes, this.textColor, (Composer) composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
