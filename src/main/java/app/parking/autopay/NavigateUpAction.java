/*
 * Calls s() on the bound navigation controller when invoked and returns Unit. Kind 0 and every
 * other kind run the same call, so kind does not change the result.
 */
package app.parking.autopay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateUpAction implements Function0 {
    public final int kind;
    public final androidx.navigation.e_2 navController;

    public NavigateUpAction(int i, androidx.navigation.e_2 navController) {
        this.kind = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.navController.s();
                return Unit.INSTANCE;
            default:
                this.navController.s();
                return Unit.INSTANCE;
        }
    }
}
