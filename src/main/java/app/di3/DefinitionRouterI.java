/*
 * Returns one object per call to k, chosen by the index set at construction. Cases 0 to 2 and 4
 * construct their class directly. Case 3 returns an object read from a static field, not a new
 * instance. Case 5 is built from a MemberDataLogic taken from the scope. The switch lists cases 0
 * to 5, so every other index falls to the default.
 */
package app.di3;

import app.parking2.RedeemParkingUrlLogic;
import campaign.logic.CampaignViewModel;
import app.logic.RedeemCouponLogic;
import app.logic.MemberDataLogic;
import app.iam.RedirectLoginDataStore;
import app.net.interceptor.AuthRetryInterceptor;
import parkinglot.ParkingLotViewModelImpl;

// Koin definition bodies; the index picks which one runs.
public final class DefinitionRouterI implements rf.p_2 {
    /**
     * Final, so the selected branch never changes for a given router.
     */
    public final int index;
    public DefinitionRouterI(int index) {
        this.index = index;
    }

    @Override
    public final Object k(Object first, Object second) {
        // A mistyped argument throws ClassCastException here, before the index is checked.
        Rg.a_2 scope = (Rg.a_2) first;
        Ng.a_2 parameters = (Ng.a_2) second;
        switch(this.index) {
            case 0: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new RedeemParkingUrlLogic();
            }
            case 1: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new CampaignViewModel();
            }
            case 2: {
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new RedeemCouponLogic();
            }
            case 3: {
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parameters, "it");
                // Touches the shared instance before returning the other one.
                Kf.c_2 preloaded = Df.a0_2.a;
                return If.p_2.a;
            }
            case 4: {
                sf.l_2.f(scope, "$this$scoped");
                sf.l_2.f(parameters, "it");
                return new RedirectLoginDataStore(0);
            }
            case 5: {
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parameters, "it");
                // The only case that reads from the scope: the result of scope.c is cast to
                // MemberDataLogic and becomes the constructor argument.
                return new AuthRetryInterceptor((MemberDataLogic) scope.c(null, null, sf.A_2.a(MemberDataLogic.class)));
            }
            // With cases only up to 5, index 6 and every higher or negative value build
            // ParkingLotViewModelImpl.
            default: {
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new ParkingLotViewModelImpl();
            }
        }
    }
}
