/*
 * Callback for navigation options. m casts its argument, checks that it is non-null, and then acts
 * on the stored controller. Kind 0 calls navController.s(). Every other kind calls the static t
 * helper with the bad-debt payment route pattern and true. ClickHandler kind 0 passes one of kind
 * 0 to navController.p.
 */
package app.parking.autopay;

public final class NavigateAction implements rf.l_2 {
    public final int kind;
    public final androidx.navigation.e_2 navController;

    public NavigateAction(int kind, androidx.navigation.e_2 navController) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object m(Object optionsArg) {
        int kind = this.kind;
        androidx.navigation.n_2 options = (androidx.navigation.n_2) optionsArg;
        switch (kind) {
            case 0:
                {
                    sf.l_2.f(options, "$this$navigate");
                    navController.s();
                    return cf.E_2.a;
                }
            default:
                {
                    sf.l_2.f(options, "$this$navigate");
                    // The route is passed as a pattern, with its {placeholders} left unfilled.
                    androidx.navigation.e_2.t(navController,
                            "BadDebtPaymentScreenNav/{badDebtReceipts}/{grossTotal}/{outstandingAmount}/{createSessionResponseGsonStr}",
                            true);
                    return cf.E_2.a;
                }
        }
    }
}
