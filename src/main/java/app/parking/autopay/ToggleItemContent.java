/*
 * Renders one lazy-list item as a full-width toggle row whose checked flag mirrors the visible
 * state and whose click sends the button-click input to the view model through ScreenActionHandler
 * kind 0. The label comes from a string resource, and the click handler is kept across passes
 * until the view model changes.
 */
package app.parking.autopay;

import androidx.compose.foundation.layout.FillElement;
import midalor.AutoPayViewModel;
import app.ui.base.ButtonsKt;

public final class ToggleItemContent implements rf.q_2 {
    public final AutoPayViewModel viewModel;
    public final androidx.compose.runtime.p0_2<Boolean> visible;

    /**
     * Arguments come in as (visible, viewModel), the reverse of the field order.
     */
    public ToggleItemContent(androidx.compose.runtime.p0_2 visible, AutoPayViewModel viewModel) {
        this.viewModel = viewModel;
        this.visible = visible;
    }

    @Override
    public final Object g(Object object, Object object2, Object object3) {
        d0.c_2 cVar = (d0.c_2) object;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) object2;
        int changed = ((Number) object3).intValue();
        sf.l_2.f(cVar, "$this$item");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        }
        else {
            FillElement fill = androidx.compose.foundation.layout.i_2.a;
            String label = C0.m_2.q(2131951835, composer);
            // Read on every pass that is not skipped; a null in visible would throw
            // NullPointerException when unboxed.
            boolean checked = visible.getValue().booleanValue();
            composer.L(5004770);
            AutoPayViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.n(viewModel);
            Object remembered = composer.i();
            // Reuse the remembered click handler unless the view model changed
            if (viewModelChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                // Kind 0 sends AutoPayViewModel.Action.ButtonClick, so the view model must be a
                // ParkingAutoPaymentViewModelImpl.
                remembered = new ScreenActionHandler(0, viewModel);
                composer.A(remembered);
            }
            rf.a_2 onClick = (rf.a_2) remembered;
            composer.z();
            // The click never changes visible itself; checked only changes when that state is
            // updated elsewhere.
            ButtonsKt.ToggleRow(fill, onClick, label, checked, 0, null, null, false, composer, 6, 240);
        }
        return cf.E_2.a;
    }
}
