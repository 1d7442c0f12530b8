/*
 * Shared supplier that builds a value from one captured page number, with kind choosing the form.
 */
package com.dalnenia.shkmalls.ui.component.global.onboarding;

import app.function.NoArgAction;

import androidx.compose.runtime.SnapshotIntStateKt;

import com.dalnenia.shkmalls.ui.screen.mall.PribeZaState;

public final class OnboardingIntProvider implements NoArgAction {
    public final int kind;
    public final int initialPage;

    public OnboardingIntProvider(int initialPage,int kind) {
        this.kind = kind;
        this.initialPage = initialPage;
    }

    @Override
    public final Object invoke() {
        // kind selects which value this shared lambda yields
        switch (kind) {
            case 0:
                return this.initialPage;
            case 1:
                // Each call wraps the page in a new PribeZaState.
                return new PribeZaState(this.initialPage);
            case 2:
                // Each call creates a distinct snapshot-backed mutable int state starting at the
                // page, so callers must keep the one they get.
                return SnapshotIntStateKt.mutableIntStateOf(this.initialPage);
            default:
                // Kind 3 and above, and negative kinds, shift pages above 1 up by two: page 2
                // yields 4, while page 1 yields 1.
                int page = this.initialPage;
                return page > 1 ? Integer.valueOf(page + 2) : Integer.valueOf(page);
        }
    }
}
