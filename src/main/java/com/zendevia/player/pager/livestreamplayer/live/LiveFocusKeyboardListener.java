/*
 * Forwards chat input focus changes and keyboard show/hide events to static handlers on one
 * LiveFragmentV2, so a single object can be registered for both callbacks.
 */
package com.zendevia.player.pager.livestreamplayer.live;

import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input.ChatInputViewV2;
import com.zendevia.uikit.util.KeyboardUtils;

public final class LiveFocusKeyboardListener implements ChatInputViewV2.OnFocusChangedListener,
        KeyboardUtils.KeyboardVisibilityListener {

    public final LiveFragmentV2 fragment;

    public LiveFocusKeyboardListener(LiveFragmentV2 fragmentV2) {
        this.fragment = fragmentV2;
    }

    @Override
    public final void onFocusChanged(boolean z) {
        // The boolean is passed through unchanged, and no state is kept between calls.
        LiveFragmentV2.onChatInputFocusChanged3(this.fragment, z);
    }

    @Override
    public final void onKeyboardStateChange(boolean z) {
        LiveFragmentV2.onKeyboardVisibilityChanged(this.fragment, z);
    }
}
