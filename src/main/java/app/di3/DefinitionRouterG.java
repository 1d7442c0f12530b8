/*
 * Builds one of eight objects on each call to k, and the index stored at construction picks which.
 * Both arguments are cast, and each is passed to sf.l_2.f with a label for the case's definition
 * kind. Then the chosen class is constructed with no input from the scope or the parameters. Cases
 * 1 and 3 are labelled single, case 4 scoped, cases 0, 2 and 5 factory, and the rest viewModel.
 */
package app.di3;

import app.parking2.ConfirmRedeemParkingByPoint;
import app.cards.screen.CardsScreen;
import app.campaign.TicketSaver;
import app.repository.CachedListStore;
import app.account.OtpOperationTypeDataStore;
import app.payment.pin.PaymentPinOtpLogic;
import app.payment.pinsetup.PaymentPinSetupResultViewModelImpl;
import midalor.ParkingAutoPaymentViewModelImpl;

// Koin definition bodies; the index picks which one runs.
public final class DefinitionRouterG implements rf.p_2 {
    /**
     * Fixed at construction; it is the only state the router has.
     */
    public final int index;
    public DefinitionRouterG(int index) {
        this.index = index;
    }

    @Override
    public final Object k(Object first, Object second) {
        // Casting up front means a mistyped argument throws ClassCastException before the switch
        // picks a case.
        Rg.a_2 scope = (Rg.a_2) first;
        Ng.a_2 parameters = (Ng.a_2) second;
        switch(this.index) {
            case 0: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new ConfirmRedeemParkingByPoint();
            }
            case 1: {
                // One of two single cases here; the other is CachedListStore in case 3.
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parameters, "it");
                return new CardsScreen();
            }
            case 2: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new TicketSaver();
            }
            case 3: {
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parameters, "it");
                return new CachedListStore();
            }
            case 4: {
                sf.l_2.f(scope, "$this$scoped");
                sf.l_2.f(parameters, "it");
                return new OtpOperationTypeDataStore();
            }
            case 5: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new PaymentPinOtpLogic();
            }
            case 6: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new PaymentPinSetupResultViewModelImpl();
            }
            // Index 7 and every value not listed above, such as -1, end up constructing
            // ParkingAutoPaymentViewModelImpl.
            default: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new ParkingAutoPaymentViewModelImpl();
            }
        }
    }
}
