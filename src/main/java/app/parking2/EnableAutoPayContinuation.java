/*
 * Holds the re-entry state for RealTimeEventLogic.enableAutoPay. A saves its incoming value in
 * result, sets the sign bit of label, then calls enableAutoPay with this object and returns what
 * it gets back.
 */
package app.parking2;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.parking.ParkingAutoPaymentLogic", f = "ParkingAutoPaymentLogic.kt", l = {36}, m = "enableAutoPay")
public final class EnableAutoPayContinuation extends if_.c_2 {
    public int label;
    public final RealTimeEventLogic owner;
    public Object result;

    public EnableAutoPayContinuation(RealTimeEventLogic owner, if_.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object A(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.enableAutoPay(this);
    }
}
