/*
 * Shared no-argument supplier whose kind, fixed at construction, picks what it reads from one
 * Lottie animation state.
 */
package com.dalnenia.shkmalls.ui.component.global.affluent;

import app.function.NoArgAction;

import com.airbnb.lottie.compose.LottieAnimationState;

public final class AffluentBadgeProvider implements NoArgAction {
    public final int kind;
    public final LottieAnimationState animationState;

    public AffluentBadgeProvider(LottieAnimationState animationState,int kind) {
        this.kind = kind;
        this.animationState = animationState;
    }

    @Override
    public final Object invoke() {
        // kind selects which value this shared lambda yields
        switch (kind) {
            // Kinds 0 and 1 delegate to AffluentComponentKt accessors for the member and VIP
            // badges. Kinds 2 through 4 and any other value all return the state's current value
            // as a float. An unknown kind therefore never fails here.
            case 0:
                return AffluentComponentKt._access$MemberBadge$lambda$12(this.animationState);
            case 1:
                return AffluentComponentKt._access$VIPBadge$lambda$1(this.animationState);
            case 2:
                return ((Number) this.animationState.getValue()).floatValue();
            case 3:
                return ((Number) this.animationState.getValue()).floatValue();
            case 4:
                return ((Number) this.animationState.getValue()).floatValue();
            default:
                return ((Number) this.animationState.getValue()).floatValue();
        }
    }
}
