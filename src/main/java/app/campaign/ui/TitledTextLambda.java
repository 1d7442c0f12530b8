/*
 * Captures a modifier, title, enabled flag, item list, subtitle, click callback and change flags.
 * When invoked with a composer, it calls RewardListKt.ConsumptionRequirement with them.
 */
package app.campaign.ui;

import java.util.List;

public final class TitledTextLambda implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String title;
    public final boolean enabled;
    public final List items;
    public final String subtitle;
    public final rf.l_2 onClick;
    public final int changed;

    public TitledTextLambda(androidx.compose.ui.e_2 modifier, String title, boolean enabled, List items, String subtitle, rf.l_2 onClick, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.enabled = enabled;
        this.items = items;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set on the captured flags before B7.b_2.C, and the ignored second argument must
        // still be a Number for its cast to succeed.
        int changedFlags = B7.b_2.C(this.changed | 1);
        RewardListKt.ConsumptionRequirement(this.modifier, this.title, this.enabled, this.items, this.subtitle, this.onClick, composer, changedFlags);
        return cf.E_2.a;
    }
}
