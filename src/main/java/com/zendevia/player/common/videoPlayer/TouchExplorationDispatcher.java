/*
 * Accessibility listener that routes each touch exploration change to one of six fragment handlers
 * chosen by type, passing the enabled flag through unchanged. The fragment is stored as
 * ScopeAwareFragment and cast per case, so the type given at construction must match the
 * fragment's concrete class or the callback throws ClassCastException.
 */
package com.zendevia.player.common.videoPlayer;

import android.view.accessibility.AccessibilityManager;

import com.zendevia.di.android.ScopeAwareFragment;
import com.zendevia.player.pager.livestreamplayer.completed.CompletedFragment;
import com.zendevia.player.pager.livestreamplayer.live.LiveFragment;
import com.zendevia.player.pager.livestreamplayer.live.LiveFragmentV2;
import com.zendevia.player.pager.livestreamplayer.replay.ReplayFragment;
import com.zendevia.player.pager.livestreamplayer.replay.ReplayFragmentV2;

/**
 * Forwards touch exploration state changes to the fragment handler selected by {@code type}.
 */
public final class TouchExplorationDispatcher
        implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final int type;
    public final ScopeAwareFragment fragment;

    public TouchExplorationDispatcher(ScopeAwareFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean isEnabled) {
        // Types 0 to 4 have explicit cases; every other value, not only 5, goes to the
        // ReplayFragmentV2 handler, so type 7 paired with a LiveFragment fails the cast there.
        switch (type) {
            case 0:
                BasePlayerFragment.onTouchExplorationStateChanged((BasePlayerFragment) fragment, isEnabled);
                break;
            case 1:
                CompletedFragment.onAccessibilityStateChanged((CompletedFragment) fragment, isEnabled);
                break;
            case 2:
                LiveFragment.onTouchExplorationChanged((LiveFragment) fragment, isEnabled);
                break;
            case 3:
                LiveFragmentV2.onTouchExplorationStateChanged((LiveFragmentV2) fragment, isEnabled);
                break;
            case 4:
                ReplayFragment.onAccessibilityStateChanged((ReplayFragment) fragment, isEnabled);
                break;
            default:
                ReplayFragmentV2.onAccessibilityStateChanged((ReplayFragmentV2) fragment, isEnabled);
                break;
        }
    }
}
