package com.zendevia.viewoptions

import com.zendevia.common.ad.AdBadgeOption
import com.zendevia.common.ad.AdOption
import com.zendevia.common.feed.FeedResource

/**
 * Only Builder can create this, because the constructor is private. build() passes every argument,
 * so these defaults are not used on that path, and they must be kept in step with the Builder
 * fields by hand.
 */
class ViewOptions private constructor(
    val layoutOption: LayoutOption = LayoutOption.Builder().build(),
    val titleOption: TitleOption = TitleOption.Builder().build(),
    val playerOption: PlayerOption = PlayerOption.Builder().build(),
    val ctaOption: CtaOption = CtaOption.Builder().build(),
    val chatOption: ChatOption = ChatOption.Builder().build(),
    val adOption: AdOption = AdOption.Builder().build(),
    val adBadgeOption: AdBadgeOption = AdBadgeOption.Builder().build(),
    val baseOption: BaseOption = BaseOption.Builder().build(),
    val storyBlockOption: StoryBlockOption = StoryBlockOption.Builder().build()
) {
    /**
     * Each new Builder eagerly builds all nine sub-options from their default Builders, even those
     * a caller then replaces.
     */
    class Builder {
        private var layoutOption: LayoutOption = LayoutOption.Builder().build()

        /**
         * If unset, the title gets a TitleOption with every field null, not TitleOption's
         * companion DEFAULT_ values.
         */
        private var titleOption: TitleOption = TitleOption.Builder().build()

        private var playerOption = PlayerOption.Builder().build()

        private var ctaOption: CtaOption = CtaOption.Builder().build()

        private var chatOption: ChatOption = ChatOption.Builder().build()

        private var adOption: AdOption = AdOption.Builder().build()

        private var adBadgeOption: AdBadgeOption = AdBadgeOption.Builder().build()

        private var baseOption: BaseOption = BaseOption.Builder().build()

        /**
         * If unset, the defaults are full-screen icon and auto-play on, with auto-pause, compose
         * use, small compact size, manual appearance and vertical swipe off.
         */
        private var storyBlockOption: StoryBlockOption = StoryBlockOption.Builder().build()

        /**
         * Sets the options for the Layout.
         * If not set [LayoutOption] will default to all of it's default values as [LayoutOption.Builder] defines
         */
        fun layoutOption(layoutOption: LayoutOption) = apply {
            // This stores the given instance itself, not a copy, so a mutable part such as a
            // GradientDrawable stays shared with the caller.
            this.layoutOption = layoutOption
        }

        /**
         * Sets the options for the Title.
         * If not set [TitleOption] will default to all of it's default values as [TitleOption.Builder] defines
         */
        fun titleOption(titleOption: TitleOption) = apply {
            this.titleOption = titleOption
        }

        /**
         * Sets the options for the Player.
         * If not set [PlayerOption] will default to all of it's default values as [PlayerOption.Builder] defines
         */
        fun playerOption(playerOption: PlayerOption) = apply {
            this.playerOption = playerOption
        }

        /**
         * Sets the options for the Call-to-Action (CTA).
         * If not set [CtaOption] will default to all of it's default values as [CtaOption.Builder] defines
         */
        fun ctaOption(ctaOption: CtaOption) = apply {
            this.ctaOption = ctaOption
        }

        /**
         * Sets the options for the Chat.
         * If not set [ChatOption] will default to all of it's default values as [ChatOption.Builder] defines
         */
        fun chatOption(chatOption: ChatOption) = apply {
            this.chatOption = chatOption
        }

        /**
         * Sets the options for the Advertisement.
         * If not set [AdOption] will default to all of it's default values as [AdOption.Builder] defines
         */
        fun adOption(adOption: AdOption) = apply {
            this.adOption = adOption
        }

        /**
         * Sets the options for the Ad-badge.
         * If not set [AdBadgeOption] will default to all of it's default values as [AdBadgeOption.Builder] defines
         */
        fun adBadgeOption(adBadgeOption: AdBadgeOption) = apply {
            this.adBadgeOption = adBadgeOption
        }

        /**
         * Sets the base options for the view.
         * If not set [BaseOption] will default to all of it's default values as [BaseOption.Builder] defines
         */
        fun baseOption(baseOption: BaseOption) = apply {
            this.baseOption = baseOption
        }

        /** Sets the options for the StoryBlock.
         * If not set [StoryBlockOption] will default to all of it's default values as [StoryBlockOption.Builder] defines
         */
        fun storyBlockOption(storyBlockOption: StoryBlockOption) = apply {
            this.storyBlockOption = storyBlockOption
        }

        /**
         * Named arguments keep this call correct even if the constructor's parameter order
         * changes.
         */
        fun build() = ViewOptions(
            layoutOption = layoutOption,
            titleOption = titleOption,
            playerOption = playerOption,
            ctaOption = ctaOption,
            chatOption = chatOption,
            adOption = adOption,
            adBadgeOption = adBadgeOption,
            baseOption = baseOption,
            storyBlockOption = storyBlockOption
        )
    }

    companion object {
        /**
         * This is exposed as a companion default; neither this class nor its Builder applies it.
         */
        val DEFAULT_FEED_RESOURCE = FeedResource.Discovery
    }
}
