/*
 * Two-argument callback that draws MallDirectoryScreen again with the stored mallId and
 * navController. The second argument is unboxed but never used, so a null there throws.
 */
package app.mall.directory3;

import androidx.compose.runtime.j_2;
import androidx.navigation.e_2;

public final class MallSearchSheetContent implements rf.p_2 {
    public final int mallId;
    public final e_2 navController;
    public final int changed;

    public MallSearchSheetContent(int mallId, int changed, e_2 navHostController) {
        this.mallId = mallId;
        this.navController = navHostController;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int i = 1;
        j_2 composer = (j_2) obj;
        ((Integer) obj2).intValue();
        // The stored flags are ORed with 1 before B7.b_2.C, so a changed value of 6 becomes 7 and
        // a value of 7 stays 7.
        MallDirectoryScreenKt.MallDirectoryScreen(this.mallId, B7.b_2.C(this.changed | i), composer, this.navController);
        return cf.E_2.a;
    }
}
