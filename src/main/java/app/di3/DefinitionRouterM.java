/*
 * Builds one object per call to k, selected by an index stored at construction. Each case casts
 * nothing itself; both arguments are cast once before the switch. It then tags them through
 * sf.l_2.f with a label for its definition kind and returns a new instance. No case reads from the
 * scope or the parameters.
 */
package app.di3;

import app.setting.PaymentPreferenceLogic;
import app.reward2.RewardHistoryFallback;
import app.logic.ProfileSetupFlow;
import app.parking3.PrivoRoDataStore;
import parking.ContactlessParkingRegisterViewModel2;
import app.iam.passwordsetup.PasswordSetupViewModelImpl;
import bridazo.BridaZoModelImpl;

// Koin definition bodies; the index picks which one runs.
public final class DefinitionRouterM implements rf.p_2 {
    /**
     * Final, so the same instance keeps returning the same kind of object.
     */
    public final int index;
    public DefinitionRouterM(int index) {
        this.index = index;
    }

    @Override
    public final Object k(Object first, Object second) {
        // A mistyped argument throws ClassCastException here, before any branch runs.
        Rg.a_2 scope = (Rg.a_2) first;
        Ng.a_2 parameters = (Ng.a_2) second;
        // Any index except 0 to 5 builds a BridaZoModelImpl.
        switch(this.index) {
            case 0: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new PaymentPreferenceLogic();
            }
            case 1: {
                // The only single among the cases; the rest are labelled factory, scoped or
                // viewModel.
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parameters, "it");
                return new RewardHistoryFallback();
            }
            case 2: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new ProfileSetupFlow();
            }
            case 3: {
                sf.l_2.f(scope, "$this$scoped");
                sf.l_2.f(parameters, "it");
                // Case 3 is the one scoped definition, and it is built with null as its
                // constructor argument.
                return new PrivoRoDataStore(null);
            }
            case 4: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new ContactlessParkingRegisterViewModel2();
            }
            case 5: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new PasswordSetupViewModelImpl();
            }
            default: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new BridaZoModelImpl();
            }
        }
    }
}
