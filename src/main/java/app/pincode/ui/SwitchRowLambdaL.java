/*
 * Replays a PinFields.PinInputWithState call. The fields mirror SwitchRowLambdaK one for one:
 * fourteen arguments in call order plus two change masks, copied by the constructor and forwarded
 * by invoke with the composer it receives.
 */
package app.pincode.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cf.Unit;

import j0.s0_2;
import j0.t0_2;

import t1.T_2;

import rf.Function0;
import rf.Function1;
import rf.Function2;

public final class SwitchRowLambdaL implements Function2 {

    public final Function0 onClick;
    public final Function1 onChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final boolean expanded;
    public final int flags;
    public final T_2 textStyle;
    public final t0_2 colors;
    public final s0_2 options;
    public final Z.i_2 typography;
    public final J0.B_2 border;
    /**
     * The first change mask, the one that receives bit 0 when the call is replayed.
     */
    public final int changedFlags;
    /**
     * The second change mask, passed through B7.b_2.C without any bit added.
     */
    public final int changedFlags2;

    public SwitchRowLambdaL(Function0 onClick, Function1 onChange, Modifier modifier, boolean enabled, String title, String subtitle, boolean checked, boolean expanded, int flags, T_2 textStyle, t0_2 colors, s0_2 options, Z.i_2 typography, J0.B_2 border, int changedFlags, int changedFlags2) {
        this.onClick = onClick;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.expanded = expanded;
        this.flags = flags;
        this.textStyle = textStyle;
        this.colors = colors;
        this.options = options;
        this.typography = typography;
        this.border = border;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;

        // Bit 0 is set on the first mask only. Both converted masks follow the composer as the
        // last two arguments of PinInputWithState.
        int cs0 = B7.b_2.C(changedFlags | 0x1);
        int cs1 = B7.b_2.C(changedFlags2);
        PinFields.PinInputWithState(onClick, onChange, modifier, enabled, title, subtitle, checked, expanded, flags, textStyle, colors, options, typography, border, composerImpl, cs0, cs1);
        return Unit.a;
    }
}
