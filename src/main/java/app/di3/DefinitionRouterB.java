/*
 * Turns a fixed index into one object construction per call to k. The two arguments are cast, and
 * each is handed to sf.l_2.f with a label naming the case's definition kind. Then a newly
 * constructed object is returned. No case reads from the scope or the parameters beyond that label
 * call, so the returned object depends only on the index.
 */
package app.di3;

import app.parking2.ParkingLotLogic;
import app.passwordforgot2.ForgotPasswordRepository;
import app.logic.AppConfigStore;
import app.brand.BrandDetailLogic;
import app.advertise.AutoPayCheckingDataStore;
import app.inbox2.InboxDataStore;
import app.payment3.PaymentPinViewModel;
import app.payment3.ConfirmPaymentViewModelImpl;

// Koin definition bodies; the index picks which one runs.
public final class DefinitionRouterB implements rf.p_2 {
    public final int index;
    /**
     * There is no range check, so any int is accepted here; a value outside 0 to 6 only matters
     * later, when it selects the default branch.
     */
    public DefinitionRouterB(int index) {
        this.index = index;
    }

    @Override
    public final Object k(Object first, Object second) {
        // The casts happen before the switch, so a wrongly typed argument fails with
        // ClassCastException before any object is made.
        Rg.a_2 scope = (Rg.a_2) first;
        Ng.a_2 parameters = (Ng.a_2) second;
        switch(this.index) {
            case 0: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new ParkingLotLogic();
            }
            case 1: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new ForgotPasswordRepository();
            }
            case 2: {
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parameters, "it");
                return new AppConfigStore();
            }
            case 3: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new BrandDetailLogic();
            }
            case 4: {
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parameters, "it");
                return new AutoPayCheckingDataStore(0);
            }
            case 5: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new InboxDataStore(null);
            }
            case 6: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new PaymentPinViewModel();
            }
            // Reached for index 7 and for every other value not matched above, negatives included.
            default: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new ConfirmPaymentViewModelImpl();
            }
        }
    }
}
