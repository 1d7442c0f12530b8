/*
 * Returns one newly constructed object per call to k, chosen by a fixed index. Both arguments are
 * cast and passed to sf.l_2.f with a label for the case's definition kind. No case uses the scope
 * or the parameters beyond that. Cases 0 to 5 are listed explicitly, and every other index builds
 * a SuperChargeTutorialViewModel.
 */
package app.di3;

import setting.SettingsDataSource;
import paymentcore.PaymentCoreState;
import repository.ParkingRepository;
import app.parking3.ConfirmRedeemParkingScopeDataStore;
import parking.ContactlessParkingRegisterViewModel3;
import app.iam.filter.RegistrationFormViewModelImpl;
import app.tutorial2.SuperChargeTutorialViewModel;

// Koin definition bodies; the index picks which one runs.
public final class DefinitionRouterL implements rf.p_2 {
    /**
     * Set once in the constructor; the router holds no other state.
     */
    public final int index;
    public DefinitionRouterL(int index) {
        this.index = index;
    }

    @Override
    public final Object k(Object first, Object second) {
        // Casting before the switch makes a wrongly typed argument throw ClassCastException
        // whatever the index.
        Rg.a_2 scope = (Rg.a_2) first;
        Ng.a_2 parameters = (Ng.a_2) second;
        switch(this.index) {
            case 0: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new SettingsDataSource();
            }
            case 1: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new PaymentCoreState();
            }
            case 2: {
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parameters, "it");
                // This ParkingRepository is imported from repository, not the parking-package
                // class of the same name that DefinitionRouterD builds.
                return new ParkingRepository();
            }
            case 3: {
                sf.l_2.f(scope, "$this$scoped");
                sf.l_2.f(parameters, "it");
                // The only scoped case here; it is built with null as its constructor argument.
                return new ConfirmRedeemParkingScopeDataStore(null);
            }
            case 4: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new ContactlessParkingRegisterViewModel3();
            }
            case 5: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new RegistrationFormViewModelImpl();
            }
            default: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new SuperChargeTutorialViewModel();
            }
        }
    }
}
