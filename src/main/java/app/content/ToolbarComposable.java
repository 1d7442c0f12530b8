/*
 * Captures the arguments of one HomeComponentKt.MemberTierCard call and replays it when invoked
 * with a composer. It forwards the modifier, the user, two flags, a settings callback and five
 * no-argument callbacks.
 */
package app.content;

import androidx.compose.runtime.j_2;

public final class ToolbarComposable implements rf.Function2 {
    public final boolean $checked;
    public final int $$changed;
    public final boolean $btnEnabled;
    public final rf.Function0 $begin;
    public final rf.Function0 $center;
    public final rf.Function0 $end;
    public final rf.Function0 $pause;
    public final rf.Function0 $restart;
    public final rf.Function1 $settings;
    public final app.advertise.User $state;
    public final androidx.compose.ui.e_2 $modifier;

    /**
     * The five no-argument callbacks are stored in order as begin, pause, restart, center and end,
     * and forwarded in that same order. So the constructor position decides where each callback
     * lands.
     */
    public ToolbarComposable(androidx.compose.ui.e_2 modifier, app.advertise.User user, boolean z, boolean z2, rf.Function1 function1, rf.Function0 function0, rf.Function0 function02, rf.Function0 function03, rf.Function0 function04, rf.Function0 function05, int i) {
        this.$modifier = modifier;
        this.$state = user;
        this.$btnEnabled = z;
        this.$checked = z2;
        this.$settings = function1;
        this.$begin = function0;
        this.$pause = function02;
        this.$restart = function03;
        this.$center = function04;
        this.$end = function05;
        this.$$changed = i;
    }

    @Override // rf.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Integer) obj2).intValue();
        // $state holds the user. The stored mask gets its lowest bit set before B7.b_2.C.
        HomeComponentKt.MemberTierCard(this.$modifier, this.$state, this.$btnEnabled, this.$checked, this.$settings, this.$begin, this.$pause, this.$restart, this.$center, this.$end, composer, B7.b_2.C(this.$$changed | 1));
        return cf.Unit.INSTANCE;
    }
}
