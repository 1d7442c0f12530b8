/*
 * Holds the arguments of one TextComposables.showTextFontFamily call, among them a Shape, a State
 * and a checked flag, and repeats that call on each invoke with the supplied Composer, returning
 * Unit.INSTANCE. The changed bits get bit 0 set and pass through
 * ChangedBitsHelper.updateChangedFlags, while defaults goes on as stored.
 */
package app.settings.ui;

import recompose.ChangedBitsHelper;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import lang.Unit;

import functions.Function2;

import style.Shape;

import style.State;

public final class SwitchRowContent implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final int iconRes;
    public final int colorRes;
    public final long textColor;
    public final Shape shape;
    public final State state;
    public final boolean checked;
    public final int changed;
    public final int defaults;

    public SwitchRowContent(Modifier modifier, String label, int iconRes, int colorRes, long textColor, Shape shape, State state, boolean checked, int changed, int defaults) {
        this.modifier = modifier;
        this.label = label;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.textColor = textColor;
        this.shape = shape;
        this.state = state;
        this.checked = checked;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Bit 0 forces the restarted call to recompose
        int updateChangedFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        TextComposables.showTextFontFamily(this.modifier, this.label, this.iconRes, this.colorRes, this.textColor, this.shape, this.state, this.checked, (Composer) composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
