/*
 * Shows the resend line under the sent-code message, choosing one of two layouts from
 * showClickableState. When true, clickableText is drawn with a copy of the theme text style and a
 * click callback built from the view model and that same state; when false, ms_otp_resend is drawn
 * with the current textArgumentState value filled in. Both states are read during composition, so
 * a change in either recomposes this row.
 */
package app.payment.ui3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.parking.contactless.NavGraphCallback;
import app.payment.pinsetup.VerifyViewModel;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import o0.T3_2;
import o0.U3_2;
import o1.L_2;

public final class StatusItem implements Function3 {
    public final o1.b_2 clickableText;
    public final VerifyViewModel viewModel;
    public final MutableState<Boolean> showClickableState;
    public final MutableState textArgumentState;

    public StatusItem(o1.b_2 clickableText, VerifyViewModel verifyViewModel, MutableState showClickableState, MutableState textArgumentState) {
        this.clickableText = clickableText;
        this.viewModel = verifyViewModel;
        this.showClickableState = showClickableState;
        this.textArgumentState = textArgumentState;
    }

    @Override
    public final Object invoke(Object lazyItemScope, Object composerArg, Object num) {
        LazyItemScope item = (LazyItemScope) lazyItemScope;
        Composer composer2 = (Composer) composerArg;
        int intValue = ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((intValue & 17) == 16 && composer2.C()) {
            composer2.f();
        } else {
            State state = this.showClickableState;
            // Unboxing a null value here throws NullPointerException.
            boolean booleanValue = (Boolean) state.getValue();
            Modifier.Companion companion = Modifier.Companion.g;
            // Each branch puts its work between L() with its own key and z().
            if (booleanValue) {
                composer2.L(-900188433);
                // Copies the theme value's j entry, passing ThemeColors.background as the first
                // override.
                L_2 textStyleCopy = L_2.a(((T3_2) composer2.h(U3_2.b)).j, ThemeColors.background, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
                Modifier modifierPadding = PaddingKt.j(companion, 0.0f, AppDimens.paddingSmall, 0.0f, 0.0f, 13);
                composer2.L(-1633490746);
                VerifyViewModel verifyViewModel = this.viewModel;
                boolean zChanged = composer2.n(verifyViewModel);
                Object objRememberedValue = composer2.i();
                if (zChanged || objRememberedValue == Composer.Companion.a) {
                    // Receives the view model, 2 and showClickableState; it is rebuilt only when
                    // the view model changes, as the state object is not compared.
                    objRememberedValue = new NavGraphCallback(verifyViewModel, 2, state);
                    composer2.A(objRememberedValue);
                }
                Function1 onClick = (Function1) objRememberedValue;
                composer2.z();
                // The clickable text gets AppDimens.paddingSmall as its second padding value, as
                // the plain text does in the other branch.
                j0.B_2.a(this.clickableText, modifierPadding, textStyleCopy, false, 0, 1, null, onClick, composer2, 196656, 88);
                composer2.z();
            } else {
                composer2.L(-899430421);
                // The state value is cast to String; a null value reaches the format as a null
                // argument.
                String text = C0.m_2.r(R.string.ms_otp_resend, new Object[]{(String) this.textArgumentState.getValue()}, composer2);
                // Drawn in ThemeColors.surface, while the clickable form uses
                // ThemeColors.background.
                TextComposables.showTextFull(PaddingKt.j(SizeKt.a, 0.0f, AppDimens.paddingSmall, 0.0f, 0.0f, 13), text, 0, null, null, null, 1, ThemeColors.surface, composer2, 14155782, 60);
                composer2.z();
            }
        }
        return Unit.INSTANCE;
    }
}
