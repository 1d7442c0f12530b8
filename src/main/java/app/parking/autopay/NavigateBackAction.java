package app.parking.autopay;

import androidx.navigation.NavController;

/**
 * Every kind makes the same navController.s() call. The kind does not change behaviour, so new
 * kinds need no new case.
 */
public final class NavigateBackAction implements rf.a_2 {
    public final NavController navController;
    public final int kind;

    public NavigateBackAction(int i, NavController navController) {
        kind = i;
        this.navController = navController;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                navController.s();
                return cf.E_2.a;
            case 1:
                navController.s();
                return cf.E_2.a;
            default:
                navController.s();
                return cf.E_2.a;
        }
    }
}
