/*
 * Stores every argument of one TextFieldComposables.PasswordTextField call so the call can be
 * repeated later. The constructor keeps the arguments unchanged in final fields. invoke takes a
 * Composer as its first argument and passes the fields back in the same order, together with three
 * int flag words. The second invoke argument is ignored, and the result is always Unit.INSTANCE.
 */
package app.ui.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InfoItemBarContent
implements Function2 {
    public final Function0 onRefresh;
    public final Function1 onSelect;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final String label;
    public final boolean showIcon;
    public final boolean expanded;
    public final Function1 onValueChange;
    public final boolean visible;
    public final j0.t0_2 colors;
    public final j0.s0_2 typography;
    public final Z.i_2 shape;
    public final J0.B_2 textStyle;
    /**
     * These are raw flag words for PasswordTextField. updateFlags and extraFlags go through
     * B7.b_2.C before use, while defaultFlags is handed over exactly as stored.
     */
    public final int updateFlags;
    public final int extraFlags;
    public final int defaultFlags;

    public InfoItemBarContent(Function0 onRefresh, Function1 onSelect, androidx.compose.ui.Modifier modifier, boolean enabled,
                              String title, String subtitle, String label, boolean showIcon, boolean expanded,
                              Function1 onValueChange, boolean visible, j0.t0_2 colors,
                              j0.s0_2 typography, Z.i_2 shape,
                              J0.B_2 textStyle,
                              int updateFlags, int extraFlags, int defaultFlags) {
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.showIcon = showIcon;
        this.expanded = expanded;
        this.onValueChange = onValueChange;
        this.visible = visible;
        this.colors = colors;
        this.typography = typography;
        this.shape = shape;
        this.textStyle = textStyle;
        this.updateFlags = updateFlags;
        this.extraFlags = extraFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object anyId) {
        // The first argument must be a Composer; any other object makes this cast throw
        // ClassCastException.
        androidx.compose.runtime.Composer composerValue = (androidx.compose.runtime.Composer) composer;
        // The lowest bit is set before conversion, so an updateFlags of 0x30 goes in as 0x31;
        // extraFlags is converted without that change.
        int composeId = B7.b_2.C(this.updateFlags | 1);
        int composeId2 = B7.b_2.C(this.extraFlags);
        J0.B_2 textStyle = this.textStyle;
        TextFieldComposables.PasswordTextField(this.onRefresh, this.onSelect, this.modifier, this.enabled, this.title, this.subtitle,
                          this.label, this.showIcon, this.expanded, this.onValueChange, this.visible, this.colors,
                          this.typography, this.shape, textStyle, composerValue,
                          composeId, composeId2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
