/*
 * Builds one of seven objects per call to k, chosen by the index fixed at construction. Both
 * arguments are cast and tagged through sf.l_2.f with a label for the case's definition kind. Then
 * the class for that index is constructed with no input from either argument. Cases 0 to 2 are
 * labelled factory, case 3 scoped, case 4 viewModel, case 5 single, and the default viewModel.
 */
package app.di3;

import app.setting.SettingLogic;
import paymentcore.PaymentViewModel;
import app.validation.PasswordValidator;
import app.parking3.ParkingSoldaToStore;
import app.inbox.InboxDetailViewModel;
import app.viewmodel.user.UserViewModelImpl;
import app.parking.baddebt.OutStandingFeeViewModel;

// Koin definition bodies; the index picks which one runs.
public final class DefinitionRouterK implements rf.p_2 {
    /**
     * Final, so an instance keeps choosing the same branch.
     */
    public final int index;
    public DefinitionRouterK(int index) {
        this.index = index;
    }

    @Override
    public final Object k(Object first, Object second) {
        // Casts happen before the switch, so ClassCastException on a bad argument comes before any
        // case runs.
        Rg.a_2 scope = (Rg.a_2) first;
        Ng.a_2 parameters = (Ng.a_2) second;
        switch(this.index) {
            case 0: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new SettingLogic();
            }
            case 1: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new PaymentViewModel();
            }
            case 2: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new PasswordValidator();
            }
            case 3: {
                sf.l_2.f(scope, "$this$scoped");
                sf.l_2.f(parameters, "it");
                return new ParkingSoldaToStore(0);
            }
            case 4: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new InboxDetailViewModel();
            }
            case 5: {
                // The only single here, although the class it builds is named as a view model.
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parameters, "it");
                return new UserViewModelImpl();
            }
            // Only cases 0 to 5 are listed, so index 6 and any other value build
            // OutStandingFeeViewModel.
            default: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new OutStandingFeeViewModel();
            }
        }
    }
}
