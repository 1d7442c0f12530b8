/*
 * Keeps the twelve arguments of one ButtonsKt.BottomBarButton call so that k can call it again
 * unchanged. They are the modifier, the click callback, the title, two booleans, four float sizes,
 * the visibility flag and two flag words.
 */
package app.ui.base;

/**
 * Restart lambda that calls {@code ButtonsKt.BottomBarButton} again with the captured arguments.
 */
public final class OfferCardComposable implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final rf.a_2 onClick;
    public final String title;
    public final boolean enabled;
    public final boolean checked;
    public final float width;
    public final float height;
    public final float padding;
    public final float spacing;
    public final boolean visible;
    /**
     * The saved changed flags reach BottomBarButton with bit 1 set, through B7.b_2.C. defaultFlags
     * goes through as given, so parameters that the first call defaulted are defaulted again.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public OfferCardComposable(androidx.compose.ui.e_2 modifier, rf.a_2 onClick, String title, boolean enabled, boolean checked, float width, float height, float padding, float spacing, boolean visible, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.title = title;
        this.enabled = enabled;
        this.checked = checked;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.spacing = spacing;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object k(Object composerArg, Object num) {
        // The composer passed to k is the one the repeated call uses. num is only cast to Integer
        // and otherwise ignored.
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) num).getClass();
        ButtonsKt.BottomBarButton(
                modifier,
                onClick,
                title,
                enabled,
                checked,
                width,
                height,
                padding,
                spacing,
                visible,
                composer,
                B7.b_2.C(changedFlags | 1),
                defaultFlags
        );
        return cf.E_2.a;
    }
}
