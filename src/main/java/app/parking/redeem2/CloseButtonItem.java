/*
 * Draws the close icon as an item of the redeem list and connects its click to the redeem view
 * model. On each run it receives the item scope, the composer and change flags. When not skipped,
 * it loads the icon painter, builds a full-width modifier with padding, and attaches a click
 * callback. The callback is a PasswordForgotAction built with 1 and the view model, and it is
 * cached across runs.
 */
package app.parking.redeem2;

import V.U_2;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.iam.PasswordForgotAction;
import app.parking.redeemspending.RedeemViewModel;
import app.theme.AppDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CloseButtonItem implements Function3 {
    public final RedeemViewModel viewModel;

    public CloseButtonItem(RedeemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        d0.c_2 scope = (d0.c_2) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Flags of 0x10 mask to 16, and with composer.C() true only composer.f() runs; flags of
        // 0x11 mask to 17, so the icon is built and drawn.
        if ((intValue & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            Q0.c_2 painter = j1.b_2.a(2131231096, composer, 6);
            FillElement fillMaxWidth = SizeKt.a;
            float spacingMedium = AppDimens.SpacingMedium;
            // Padding gets SpacingMedium in three positions and SpacingLarge in the second, before
            // SizeKt.p is applied.
            Modifier modifier = SizeKt.p(PaddingKt.i(fillMaxWidth, spacingMedium, AppDimens.SpacingLarge, spacingMedium, spacingMedium), E0.e_2.a_2.f, 2);
            composer.L(5004770);
            RedeemViewModel viewModel = this.viewModel;
            boolean changed = composer.n(viewModel);
            Object remembered = composer.i();
            // A new PasswordForgotAction is built and stored through composer.A only when
            // composer.n(viewModel) returns true or composer.i() returns Composer.Companion.a, so
            // a different view model never keeps an old callback.
            if (changed || remembered == Composer.Companion.a) {
                remembered = new PasswordForgotAction(1, viewModel);
                composer.A(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.z();
            U_2.a(painter, "close_button", ClickableKt.b(7, modifier, null, onClick, false), null, null, 0.0F, null, composer, 48, 120);
        }
        return Unit.INSTANCE;
    }
}
