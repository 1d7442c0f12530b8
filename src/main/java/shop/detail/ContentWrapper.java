/*
 * Recomposes ShopDetailScreen with the stored shop id, nav controller and state holder. The
 * incoming changed flag is read but not used; the stored flags are used instead.
 */
package shop.detail;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

public final class ContentWrapper implements rf.p_2 {
    public final int flags;
    public final NavController navController;
    public final int sourceId;
    public final MutableState stateHolder;

    public ContentWrapper(int sourceId, NavController navController,
                          MutableState stateHolder, int flags) {
        this.sourceId = sourceId;
        this.navController = navController;
        this.stateHolder = stateHolder;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composer, Object changedFlag) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlag).intValue();
        // Bit 0 is forced on before conversion; for example stored flags 6 become 7.
        int changedBits = B7.b_2.C(this.flags | 1);
        ShopDetailScreenKt.ShopDetailScreen(this.sourceId, this.navController, this.stateHolder,
                composer2, changedBits);
        return cf.E_2.a;
    }
}
