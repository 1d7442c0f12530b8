/*
 * Serves two unrelated callbacks, and the constructor used decides which. The NavController form
 * (kind 0) fills a lazy list with, in this order, a close button item, the two ExtraComposables
 * texts, and a toggle item bound to the view model and alert state. The RedeemByPointState form
 * (kind 1) stores the picked text and asks the view model to open an in-app browser. Fields are
 * typed Object and shared by both kinds, so each branch casts them back to its own types.
 */
package app.parking.autopay;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import midalor.AutoPayViewModel;
import parking.redeempoint.ConfirmRedeemParkingByPointViewModel;
import parking.redeempoint.RedeemByPointState;

// Kind 0: LazyColumn content (LazyListScope.() -> Unit); kind 1: text change callback
public final class LazyColumnContent implements rf.l_2 {
    /**
     * In kind 1 this holds the RedeemByPointState, not a NavController.
     */
    public final Object navController;
    public final Object queryState;
    public final MutableState textState;
    public final int kind;

    public LazyColumnContent(NavController navController, AutoPayViewModel autoPayManager, MutableState autoPayAlertToUpdate) {
        kind = 0;
        this.navController = navController;
        queryState = autoPayManager;
        textState = autoPayAlertToUpdate;
    }

    /**
     * Stores its queryState argument in textState and its textState argument in queryState, so m
     * writes into the second argument and reads from the third.
     */
    public LazyColumnContent(RedeemByPointState viewModel, MutableState queryState, MutableState textState) {
        kind = 1;
        navController = viewModel;
        this.textState = queryState;
        this.queryState = textState;
    }

    @Override
    public final Object m(Object obj) {
        switch (kind) {
            case 0: {
                d0.B_2 $this$LazyColumn = (d0.B_2) obj;
                sf.l_2.f($this$LazyColumn, "$this$LazyColumn");
                NavController navController = (NavController) this.navController;
                CloseButtonItem4 closeButtonItem = new CloseButtonItem4(navController);
                // The close button and toggle items get a fresh A0.d_2 with flag true on each
                // call, while the two text items reuse the shared static holders.
                L0.g1_2.b($this$LazyColumn, null, new A0.d_2(-1584486408, closeButtonItem, true), 3);
                L0.g1_2.b($this$LazyColumn, null, ExtraComposables.TextItemContent, 3);
                L0.g1_2.b($this$LazyColumn, null, ExtraComposables.IconTextItemContent, 3);
                AutoPayViewModel autoPayManager = (AutoPayViewModel) queryState;
                MutableState autoPayAlertToUpdate = textState;
                ToggleItemContent toggleItemContent = new ToggleItemContent(autoPayAlertToUpdate, autoPayManager);
                L0.g1_2.b($this$LazyColumn, null, new A0.d_2(828329649, toggleItemContent, true), 3);
                return cf.E_2.a;
            }
            default: {
                String picText = (String) obj;
                sf.l_2.f(picText, "picText");
                // The picked text is stored before the browser target is read.
                textState.setValue(picText);

                // The browser target is the current value of the constructor's third argument, not
                // picText itself.
                String picText2 = (String) ((MutableState) queryState).getValue();
                RedeemByPointState.RedeemNavigation.OpenInAppBrowser navigation = new RedeemByPointState.RedeemNavigation.OpenInAppBrowser(picText2);
                // The next line needs the object to be a ConfirmRedeemParkingByPointViewModel at
                // runtime; any other RedeemByPointState throws ClassCastException.
                RedeemByPointState navController = (RedeemByPointState) this.navController;
                ((ConfirmRedeemParkingByPointViewModel) navController).navigate(navigation);
                return cf.E_2.a;
            }
        }
    }
}
