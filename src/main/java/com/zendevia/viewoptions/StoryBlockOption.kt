package com.zendevia.viewoptions

/**
 * Only Builder can create this, since the constructor is private. Builder always passes non-null
 * values, so these nullable types never hold null for instances made here.
 */
class StoryBlockOption private constructor(
    val showFullScreenIcon: Boolean?,
    val enableAutoPlay: Boolean?,
    val enableAutoPause: Boolean?,
    val usedOnJetpackCompose: Boolean?,
    val isSmallSizeInCompact: Boolean?,
    val handleAppearanceManually: Boolean?,
    val immersiveParam: ImmersiveParam,
    val enableVerticalSwipe: Boolean?
) {

    class Builder {
        /**
         * Each field starts from its companion default, so build() on a fresh Builder gives the
         * documented defaults without any setter call.
         */
        private var showFullScreenIcon: Boolean = DEFAULT_IS_SHOW_FULL_SCREEN_ICON

        private var enableAutoPlay: Boolean = DEFAULT_STORY_BLOCK_OPTION_ENABLE_AUTO_PLAY

        private var enableAutoPause: Boolean = DEFAULT_STORY_BLOCK_ENABLE_AUTO_PAUSE

        private var usedOnJetpackCompose: Boolean = DEFAULT_USED_ON_JETPACK_COMPOSER

        private var isSmallSizeInCompact: Boolean = DEFAULT_IS_SMALL_SIZE_IN_COMPACT

        private var handleAppearanceManually: Boolean = DEFAULT_HANDLE_APPEARANCE_MANUALLY

        /**
         * This starts as the shared DEFAULT_IMMERSIVE_PARAM instance, so every option built
         * without setImmersiveParam refers to that same object.
         */
        private var immersiveParam: ImmersiveParam = DEFAULT_IMMERSIVE_PARAM

        private var enableVerticalSwipe: Boolean = DEFAULT_ENABLE_VERTICAL_SWIPE

        /**
         * Sets whether vertical swiping is enabled.
         * If not set will default to false
         */
        fun enableVerticalSwipe(enableVerticalSwipe: Boolean) = apply {
            this.enableVerticalSwipe = enableVerticalSwipe
        }

        /**
         * Sets whether the full screen icon should be shown.
         * If not set will default to true
         */
        fun showFullScreenIcon(showFullScreenIcon: Boolean) = apply {
            this.showFullScreenIcon = showFullScreenIcon
        }

        /**
         * Sets whether the media should start playing automatically.
         * If not set will default to true
         */
        fun enableAutoPlay(enableAutoPlay: Boolean) = apply {
            this.enableAutoPlay = enableAutoPlay
        }

        /**
         * Sets whether the media should pause automatically.
         * If not set will default to false
         */
        fun enableAutoPause(enableAutoPause: Boolean) = apply {
            this.enableAutoPause = enableAutoPause
        }

        /**
         * Sets whether this StoryBlock is going to be used on a Jetpack Compose implementation.
         * If not set will default to false
         */
        fun usedOnJetpackCompose(usedOnJetpackCompose: Boolean) = apply {
            this.usedOnJetpackCompose = usedOnJetpackCompose
        }

        /**
         * Sets whether the StoryBlock uses the small size in compact mode.
         * If not set will default to false
         */
        fun enableSmallSizeInCompact(isSmallSize: Boolean) = apply {
            this.isSmallSizeInCompact = isSmallSize
        }

        /**
         * Sets whether the appearance of the StoryBlock is handled manually by the app.
         * If not set will default to false
         */
        fun handleAppearanceManually(handleAppearanceManually: Boolean) = apply {
            this.handleAppearanceManually = handleAppearanceManually
        }

        /**
         * Sets an immersive parameter for the StoryBlock.
         * If not set will default to [DEFAULT_IMMERSIVE_PARAM]
         */
        fun setImmersiveParam(immersiveParam: ImmersiveParam) = apply {
            this.immersiveParam = immersiveParam
        }

        /**
         * The arguments are positional and seven of them are Booleans, so this order must match
         * the constructor exactly. A swap still compiles and silently crosses two settings.
         */
        fun build() = StoryBlockOption(
            showFullScreenIcon,
            enableAutoPlay,
            enableAutoPause,
            usedOnJetpackCompose,
            isSmallSizeInCompact,
            handleAppearanceManually,
            immersiveParam,
            enableVerticalSwipe
        )
    }

    companion object {
        const val DEFAULT_IS_SHOW_FULL_SCREEN_ICON = true
        const val DEFAULT_STORY_BLOCK_OPTION_ENABLE_AUTO_PLAY = true
        const val DEFAULT_STORY_BLOCK_ENABLE_AUTO_PAUSE = false
        const val DEFAULT_USED_ON_JETPACK_COMPOSER = false
        const val DEFAULT_IS_SMALL_SIZE_IN_COMPACT = false
        const val DEFAULT_HANDLE_APPEARANCE_MANUALLY = false
        /**
         * This cannot be const because ImmersiveParam is an object. It is created once with the
         * companion and reused by every Builder.
         */
        val DEFAULT_IMMERSIVE_PARAM = ImmersiveParam(0)
        const val DEFAULT_ENABLE_VERTICAL_SWIPE = false
    }
}
