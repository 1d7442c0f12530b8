/*
 * Captures every argument of one TextFieldKt.InputField call, including the two flag words. When k
 * is invoked with a new composer it replays that call and returns Unit. Only the flags are
 * recomputed, so the replayed call sees the same text, hint, callbacks and styling as the call
 * that built it.
 */
package app.pincode.ui;

import Z.i_2;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import cf.Unit;

import j0.s0_2;
import j0.t0_2;

import t1.T_2;

import rf.Function0;
import rf.Function1;
import rf.Function2;

// Lambda/SAM: Function2<Composer, Integer, Unit>

public final class InputFieldUpdate implements Function2 {
    public final e_2 modifier;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final String text;
    public final String hint;
    public final boolean readOnly;
    public final boolean singleLine;
    public final int maxLines;
    public final T_2 textStyle;
    public final t0_2 colors;
    public final s0_2 shape;
    public final i_2 interactionSource;
    /**
     * changed and changedFlags are the caller's raw flag words. They are kept unmodified here and
     * only adjusted inside k.
     */
    public final int changed;
    public final int changedFlags;

    public InputFieldUpdate(e_2 modifier, Function0 onClick, Function1 onValueChange, boolean enabled, String text, String hint, boolean readOnly, boolean singleLine, int maxLines, T_2 textStyle, t0_2 colors, s0_2 shape, i_2 interactionSource, int changed, int changedFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.text = text;
        this.hint = hint;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.colors = colors;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Bit 0 is set on the stored changed flags before they pass through B7.b_2.C. changedFlags
        // goes through the same call without that bit added.
        int updatedChanged = B7.b_2.C(this.changed | 1);
        int updatedChangedFlags = B7.b_2.C(this.changedFlags);
        s0_2 shape = this.shape;
        i_2 interactionSource = this.interactionSource;
        TextFieldKt.InputField(this.modifier, this.onClick, this.onValueChange, this.enabled, this.text, this.hint, this.readOnly, this.singleLine, this.maxLines, this.textStyle, this.colors, shape, interactionSource, composer, updatedChanged, updatedChangedFlags);
        return Unit.a;
    }
}
