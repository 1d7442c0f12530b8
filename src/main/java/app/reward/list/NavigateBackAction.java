/*
 * Runs s() on the held navigation controller. Both $r8$classId branches make that same call, so
 * the id does not change what happens.
 */
package app.reward.list;

import cf.Unit;
import rf.Function0;

public final class NavigateBackAction implements Function0 {
    public final int $r8$classId;
    public final androidx.navigation.e_2 $navController;

    public NavigateBackAction(int classId, androidx.navigation.e_2 navController) {
        this.$r8$classId = classId;
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$navController.s();
                return Unit.INSTANCE;
            default:
                this.$navController.s();
                return Unit.INSTANCE;
        }
    }
}
