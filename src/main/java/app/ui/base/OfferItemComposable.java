/*
 * Keeps the ten arguments of one ButtonsKt.LoadingTextButton call so that k can call it again
 * unchanged. They are the modifier, the click callback, the text, enabled, a count, the content
 * padding, the shape, expanded and two flag words.
 */
package app.ui.base;

/**
 * Restart lambda that calls {@code ButtonsKt.LoadingTextButton} again with the captured arguments.
 */
public final class OfferItemComposable implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final rf.a_2 onClick;
    public final String text;
    public final boolean enabled;
    public final int count;
    public final app.layout.box.M0_2 contentPadding;
    public final L0.d1_2 shape;
    public final boolean expanded;
    /**
     * k passes changedFlags on with bit 1 set, through B7.b_2.C. defaultFlags is passed as stored.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public OfferItemComposable(androidx.compose.ui.e_2 modifier, rf.a_2 onClick, String text, boolean enabled, int count, app.layout.box.M0_2 contentPadding, L0.d1_2 shape, boolean expanded, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.text = text;
        this.enabled = enabled;
        this.count = count;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.expanded = expanded;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object k(Object composerArg, Object num) {
        // num is only cast to Integer; the value is not forwarded, while the composer given here
        // is.
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) num).getClass();
        ButtonsKt.LoadingTextButton(
                modifier,
                onClick,
                text,
                enabled,
                count,
                contentPadding,
                shape,
                expanded,
                composer,
                B7.b_2.C(changedFlags | 1),
                defaultFlags
        );
        return cf.E_2.a;
    }
}
