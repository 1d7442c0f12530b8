/*
 * Draws a bottom-sheet block-loading box by passing the FillElement i_2.c and one AppPlatform
 * content callback to d0.b_2.a. The callback is built from the loading, error, sheet and
 * dismissible state holders and the payment view model, and is kept between passes while its
 * checked inputs stay the same.
 */
package app.payment.ui2;

import androidx.compose.foundation.layout.FillElement;

import app.payment3.PaymentViewModel;

public final class BottomSheetLoadingContent implements rf.q_2 {
    public final androidx.compose.runtime.p0_2 showLoading;
    public final androidx.compose.runtime.p0_2 showError;
    public final PaymentViewModel viewModel;
    public final androidx.compose.runtime.p0_2 sheetState;
    public final androidx.compose.runtime.p0_2<Boolean> isDismissible;

    /**
     * viewModel is the last parameter but is assigned before sheetState and isDismissible. The
     * five values are later passed to AppPlatform in the order showLoading, showError, sheetState,
     * isDismissible, viewModel.
     */
    public BottomSheetLoadingContent(androidx.compose.runtime.p0_2 showLoading, androidx.compose.runtime.p0_2 showError, androidx.compose.runtime.p0_2 sheetState, androidx.compose.runtime.p0_2 isDismissible, PaymentViewModel viewModel) {
        this.showLoading = showLoading;
        this.showError = showError;
        this.viewModel = viewModel;
        this.sheetState = sheetState;
        this.isDismissible = isDismissible;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        b0.j_2 columnScope = (b0.j_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        sf.l_2.f(columnScope, "$this$BottomSheetBlockLoadingBox");
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.c;
            composer.L(-1224400529);
            // A new AppPlatform is built when composer.K reports true for showLoading, showError
            // or sheetState, when composer.n reports true for the view model, or when the slot
            // holds the empty marker.
            boolean changedStates = composer.K(this.showLoading) | composer.K(this.showError);
            PaymentViewModel paymentViewModel = this.viewModel;
            boolean changedAll = changedStates | composer.n(paymentViewModel) | composer.K(this.sheetState);
            Object contentCached = composer.i();
            if (changedAll || contentCached == androidx.compose.runtime.j_2.a_2.a) {
                contentCached = new AppPlatform(this.showLoading, this.showError, this.sheetState, this.isDismissible, paymentViewModel);
                composer.A(contentCached);
            }
            rf.l_2 content = (rf.l_2) contentCached;
            composer.z();
            d0.b_2.a(fillMaxSize, null, null, false, null, null, null, false, null, content, composer, 6, 510);
        }
        return cf.E_2.a;
    }
}
