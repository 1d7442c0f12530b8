/*
 * Builds one object per call to k, with the type selected by classId. The labels passed to
 * sf.l_2.f mark ids 0, 2 and 3 as $this$single, 1 and 4 as $this$factory, and the rest as
 * $this$viewModel. No branch reads the scope or parameters holder after that call, and ids outside
 * 0 to 6 yield a RewardDetailViewModel.
 */
package app.di2;

import app.navigation.AppLifecycleHelper;
import app.realtime.RealtimeEvent;
import app.repository.MallRepository;
import app.repository.ParkingChargeRequest;
import app.auth2.PaymentFailViewModelImpl;
import app.reward.coupon.RewardDetailViewModel;
import app.setting.DeleteAccountLogic;
import onboarding.OnboardingTutorialViewModelImpl;

import com.dalnenia.shkmalls.App;

/**
 * Creates the dependency definition selected by classId.
 */
public final class ViewModelModuleDefinition implements rf.p_2 {
    /**
     * A given id always maps to the same branch, since the field is final and k only switches on
     * it.
     */
    public final int classId;

    public ViewModelModuleDefinition(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object k(Object o, Object o1) {
        int classId = this.classId;
        Rg.a_2 scope = (Rg.a_2) o;
        Ng.a_2 parametersHolder = (Ng.a_2) o1;
        switch (classId) {
            case 0:
                {
                    int initMarker = App.initMarker;
                    sf.l_2.f(scope, "$this$single");
                    sf.l_2.f(parametersHolder, "it");
                    // Each call creates a new AppLifecycleHelper, and this class does not keep or
                    // reuse instances.
                    return new AppLifecycleHelper();
                }
            case 1:
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parametersHolder, "it");
                return new DeleteAccountLogic();
            case 2:
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parametersHolder, "it");
                return new ParkingChargeRequest();
            case 3:
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parametersHolder, "it");
                return new MallRepository();
            case 4:
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parametersHolder, "it");
                // RealtimeEvent is constructed with a null argument, the only branch here that
                // passes one.
                return new RealtimeEvent(null);
            case 5:
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parametersHolder, "it");
                return new OnboardingTutorialViewModelImpl();
            case 6:
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parametersHolder, "it");
                return new PaymentFailViewModelImpl();
            default:
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parametersHolder, "it");
                return new RewardDetailViewModel();
        }
    }
}
