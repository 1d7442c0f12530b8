/*
 * Click action chosen by kind. Kind 0 navigates to the bad-debt payment route, and any other value
 * calls s() on the NavController.
 */
package app.baddebt;

import cf.E_2;

import rf.a_2;

public final class BadDebtNavAction implements a_2 {
    public final int kind;
    public final androidx.navigation.NavController navController;

    public BadDebtNavAction(int kind, androidx.navigation.NavController navController) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                // The route is passed literally, with its {...} placeholders not filled in.
                androidx.navigation.NavController.t(navController, "BadDebtPaymentScreenNav/{badDebtReceipts}/{grossTotal}/{outstandingAmount}/{createSessionResponseGsonStr}", false);
                return E_2.a;
            }
            default: {
                navController.s();
                return E_2.a;
            }
        }
    }
}
