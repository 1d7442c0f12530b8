/*
 * Handles one-argument callbacks with two captured objects whose roles depend on the variant. The
 * variants cover a plate text update for the add-car form, a conditional banner callback, and an
 * error handed to two targets. The argument to m() is cast per variant to String, Boolean or
 * Throwable.
 */
package app.parking.contactless;

import app.config3.PersonalisedBanner2;
import parking.ContactlessParkingAddCarViewModel;
import parking.ContactlessParkingRegisterViewModel2;

public final class InputChangeHandler implements rf.l_2 {

    public final int variant;

    public final Object first;

    public final Object second;

    public InputChangeHandler(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.variant) {
            case 0:
                // The text is stored in the captured state before UpdatePlate is sent, so the
                // state already holds str when the view model handles the action.
                String str = (String) obj;
                ((androidx.compose.runtime.p0_2) this.second).setValue(str);
                ((ContactlessParkingRegisterViewModel2) ((ContactlessParkingAddCarViewModel) this.first)).handleInput(new ContactlessParkingAddCarViewModel.ContactlessParkingAction.UpdatePlate(str));
                return cf.E_2.a;
            case 1:
                // Only true triggers the callback; false does nothing, and a null first object
                // skips the call even for true.
                if (((Boolean) obj).booleanValue()) {
                    rf.l_2 callback = (rf.l_2) this.first;
                    if (callback != null) {
                        callback.m((PersonalisedBanner2) this.second);
                    }
                }
                return cf.E_2.a;
            default:
                Throwable th = (Throwable) obj;
                // Fail each pending target with the same error unless it has already finished
                Ff.y_2 firstTarget = (Ff.y_2) this.first;
                // The two checks are independent, so a first target that has already finished does
                // not stop the second from receiving the error. Each target gets its own o9.m_2
                // around the same Throwable.
                if (!firstTarget.w.l()) {
                    firstTarget.c(new o9.m_2(th));
                }
                Ff.y_2 secondTarget = (Ff.y_2) this.second;
                if (!secondTarget.w.l()) {
                    secondTarget.c(new o9.m_2(th));
                }
                return cf.E_2.a;
        }
    }
}
