/*
 * Builds one of eight objects on demand, and the index fixed when the router is created picks
 * which one. Each call to k casts its two arguments to a scope and a parameter holder. It then
 * passes both to sf.l_2.f with a label naming the definition kind, and constructs the object for
 * that index. Only case 0 reads anything from the scope; the other cases ignore both arguments
 * after the label call.
 */
package app.di3;

import app.config3.BuildConfig;
import logic.LoginStatusService;
import app.logic.AppConfigLogic;
import app.brand.BrandLinkLogic;
import app.payment.model.PaymentDataStore;
import brand.BrandListDataStore;
import app.payment3.TenantSelectPaymentViewModelImpl;
import app.payment3.SelectCardWeChatViewModelImpl;

// Koin definition bodies; the index picks which one runs.
public final class DefinitionRouterA implements rf.p_2 {
    /**
     * Set once in the constructor and never reassigned, so every call on one instance takes the
     * same branch.
     */
    public final int index;
    public DefinitionRouterA(int index) {
        this.index = index;
    }

    @Override
    public final Object k(Object first, Object second) {
        // Both casts run before the switch, so an argument of the wrong type throws
        // ClassCastException whatever the index.
        Rg.a_2 scope = (Rg.a_2) first;
        Ng.a_2 parameters = (Ng.a_2) second;
        switch(this.index) {
            case 0: {
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parameters, "it");
                // The debug flag of the BuildConfig object taken from the scope picks the first
                // constructor argument: true gives t4.k_2.a_2.BODY and false gives
                // t4.k_2.a_2.NONE.
                return new t4.k_2(((BuildConfig) scope.c(null, null, sf.A_2.a(BuildConfig.class))).debug ? t4.k_2.a_2.BODY : t4.k_2.a_2.NONE, t4.i_2.u);
            }
            case 1: {
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parameters, "it");
                return new LoginStatusService();
            }
            case 2: {
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parameters, "it");
                return new AppConfigLogic();
            }
            case 3: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new BrandLinkLogic();
            }
            case 4: {
                sf.l_2.f(scope, "$this$scoped");
                sf.l_2.f(parameters, "it");
                return new PaymentDataStore(null);
            }
            case 5: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new BrandListDataStore(null);
            }
            case 6: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new TenantSelectPaymentViewModelImpl();
            }
            // Index 7 lands here, and so does any value outside 0 to 6, such as -1.
            default: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new SelectCardWeChatViewModelImpl();
            }
        }
    }
}
