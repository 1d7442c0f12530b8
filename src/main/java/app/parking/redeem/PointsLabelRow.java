/*
 * Shows the points balance through a formatted string resource inside a TopAppBarScope slot, and
 * draws nothing when pointsState holds null.
 */
package app.parking.redeem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.layout.box.TopAppBarScope;
import app.settings.ui.TextComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import resources.StringResources;

public final class PointsLabelRow implements Function3 {

    public final MutableState pointsState;

    public PointsLabelRow(MutableState pointsState) {
        this.pointsState = pointsState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        TopAppBarScope topAppBarScope = (TopAppBarScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            // The balance is passed through String.valueOf before formatting. A balance of 250
            // reaches the resource as the string "250" rather than as a number the resource could
            // format itself.
            Integer balance = (Integer) pointsState.getValue();
            if (balance != null) {
                String formattedText = StringResources.formattedStringResource(
                        2131952837, new Object[]{String.valueOf(balance.intValue())}, composer);
                TextComposables.showTextFull(null, formattedText, 0, null, null, null, 0, 0L, composer, 0, 253);
            }
        }
        return Unit.INSTANCE;
    }
}
