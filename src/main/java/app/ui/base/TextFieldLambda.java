/*
 * Composable callback that holds every argument of TextFieldKt.BlanketTextField: eighteen values
 * plus three flag words. Each k call dereferences the Integer argument and forwards all of them
 * with the composer it receives. Only the first flag word is altered before forwarding.
 */
package app.ui.base;

public final class TextFieldLambda implements rf.p_2 {
    public final rf.a_2 onClick;
    public final rf.l_2 onChange;
    public final rf.a_2 onLongClick;
    public final rf.l_2 onFocus;
    public final androidx.compose.ui.e_2 modifier;
    public final boolean enabled;
    public final String label;
    public final String hint;
    public final String supportingText;
    public final boolean readOnly;
    public final boolean singleLine;
    public final int maxLines;
    public final j0.t0_2 colors;
    public final j0.s0_2 shape;
    public final t1.T_2 visualTransformation;
    public final Z.i_2 interactionSource;
    public final J0.B_2 leadingIcon;
    public final J0.B_2 trailingIcon;
    public final int changedFlags;
    public final int changedFlagsNext;
    public final int defaultFlags;

    /**
     * Parameter order matches the field order. Several neighbours share a type, such as label,
     * hint and supportingText, readOnly and singleLine, and leadingIcon and trailingIcon, so a
     * swap here compiles silently.
     */
    public TextFieldLambda(rf.a_2 onClick, rf.l_2 onChange, rf.a_2 onLongClick, rf.l_2 onFocus,
            androidx.compose.ui.e_2 modifier, boolean enabled, String label, String hint, String supportingText, boolean readOnly,
            boolean singleLine, int maxLines, j0.t0_2 colors, j0.s0_2 shape, t1.T_2 visualTransformation,
            Z.i_2 interactionSource, J0.B_2 leadingIcon, J0.B_2 trailingIcon, int changedFlags,
            int changedFlagsNext, int defaultFlags) {
        this.onClick = onClick;
        this.onChange = onChange;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.hint = hint;
        this.supportingText = supportingText;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.colors = colors;
        this.shape = shape;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changedFlags;
        this.changedFlagsNext = changedFlagsNext;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        final androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p0;
        ((Integer) p1).getClass();
        // Only changedFlags gets bit 0 set before B7.b_2.C. changedFlagsNext goes through B7.b_2.C
        // unchanged, and defaultFlags is forwarded as stored.
        final int changed1 = B7.b_2.C(this.changedFlags | 1);
        final int changed2 = B7.b_2.C(this.changedFlagsNext);
        final J0.B_2 leadingIcon = this.leadingIcon;
        final J0.B_2 trailingIcon = this.trailingIcon;
        final int defaultFlags = this.defaultFlags;
        // Argument order matches the constructor, with composer inserted after trailingIcon and
        // before the three ints. Keep both lists in step, because mixing the same-typed values
        // would not be caught by the compiler.
        TextFieldKt.BlanketTextField(this.onClick, this.onChange, this.onLongClick, this.onFocus, this.modifier, this.enabled,
                this.label, this.hint, this.supportingText, this.readOnly, this.singleLine, this.maxLines, this.colors, this.shape,
                this.visualTransformation, this.interactionSource, leadingIcon, trailingIcon, composer, changed1, changed2, defaultFlags);

        return cf.E_2.a;
    }
}
