/*
 * Returns the chosen phase id to the entry given by navController.l(): it writes the id under
 * "SELECT_PHASE" on that entry's g() result, then calls s(). A null entry or handle skips the
 * write but not s(); MallActionLambda kind 0 does the same with -1.
 */
package app.mall3;

public final class SelectPhaseHandler implements rf.l_2 {
    public final androidx.navigation.e_2 navController;

    public SelectPhaseHandler(androidx.navigation.e_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object m(Object obj) {
        Integer selectedId = (Integer) obj;
        androidx.navigation.e_2 controller = this.navController;
        androidx.navigation.d_2 previous = controller.l();
        if (previous != null) {
            androidx.lifecycle.I_2 savedStateHandle = previous.g();
            if (savedStateHandle != null) {
                savedStateHandle.b(selectedId, "SELECT_PHASE");
            }
        }
        controller.s();
        return cf.E_2.a;
    }
}
