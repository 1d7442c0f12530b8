/*
 * Removes a ComposeView from a MainV2Fragment's content frame when invoked as a Kotlin Function0.
 * Branches 0 and 1 and every other index perform the same removal, and a null frame is skipped.
 */
package com.dalnenia.shkmalls.fragment;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RemoveComposeViewAction implements Function0<Unit> {
    /**
     * Selects the branch, but every value leads to the same removal, so it does not change the
     * outcome.
     */
    public final int dispatchIndex;
    public final MainV2Fragment fragment;
    public final ComposeView composeView;

    public RemoveComposeViewAction(MainV2Fragment fragment, ComposeView composeView, int index) {
        this.dispatchIndex = index;
        this.fragment = fragment;
        this.composeView = composeView;
    }

    @Override
    public final Unit invoke() {
        switch (dispatchIndex) {
            case 0: {
                // The frame is read at invoke time rather than at construction. When it is null,
                // nothing is removed and Unit is still returned.
                ViewGroup frame = fragment.getContentFrame();
                if (frame != null) {
                    frame.removeView(composeView);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ViewGroup frame = fragment.getContentFrame();
                if (frame != null) {
                    frame.removeView(composeView);
                }
                return Unit.INSTANCE;
            }
            default: {
                ViewGroup frame = fragment.getContentFrame();
                if (frame != null) {
                    frame.removeView(composeView);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
