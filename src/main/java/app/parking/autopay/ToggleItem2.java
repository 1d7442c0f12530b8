/*
 * Renders one list item: a switch bound to checkedState, then a spacer of AppDimens.itemSpacing.
 * Switching calls a cached ToggleOrHttpConfig of kind 0, which writes the new value into the same
 * state and dispatches a Toggle action to the view model.
 */
package app.parking.autopay;

import midalor.AutoPayViewModel;
import app.ui.switchrow.SwitchItemKt;
import app.theme.AppDimens;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

public final class ToggleItem2 implements rf.q_2 {
    public final AutoPayViewModel viewModel;
    public final MutableState<Boolean> checkedState;

    public ToggleItem2(MutableState mutableState, AutoPayViewModel autoPayViewModel) {
        this.viewModel = autoPayViewModel;
        this.checkedState = mutableState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 $this$item = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        sf.l_2.f($this$item, "$this$item");
        if ((17 & $changed) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier.a_2 modifier = Modifier.a_2.g;
            FillElement fillElement = SizeKt.a;
            State state = this.checkedState;
            // The switch position is read from the state on each rebuild, so a value written by
            // the callback shows the next time this body runs.
            boolean checked = (Boolean) state.getValue();
            composer.L(-1633490746);
            AutoPayViewModel viewModel = this.viewModel;
            boolean invalid = composer.n(viewModel);
            Object it = composer.i();
            // The callback is rebuilt only when composer.n(viewModel) is true or the slot holds
            // Composer.a_2.a; only the view model is tested, not the state.
            if (invalid || it == Composer.a_2.a) {
                it = new ToggleOrHttpConfig(viewModel, 0, state);
                composer.A(it);
            }
            rf.l_2 onCheckedChange = (rf.l_2) it;
            composer.z();
            SwitchItemKt.SwitchItem(fillElement, checked, onCheckedChange, ToggleItemComposables.DescriptionContent, composer, 3078);
            // The spacer starts from the bare Modifier.a_2.g rather than the FillElement given to
            // the switch.
            J0.L_2.a(composer, SizeKt.i(modifier, AppDimens.itemSpacing));
        }
        return cf.E_2.a;
    }
}
