/*
 * Gathers the five player UI option objects (video details, close, PiP, mute and playback buttons)
 * into one value with no null parts. The Builder takes each part as nullable. In build, it
 * replaces any missing part with that option's own Builder().build() default, so callers set only
 * what they customize.
 */
package com.zendevia.common.player

class PlayerUiOption private constructor(
    val videoDetailsOption: VideoDetailsOption,
    val closeButtonOption: CloseButtonOption,
    val pipButtonOption: PipButtonOption,
    val muteButtonOption: MuteButtonOption,
    val playbackButtonOption: PlaybackButtonOption
) {

    class Builder {

        /**
         * The nullable fields record which parts the caller supplied; passing null to a setter
         * clears an earlier choice.
         */
        private var videoDetailsOption: VideoDetailsOption? = null
        private var closeButtonOption: CloseButtonOption? = null
        private var pipButtonOption: PipButtonOption? = null
        private var muteButtonOption: MuteButtonOption? = null
        private var playbackButtonOption: PlaybackButtonOption? = null

        fun videoDetailsOption(videoDetailsOption: VideoDetailsOption?) = apply {
            this.videoDetailsOption = videoDetailsOption
        }

        fun closeButtonOption(closeButtonOption: CloseButtonOption?) = apply {
            this.closeButtonOption = closeButtonOption
        }

        fun pipButtonOption(pipButtonOption: PipButtonOption?) = apply {
            this.pipButtonOption = pipButtonOption
        }

        fun muteButtonOption(muteButtonOption: MuteButtonOption?) = apply {
            this.muteButtonOption = muteButtonOption
        }

        fun playbackButtonOption(playbackButtonOption: PlaybackButtonOption?) = apply {
            this.playbackButtonOption = playbackButtonOption
        }

        /**
         * Each missing part gets a fresh default instance on every call. For example, setting only
         * muteButtonOption yields default video details, close, PiP and playback options. Those
         * button defaults have null icons, and the close option's PiP flag is false.
         */
        fun build(): PlayerUiOption {
            return PlayerUiOption(
                videoDetailsOption = videoDetailsOption ?: VideoDetailsOption.Builder().build(),
                closeButtonOption = closeButtonOption ?: CloseButtonOption.Builder().build(),
                pipButtonOption = pipButtonOption ?: PipButtonOption.Builder().build(),
                muteButtonOption = muteButtonOption ?: MuteButtonOption.Builder().build(),
                playbackButtonOption = playbackButtonOption ?: PlaybackButtonOption.Builder().build()
            )
        }
    }
}
