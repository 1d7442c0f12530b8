package com.zendevia.viewoptions

import android.graphics.Color
import com.zendevia.common.PlayerMode
import com.zendevia.common.ad.AdBadgeOption
import com.zendevia.common.ad.AdOption
import com.zendevia.common.chat.ChatStyle
import com.zendevia.common.cta.CtaDelay
import com.zendevia.common.cta.CtaStyle
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.player.LivestreamCountDownOption
import com.zendevia.common.player.PlayerUiOption
import com.zendevia.common.player.ScrollingOrientation
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import kotlin.jvm.functions.Function3

// Each factory resolves the current ViewOptions from the module when it is invoked.
@Suppress("LongMethod")
internal val viewOptionsScopedModule: (DiModule) -> Unit = { module ->

    module.singleProvide(PlayerMode::class.java, "") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.playerMode
    }
    module.singleProvide(AdBadgeOption::class.java, "") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .adBadgeOption
    }
    module.singleProvide(FeedResource::class.java, "") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .baseOption.feedResource
    }
    module.singleProvide(Boolean::class.javaObjectType, "ENABLE_PIP_MODE_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.enablePipMode ?: false
    }
    module.singleProvide(Boolean::class.javaObjectType, "SHARE_BUTTON_VISIBILITY_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.showShareButton ?: true
    }
    module.singleProvide(Boolean::class.javaObjectType, "SHOW_FIREWORK_LOGO_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.showFireworkLogo ?: true
    }
    module.singleProvide(Boolean::class.javaObjectType, "AUTO_PLAY_ON_COMPLETE_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.autoPlayOnComplete ?: true
    }
    module.singleProvide(Boolean::class.javaObjectType, "AUTO_PLAY_ON_FEEDVIDW") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.autoplay ?: false
    }
    module.singleProvide(Boolean::class.javaObjectType, "MUTE_BUTTON_VISIBILITY_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.showMuteButton ?: true
    }

    module.singleProvide(Boolean::class.javaObjectType, "MANUALLY_HANDLE_STORYBLOCK_APPEARANCE_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .storyBlockOption.handleAppearanceManually ?: false
    }
    module.singleProvide(Boolean::class.javaObjectType, "PLAY_PAUSE_BUTTON_IN_VIDEO_VISIBILITY_QUALIFIER") {
        // Resolved here only so the story-block autoplay flag can gate the player's play/pause
        // setting below.
        val viewOptions =
            module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions

        // Yields the player's showPlayPauseButtonInVideo only when story-block autoplay is on,
        // with a null autoplay flag counted as on; if autoplay is explicitly false, takeIf gives
        // null and the player setting is never read. For example, enableAutoPlay = true and
        // showPlayPauseButtonInVideo = false give false, while enableAutoPlay = false gives null
        // whatever the player option says.
        val visibilityFromOption =
            viewOptions.takeIf { option -> option.storyBlockOption.enableAutoPlay ?: true }
                ?.let {
                    (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
                        .playerOption.showPlayPauseButtonInVideo
                }

        // Null covers two cases, autoplay switched off or the player option left unset, and both
        // show the button. Traced: enableAutoPlay = false gives true, enableAutoPlay = null with
        // showPlayPauseButtonInVideo = null gives true, and only an enabled or unset autoplay with
        // an explicit false hides it.
        visibilityFromOption ?: true
    }
    module.singleProvide(Boolean::class.javaObjectType, "SDK_HANDLE_CTA_BUTTON_CLICK_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.sdkHandleCtaButtonClick ?: true
    }

    module.singleProvide(Boolean::class.javaObjectType, "PLAYER_SHOW_SUBTITLE_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.showSubtitle ?: true
    }
    module.singleProvide(Boolean::class.javaObjectType, "PLAYER_REVERSE_AUDIO_CONTROLS_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.reverseAudioControls ?: false
    }
    module.singleProvide(Boolean::class.javaObjectType, "PLAYER_ENABLE_ORIENTATION_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.enableRotateOrientation ?: false
    }

    module.singleProvide(
        ScrollingOrientation::class.java,
        "PLAYER_SCROLLING_ORIENTATION_QUALIFIER"
    ) {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.scrollingOrientation
            ?: PlayerOption.DEFAULT_SCROLLING_ORIENTATION
    }

    module.singleProvide(LogoConfig::class.java, "") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.logoConfig
            ?: PlayerOption.DEFAULT_LOGO_CONFIG
    }
    module.singleProvide(PlayerUiOption::class.java, "") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.playerUiOption
            ?: PlayerOption.DEFAULT_PLAYER_UI_OPTION
    }
    module.singleProvide(LivestreamCountDownOption::class.java, "") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.livestreamCountDownOption
            ?: PlayerOption.DEFAULT_LIVESTREAM_COUNT_DOWN_OPTION
    }
    module.singleProvide(PlayerOption::class.java, "") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption
    }
    module.singleProvide(PlayerMode::class.java, "") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.playerMode
            ?: PlayerOption.DEFAULT_PLAYER_MODE
    }

    module.singleProvide(Boolean::class.javaObjectType, "PLAYER_SHOW_CAPTION") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.showCaption ?: true
    }
    module.singleProvide(Boolean::class.javaObjectType, "PLAYER_SHOW_MORE_BUTTON") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.showMoreButton ?: true
    }
    module.singleProvide(Boolean::class.javaObjectType, "PLAYER_SHOW_PRODUCT_CARD") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.showProductCard ?: true
    }
    module.singleProvide(Int::class.javaObjectType, "PLAYER_SUBTITLE_TEXT_COLOR_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.subtitleTextColor ?: Color.WHITE
    }
    module.singleProvide(Int::class.javaObjectType, "PLAYER_SUBTITLE_BACKGROUND_COLOR_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.subtitleBackgroundColor
            ?: 0x66121212
    }
    module.singleProvide(String::class.java, "SHARE_BASE_URL_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.shareBaseUrl ?: ""
    }
    module.singleProvide(
        Function3::class.java,
        "SHARE_URL_CALLBACK"
    ) {
        ((module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.shareUrlCustomCallBack
            ?: PlayerOption.DEFAULT_CUSTOM_SHARE_URL_CALLBACK) as Function3<*, *, *, *>
    }

    module.singleProvide(Boolean::class.javaObjectType, "PLAYER_HIDE_TAP_TO_ENTER_LIVESTREAM_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.tapToEnterLiveStreamHidden ?: false
    }

    module.singleProvide(Boolean::class.javaObjectType, "PLAYER_ENABLE_IMMERSIVE_MODE") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .playerOption.enableImmersiveMode ?: false
    }

    module.singleProvide(CtaDelay::class.java, "CTA_DELAY_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .ctaOption.ctaDelay
            ?: CtaDelay(
                3.0f,
                CtaOption.DEFAULT_CTA_DELAY_UNIT_TYPE
            )
    }
    module.singleProvide(CtaStyle::class.java, "CTA_STYLE_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .ctaOption.ctaStyle
    }
    module.singleProvide(CtaDelay::class.java, "CTA_HIGHLIGHT_DELAY_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .ctaOption.ctaHighlightDelay
            ?: CtaDelay(
                2.0f,
                CtaOption.DEFAULT_CTA_DELAY_UNIT_TYPE
            )
    }
    module.singleProvide(CtaOption.CtaMode::class.java, "") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .ctaOption.ctaMode
            ?: CtaOption.DEFAULT_CTA_MODE
    }
    module.singleProvide(ChatStyle::class.java, "CHAT_STYLE_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .chatOption.chatStyle
    }

    module.singleProvide(AdOption::class.java, "") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .adOption
    }
    module.singleProvide(Boolean::class.javaObjectType, "STORY_BLOCK_IS_SHOW_FULL_SCREEN_ICON_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .storyBlockOption.showFullScreenIcon ?: true
    }
    module.singleProvide(Boolean::class.javaObjectType, "STORY_BLOCK_ENABLE_AUTO_PLAY_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .storyBlockOption.enableAutoPlay ?: true
    }
    module.singleProvide(Boolean::class.javaObjectType, "STORY_BLOCK_ENABLE_AUTO_PAUSE_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .storyBlockOption.enableAutoPause ?: false
    }
    module.singleProvide(Boolean::class.javaObjectType, "USED_ON_JETPACK_COMPOSE_QUALIFIER") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .storyBlockOption.usedOnJetpackCompose ?: false
    }

    module.singleProvide(
        Boolean::class.javaObjectType,
        "STORY_BLOCK_IS_SMALL_SIZE_IN_COMPACT_QUALIFIER"
    ) {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .storyBlockOption.isSmallSizeInCompact ?: false
    }

    module.singleProvide(
        ImmersiveParam::class.java,
        "STORY_BLOCK_IMMERSIVE_PARAM"
    ) {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .storyBlockOption.immersiveParam
            ?: StoryBlockOption.DEFAULT_IMMERSIVE_PARAM
    }

    module.singleProvide(Boolean::class.javaObjectType, "STORY_BLOCK_ENABLE_VERTICAL_SWIPE_PARAM") {
        (module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .storyBlockOption.enableVerticalSwipe ?: false
    }

    module.singleProvide(ItemShape::class.java, "FEED_ITEM_SHAPE") {
        ((module.provide(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions)
            .layoutOption.itemShape
            ?: ItemShape.Custom(aspectRatio = 0.5625))
    }
}
