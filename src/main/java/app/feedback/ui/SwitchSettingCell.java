/*
 * Draws a Checkbox with the stored checked state and change callback, unless the flag test lets
 * the Composer skip. Before the call it reads two values from the composer. The first is an
 * interaction source, built as a MutableInteractionSourceImpl only when the value read is
 * Composer.Companion.Empty. The second is a ValueMapper around onCheckedChange, built when the
 * value read is Empty or composer2.K returns true for the callback.
 */
package app.feedback.ui;

import app.ui.base.CheckboxKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import interaction.MutableInteractionSource;

import interaction.MutableInteractionSourceImpl;

import lang.Unit;

import functions.Function1;

import functions.Function4;

public final class SwitchSettingCell implements Function4 {
    public final boolean checked;
    public final Function1<Boolean, Unit> onCheckedChange;

    /**
     * Arguments arrive callback first, then the checked flag, the reverse of the field order.
     */
    public SwitchSettingCell(Function1 onCheckedChange, boolean checked) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object topAppBarScope, Object modifier, Object composer, Object num) {
        // Example: flags of 128 give 128 & 0x81 = 128, so the skip branch can run, while flags of
        // 129 or 0 give 129 and 0, so the checkbox is drawn.
        int intValue = ((Number) num).intValue();
        Composer composer2 = (Composer) composer;
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 0x81) == 128 && composer2.C()) {
            composer2.f();
        } else {
            composer2.L(1849434622);
            Object interactionSource = composer2.i();
            Object empty = Composer.Companion.Empty;
            if (interactionSource == empty) {
                interactionSource = new MutableInteractionSourceImpl();
                composer2.A(interactionSource);
            }
            MutableInteractionSource source = (MutableInteractionSource) interactionSource;
            composer2.z();
            Modifier checkboxModifier = androidx.compose.foundation.layout.i_2.b(Modifier.Companion.g, 30);
            composer2.L(5004770);
            Function1<Boolean, Unit> u = this.onCheckedChange;
            boolean changed = composer2.K(u);
            Object onChange = composer2.i();
            if (changed || onChange == empty) {
                onChange = new ValueMapper(0, u);
                composer2.A(onChange);
            }
            Function1 onChangeCallback = (Function1) onChange;
            composer2.z();
            CheckboxKt.Checkbox(checkboxModifier, this.checked, onChangeCallback, false, source, composer2, 24582, 8);
        }
        return Unit.INSTANCE;
    }
}
