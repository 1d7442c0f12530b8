/*
 * Routes a composable call to one of two targets chosen by switchIndex. Index 0 renders
 * PrivoRoByPointScreen with target cast to the navigation type, and any other index calls Content
 * on target as a ComposableScreen. Both branches pass changedFlags with bit 0 forced on through
 * ChangedFlags.update.
 */
package app.parking.redeem;

import androidx.compose.runtime.Composer;

import app.screens.ComposableScreen;

import flags.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {
    public final int switchIndex;
    public final Object target;
    public final int changedFlags;

    /**
     * The parameter order differs from the field order: changedFlags comes first, then
     * switchIndex, then target.
     */
    public DelegatingComposable(int changedFlags, int switchIndex, Object target) {
        this.switchIndex = switchIndex;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int switchIndex = this.switchIndex;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The incoming Integer is unboxed and discarded; only the stored changedFlags reach the
        // callee, for example 4 becomes update(5).
        switch (switchIndex) {
            case 0:
                RedeemByPointScreenKt.PrivoRoByPointScreen(
                        (androidx.navigation.e_2) target, composer, ChangedFlags.update(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((ComposableScreen) target).Content(ChangedFlags.update(changedFlags | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
