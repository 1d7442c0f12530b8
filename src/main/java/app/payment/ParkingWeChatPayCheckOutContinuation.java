/*
 * Re-enters ParkingPaymentLogic.parkingWeChatPayCheckOut: A keeps the given value in result and
 * sets label's sign bit before passing this object back.
 */
package app.payment;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.payment.ParkingPaymentLogic", f = "ParkingPaymentLogic.kt", l = 94, m = "parkingWeChatPayCheckOut")
public final class ParkingWeChatPayCheckOutContinuation extends if_.c_2 {
    public Object result;
    public int label;
    /**
     * Set once in the constructor, so every call of A targets this same ParkingPaymentLogic.
     */
    public final ParkingPaymentLogic logic;

    public ParkingWeChatPayCheckOutContinuation(ParkingPaymentLogic logic, if_.c_2 completion) {
        super(completion);
        this.logic = logic;
    }

    @Override
    public final Object A(Object result) {
        this.result = result;
        label |= 0x80000000;
        return logic.parkingWeChatPayCheckOut(this);
    }
}
