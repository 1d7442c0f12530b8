/*
 * Resume frame for ParkingStatusLogic.handlerNavigateToRedeemBySpending. It stores the resumed
 * value in L$0, sets the sign bit in label and re-enters the method, letting any throwable pass
 * out unchecked.
 */
package app.parking2;

@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic", f = "ParkingStatusLogic.kt", l = 321, m = "handlerNavigateToRedeemBySpending")
public final class NavigateToRedeemBySpendingContinuation extends if_.ContinuationImpl {
    public Object L$0;
    public int label;
    public final ParkingStatusLogic this$0;

    public NavigateToRedeemBySpendingContinuation(ParkingStatusLogic parkingStatusLogic, if_.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = parkingStatusLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            this.L$0 = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.handlerNavigateToRedeemBySpending(null, this);
        } catch (Throwable thrown) {
            // The wrapping only satisfies Java's checked-exception rule; callers see the same
            // throwable instance.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
