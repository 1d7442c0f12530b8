/*
 * Groups four one-argument callbacks selected by variant, each using two captured objects. They
 * cover short text input for the add-car view model, registering an analytics observer on a
 * lifecycle, a resend action with a flag reset, and setting up navigation graphs on a host.
 * Depending on the variant, the argument to m() is the new text, is ignored, or is the host.
 */
package app.parking.contactless;

import app.navigation.AnalyticsLifecycleObserver;
import app.navigation2.AppNavGraph;
import app.navigation2.EditFavouriteMallNavGraph;
import app.navigation2.MobileLoginNavGraph;
import app.navigation2.addSettingNavGraph;
import app.payment.pinsetup.ResendEvent;
import app.payment.pinsetup.VerifyViewModel;
import app.queueing.RedeemState;
import app.ui.home.LifecycleEffects;
import parking.ContactlessParkingAddCarViewModel;
import parking.ContactlessParkingRegisterViewModel2;

public final class NavGraphCallback implements rf.l_2 {

    public final int variant;

    public final Object first;

    public final Object second;

    public NavGraphCallback(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.variant) {
            case 0:
                // The empty string passes the length check too. Text of length 0 or 1 is written
                // to the state, and the view model then receives the value read back from that
                // state. An input such as "12" changes neither.
                String str = (String) obj;
                // Only single-character input is accepted
                if (str.length() <= 1) {
                    ((androidx.compose.runtime.p0_2) this.second).setValue(str);
                    ((ContactlessParkingRegisterViewModel2) ((ContactlessParkingAddCarViewModel) this.first)).handleInput(new ContactlessParkingAddCarViewModel.ContactlessParkingAction.UpdateBlanketNumber((String) ((androidx.compose.runtime.p0_2) this.second).getValue()));
                }
                return cf.E_2.a;
            case 1:
                RedeemState redeemState = (RedeemState) this.second;
                androidx.lifecycle.l_2 lifecycle = (androidx.lifecycle.l_2) this.first;
                AnalyticsLifecycleObserver analyticsLifecycleObserver = new AnalyticsLifecycleObserver(redeemState);
                lifecycle.a(analyticsLifecycleObserver);
                // The returned object carries the same lifecycle and observer, so whoever disposes
                // it holds the exact observer instance that was added.
                return new LifecycleEffects.DisposeObserver(lifecycle, analyticsLifecycleObserver);
            case 2:
                ((VerifyViewModel) this.first).onEvent(ResendEvent.INSTANCE);
                ((androidx.compose.runtime.p0_2) this.second).setValue(Boolean.FALSE);
                return cf.E_2.a;
            default:
                N2.x_2 NavHost = (N2.x_2) obj;
                N2.y_2 navController = (N2.y_2) this.first;
                EditFavouriteMallNavGraph.addEditFavouriteMallGraph(NavHost, navController);
                // Every graph shares the one navController; only AppNavGraph.registerRoutes also
                // receives the second captured object, cast to c.h.
                AppNavGraph.registerRoutes(NavHost, navController, (c.h) this.second);
                MobileLoginNavGraph.buildAuthNavGraph(NavHost, navController);
                addSettingNavGraph.addSettingNavGraph(NavHost, navController);
                return cf.E_2.a;
        }
    }
}
