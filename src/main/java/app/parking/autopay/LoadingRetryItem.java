/*
 * Emits a full-width LoadingTextButton labelled with the common_need_assistance string. Its
 * loading flag follows isLoading, and its click runs a remembered ParkingNavActions(1, onRetry).
 * The view model is the only key for that handler, so the handler is recreated only when the view
 * model changes or nothing is stored yet.
 */
package app.parking.autopay;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui.base.ButtonsKt;
import app.parking.ParkingNavActions;
import midalor.AutoPayViewModel;

public final class LoadingRetryItem implements rf.q_2 {

    /**
     * Used only as the key and the argument of the click handler.
     */
    public final AutoPayViewModel onRetry;
    public final MutableState<Boolean> isLoading;

    public LoadingRetryItem(MutableState isLoading, AutoPayViewModel onRetry) {
        this.onRetry = onRetry;
        this.isLoading = isLoading;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        if ((intValue & 17) != 16 || !composer.C()) {
            FillElement fillModifier = SizeKt.a;
            String retryText = C0.m_2.q(R.string.common_need_assistance, composer);
            // Read during composition, so a change to isLoading recomposes the button with the new
            // flag.
            boolean isLoadingState = this.isLoading.getValue().booleanValue();
            composer.L(5004770);
            AutoPayViewModel viewModel = this.onRetry;
            boolean changedViewModel = composer.n(viewModel);
            Object rememberedFunction = composer.i();
            // Compares against the Composer.Companion.a sentinel, so the first composition always
            // builds the handler.
            if (changedViewModel || rememberedFunction == Composer.Companion.a) {
                ParkingNavActions action = new ParkingNavActions(1, viewModel);
                composer.A(action);
                rememberedFunction = action;
            }
            rf.a_2 onClickRetry = (rf.a_2) rememberedFunction;
            composer.z();

            ButtonsKt.LoadingTextButton(
                    fillModifier,
                    onClickRetry,
                    retryText,
                    isLoadingState,
                    0,
                    null,
                    null,
                    false,
                    composer,
                    6,
                    240
            );
            return cf.E_2.a;
        }
        composer.f();
        return cf.E_2.a;
    }
}
