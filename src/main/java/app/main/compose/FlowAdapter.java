/*
 * Wraps a source flow and, when collected, sends its values to the given collector through a
 * collector chosen by kind. Kind 0 wraps with NotHiddenCollector over an S_2 source; any other
 * kind uses OnboardingFlowMapperB over a d0_2 source.
 */
package app.main.compose;

import Gf.S_2;
import Gf.d0_2;

import app.onboarding4.OnboardingFlowMapperB;

public final class FlowAdapter implements Gf.d_2 {
    public final int kind;
    public final Gf.d_2 source;

    public FlowAdapter(Gf.d_2 flow, int kind) {
        this.kind = kind;
        this.source = flow;
    }

    @Override
    public final Object d(Gf.e_2 flowCollector, gf.e_2 continuation) {
        // The source must match kind, or the cast throws.
        switch (this.kind) {
            case 0:
                Object collect = ((S_2) this.source).d(new NotHiddenCollector<>(flowCollector), continuation);
                // COROUTINE_SUSPENDED is passed back unchanged; any other result becomes cf.E_2.a.
                return collect != hf.a_2.COROUTINE_SUSPENDED ? cf.E_2.a : collect;
            default:
                Object collect2 = ((d0_2) this.source).d(new OnboardingFlowMapperB<>(flowCollector), continuation);
                return collect2 != hf.a_2.COROUTINE_SUSPENDED ? cf.E_2.a : collect2;
        }
    }
}
