/*
 * Holds the re-entry state for RealTimeEventLogic.fetchWalletDefaultCard. A puts its argument in
 * result, sets the sign bit of label, then calls fetchWalletDefaultCard with this object and
 * returns that call's value.
 */
package app.parking2;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.parking.ParkingAutoPaymentLogic", f = "ParkingAutoPaymentLogic.kt", l = {27}, m = "fetchWalletDefaultCard")
public final class FetchWalletDefaultCardContinuation extends if_.c_2 {
    public int label;
    public final RealTimeEventLogic owner;
    public Object result;

    public FetchWalletDefaultCardContinuation(RealTimeEventLogic owner, if_.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object A(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchWalletDefaultCard(this);
    }
}
