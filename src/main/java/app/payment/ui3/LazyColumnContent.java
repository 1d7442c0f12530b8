/*
 * Fills a LazyColumn with its items: first a divider, then the PIN entry item built by
 * LazyItemContent, then a trailing item chosen from the PaymentSource currently held in pageState.
 * Invoke runs once for each build of the list content, so the items follow the state at that
 * moment.
 */
package app.payment.ui3;

import androidx.compose.runtime.MutableState;

import e1.D1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listutils.ListStringUtils;

import paymentmodel.PaymentSource;

import app.payment.pinsetup.PinViewModel;

public final class LazyColumnContent  implements Function1 {
    public final PinViewModel viewModel;
    public final Z.i_2 colors;
    public final J0.B_2 typography;
    public final MutableState loadingState;
    public final D1_2 navigator;
    public final MutableState pageState;


    public LazyColumnContent(J0.B_2 typography, Z.i_2 colors, MutableState loadingState, MutableState pageState, D1_2 navigator, PinViewModel viewModel) {
        this.viewModel = viewModel;
        this.loadingState = loadingState;
        this.navigator = navigator;
        this.colors = colors;
        this.typography = typography;
        this.pageState = pageState;
    }


    @Override
    public final Object invoke(Object obj) {
        d0.B_2 lazyListScope = (d0.B_2) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        ListStringUtils.addItem(lazyListScope, null, ListItemComposables.dividerItemComposable, 3);
        // The PIN item receives the view model, the loading state, the navigator, the colors and
        // the typography, but not pageState.
        ListStringUtils.addItem(lazyListScope, null, new A0.d_2(-405729293, new LazyItemContent(this.viewModel, this.loadingState, this.navigator, this.colors, this.typography), true), 3);
        // Reading pageState here ties the trailing item to its value at the time invoke runs.
        PaymentSource paymentSource = (PaymentSource) this.pageState.getValue();
        // No trailing item while the payment source is unknown.
        if (paymentSource != null) {
            // Only SameAsPrevious adds the empty-text item, and any other non-null source throws
            // cf.l_2 out of invoke.
            if (paymentSource != PaymentSource.SameAsPrevious) {
                throw new cf.l_2(0);
            } else {
                ListStringUtils.addItem(lazyListScope, null, ListItemComposables.emptyTextItemComposable, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
