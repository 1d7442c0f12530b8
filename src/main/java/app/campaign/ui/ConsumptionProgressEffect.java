/*
 * Turns a width and a fill fraction into a size and writes it to sizeState. y ignores its second
 * argument and builds a new instance holding the same four states with the given continuation. k
 * then runs A on that new instance with cf.E_2.a, so each run reads the states' current values.
 */
package app.campaign.ui;

@if_.e_2(c = "com.example.app.ui.component.campaign.CampaignDetailComponentKt$ConsumptionProgressWidget$1$1", f = "CampaignDetailComponent.kt", l = {}, m = "invokeSuspend")
public final class ConsumptionProgressEffect extends if_.i_2 implements rf.p_2 {
    public final A1.e_2 sizeMeasurer;
    public final androidx.compose.runtime.n0_2 widthState;
    public final androidx.compose.runtime.m0_2 fractionState;
    public final androidx.compose.runtime.p0_2<A1.i_2> sizeState;

    public ConsumptionProgressEffect(A1.e_2 sizeMeasurer, androidx.compose.runtime.n0_2 widthState,
            androidx.compose.runtime.m0_2 fractionState, androidx.compose.runtime.p0_2<A1.i_2> sizeState,
            gf.e_2<? super ConsumptionProgressEffect> continuation) {
        super(2, (gf.e_2) continuation);
        this.sizeMeasurer = sizeMeasurer;
        this.widthState = widthState;
        this.fractionState = fractionState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object A(Object obj) {
        hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(obj);
        // For example, width 200 and fraction 0.25 give filledWidth 50, so size is
        // sizeMeasurer.i1(50) plus 12.
        float width = widthState.getIntValue();
        float filledWidth = fractionState.getFloatValue() * width;
        // Filled width in dp plus a fixed 12 dp offset
        float size = sizeMeasurer.i1(filledWidth) + 12;
        A1.i_2 dp = new A1.i_2(size);
        // The size is stored in sizeState rather than returned; A itself returns cf.E_2.a.
        sizeState.setValue(dp);
        return cf.E_2.a;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Df.I_2 scope = (Df.I_2) obj;
        return ((ConsumptionProgressEffect) y((gf.e_2) obj2, scope)).A(cf.E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 continuation, Object obj) {
        androidx.compose.runtime.m0_2 fractionState = this.fractionState;
        androidx.compose.runtime.p0_2<A1.i_2> sizeState = this.sizeState;
        return new ConsumptionProgressEffect(sizeMeasurer, widthState, fractionState, sizeState, continuation);
    }
}
