/*
 * Flow whose collect picks one of three collection paths from variant, casting upstream to the
 * type that path needs. Paths 0 and default collect upstream through a wrapped collector,
 * FinishFilter or OnboardingFlowMapperC. Path 1 hands new Hf.x_2 and Hf.w_2 objects to a2_2.f.
 */
package app.parking2;

import E5.a2_2;
import app.onboarding4.OnboardingFlowMapperC;

public final class MergedFlow implements Gf.Flow {
    /**
     * Selects the branch; any value other than 0 or 1, such as 2 or -1, takes the default path.
     */
    public final int variant;
    /**
     * Must match variant: Gf.T_2 for 0, Gf.j_2 for 1 and Gf.d0_2 otherwise, or collect throws
     * ClassCastException.
     */
    public final Object upstream;

    public MergedFlow(int variant, Object upstream) {
        this.variant = variant;
        this.upstream = upstream;
    }

    @Override // Gf.Flow
    public final Object collect(Gf.FlowCollector flowCollector, gf.Continuation continuation) {
        switch (this.variant) {
            case 0: {
                Object outcome = ((Gf.T_2) this.upstream).collect(new FinishFilter(flowCollector), continuation);
                // COROUTINE_SUSPENDED is passed back so the caller suspends; any other outcome
                // becomes Unit.
                return outcome == hf.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : cf.Unit.INSTANCE;
            }
            case 1: {
                Hf.x_2 blockCollector = new Hf.x_2((Gf.j_2) this.upstream, flowCollector, null);
                Hf.w_2 channelCollector = new Hf.w_2(continuation, continuation.getContext());
                Object outcome = a2_2.f(channelCollector, true, channelCollector, blockCollector);
                return outcome == hf.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : cf.Unit.INSTANCE;
            }
            default: {
                Object outcome = ((Gf.d0_2) this.upstream).collect(new OnboardingFlowMapperC(flowCollector), continuation);
                return outcome == hf.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : cf.Unit.INSTANCE;
            }
        }
    }
}
