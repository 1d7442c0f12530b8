/*
 * Supplier that reads a PagerState's current page at call time and returns it boxed as an Integer.
 * Every kind, including unknown ones, returns the same value, so kind has no effect on the result.
 */
package com.dalnenia.shkmalls.ui.component.global.onboarding;

import app.function.NoArgAction;

import androidx.compose.foundation.pager.PagerState;

public final class PagerCurrentPageProvider implements NoArgAction {
    public final int kind;
    public final PagerState pagerState;

    public PagerCurrentPageProvider(PagerState pagerState,int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The page is read on each invoke, not captured at construction. Callers therefore
                // see the page the pager shows at the moment they ask.
                return this.pagerState.getCurrentPage();
            case 1:
                return this.pagerState.getCurrentPage();
            case 2:
                return this.pagerState.getCurrentPage();
            case 3:
                return this.pagerState.getCurrentPage();
            case 4:
                return this.pagerState.getCurrentPage();
            case 5:
                return this.pagerState.getCurrentPage();
            default:
                return this.pagerState.getCurrentPage();
        }
    }
}
