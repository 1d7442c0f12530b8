/*
 * Holds three small callbacks chosen by mode. Mode 0 sets a keyframes config to last 1000 ms. Mode
 * 1 asks the given scope for a transition built around a 230 ms tween. Any other mode accepts a
 * map and returns Unit without using it. Each branch null-checks its argument before use.
 */
package app.browser;

import animationspecs.AnimationSpecs;
import animationspecs.KeyframesSpec;
import animationspecs.KeyframesSpecBaseConfig;

import core.Unit;

import functions.Function1;

import intrinsics.Intrinsics;

import java.util.Map;

public final class AnimationConfigs implements Function1 {
    public final int mode;

    public AnimationConfigs(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                KeyframesSpecBaseConfig keyframes = (KeyframesSpec.Config) obj;
                Intrinsics.checkNotNullParameter(keyframes, "$this$keyframes");
                keyframes.durationMillis = 1000;
                return Unit.INSTANCE;
            case 1:
                androidx.compose.animation.d_2 scope = (androidx.compose.animation.d_2) obj;
                Intrinsics.checkNotNullParameter(scope, "it");
                // The 3 and f_2.u are passed to a() unchanged, together with the tween spec whose
                // first argument is 230.
                return scope.a(3, AnimationSpecs.tween(230, 0, null, 6), androidx.compose.animation.f_2.u);
            default:
                // Any mode other than 0 or 1 lands here, so an unexpected mode value quietly does
                // nothing.
                Map result = (Map) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                return Unit.INSTANCE;
        }
    }
}
