/*
 * Draws the content of a full-page block-loading box from the current BlockLoadState. The
 * forgot-password error shows an error box with details, a generic error shows a plain error box,
 * and any other state hands dataSource to M4.f_2.a. In that last case, one WebViewSetupCallback
 * built from the scope and the web-view model is remembered and passed along. It is rebuilt only
 * when either input changes or the slot is empty.
 */
package restaurant;

import app.loading.BlockLoadState;
import app.restaurant.ui.WebViewSetupCallback;
import app.ui.base.ErrorBoxKt;
import app.webview.foodgulu.FoodGuluWebViewModel;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PageStateContent implements Function3 {
    public final M4.m_2 dataSource;
    public final FoodGuluWebViewModel viewModel;
    public final Df.I_2 scope;
    public final MutableState<BlockLoadState> stateHolder;

    public PageStateContent(M4.m_2 dataSource, FoodGuluWebViewModel foodGuluWebViewModel, Df.I_2 coroutineScope, MutableState<BlockLoadState> mutableState) {
        this.dataSource = dataSource;
        this.viewModel = foodGuluWebViewModel;
        this.scope = coroutineScope;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0.j_2 boxScope = (b0.j_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        sf.l_2.f(boxScope, "$this$FullPageBlockLoadingBox");
        // The body runs when changed & 17 differs from 16, or when composer.C() is false. For
        // example, changed 17 gives 17 and always runs, while changed 16 gives 16 and defers to
        // composer.C(). Otherwise composer.f() is called instead.
        if ((changed & 17) != 16 || !composer.C()) {
            BlockLoadState value = this.stateHolder.getValue();
            // Each branch pairs its composer.L call with a matching composer.z call; any branch
            // added here must keep that pairing.
            if (value instanceof BlockLoadState.ForgotPasswordErrorState) {
                composer.L(-1618576338);
                FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.a;
                ErrorBoxKt.ErrorBoxWithDetails(fillMaxSize, ((BlockLoadState.ForgotPasswordErrorState) value).messages, ((BlockLoadState.ForgotPasswordErrorState) value).code, ((BlockLoadState.ForgotPasswordErrorState) value).title, null, composer, 6, 16);
                composer.z();
            } else if (value instanceof BlockLoadState.ErrorState) {
                composer.L(-1618567156);
                ErrorBoxKt.ErrorBox(androidx.compose.foundation.layout.i_2.a, null, null, ((BlockLoadState.ErrorState) value).message, composer, 6);
                composer.z();
            } else {
                composer.L(1364276725);
                FillElement fillElement = androidx.compose.foundation.layout.i_2.c;
                composer.L(-1633490746);
                FoodGuluWebViewModel viewModel = this.viewModel;
                boolean viewModelChanged = composer.n(viewModel);
                Df.I_2 coroutineScope = this.scope;
                // The bitwise | makes composer.n run for both the view model and the scope on
                // every pass, even when the first already reports a change.
                boolean anyChanged = viewModelChanged | composer.n(coroutineScope);
                Object remembered = composer.i();
                // A new callback is stored through composer.A only when a change was reported or
                // the slot from composer.i holds the j_2.a_2.a sentinel; otherwise the earlier
                // instance is reused.
                if (anyChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                    remembered = new WebViewSetupCallback(coroutineScope, 2, viewModel);
                    composer.A(remembered);
                }
                Function1 function1 = (Function1) remembered;
                composer.z();
                M4.f_2.a(this.dataSource, fillElement, false, null, function1, null, null, null, null, composer, 432, 488);
                composer.z();
            }
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
