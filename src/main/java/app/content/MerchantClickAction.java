/*
 * Binds one RealTimeEvent to a one-argument callback so that b() can forward it with no arguments
 * and return the unit value.
 */
package app.content;

import realtimeevent.RealTimeEvent;

public final class MerchantClickAction implements rf.a_2 {
    public final rf.l_2 onClick;
    public final RealTimeEvent event;

    public MerchantClickAction(rf.l_2 onClick, RealTimeEvent event) {
        this.onClick = onClick;
        this.event = event;
    }

    @Override
    public final Object b() {
        onClick.m(event);
        return cf.E_2.a;
    }
}
