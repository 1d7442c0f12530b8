/*
 * Maps a cf.n_2 value to its u field. k creates a fresh instance through y, which stores the value
 * in state. k then runs A, which casts state back to cf.n_2 and returns u directly.
 */
package app.parking2;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic$statusList$1", f = "ParkingStatusLogic.kt", l = {}, m = "invokeSuspend")
public final class StatusListContinuation extends if_.i_2 implements rf.p_2 {
    public Object state;

    @Override
    public final Object A(Object $result) {
        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b($result);
        cf.n_2 $this$statusList_u24lambda_u2d6 = (cf.n_2) this.state;
        // A null state throws NullPointerException when u is read; a cf.n_2 whose u is null yields
        // null.
        return $this$statusList_u24lambda_u2d6.u;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        return ((StatusListContinuation) y((gf.e_2) p2, (cf.n_2) p1)).A(cf.E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 $completion, Object value) {
        // Arity 2 mirrors the two arguments that k accepts, and the value rides along in state
        // because A takes no such parameter.
        StatusListContinuation statusListContinuation = new StatusListContinuation(2, $completion);
        statusListContinuation.state = value;
        return statusListContinuation;
    }

    // Stub constructor: always fails.
    public StatusListContinuation() {
        super(0, null);
        throw null;
    }

    public StatusListContinuation(int arity, gf.e_2 $completion) {
        super(arity, $completion);
    }
}
