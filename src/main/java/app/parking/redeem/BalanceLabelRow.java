/*
 * Shows the string held in balanceState as one text element inside a TopAppBarScope slot, reading
 * the state again each time the lambda runs.
 */
package app.parking.redeem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.layout.box.TopAppBarScope;
import app.settings.ui.TextComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BalanceLabelRow implements Function3 {

    public final MutableState balanceState;

    public BalanceLabelRow(MutableState balanceState) {
        this.balanceState = balanceState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        TopAppBarScope topAppBarScope = (TopAppBarScope) o1;
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        // The mask 17 keeps bits 0 and 4. Only a value such as 16 (bit 4 set, bit 0 clear) can
        // take the composer.f() path, and only when composer.C() is true. Values 0 and 17 always
        // draw the text.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            TextComposables.showTextFull(null, (String) balanceState.getValue(), 0, null, null, null, 0, 0L, composer, 0, 253);
        }
        return Unit.INSTANCE;
    }
}
