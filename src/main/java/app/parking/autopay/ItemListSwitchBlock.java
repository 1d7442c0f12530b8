/*
 * Draws a checked row whose checked flag comes from checkedState and whose toggle handler is a
 * StateUpdateHandler bound to the view model and that same state. The row's trailing content is a
 * TermsScreenContent built from termsState and the view model. It then passes a modifier built
 * with 30 to J0.L_2.a.
 */
package app.parking.autopay;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import nocard.NoCardViewModel;
import rows.CheckedRowKt;

public final class ItemListSwitchBlock implements Function3 {
    public final NoCardViewModel viewModel;
    public final MutableState<Boolean> checkedState;
    public final MutableState termsState;

    public ItemListSwitchBlock(NoCardViewModel viewModel, MutableState checkedState, MutableState termsState) {
        this.viewModel = viewModel;
        this.checkedState = checkedState;
        this.termsState = termsState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            State checked = this.checkedState;
            // Read on every invocation, so the row always shows the current value of checkedState.
            boolean isChecked = (Boolean) checked.getValue();
            composer.L(-1633490746);
            NoCardViewModel viewModel = this.viewModel;
            // Only the view model is checked for change. If the checkedState holder is swapped but
            // the view model stays the same, the StateUpdateHandler keeps the holder it was first
            // built with.
            boolean changed = composer.n(viewModel);
            Object remembered = composer.i();
            if (changed || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new StateUpdateHandler(viewModel, 0, checked);
                composer.A(remembered);
            }
            composer.z();
            // The TermsScreenContent is wrapped by A0.e_2.c under a fixed key on each call, so the
            // terms text is built from the current termsState holder.
            CheckedRowKt.CheckedRow(fillElement, isChecked, (Function1) remembered, A0.e_2.c(1004908793, new TermsScreenContent(this.termsState, viewModel), composer), composer, 3078);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, 30));
        }
        return Unit.INSTANCE;
    }
}
