/*
 * Builds one object per call to k, chosen by an index stored at construction. Both arguments are
 * cast, and each is passed to sf.l_2.f with a label for the case's definition kind. Then the class
 * for that index is constructed with no input taken from the scope or the parameters. Cases 0, 1,
 * 3 and 5 are labelled factory, case 2 single, case 4 scoped, and the last two viewModel.
 */
package app.di3;

import parking.ParkingRepository;
import app.passwordforgot2.PasswordForgotUiState;
import app.defaults.DefaultBaseModel;
import app.logic.DeepLinkHandler;
import app.account.RequestIdDataStore;
import app.parking3.ParkingPaymentLogicDataStore;
import app.payment.pinsetup.PaymentPinTurnstileViewModelImpl;
import app.queue.detail.QueueDetailViewModel;

// Koin definition bodies; the index picks which one runs.
public final class DefinitionRouterD implements rf.p_2 {
    /**
     * Final, so the branch an instance takes is decided once, when it is constructed.
     */
    public final int index;
    public DefinitionRouterD(int index) {
        this.index = index;
    }

    @Override
    public final Object k(Object first, Object second) {
        // A wrongly typed argument throws ClassCastException here, before the index is looked at.
        Rg.a_2 scope = (Rg.a_2) first;
        Ng.a_2 parameters = (Ng.a_2) second;
        switch(this.index) {
            case 0: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                // This ParkingRepository comes from the parking package; DefinitionRouterL builds
                // a different class of the same simple name from repository.
                return new ParkingRepository();
            }
            case 1: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new PasswordForgotUiState();
            }
            case 2: {
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parameters, "it");
                return new DefaultBaseModel();
            }
            case 3: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new DeepLinkHandler();
            }
            case 4: {
                sf.l_2.f(scope, "$this$scoped");
                sf.l_2.f(parameters, "it");
                return new RequestIdDataStore();
            }
            case 5: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new ParkingPaymentLogicDataStore(null);
            }
            case 6: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new PaymentPinTurnstileViewModelImpl();
            }
            // Any index other than 0 to 6 builds a QueueDetailViewModel.
            default: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new QueueDetailViewModel();
            }
        }
    }
}
