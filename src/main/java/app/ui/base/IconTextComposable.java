/*
 * Keeps the arguments of one ErrorBoxKt.IconText call so that k can repeat it with the same
 * modifier, description, styled text, icon size and flags.
 */
package app.ui.base;

/**
 * Restart lambda that calls {@code ErrorBoxKt.IconText} again with the captured arguments.
 */
public final class IconTextComposable implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String contentDescription;
    public final o1.b_2 styledText;
    public final int iconSize;
    /**
     * These are the flags of the first call. k passes them on with bit 1 set, through B7.b_2.C.
     */
    public final int changedFlags;

    public IconTextComposable(androidx.compose.ui.e_2 modifier, String contentDescription, o1.b_2 styledText, int iconSize, int changedFlags) {
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.styledText = styledText;
        this.iconSize = iconSize;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object composer, Object integer) {
        // The integer argument is only cast; its value never reaches the repeated call.
        androidx.compose.runtime.j_2 composer_t = (androidx.compose.runtime.j_2) composer;
        ((Integer) integer).getClass();
        ErrorBoxKt.IconText(modifier, contentDescription, styledText, iconSize, composer_t, B7.b_2.C(changedFlags | 1));
        return cf.E_2.a;
    }
}
