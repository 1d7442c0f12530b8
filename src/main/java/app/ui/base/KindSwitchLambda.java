/*
 * One-argument function whose behavior is set by kind. Kind 0 indexes the payload list, kind 1
 * wraps the argument and payload in an o0.p1_2, and any other kind calls cancel() on the payload.
 */
package app.ui.base;

import java.util.List;

public final class KindSwitchLambda extends sf.m_2 implements rf.l_2 {
    public final int $kind;
    public final Object $payload;

    public KindSwitchLambda(int kind, Object payload) {
        super(1);
        this.$kind = kind;
        this.$payload = payload;
    }

    @Override
    public final Object m(Object arg) {
        switch (this.$kind) {
            // Returns null whatever the element is; an index outside the list throws from
            // List.get.
            case 0:
                ((List) this.$payload).get(((Number) arg).intValue());
                return null;
            case 1:
                return new o0.p1_2((o0.q1_2) arg, (rf.l_2) this.$payload);
            default:
                ((dg.d_2) this.$payload).cancel();
                return cf.E_2.a;
        }
    }
}
