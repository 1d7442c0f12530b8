/*
 * Provides a composable that keeps onEvent attached to the current lifecycle owner. Both the
 * callback and the owner are wrapped in states, and an effect object built from the two states is
 * remembered and keyed on the owner. The restart scope gets a ScreenWrapper built from the same i
 * and onEvent.
 */
package app.navigation;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.forgotpassword.ScreenWrapper;
import restaurant.LocationEffectHandler;

public final class LifecycleEffectKt {

    // Forwards the lifecycle events of the current lifecycle owner to onEvent while composed.
    public static final void observeLifecycleEvents(rf.p_2<? super androidx.lifecycle.s_2, ? super androidx.lifecycle.l_2.a_2, cf.E_2> onEvent, androidx.compose.runtime.j_2 composer, int i) {
        sf.l_2.f(onEvent, "onEvent");
        androidx.compose.runtime.k_2 restartComposer = composer.x(-698245201);
        // The body runs unless the low two bits come out as 2 and C() returns true. For example,
        // i=0 with n(onEvent) false gives 2, so only C() can skip the body; n true gives 4, whose
        // low bits are 0, so the body runs.
        if ((((i & 6) == 0 ? (restartComposer.n(onEvent) ? 4 : 2) | i : i) & 3) != 2 || !restartComposer.C()) {
            p0_2 onEventState = l1_2.h(onEvent, restartComposer);
            p0_2 lifecycleOwnerState = l1_2.h(restartComposer.h(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()), restartComposer);
            Object lifecycleOwner = lifecycleOwnerState.getValue();
            restartComposer.L(-1633490746);
            boolean invalid = restartComposer.K(lifecycleOwnerState) | restartComposer.K(onEventState);
            Object effect = restartComposer.i();
            // The LocationEffectHandler is rebuilt only when K reports a change in either state or
            // the cached slot equals j_2.a_2.a. Otherwise the cached one is reused, so a new
            // onEvent lambda does not recreate the effect.
            if (invalid || effect == androidx.compose.runtime.j_2.a_2.a) {
                effect = new LocationEffectHandler(lifecycleOwnerState, onEventState);
                restartComposer.A(effect);
            }
            rf.l_2 effectFunction = (rf.l_2) effect;
            restartComposer.V(false);
            Q_2.c(lifecycleOwner, effectFunction, restartComposer);
        } else {
            restartComposer.f();
        }
        F0_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new ScreenWrapper(i, 1, onEvent);
        }
    }
}
