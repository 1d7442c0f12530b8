/*
 * Captures all nineteen arguments of a TextFieldKt.CountryCodeTextField call. k then repeats that
 * call with the same callbacks, texts, options and flags on the composer it is given.
 */
package app.ui.base;

public final class TextFieldRenderer implements rf.p_2 {
    public final rf.a_2 onClick;
    public final rf.l_2 onValueChange;
    public final androidx.compose.ui.e_2 modifier;
    public final boolean enabled;
    public final String label;
    public final String placeholder;
    public final String hint;
    public final boolean readOnly;
    public final boolean singleLine;
    public final int maxLines;
    public final j0.t0_2 colors;
    public final j0.s0_2 textStyle;
    public final t1.T_2 visualTransformation;
    public final Z.i_2 interactionSource;
    public final rf.a_2 trailingAction;
    public final J0.B_2 keyboardOptions;
    /**
     * The three int fields are passed back in the trailing positions of the call.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public TextFieldRenderer(rf.a_2 onClick, rf.l_2 onValueChange, androidx.compose.ui.e_2 modifier, boolean enabled, String label, String placeholder, String hint, boolean readOnly, boolean singleLine, int maxLines, j0.t0_2 colors, j0.s0_2 textStyle, t1.T_2 visualTransformation, Z.i_2 interactionSource, rf.a_2 trailingAction, J0.B_2 keyboardOptions, int changedFlags, int changedFlags2, int defaultFlags) {
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.placeholder = placeholder;
        this.hint = hint;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.colors = colors;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.trailingAction = trailingAction;
        this.keyboardOptions = keyboardOptions;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object k(Object object1, Object object2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) object1;
        ((Integer) object2).intValue();
        // Bit 0 is forced only on the first flag word; for example 0x20 becomes 0x21.
        // changedFlags2 goes through B7.b_2.C without the OR, and defaultFlags is passed as
        // stored.
        int updatedChanged = B7.b_2.C(changedFlags | 1);
        int updatedChanged2 = B7.b_2.C(changedFlags2);

        // The argument order must follow CountryCodeTextField's parameters exactly. Several
        // neighbours share a type (three Strings, readOnly and singleLine, two rf.a_2 actions), so
        // a swap would still compile.
        TextFieldKt.CountryCodeTextField(onClick, onValueChange, modifier, enabled, label, placeholder, hint, readOnly, singleLine, maxLines, colors, textStyle, visualTransformation, interactionSource, trailingAction, keyboardOptions, composer, updatedChanged, updatedChanged2, defaultFlags);
        return cf.E_2.a;
    }
}
