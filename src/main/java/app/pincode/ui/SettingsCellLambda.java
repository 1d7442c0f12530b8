/*
 * Keeps the arguments of one SettingsCell.drawCell call and runs drawCell again with them when
 * invoked. drawCell builds one of these after each pass and stores it on its scope.
 */
package app.pincode.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cf.Unit;

import rf.Function2;

public final class SettingsCellLambda implements Function2 {
    public final Modifier modifier;
    public final ApiErrorEvent style;
    public final String title;
    public final long color;
    public final boolean selected;
    public final int changedFlags;

    public SettingsCellLambda(Modifier modifier, ApiErrorEvent style, String title, long color, boolean selected, int changedFlags) {
        this.modifier = modifier;
        this.style = style;
        this.title = title;
        this.color = color;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;

        // The stored mask, with bit 0 set, goes through B7.b_2.C. The second invoke argument does
        // not affect the value passed.
        int cs = B7.b_2.C(changedFlags | 0x1);
        SettingsCell.drawCell(modifier, style, title, color, selected, composerImpl, cs);
        return Unit.a;
    }
}
