/*
 * Renders the body of a loading bottom-sheet block. It emits a padded fill container through
 * d0.b_2.a, using a remembered EventParams callback, and then an error box chosen from the current
 * content state. g receives the receiver, the Composer and the change flags, and returns cf.E_2.a.
 * The navigation controller, the selected tab and the view model decide when EventParams is
 * rebuilt.
 */
package app.parking.autopay;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import auth.state;
import app.ui.base.ErrorBoxKt;
import midalor.AutoPayViewModel;
import app.theme.AppDimens;

public final class BottomSheetContent implements rf.q_2 {

    /**
     * Passed straight to d0.b_2.a without being read here.
     */
    public final d0.E_2 sheetState;
    public final androidx.navigation.e_2 navController;
    public final MutableState selectedTab;
    /**
     * Handed to EventParams, and also one of the three keys that decide when that callback is
     * rebuilt.
     */
    public final AutoPayViewModel onRetry;
    /**
     * Passed to EventParams but not compared as a key, so on its own it never causes a new
     * EventParams.
     */
    public final MutableState<Boolean> isLoading;
    /**
     * Read on every composition to pick which error box, if any, follows the container.
     */
    public final MutableState<state> contentState;

    public BottomSheetContent(MutableState selectedTab, MutableState isLoading, MutableState contentState, androidx.navigation.e_2 navController, d0.E_2 sheetState, AutoPayViewModel onRetry) {
        this.sheetState = sheetState;
        this.navController = navController;
        this.selectedTab = selectedTab;
        this.onRetry = onRetry;
        this.isLoading = isLoading;
        this.contentState = contentState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        b0.j_2 BottomSheetBlockLoadingBox = (b0.j_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(BottomSheetBlockLoadingBox, "$this$BottomSheetBlockLoadingBox");
        // The body runs unless bits 0 and 4 of the flags equal 16 and composer.C() is true. In
        // that case only composer.f() is called and nothing is emitted.
        if ((intValue & 17) != 16 || !composer.C()) {
            FillElement fillModifier = SizeKt.a;
            float f = AppDimens.contentPadding;
            // AppDimens.contentPadding is used both as this padding and as the spacing given to
            // the container, so the two stay equal.
            Modifier f2 = PaddingKt.h(fillModifier, f, 0.0f, 2);
            b0.d_2.i_2 spacing = b0.d_2.g(f);
            composer.L(-1224400529);
            androidx.navigation.e_2 navController = this.navController;
            boolean changedNav = composer.n(navController);
            MutableState selectedTab = this.selectedTab;
            // The selected tab is checked with composer.K while the other two keys use composer.n.
            // A change in any of the three forces a new EventParams.
            boolean changedTab = changedNav | composer.K(selectedTab);
            AutoPayViewModel autoPayViewModel = this.onRetry;
            boolean nChanged = changedTab | composer.n(autoPayViewModel);
            Object nValue = composer.i();
            // A new EventParams is built when a key changed or composer.i() returns the
            // Composer.Companion.a sentinel, meaning nothing is stored yet. Otherwise the stored
            // instance is reused, so the callback stays the same object across recompositions.
            if (nChanged || nValue == Composer.Companion.a) {
                nValue = new EventParams(navController, selectedTab, autoPayViewModel, this.isLoading);
                composer.A(nValue);
            }
            rf.l_2 function1 = (rf.l_2) nValue;
            composer.z();

            d0.b_2.a(
                    f2,
                    this.sheetState,
                    null,
                    false,
                    spacing,
                    null,
                    null,
                    false,
                    null,
                    function1,
                    composer,
                    24582,
                    492
            );

            // Read after the container is emitted, so the error box always comes after it.
            state stateValue = this.contentState.getValue();

            // Each branch opens a group with its own key and closes it with composer.z(). Any
            // other value, including null, opens and closes an empty group.
            if (stateValue instanceof state.ForgotPasswordErrorState) {
                composer.L(1001610419);
                state.ForgotPasswordErrorState errorState = (state.ForgotPasswordErrorState) stateValue;
                ErrorBoxKt.ErrorListActionBox(
                        fillModifier,
                        errorState.messages,
                        errorState.details,
                        errorState.title,
                        null,
                        composer,
                        6,
                        16
                );
                composer.z();
            } else if (stateValue instanceof state.ErrorState) {
                composer.L(1001619581);
                ErrorBoxKt.NoDataActionBox(
                        fillModifier,
                        null,
                        null,
                        ((state.ErrorState) stateValue).details,
                        composer,
                        6
                );
                composer.z();
            } else {
                composer.L(985579037);
                composer.z();
            }

            return cf.E_2.a;
        }
        composer.f();
        return cf.E_2.a;
    }
}
