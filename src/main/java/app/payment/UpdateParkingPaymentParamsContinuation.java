/*
 * Re-enters ParkingPaymentLogic.updateParkingPaymentParams with null and this object, after A
 * stores its argument in result and sets the top bit of label.
 */
package app.payment;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.payment.ParkingPaymentLogic", f = "ParkingPaymentLogic.kt", l = 58, m = "updateParkingPaymentParams")
public final class UpdateParkingPaymentParamsContinuation extends if_.c_2 {
    /**
     * Open for updateParkingPaymentParams to read or write through this object; A never sets it.
     */
    public Object savedValue;
    public Object result;
    public int label;
    public final ParkingPaymentLogic logic;

    public UpdateParkingPaymentParamsContinuation(ParkingPaymentLogic logic, if_.c_2 completion) {
        super(completion);
        this.logic = logic;
    }

    @Override
    public final Object A(Object result) {
        this.result = result;
        label |= 0x80000000;
        return logic.updateParkingPaymentParams(null, this);
    }
}
