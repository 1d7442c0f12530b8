/*
 * Runs one of five parameterless actions picked by kind, with first and second cast to whatever
 * that kind needs. The kinds are: two actions run in order, a banner click, a reward event built
 * from an index, a system-bars update on an activity when a boolean state is true, and a plate
 * deletion when a plate string is set. Pairing kind with the wrong objects makes b throw
 * ClassCastException.
 */
package app.ui.base;

import app.mall.MallBaseViewModel;
import app.mall.PribeZaViewModelImpl;
import app.config3.PersonalisedBanner2;
import app.mall3.IndexState;
import app.util.SystemBarsController;
import app.myvehicle.coroutine.CarPlateViewModel;
import app.myvehicle.coroutine.MyVehicleListViewModelImpl;
import com.dalnenia.shkmalls.HomeActivity;

public final class MultiActionRunner implements rf.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionRunner(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0 -> {
                rf.a_2 firstAction = (rf.a_2) first;
                rf.a_2 secondAction = (rf.a_2) second;
                firstAction.b();
                secondAction.b();
                return cf.E_2.a;
            }
            case 1 -> {
                rf.l_2 clickAction = (rf.l_2) first;
                PersonalisedBanner2 banner2_1 = (PersonalisedBanner2) second;
                clickAction.m(banner2_1);
                return cf.E_2.a;
            }
            case 2 -> {
                // The event carries the IndexState value's current int, read at the moment b runs.
                MallBaseViewModel.MallEvent.ClickAllReward clickAllReward = new MallBaseViewModel.MallEvent.ClickAllReward(((IndexState) second).value.getIntValue());
                ((PribeZaViewModelImpl) first).handleInput(clickAllReward);
                return cf.E_2.a;
            }
            case 3 -> {
                // The boolean is read from the state at call time; a null HomeActivity makes this
                // branch do nothing.
                if ((Boolean) ((androidx.compose.runtime.p0_2) second).getValue()) {
                    HomeActivity it = (HomeActivity) first;
                    if (it != null) {
                        int graphicsValue = L0.h0_2.h;
                        int configValue = app.navigation.E_2.a;
                        SystemBarsController.setUtil(it, true);
                    }
                }
                return cf.E_2.a;
            }
            default -> {
                // Field g of the sf.z_2 holder is read when b runs, so the value present at that
                // moment is the one deleted; null sends nothing.
                String carPlateSave = (String) ((sf.z_2) first).g;
                if (carPlateSave != null) {
                    CarPlateViewModel.CarPlateAction.Delete carPlateAction = new CarPlateViewModel.CarPlateAction.Delete(carPlateSave);
                    ((MyVehicleListViewModelImpl) second).handleInput(carPlateAction);
                }
                return cf.E_2.a;
            }
        }
    }
}
