/*
 * Bottom-sheet content function that prepares three callbacks from the held navigation controller
 * and renders ConfirmPaymentBottomSheet with them. Each callback is kept between invocations and
 * rebuilt only when its own check on navController reports a change or its slot still holds the
 * sentinel, so all three follow the same controller.
 */
package app.navigation2;

import app.home3.NavigateLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import app.payment.ui2.ConfirmPaymentBottomSheetKt;
import sheets.BottomSheetHelper;

public final class SheetStateLambda implements Function4 {
    public final N2.y_2 navController;

    public SheetStateLambda(N2.y_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object receiver, Object entryObject, Object composerObject, Object changed) {
        b0.s_2 bottomSheet = (b0.s_2) receiver;
        androidx.navigation.d_2 it = (androidx.navigation.d_2) entryObject;
        androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerObject;
        BottomSheetHelper.requireBottomSheetArgs((Number) changed, bottomSheet, "$this$bottomSheet", it, "it");
        $composer.L(5004770);
        N2.y_2 navController = this.navController;
        boolean changedForNavigate = $composer.n(navController);
        Object navigateLambda = $composer.i();
        // The sentinel is read once and shared by the three checks below.
        Object empty = androidx.compose.runtime.j_2.a_2.a;
        if (changedForNavigate || navigateLambda == empty) {
            navigateLambda = new NavigateLambda(1, navController);
            $composer.A(navigateLambda);
        }
        // Each stored value is cast without a check, so every slot must hold the type its branch
        // builds: rf.l_2, rf.a_2 and rf.l_2 in turn.
        rf.l_2 function1 = (rf.l_2) navigateLambda;
        $composer.z();
        $composer.L(5004770);
        boolean changedForCampaign = $composer.n(navController);
        Object campaignListAction = $composer.i();
        if (changedForCampaign || campaignListAction == empty) {
            campaignListAction = new CampaignListNavAction(navController, 1);
            $composer.A(campaignListAction);
        }
        rf.a_2 function0 = (rf.a_2) campaignListAction;
        $composer.z();
        $composer.L(5004770);
        boolean changedForAction = $composer.n(navController);
        Object navigateAction = $composer.i();
        if (changedForAction || navigateAction == empty) {
            navigateAction = new NavigateAction(navController, 1);
            $composer.A(navigateAction);
        }
        rf.l_2 navigateActionFunction = (rf.l_2) navigateAction;
        $composer.z();
        // The callbacks go in as first, second and fourth arguments, with null in the third slot
        // and the controller fifth.
        ConfirmPaymentBottomSheetKt.ConfirmPaymentBottomSheet(
                function1, function0, null, navigateActionFunction, navController, $composer, 384
        );
        return Unit.INSTANCE;
    }
}
