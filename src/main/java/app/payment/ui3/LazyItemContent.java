/*
 * Composes the single PIN-entry list item, a PinCodeScreen.PinCodeInput given a key handler, a
 * value provider built from the loading state and a value-change callback. Each of the three
 * callbacks is kept across recompositions. It is rebuilt only when an input it captures changes,
 * or when the stored slot still equals Composer.Companion.a. Colors and typography are passed
 * straight through on every composition.
 */
package app.payment.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import e1.D1_2;

import j0.t0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.payment.ui4.PinCodeScreen;

import app.payment.pinsetup.PinViewModel;

import app.reward.search.StringStateProvider;

import app.slider2.SliderLambda;

import app.theme.AppDimens;

public final class LazyItemContent  implements Function3 {
    public final PinViewModel viewModel;
    public final D1_2 navigator;
    public final Z.i_2 colors;
    public final J0.B_2 typography;
    public final MutableState loadingState;


    public LazyItemContent(PinViewModel viewModel, MutableState loadingState, D1_2 navigator, Z.i_2 colors, J0.B_2 typography) {
        this.viewModel = viewModel;
        this.loadingState = loadingState;
        this.navigator = navigator;
        this.colors = colors;
        this.typography = typography;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d0.c_2 lazyItemScope = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Recompose unless the composer reports that this group can be skipped.
        if ((((Number) obj3).intValue() & 17) != 16 || !composer.C()) {
            Modifier modifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, 0.0f, AppDimens.contentPadding, 1);
            // Each callback is built inside a matching composer.L and composer.z pair. The value
            // read from composer.i is reused unless an input changed or it equals
            // Composer.Companion.a, in which case a new one is handed to composer.A. Keep the
            // pairs balanced and in the same order on every pass.
            composer.L(5004770);
            PinViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.n(viewModel);
            Object keyHandler = composer.i();
            Object empty = Composer.Companion.a;
            if (viewModelChanged || keyHandler == empty) {
                keyHandler = new KeyEventHandler(viewModel);
                composer.A(keyHandler);
            }
            composer.z();
            // The key handler is attached to the padded modifier, so it applies to the
            // PinCodeInput built below.
            Modifier keyModifier = androidx.compose.ui.input.key.a_2.a(modifier, (Function1) keyHandler);
            t0_2 inputOptions = new t0_2(8, 7, 115);
            composer.L(5004770);
            MutableState loadingState = this.loadingState;
            boolean loadingStateChanged = composer.K(loadingState);
            Object valueProvider = composer.i();
            if (loadingStateChanged || valueProvider == empty) {
                // The provider captures loadingState and is rebuilt only when composer.K reports
                // that loadingState changed.
                valueProvider = new StringStateProvider(1, loadingState);
                composer.A(valueProvider);
            }
            composer.z();
            Function0 function0 = (Function0) valueProvider;
            composer.L(-1633490746);
            // viewModel is checked again because this group compares its own inputs, separately
            // from the key-handler group.
            boolean viewModelChangedAgain = composer.n(viewModel);
            D1_2 navigator = this.navigator;
            // Using | rather than || keeps both checks running on every pass, so the composer sees
            // the same calls each time.
            boolean callbackInputsChanged = composer.K(navigator) | viewModelChangedAgain;
            Object onValueChange = composer.i();
            if (callbackInputsChanged || onValueChange == empty) {
                onValueChange = new SliderLambda(viewModel, 2, navigator);
                composer.A(onValueChange);
            }
            composer.z();
            PinCodeScreen.PinCodeInput(function0, (Function1) onValueChange, keyModifier, false, false, 1, null, inputOptions, null, this.colors, this.typography, composer, 818085888, 6);
        } else {
            // Skipped: nothing is rebuilt and PinCodeInput is not called.
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
