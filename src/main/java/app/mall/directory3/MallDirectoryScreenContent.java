/*
 * A two-argument callback that calls HomeScreenKt.homeScreen again with the captured phase index,
 * nav controller and changed flags, using the composer it receives.
 */
package app.mall.directory3;

public final class MallDirectoryScreenContent implements rf.p_2 {
    public final int $changed;
    public final androidx.navigation.e_2 $navController;
    public final int $phaseIndex;

    public MallDirectoryScreenContent(int phaseIndex, int changed, androidx.navigation.e_2 navController) {
        this.$phaseIndex = phaseIndex;
        this.$navController = navController;
        this.$changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is ORed into $changed before B7.b_2.C, so the call always carries that bit
        // whatever $changed held.
        int updateChangedFlags = B7.b_2.C(this.$changed | 1);
        HomeScreenKt.homeScreen(this.$phaseIndex, updateChangedFlags, composer, this.$navController);
        return cf.E_2.a;
    }
}
