/*
 * Builds one object per call to k and selects its type by the classId stored at construction. Ids
 * 0 to 6 each have a branch, and every other id falls to MyVehicleListViewModelImpl. k takes a
 * scope and a parameters holder and hands both to sf.l_2.f under a label naming the definition
 * kind. It never reads them further, so each branch builds its object from a constructor call
 * alone.
 */
package app.di2;

import campaign.logic.MyCampaignLogic;
import app.repository.ParkingChargingRequest;
import app.fenlatro.FenlaTroViewModel;
import app.parking2.SuperChargeTutorialLogic;
import parking.redeempoint.ConfirmRedeemParkingByPointViewModel;
import app.account.ChangePasswordDataStore;
import app.myvehicle.coroutine.MyVehicleListViewModelImpl;
import app.viewmodel.HomeViewModel;

import com.dalnenia.shkmalls.App;

/**
 * Creates the dependency definition selected by classId.
 */
public final class ServiceModuleDefinition implements rf.p_2 {
    /**
     * The id is chosen once per instance, so one instance stands for one type.
     */
    public final int classId;

    public ServiceModuleDefinition(int classId) {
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
                    sf.l_2.f(scope, "$this$viewModel");
                    sf.l_2.f(parametersHolder, "it");
                    return new HomeViewModel();
                }
            case 1:
                // Cases 1 to 3 use the $this$factory label.
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parametersHolder, "it");
                return new SuperChargeTutorialLogic();
            case 2:
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parametersHolder, "it");
                return new ParkingChargingRequest();
            case 3:
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parametersHolder, "it");
                return new ChangePasswordDataStore();
            case 4:
                // Case 4 is the only branch here labelled $this$scoped, and it builds
                // FenlaTroViewModel with argument 0.
                sf.l_2.f(scope, "$this$scoped");
                sf.l_2.f(parametersHolder, "it");
                return new FenlaTroViewModel(0);
            case 5:
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parametersHolder, "it");
                return new MyCampaignLogic();
            case 6:
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parametersHolder, "it");
                return new ConfirmRedeemParkingByPointViewModel();
            default:
                // Negative ids and ids above 6 both land here.
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parametersHolder, "it");
                return new MyVehicleListViewModelImpl();
        }
    }
}
