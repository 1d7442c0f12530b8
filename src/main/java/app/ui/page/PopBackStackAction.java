/*
 * Click callback that calls s() on the captured nav controller and returns Unit. Kind 0 and every
 * other kind run the same call, so kind does not change the result.
 */
package app.ui.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopBackStackAction implements Function0 {
    public PopBackStackAction(int i, androidx.navigation.e_2 navController) {
        this.kind = i;
        this.navController = navController;
    }
    public final int kind;
    public final androidx.navigation.e_2 navController;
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
