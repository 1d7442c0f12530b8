/*
 * Phase list over HttpResponseBase values. Before, State and After are handed to the superclass in
 * that order, and d() always reports true through the enabled field.
 */
package app.http;

import B.i_2;
import Ve.d_2;
import kotlin.Unit;

public final class ResponseObservePhases extends d_2<HttpResponseBase, Unit> {
    public final boolean enabled = true;

    public static final i_2 beforePhase = new i_2(2, "Before");
    public static final i_2 statePhase = new i_2(2, "State");
    public static final i_2 afterPhase = new i_2(2, "After");

    public ResponseObservePhases() {
        super(beforePhase, statePhase, afterPhase);
    }

    @Override
    public final boolean d() {
        return enabled;
    }
}
