/*
 * Maps a fixed index to one of eight constructions. Each call to k casts its arguments and tags
 * both through sf.l_2.f with a label for the definition kind. It then returns a new instance of
 * the class for that index. The index is the only state the router holds, and it never changes
 * after construction.
 */
package app.di3;

import app.parking2.CarParkListLoader;
import app.cards.screen.CardsScreenBase;
import app.login.OtpRequestHandler;
import app.logic.PartnerListLogic;
import ixberix.GaEntranceDataStore;
import app.result.RewardListDataStore;
import app.payment3.TenantPaymentQueuingViewModel;
import app.queueing.MyQueueRecordViewModelImpl;

// Koin definition bodies; the index picks which one runs.
public final class DefinitionRouterC implements rf.p_2 {
    /**
     * Chosen once by whoever creates the router; every call to k on this instance reads the same
     * value.
     */
    public final int index;
    public DefinitionRouterC(int index) {
        this.index = index;
    }

    @Override
    public final Object k(Object first, Object second) {
        // Casting before the switch means a mistyped argument throws ClassCastException no matter
        // which case the index selects.
        Rg.a_2 scope = (Rg.a_2) first;
        Ng.a_2 parameters = (Ng.a_2) second;
        switch(this.index) {
            case 0: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new CarParkListLoader();
            }
            case 1: {
                // Case 1 is the only single here; the other cases are labelled factory, scoped or
                // viewModel.
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parameters, "it");
                return new CardsScreenBase();
            }
            case 2: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new OtpRequestHandler();
            }
            case 3: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new PartnerListLogic();
            }
            case 4: {
                sf.l_2.f(scope, "$this$scoped");
                sf.l_2.f(parameters, "it");
                return new GaEntranceDataStore(0);
            }
            case 5: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new RewardListDataStore(null);
            }
            case 6: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new TenantPaymentQueuingViewModel();
            }
            // Index 7 ends here, as does any value the cases above do not match.
            default: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new MyQueueRecordViewModelImpl();
            }
        }
    }
}
