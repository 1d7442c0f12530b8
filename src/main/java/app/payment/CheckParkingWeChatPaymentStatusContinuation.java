/*
 * Re-enters ParkingPaymentLogic.checkParkingWeChatPaymentStatus: A records the incoming value in
 * result, marks label and passes this object back to that method.
 */
package app.payment;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.payment.ParkingPaymentLogic", f = "ParkingPaymentLogic.kt", l = 64, m = "checkParkingWeChatPaymentStatus")
public final class CheckParkingWeChatPaymentStatusContinuation extends if_.c_2 {
    public Object result;
    public int label;
    public final ParkingPaymentLogic logic;

    public CheckParkingWeChatPaymentStatusContinuation(ParkingPaymentLogic logic, if_.c_2 completion) {
        super(completion);
        this.logic = logic;
    }

    @Override
    public final Object A(Object result) {
        this.result = result;
        // OR-ing in 0x80000000 sets only the sign bit and keeps the lower bits; a label of 2
        // becomes 0x80000002.
        label |= 0x80000000;
        return logic.checkParkingWeChatPaymentStatus(this);
    }
}
