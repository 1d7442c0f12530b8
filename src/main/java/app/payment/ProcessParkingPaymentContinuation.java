/*
 * Re-enters ParkingPaymentLogic.processParkingPayment: A saves the value it gets in result, sets
 * the top bit of label and passes this object back.
 */
package app.payment;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.payment.ParkingPaymentLogic", f = "ParkingPaymentLogic.kt", l = {120, 122}, m = "processParkingPayment")
public final class ProcessParkingPaymentContinuation extends if_.c_2 {
    public Object result;
    public int label;
    // Given once at construction, so every resumption goes to this ParkingPaymentLogic.
    public final ParkingPaymentLogic logic;

    public ProcessParkingPaymentContinuation(ParkingPaymentLogic logic, if_.c_2 completion) {
        super(completion);
        this.logic = logic;
    }

    @Override
    public final Object A(Object result) {
        this.result = result;
        label |= 0x80000000;
        return logic.processParkingPayment(this);
    }
}
