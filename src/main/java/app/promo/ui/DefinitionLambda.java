/*
 * Behaviour is picked once by the integer given at construction. Tag 0 unboxes both arguments as
 * Booleans, discards them and returns E_2.a; TabBar keeps a DefinitionLambda(0) as its default
 * tab-bar content. Every other tag casts the arguments to Rg.a_2 and Ng.a_2, passes each with a
 * label to sf.l_2.f and returns a newly constructed object, so repeated calls never share an
 * instance. The final tag is the only state, so one object can serve any number of calls.
 */
package app.promo.ui;

import app.account.RegistrationFormSelectedInputDataStore;
import app.login4.ParkingViewModelImpl;
import app.parking2.ConfirmRedeemParkingViewModel;
import app.payment.pin.PaymentPinTurnstileLogic;
import app.payment.pinsetup.PaymentPinSetupViewModelImpl;
import app.reward.RewardRepository;
import app.repository.ChargerRepository;
import app.repository.ParkingPushRepository;

import cf.E_2;

// Shared body for several two-argument lambdas; switching_field picks which one runs.
public final class DefinitionLambda implements rf.p_2 {
    /**
     * Values 0 to 7 select a case. Any other value, negative ones included, falls to the default
     * case, which builds ParkingViewModelImpl.
     */
    public final int switching_field;

    public DefinitionLambda(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                ((Boolean) obj).booleanValue();
                ((Boolean) obj2).booleanValue();
                return E_2.a;
            case 1:
                Rg.a_2 $this$factory = (Rg.a_2) obj;
                Ng.a_2 it = (Ng.a_2) obj2;
                sf.l_2.f($this$factory, "$this$factory");
                sf.l_2.f(it, "it");
                return new ConfirmRedeemParkingViewModel();
            case 2:
                Rg.a_2 $this$single = (Rg.a_2) obj;
                Ng.a_2 it2 = (Ng.a_2) obj2;
                sf.l_2.f($this$single, "$this$single");
                sf.l_2.f(it2, "it");
                return new ParkingPushRepository();
            case 3:
                Rg.a_2 $this$single2 = (Rg.a_2) obj;
                Ng.a_2 it3 = (Ng.a_2) obj2;
                sf.l_2.f($this$single2, "$this$single");
                sf.l_2.f(it3, "it");
                return new ChargerRepository();
            case 4:
                Rg.a_2 $this$factory2 = (Rg.a_2) obj;
                Ng.a_2 it4 = (Ng.a_2) obj2;
                sf.l_2.f($this$factory2, "$this$factory");
                sf.l_2.f(it4, "it");
                return new RewardRepository();
            case 5:
                Rg.a_2 $this$scoped = (Rg.a_2) obj;
                Ng.a_2 it5 = (Ng.a_2) obj2;
                sf.l_2.f($this$scoped, "$this$scoped");
                sf.l_2.f(it5, "it");
                // The single constructor argument is null; nothing from obj or obj2 reaches the
                // new store.
                return new RegistrationFormSelectedInputDataStore(null);
            case 6:
                Rg.a_2 $this$factory3 = (Rg.a_2) obj;
                Ng.a_2 it6 = (Ng.a_2) obj2;
                sf.l_2.f($this$factory3, "$this$factory");
                sf.l_2.f(it6, "it");
                return new PaymentPinTurnstileLogic();
            case 7:
                Rg.a_2 $this$viewModel = (Rg.a_2) obj;
                Ng.a_2 it7 = (Ng.a_2) obj2;
                sf.l_2.f($this$viewModel, "$this$viewModel");
                sf.l_2.f(it7, "it");
                return new PaymentPinSetupViewModelImpl();
            default:
                Rg.a_2 $this$viewModel2 = (Rg.a_2) obj;
                Ng.a_2 it8 = (Ng.a_2) obj2;
                sf.l_2.f($this$viewModel2, "$this$viewModel");
                sf.l_2.f(it8, "it");
                return new ParkingViewModelImpl();
        }
    }
}
