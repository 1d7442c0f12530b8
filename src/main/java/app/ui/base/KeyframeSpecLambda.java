/*
 * Serves two unrelated one-argument callbacks chosen by kind: kind 0 configures a keyframes spec,
 * and every other kind passes a ServiceAction to Intrinsics.f and otherwise ignores it.
 */
package app.ui.base;

import app.account.ServiceAction;
import cf.Unit;
import rf.Function1;
import sf.Intrinsics;

public final class KeyframeSpecLambda implements Function1 {
    public final int kind;

    public KeyframeSpecLambda(int i) {
        super();
        this.kind = i;
    }

    @Override // rf.Function1
    public final Object invoke(Object arg3) {
        Object b_2Var;
        Object serviceAction;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if kind 0 is paired with an argument of
                // another type.
                b_2Var = (U.Q_2.b_2) arg3;
                Intrinsics.f(b_2Var, "$this$keyframes");
                // Keyframe animation lasts one second
                ((U.S_2) b_2Var).a = 1000;
                return Unit.a;
            default:
                serviceAction = (ServiceAction) arg3;
                Intrinsics.f(serviceAction, "it");
                return Unit.a;
        }
    }
}
