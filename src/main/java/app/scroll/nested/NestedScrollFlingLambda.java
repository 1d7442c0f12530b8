/*
 * Per-frame callback for a decay animation that moves a NestedScrollViewState. Each frame it turns
 * the change in the animated value since the last frame into an offset change on scrollState. It
 * then stores the new value in previousOffset, which is shared across frames. offsetState receives
 * the value computed from animationScope.a.b() applied to animationScope.f.
 */
package app.scroll.nested;

import U.AnimationScope;

import androidx.compose.runtime.u1_2;

import cf.Unit;

import rf.Function1;

import sf.FloatRef;
import sf.Intrinsics;

public final class NestedScrollFlingLambda implements Function1 {
    public final FloatRef previousOffset;
    public final NestedScrollViewState scrollState;
    public final FloatRef offsetState;

    public NestedScrollFlingLambda(FloatRef previousOffset, NestedScrollViewState scrollState, FloatRef offsetState) {
        this.previousOffset = previousOffset;
        this.scrollState = scrollState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object invoke) {
        AnimationScope animationScope = (AnimationScope) invoke;
        Intrinsics.f(animationScope, "$this$animateDecay");
        u1_2 animatedVelocity = animationScope.e;
        float floatValue = ((Number) animatedVelocity.getValue()).floatValue();
        FloatRef floatRef = this.previousOffset;
        // delta is relative to previousOffset, so previousOffset must hold the animation's
        // starting value before the first frame. For example, previous 0 and current 12.5 give a
        // delta of 12.5.
        float delta = floatValue - floatRef.element;
        NestedScrollViewState nestedScrollViewState = this.scrollState;
        float offset = nestedScrollViewState.getOffset();
        nestedScrollViewState.updateOffset(offset + delta);
        // consumed is measured after updateOffset runs, so it reflects how far the offset actually
        // moved rather than the amount requested.
        float consumed = nestedScrollViewState.getOffset() - offset;
        // previousOffset is updated only after delta has been computed, so the next frame's delta
        // is measured from this frame's value.
        floatRef.element = ((Number) animatedVelocity.getValue()).floatValue();
        this.offsetState.element = ((Number) animationScope.a.b().invoke(animationScope.f)).floatValue();
        // Stop the decay once the state no longer consumes the delta.
        if (Math.abs(delta - consumed) > 0.5f) {
            animationScope.a();
        }
        return Unit.INSTANCE;
    }
}
