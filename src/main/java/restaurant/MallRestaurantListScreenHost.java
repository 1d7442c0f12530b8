/*
 * A recomposition callback that calls the restaurant web view screen again with the mall id, flags
 * and navigation controller captured at construction, using the composer it is given.
 */
package restaurant;

import androidx.compose.runtime.Composer;
import androidx.navigation.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MallRestaurantListScreenHost implements Function2 {
    public final e_2 $navController;
    public final int mallId;
    public final int changed;

    public MallRestaurantListScreenHost(int mallId, int changed, e_2 navController) {
        this.$navController = navController;
        this.mallId = mallId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        Composer composer = (Composer) obj;
        ((Integer) p1).intValue();
        // Sets bit 0 of the captured flags before B7.b_2.C is applied. For example, captured 6
        // becomes 7 before that call.
        int updatedChanged = B7.b_2.C(this.changed | 1);
        RestaurantGULUWebViewScreenKt.RestaurantGULUWebViewScreen(this.mallId, updatedChanged, composer, this.$navController);
        return Unit.INSTANCE;
    }
}
