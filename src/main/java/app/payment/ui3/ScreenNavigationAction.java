/*
 * A zero-argument action bound to a navigation controller: kind 0 calls navController.s(), and any
 * other kind passes the route MyRewardHistoryScreen to e_2.q.
 */
package app.payment.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenNavigationAction  implements Function0 {
    public final androidx.navigation.e_2 navController;
    public final int kind;


    public ScreenNavigationAction(int kind, androidx.navigation.e_2 navController) {
        this.kind = kind;
        this.navController = navController;
    }


    @Override
    public final Object invoke() {
        // kind is fixed at construction, so each instance always performs the same one of the two
        // actions.
        switch (kind) {
            case 0:
                this.navController.s();
                break;
            default:
                androidx.navigation.e_2.q(this.navController, "MyRewardHistoryScreen", null, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
