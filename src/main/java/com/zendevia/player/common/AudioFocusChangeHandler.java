/*
 * Receives Android audio focus changes and passes each focusChange value unchanged to
 * GlobalAudioManager's static handler, together with the manager given at construction.
 */
package com.zendevia.player.common;

import android.media.AudioManager;

public final class AudioFocusChangeHandler implements AudioManager.OnAudioFocusChangeListener {

    public final GlobalAudioManager audioManager;

    public AudioFocusChangeHandler(GlobalAudioManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        GlobalAudioManager.handleAudioFocusChange(audioManager, focusChange);
    }
}
