/*
 * Emits a full-width switch row whose checked value is read from state. Its change handler is a
 * remembered ToggleCallback of kind 0, and the row is followed by J0.L_2.a sized by
 * AppDimens.contentPadding. Toggling writes the new value into the same state and sends
 * ToggleChanged to onToggle, so the next composition shows the new position.
 */
package app.parking.autopay;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import midalor.AutoPayViewModel;
import app.ui.switchrow.SwitchItemKt;
import app.theme.AppDimens;

public final class ToggleItem implements rf.q_2 {

    public final AutoPayViewModel onToggle;
    public final MutableState<Boolean> state;

    public ToggleItem(MutableState state, AutoPayViewModel onToggle) {
        this.onToggle = onToggle;
        this.state = state;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        if ((intValue & 17) != 16 || !composer.C()) {
            Modifier.Companion paddingModifier = Modifier.Companion.g;
            FillElement flexibleModifier = SizeKt.a;
            State stateValue = this.state;
            // Unboxing throws if the state holds null, so the state has to start with a Boolean.
            boolean isToggled = (Boolean) stateValue.getValue();
            composer.L(-1633490746);
            AutoPayViewModel callbackModel = this.onToggle;
            boolean changedModel = composer.n(callbackModel);
            Object nValue = composer.i();
            // Only onToggle is compared. The handler keeps the state object it captured when it
            // was built.
            if (changedModel || nValue == Composer.Companion.a) {
                nValue = new ToggleCallback(callbackModel, 0, stateValue);
                composer.A(nValue);
            }
            rf.l_2 toggleHandler = (rf.l_2) nValue;
            composer.z();

            SwitchItemKt.SwitchItem(
                    flexibleModifier,
                    isToggled,
                    toggleHandler,
                    ListItemComposables.ModifierLabelContent,
                    composer,
                    3078
            );

            J0.L_2.a(composer, SizeKt.i(paddingModifier, AppDimens.contentPadding));
            return cf.E_2.a;
        }
        composer.f();
        return cf.E_2.a;
    }
}
