/*
 * Phase list typed on HttpResponseContainer and f_2. Receive, Parse, Transform, State and After
 * are passed to the superclass in that order. d() reports the enabled field, which is always true.
 */
package app.http;

import B.i_2;
import Ve.d_2;
import qe.f_2;

public final class ResponseReceivePhases extends d_2<HttpResponseContainer, f_2> {
    public final boolean enabled = true;

    public static final i_2 receivePhase = new i_2(2, "Receive");
    public static final i_2 parsePhase = new i_2(2, "Parse");
    public static final i_2 transformPhase = new i_2(2, "Transform");
    public static final i_2 statePhase = new i_2(2, "State");
    public static final i_2 afterPhase = new i_2(2, "After");

    public ResponseReceivePhases() {
        super(receivePhase, parsePhase, transformPhase, statePhase, afterPhase);
    }

    @Override
    public final boolean d() {
        return enabled;
    }
}
