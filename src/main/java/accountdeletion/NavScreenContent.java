/*
 * Callback that calls DeleteAccountScreen again with the saved navController and the stored
 * changed flags with bit 1 set, passed through B7.b_2.C; the changed argument given to k is read
 * but not otherwise used.
 */
package accountdeletion;

import cf.E_2;

import rf.p_2;

public final class NavScreenContent implements p_2 {
    public final androidx.navigation.e_2 $navController;
    public final int $$changed;

    public NavScreenContent(int changed, androidx.navigation.e_2 navController) {
        this.$navController = navController;
        this.$$changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = B7.b_2.C($$changed | 1);
        DeleteAccountScreenKt.DeleteAccountScreen($navController, composer, updatedChanged);
        return E_2.a;
    }
}
