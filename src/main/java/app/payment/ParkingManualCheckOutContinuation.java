/*
 * Re-enters ParkingPaymentLogic.parkingManualCheckOut with this object once A has saved the
 * incoming value and flagged label; the checked FrontEndException is declared so it can pass
 * through.
 */
package app.payment;

import app.errors.FrontEndException;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.payment.ParkingPaymentLogic", f = "ParkingPaymentLogic.kt", l = 133, m = "parkingManualCheckOut")
public final class ParkingManualCheckOutContinuation extends if_.c_2 {
    public Object result;
    public int label;
    public final ParkingPaymentLogic logic;

    public ParkingManualCheckOutContinuation(ParkingPaymentLogic logic, if_.c_2 completion) {
        super(completion);
        this.logic = logic;
    }

    @Override
    public final Object A(Object result) throws FrontEndException {
        this.result = result;
        label |= 0x80000000;
        // Only the continuation carries anything on re-entry; the other argument is null.
        return logic.parkingManualCheckOut(null, this);
    }
}
