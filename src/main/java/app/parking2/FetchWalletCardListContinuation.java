/*
 * Holds the re-entry state for ParkingRegisterFormLogic.loadWalletCards. A stores its argument in
 * result, sets the sign bit of label and calls loadWalletCards with this object, rethrowing any
 * failure through sneakyThrow.
 */
package app.parking2;

/* compiled from: ContactlessParkingRegisterFormLogic.kt */
@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.parking.ContactlessParkingRegisterFormLogic", f = "ContactlessParkingRegisterFormLogic.kt", l = {61, 74}, m = "fetchWalletCardList")
public final class FetchWalletCardListContinuation extends if_.c_2 {
    public int label;
    public final ParkingRegisterFormLogic owner;
    public Object result;

    public FetchWalletCardListContinuation(ParkingRegisterFormLogic owner, if_.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object A(Object $result) {
        try {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            return this.owner.loadWalletCards(this);
        } catch (Throwable thrown) {
            // Every throwable from loadWalletCards, checked or not, leaves A as the same object,
            // so A needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so nothing is checked at runtime. The thrown object
        // propagates as it is, and the RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
