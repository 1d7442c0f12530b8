/*
 * Fills a list scope with six entries in a fixed order: a close button wired to navController, the
 * title, the description, a toggle, a switch and a wallet entry. stateA is shared by the toggle
 * and the wallet entry, and stateB by the switch and the wallet entry, so a write through one is
 * seen by the other. stateC goes only to the switch, and stateD and stateE only to the wallet
 * entry.
 */
package app.parking.autopay;

import L0.g1_2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nocard.NoCardViewModel;

public final class LazyListContent2 implements Function1 {
    public final androidx.navigation.e_2 navController;
    public final NoCardViewModel viewModel;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;

    public LazyListContent2(androidx.navigation.e_2 navController, NoCardViewModel viewModel, MutableState stateA,
            MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final Object invoke(Object argument) {
        d0.B_2 listScope = (d0.B_2) argument;
        androidx.navigation.e_2 navController = this.navController;
        // Each entry is added through g1_2.b with null and 3 as its other arguments; the order of
        // these calls is the order in which entries are added to listScope.
        g1_2.b(listScope, null, new A0.d_2(637461368, new CloseButtonItem2(navController), true), 3);
        // Title and description are static entries from AutoPayListItems and take no state or view
        // model.
        g1_2.b(listScope, null, AutoPayListItems.titleItem, 3);
        g1_2.b(listScope, null, AutoPayListItems.descriptionItem, 3);
        NoCardViewModel viewModel = this.viewModel;
        MutableState stateA = this.stateA;
        g1_2.b(listScope, null, new A0.d_2(2095145137, new ToggleItem2(stateA, viewModel), true), 3);
        g1_2.b(listScope, null, new A0.d_2(-761769294, new SwitchItem(viewModel, this.stateB, this.stateC), true), 3);
        g1_2.b(listScope, null, new A0.d_2(676283571, new WalletListItem(viewModel, navController, stateA, this.stateB, this.stateD, this.stateE), true), 3);
        return Unit.INSTANCE;
    }
}
