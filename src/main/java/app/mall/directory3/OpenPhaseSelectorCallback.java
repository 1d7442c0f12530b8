/*
 * A click action that launches NavigatePhaseSelectorSheet in scope with Df.g_2.c. The two states
 * are passed as objects, so their values are read when the block runs, not when the click happens.
 */
package app.mall.directory3;

import androidx.compose.runtime.p0_2;

public final class OpenPhaseSelectorCallback implements rf.a_2 {
    public final Df.I_2 scope;
    public final androidx.navigation.e_2 navController;
    public final p0_2 selectedIndex;
    public final p0_2 phases;

    public OpenPhaseSelectorCallback(Df.I_2 scope, androidx.navigation.e_2 navController, p0_2 selectedIndex, p0_2 phases) {
        this.scope = scope;
        this.navController = navController;
        this.selectedIndex = selectedIndex;
        this.phases = phases;
    }

    @Override
    public final Object b() {
        androidx.navigation.e_2 navController = this.navController;
        p0_2 selectedIndex = this.selectedIndex;
        p0_2 phases = this.phases;
        // The null continuation is fine here, because k later copies the block through y with the
        // real continuation.
        NavigatePhaseSelectorSheet block = new NavigatePhaseSelectorSheet(selectedIndex, phases, navController, null);
        Df.g_2.c(this.scope, null, null, block, 3);
        return cf.E_2.a;
    }
}
