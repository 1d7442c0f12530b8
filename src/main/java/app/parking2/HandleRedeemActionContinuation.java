/*
 * Holds the re-entry state for ConfirmRedeemParkingViewModel.refreshState. A saves its argument in
 * result, sets the sign bit of label, then calls refreshState with this same object and returns
 * that call's result.
 */
package app.parking2;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.parking.RedeemFreeParkingByPointLogic", f = "PrivoRoByPointLogic.kt", l = {151}, m = "handleRedeemAction")
public final class HandleRedeemActionContinuation extends if_.c_2 {
    public int label;
    public final ConfirmRedeemParkingViewModel owner;
    public Object result;

    public HandleRedeemActionContinuation(ConfirmRedeemParkingViewModel owner, if_.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object A(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshState(this);
    }
}
