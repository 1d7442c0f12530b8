/*
 * Resume frame for ParkingStatusLogic.accessParkingPaymentOrCheckOutFlow. When the coroutine
 * resumes, invokeSuspend stores the resumed value in result, flags the frame and calls the method
 * again with itself as the continuation.
 */
package app.parking2;

import app.parking3.CarPlateParkingStatus;

@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic", f = "ParkingStatusLogic.kt", l = 480, m = "accessParkingPaymentOrCheckOutFlow")
public final class AccessParkingPaymentContinuation extends if_.ContinuationImpl {
    /**
     * Keeps a CarPlateParkingStatus across suspensions, separate from the resumed value in result.
     */
    public CarPlateParkingStatus L$0;
    public Object result;
    public int label;
    public final ParkingStatusLogic this$0;

    public AccessParkingPaymentContinuation(ParkingStatusLogic parkingStatusLogic, if_.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = parkingStatusLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            this.result = obj;
            // Setting the sign bit lets the method tell this resumed frame apart from a fresh
            // continuation.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.accessParkingPaymentOrCheckOutFlow(null, null, this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the caught throwable escapes unchanged and nothing
        // is ever returned.
        throw (T) thrown;
    }
}
