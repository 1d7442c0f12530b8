/*
 * Draws the current string in textState as one text inside the row scope it receives, through
 * TextComposables.showTextFull with default options.
 */
package app.parking.redeem2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.settings.ui.TextComposables;

import app.layout.box.T0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PointInfoTextRow implements Function3 {
    public final MutableState textState;

    public PointInfoTextRow(MutableState textState) {
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        T0_2 scope = (T0_2) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$RedeemByPointInfoRow");
        // With 0x10 the mask yields 16, and if composer.C() also holds only composer.f() runs.
        // Otherwise textState is read and drawn, so a change in it appears on the next run.
        if ((intValue & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            TextComposables.showTextFull(null, (String) textState.getValue(), 0, null, null, null, 0, 0L, composer, 0, 253);
        }
        return Unit.INSTANCE;
    }
}
