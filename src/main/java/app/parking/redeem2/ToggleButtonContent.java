/*
 * Draws a top app bar titled with a string resource. Its click runs a cached MallEffectRunner
 * built with 3 and the parking view model, and its Boolean argument is read from enabledState on
 * each run.
 */
package app.parking.redeem2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.ui.base.TopBarKt;
import app.parking.redeemspending.ParkingViewModel;
import app.shop.ticket.MallEffectRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleButtonContent implements Function2 {
    public final ParkingViewModel viewModel;
    public final State enabledState;

    public ToggleButtonContent(ParkingViewModel viewModel, State enabledState) {
        this.viewModel = viewModel;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            String s = C0.m_2.q(2131953040, composer);
            composer.L(5004770);
            ParkingViewModel viewModel = this.viewModel;
            boolean changed = composer.n(viewModel);
            Object remembered = composer.i();
            // The runner is rebuilt only when composer.n(viewModel) returns true or composer.i()
            // returns Composer.Companion.a, so the bar keeps one callback per view model.
            if (changed || remembered == Composer.Companion.a) {
                remembered = new MallEffectRunner(3, viewModel);
                composer.A(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.z();
            // enabledState must hold a non-null Boolean, or unboxing throws NullPointerException.
            TopBarKt.topAppBarWithClickAction(s, onClick, 0.0F, ((Boolean) enabledState.getValue()).booleanValue(), false, composer, 0, 20);
        }
        return Unit.INSTANCE;
    }
}
