/*
 * Re-enters ParkingPaymentLogic.parkingBadDebtManualCheckOut from A, after A stores the incoming
 * value in result and sets label's top bit; a FrontEndException raised there passes out of A.
 */
package app.payment;

import app.errors.FrontEndException;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.payment.ParkingPaymentLogic", f = "ParkingPaymentLogic.kt", l = 161, m = "parkingBadDebtManualCheckOut")
public final class ParkingBadDebtManualCheckOutContinuation extends if_.c_2 {
    public Object result;
    public int label;
    public final ParkingPaymentLogic logic;

    public ParkingBadDebtManualCheckOutContinuation(ParkingPaymentLogic logic, if_.c_2 completion) {
        super(completion);
        this.logic = logic;
    }

    @Override
    public final Object A(Object result) throws FrontEndException {
        this.result = result;
        label |= 0x80000000;
        // The first parameter is given null here, so only this object brings state back in.
        return logic.parkingBadDebtManualCheckOut(null, this);
    }
}
