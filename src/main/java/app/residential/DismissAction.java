/*
 * Calls s(false) on the wrapped dialog controller when invoked. The id is stored and switched on,
 * but id 0 and every other id lead to the same call.
 */
package app.residential;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {

    public final int id;

    public final J0.m_2 dialogController;

    public DismissAction(J0.m_2 dialogController, int id) {
        this.id = id;
        this.dialogController = dialogController;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                dialogController.s(false);
                return Unit.INSTANCE;
            default:
                dialogController.s(false);
                return Unit.INSTANCE;
        }
    }
}
