/*
 * Serves two restart callbacks that take a Composer and an int, selected by classId. Case 0
 * re-runs RewardListFilteringBottomSheet with a NavController and a SelectedRewardFilterSelection.
 * Any other value re-runs ParkingOfferDetails with a Modifier and a PrivoRoItem.
 */
package app.reward.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import app.mall.parking.ParkingOfferDetailKt;
import app.parking.redeem2.PrivoRoItem;
import com.dalnenia.shkmalls.model.reward.SelectedRewardFilterSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
    public final int changed;
    public final int classId;
    public final Object first;
    public final Object second;

    /**
     * The argument order is changed flags first and selector second, so the first int becomes
     * changed and the second becomes classId.
     */
    public ScreenContentWrapper(int i, int i2, Object obj, Object obj2) {
        this.classId = i2;
        this.changed = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Integer) obj2).intValue();
                // The lowest bit is set in the saved changed flags before they are passed on, so a
                // stored changed of 6 goes in as 7. The unboxed int argument is not used.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RewardFilterSheetKt.RewardListFilteringBottomSheet((NavController) this.first, (SelectedRewardFilterSelection) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ParkingOfferDetailKt.ParkingOfferDetails((Modifier) this.first, (PrivoRoItem) this.second, (Composer) obj, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
