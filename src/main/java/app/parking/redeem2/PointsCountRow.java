/*
 * Draws one line of text inside the row scope, reporting the value in requiredState and, when
 * present, the value in pointsState. The text comes from one of two string resources, chosen by
 * whether pointsState holds null, and is formatted with the state values.
 */
package app.parking.redeem2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.settings.ui.TextComposables;

import app.layout.box.T0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PointsCountRow implements Function3 {
    public final MutableState pointsState;
    public final MutableState requiredState;

    public PointsCountRow(MutableState pointsState, MutableState requiredState) {
        this.pointsState = pointsState;
        this.requiredState = requiredState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        T0_2 scope = (T0_2) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$RedeemByPointInfoRow");
        if ((intValue & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            State pointsState = this.pointsState;
            Integer value = (Integer) pointsState.getValue();
            State requiredState = this.requiredState;
            String s;
            // With points 120 and required 500 the first resource gets arguments 120 and 500; with
            // points null the second resource gets only 500. Each branch is enclosed by composer.L
            // with its own key and composer.z.
            if (value != null) {
                composer.L(-848877101);
                Integer points = (Integer) pointsState.getValue();
                Intrinsics.checkNotNull(points);
                s = C0.m_2.r(2131952840, new Object[]{points, ((Number) requiredState.getValue()).intValue()}, composer);
                composer.z();
            } else {
                composer.L(-848564466);
                // requiredState must hold a non-null Number, or the intValue call throws
                // NullPointerException in either branch.
                s = C0.m_2.r(2131952842, new Object[]{((Number) requiredState.getValue()).intValue()}, composer);
                composer.z();
            }
            TextComposables.showTextFull(null, s, 0, null, null, null, 0, 0L, composer, 0, 253);
        }
        return Unit.INSTANCE;
    }
}
