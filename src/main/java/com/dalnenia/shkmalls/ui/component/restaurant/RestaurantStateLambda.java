/*
 * A no-argument action chosen by kind. Kind 1 creates a fresh mutable int state starting at 0.
 * Every other kind returns Kotlin's Unit.
 */
package com.dalnenia.shkmalls.ui.component.restaurant;

import androidx.compose.runtime.SnapshotIntStateKt;

import app.function.NoArgAction;

import kotlin.Unit;

public final class RestaurantStateLambda implements NoArgAction {
    public final int kind;

    public RestaurantStateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Each call builds a new state, so separate callers never share one instance.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            default:
                return Unit.INSTANCE;
        }
    }
}
