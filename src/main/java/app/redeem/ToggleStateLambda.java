/*
 * Runs one of three actions on a single mutable state, picked by the integer given at
 * construction: kind 0 stores false, kind 1 returns whether the state holds the OpenShop event,
 * and any other kind stores true.
 */
package app.redeem;

import androidx.compose.runtime.MutableState;

import app.mall.explore.PribeZaRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleStateLambda implements Function0 {
    /**
     * Values 0 and 1 have their own case; any other value stores true.
     */
    public final int kind;
    /**
     * Holds a Boolean for kinds other than 1, and a PribeZaEvent for kind 1.
     */
    public final MutableState state;

    public ToggleStateLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Boolean bl2 = false;
                state.setValue(bl2);
                return Unit.INSTANCE;
            }
            case 1: {
                PribeZaRoute.PribeZaEvent pribeZaEvent = (PribeZaRoute.PribeZaEvent)state.getValue();
                // Returns Boolean true only for the OpenShop instance; a null value gives false.
                return Intrinsics.areEqual(pribeZaEvent, PribeZaRoute.PribeZaEvent.OpenShop.INSTANCE);
            }
            default: {
                // Every kind other than 0 and 1 sets the state to true.
                state.setValue(true);
                return Unit.INSTANCE;
            }
        }
    }
}
