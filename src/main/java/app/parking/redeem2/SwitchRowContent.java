/*
 * Draws a full-width redeem button. Its Boolean argument comes from enabledState, and its click
 * runs a cached MallAuxEffectRunner built with 4 and the parking view model.
 */
package app.parking.redeem2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.mall.parking.RedeemButtonKt;
import app.parking.redeemspending.ParkingViewModel;
import app.shop.ticket.MallAuxEffectRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchRowContent implements Function2 {
    public final ParkingViewModel viewModel;
    public final MutableState enabledState;

    public SwitchRowContent(ParkingViewModel viewModel, MutableState enabledState) {
        this.viewModel = viewModel;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags 0b10 mask to 2, and if composer.C() holds only composer.f() runs. Otherwise
        // enabledState is read, so a change in it redraws the button.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            FillElement fillMaxWidth = SizeKt.a;
            // enabledState must hold a non-null Boolean, or unboxing throws NullPointerException.
            boolean booleanValue = ((Boolean) enabledState.getValue()).booleanValue();
            composer.L(5004770);
            ParkingViewModel viewModel = this.viewModel;
            boolean changed = composer.n(viewModel);
            Object remembered = composer.i();
            // The runner is rebuilt only when composer.n(viewModel) returns true or composer.i()
            // returns Composer.Companion.a. Otherwise the same callback object is passed on each
            // run.
            if (changed || remembered == Composer.Companion.a) {
                remembered = new MallAuxEffectRunner(4, viewModel);
                composer.A(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.z();
            RedeemButtonKt.RedeemButton(6, composer, fillMaxWidth, onClick, booleanValue);
        }
        return Unit.INSTANCE;
    }
}
