/*
 * Builds one message from two states and shows it in a TopAppBarScope slot. With a non-null
 * balance, one resource combines balance and bonus; otherwise a second resource shows the bonus
 * alone.
 */
package app.parking.redeem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.layout.box.TopAppBarScope;
import app.settings.ui.TextComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import resources.StringResources;

public final class PointsMessageRow implements Function3 {

    public final MutableState pointsState;
    public final MutableState bonusState;

    public PointsMessageRow(MutableState pointsState, MutableState bonusState) {
        this.pointsState = pointsState;
        this.bonusState = bonusState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        TopAppBarScope topAppBarScope = (TopAppBarScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Integer balance = (Integer) this.pointsState.getValue();
            // bonusState must hold a Number in both branches, because it is unboxed to int before
            // formatting.
            MutableState state = this.bonusState;
            String messageText;
            // Each branch is wrapped in composer.L with its own key and a closing composer.z. For
            // example, balance 120 and bonus 30 format the first resource with (120, 30), while a
            // null balance formats the second with (30).
            if (balance != null) {
                composer.L(-773086577);
                Integer balanceVal = (Integer) pointsState.getValue();
                messageText = StringResources.formattedStringResource(
                        2131952840, new Object[]{balanceVal, ((Number) state.getValue()).intValue()}, composer);
                composer.z();
            } else {
                composer.L(-772773942);
                messageText = StringResources.formattedStringResource(
                        2131952842, new Object[]{((Number) state.getValue()).intValue()}, composer);
                composer.z();
            }
            TextComposables.showTextFull(null, messageText, 0, null, null, null, 0, 0L, composer, 0, 253);
        }
        return Unit.INSTANCE;
    }
}
