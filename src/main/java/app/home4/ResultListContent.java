/*
 * Renders the receipt list item. It reads the receipts from receiptsState and passes ReceiptList a
 * horizontally padded modifier, a toggle callback over toggleState, and a select callback over the
 * view model. The toggle callback is built once per slot. The select callback is rebuilt only when
 * the view model compares different.
 */
package app.home4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.Modifier;

import app.actions.ViewModelAction;
import app.campaign.ui.ReceiptListKt;
import app.campaign2.RewardsViewModel;
import app.redeem.ToggleStateLambda;
import app.theme.AppDimens;

import cf.Unit;

import d0.LazyItemScope;

import df.EmptyList;

import java.util.List;

import rf.Function0;
import rf.Function1;
import rf.Function3;

import sf.Intrinsics;

public final class ResultListContent implements Function3 {
    public final RewardsViewModel viewModel;
    public final p0_2 receiptsState;
    public final p0_2<Boolean> toggleState;

    public ResultListContent(RewardsViewModel viewModel, p0_2 receiptsState, p0_2 toggleState) {
        this.viewModel = viewModel;
        this.receiptsState = receiptsState;
        this.toggleState = toggleState;
    }

    @Override // rf.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, AppDimens.contentPadding, 0.0f, 2);
            List value = (List) this.receiptsState.getValue();
            // A null receipts value becomes EmptyList.INSTANCE, so ReceiptList always receives a
            // list.
            List list = value == null ? EmptyList.INSTANCE : value;
            composer.L(5004770);
            Object remembered = composer.i();
            Composer.a_2.a empty = Composer.a_2.a;
            // Nothing is compared before this check, so the ToggleStateLambda is built only while
            // the slot holds the value in empty. A later, different toggleState holder is never
            // picked up.
            if (remembered == empty) {
                remembered = new ToggleStateLambda(2, this.toggleState);
                composer.A(remembered);
            }
            Function0 onToggle = (Function0) remembered;
            composer.z();
            composer.L(5004770);
            RewardsViewModel viewModel = this.viewModel;
            boolean n = composer.n(viewModel);
            Object remembered2 = composer.i();
            // The select action wraps the view model with code 5, and it is replaced whenever
            // composer.n reports a different view model.
            if (n || remembered2 == empty) {
                remembered2 = new ViewModelAction(5, viewModel);
                composer.A(remembered2);
            }
            Function1 onSelect = (Function1) remembered2;
            composer.z();
            ReceiptListKt.ReceiptList(390, composer, modifier, list, onToggle, onSelect);
        }
        return Unit.INSTANCE;
    }
}
