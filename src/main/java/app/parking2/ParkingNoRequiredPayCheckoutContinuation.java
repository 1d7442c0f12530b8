/*
 * Resume frame for ParkingStatusLogic.parkingNoRequiredPayCheckout; the resumed value goes to L$0.
 */
package app.parking2;

@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic", f = "ParkingStatusLogic.kt", l = 456, m = "parkingNoRequiredPayCheckout")
public final class ParkingNoRequiredPayCheckoutContinuation extends if_.ContinuationImpl {
    public Object L$0;
    public int label;
    public final ParkingStatusLogic this$0;

    public ParkingNoRequiredPayCheckoutContinuation(ParkingStatusLogic parkingStatusLogic, if_.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = parkingStatusLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // The method is static, so the owning logic is passed explicitly as the first argument.
        return ParkingStatusLogic.parkingNoRequiredPayCheckout(this.this$0, null, this);
    }
}
