/*
 * Recompose callback that calls EditCardAutoPayBottomSheet again with the stored navController and
 * a value derived from changedBit.
 */
package app.parking.autopay;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

public final class ContentHost implements rf.p_2 {
    public final NavController navController;
    public final int changedBit;

    public ContentHost(int i, NavController navController) {
        this.navController = navController;
        changedBit = i;
    }


    @Override
    public final Object k(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before B7.b_2.C; for example, changedBit 6 becomes C(7), while 7
        // stays C(7).
        int i3 = B7.b_2.C(changedBit | 1);
        EditCardAutoPayBottomSheetKt.EditCardAutoPayBottomSheet(
                navController,
                composer,
                i3
        );
        return cf.E_2.a;
    }
}
