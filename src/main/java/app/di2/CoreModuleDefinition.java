/*
 * Builds one object per call to k and chooses its type by the classId fixed at construction, so
 * each instance acts as the factory for exactly one type. k receives a scope and a parameters
 * holder and passes both to sf.l_2.f under a receiver label. It reads neither argument further and
 * returns a newly constructed object.
 */
package app.di2;

import app.carpark.ParkingViewModel;
import app.charging.ChargingStationRequest;
import app.config3.SessionStore;
import app.logic.OtpLogic;
import app.parking2.SuperChargeLogic;
import campaign.logic.CampaignSelectReceiptLogic;
import app.resetpassword.PostLogonVerifyPasswordViewModel;
import viewmodel.MainViewModel;

import com.dalnenia.shkmalls.App;

/**
 * Creates the dependency definition selected by classId.
 */
public final class CoreModuleDefinition implements rf.p_2 {
    /**
     * Ids 0 to 6 select a specific case. Any other value, negatives included, falls to the default
     * ParkingViewModel.
     */
    public final int classId;

    public CoreModuleDefinition(int classId) {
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
                    // The label string differs per case ($this$viewModel, $this$factory or
                    // $this$single), while the arguments passed are the same.
                    sf.l_2.f(scope, "$this$viewModel");
                    sf.l_2.f(parametersHolder, "it");
                    return new MainViewModel();
                }
            case 1:
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parametersHolder, "it");
                return new SuperChargeLogic();
            case 2:
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parametersHolder, "it");
                return new ChargingStationRequest();
            case 3:
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parametersHolder, "it");
                return new OtpLogic();
            case 4:
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parametersHolder, "it");
                return new SessionStore();
            case 5:
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parametersHolder, "it");
                // Case 5 yields the same type as UiModuleDefinition's default branch.
                return new PostLogonVerifyPasswordViewModel();
            case 6:
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parametersHolder, "it");
                return new CampaignSelectReceiptLogic();
            default:
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parametersHolder, "it");
                return new ParkingViewModel();
        }
    }
}
