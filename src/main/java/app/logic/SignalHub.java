/*
 * Holds two channel objects created by the same call and offers a suspending send of a boolean on
 * the second one.
 */
package app.logic;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SignalHub implements Fg.a_2 {
    public final Gf.j0_2 primaryChannel = Gf.l0_2.b(0, 0, null, 7);
    public final Gf.j0_2 secondaryChannel = Gf.l0_2.b(0, 0, null, 7);

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }

    public final Object sendSecondary(boolean value, if_.i_2 continuation) {
        Object objA = this.secondaryChannel.a(value, continuation);
        // A send that suspends is passed up as COROUTINE_SUSPENDED so the caller suspends too.
        // Otherwise the call completes with Unit.
        return objA == CoroutineSingletons.COROUTINE_SUSPENDED ? objA : Unit.INSTANCE;
    }
}
