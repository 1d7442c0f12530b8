/*
 * Combines two sets of feed view settings into one, field by field: any value set in the
 * high-priority set wins, and the low-priority set only fills fields left null. The public entry
 * point merges the layout section first, because its force-hide-title flag decides how the title
 * section is merged. It then merges each other section through a private overload chosen by
 * parameter type. The player section in turn delegates to three nested overloads for its UI,
 * action-button and livestream countdown parts. Each overload builds a fresh object through that
 * type's builder, and the inputs are only read.
 */
package com.zendevia.videofeed.options

import android.graphics.drawable.GradientDrawable
import com.zendevia.common.ad.AdBadgeOption
import com.zendevia.common.ad.AdOption
import com.zendevia.common.player.ActionButtonOption
import com.zendevia.common.player.LivestreamCountDownOption
import com.zendevia.common.player.PlayerUiOption
import com.zendevia.viewoptions.BaseOption
import com.zendevia.viewoptions.ChatOption
import com.zendevia.viewoptions.CtaOption
import com.zendevia.viewoptions.ItemShape
import com.zendevia.viewoptions.LayoutOption
import com.zendevia.viewoptions.PlayerOption
import com.zendevia.viewoptions.TitleOption
import com.zendevia.viewoptions.ViewOptions

/**
 * Stateless holder for the merge overloads; it keeps no fields, so nothing carries over from one
 * call to the next.
 */
object ViewOptionsMerger {

    /**
     * Returns a new ViewOptions in which the high-priority argument wins per field, not per
     * section. For example, if the high-priority player section sets only autoplay and the
     * low-priority one sets autoplay and playerMode, the result takes autoplay from the first and
     * playerMode from the second.
     */
    fun prioritizedMerge(
        highPriorityOptions: ViewOptions,
        lowPriorityOptions: ViewOptions,
    ): ViewOptions {
        // Merged first because the title merge below reads isForceHideTitle from this merged
        // layout rather than from either input.
        val mergedLayoutOption = prioritizedMerge(
            highPriorityOptions.layoutOption,
            lowPriorityOptions.layoutOption,
        )

        // Every section of the result comes from an overload below, so a section that is empty in
        // both inputs still gets a freshly built object.
        return ViewOptions.Builder()
            .layoutOption(mergedLayoutOption)
            .titleOption(
                prioritizedMerge(
                    highPriorityOptions.titleOption,
                    lowPriorityOptions.titleOption,
                    mergedLayoutOption.isForceHideTitle
                )
            )
            .playerOption(
                prioritizedMerge(
                    highPriorityOptions.playerOption,
                    lowPriorityOptions.playerOption
                )
            )
            .ctaOption(
                prioritizedMerge(
                    highPriorityOptions.ctaOption,
                    lowPriorityOptions.ctaOption
                )
            )
            .chatOption(
                prioritizedMerge(
                    highPriorityOptions.chatOption,
                    lowPriorityOptions.chatOption
                )
            )
            .adOption(
                prioritizedMerge(
                    highPriorityOptions.adOption,
                    lowPriorityOptions.adOption,
                )
            )
            .adBadgeOption(
                prioritizedMerge(
                    highPriorityOptions.adBadgeOption,
                    lowPriorityOptions.adBadgeOption,
                )
            )
            .baseOption(
                prioritizedMerge(
                    highPriorityOptions.baseOption,
                    lowPriorityOptions.baseOption
                )
            )
            .build()
    }

    /**
     * Merges two [PlayerUiOption] objects with prioritization given to [priorityPlayerUiOption].
     * Properties from [priorityPlayerUiOption] take precedence over those in [normalPlayerUiOption].
     * If [priorityPlayerUiOption] is `null`, values are taken only from [normalPlayerUiOption].
     */
    private fun prioritizedMerge(
        priorityPlayerUiOption: PlayerUiOption?,
        normalPlayerUiOption: PlayerUiOption?,
    ): PlayerUiOption {
        val builder = PlayerUiOption.Builder().apply {
            // The elvis picks the whole sub-option object, not its inner fields: a non-null
            // videoDetailsOption on the priority side replaces the normal one entirely, even if
            // some of its own values are unset.
            videoDetailsOption(priorityPlayerUiOption?.videoDetailsOption ?: normalPlayerUiOption?.videoDetailsOption)
            closeButtonOption(priorityPlayerUiOption?.closeButtonOption ?: normalPlayerUiOption?.closeButtonOption)
            pipButtonOption(priorityPlayerUiOption?.pipButtonOption ?: normalPlayerUiOption?.pipButtonOption)
            muteButtonOption(priorityPlayerUiOption?.muteButtonOption ?: normalPlayerUiOption?.muteButtonOption)
            playbackButtonOption(priorityPlayerUiOption?.playbackButtonOption ?: normalPlayerUiOption?.playbackButtonOption)
        }

        return builder.build()
    }

    /**
     * Merges two [ActionButtonOption] objects with prioritization given to [priorityPlayerUiOption].
     * Properties from [priorityPlayerUiOption] take precedence over those in [normalPlayerUiOption].
     * If [priorityPlayerUiOption] is `null`, values are taken only from [normalPlayerUiOption].
     */
    private fun prioritizedMerge(
        priorityPlayerUiOption: ActionButtonOption?,
        normalPlayerUiOption: ActionButtonOption?,
    ): ActionButtonOption {
        val builder = ActionButtonOption.Builder().apply {
            // As above, each button is taken whole from the first side that has it; when both
            // sides lack it, the builder receives null.
            actionButton(priorityPlayerUiOption?.actionButton ?: normalPlayerUiOption?.actionButton)
            cancelButton(priorityPlayerUiOption?.cancelButton ?: normalPlayerUiOption?.cancelButton)
        }

        return builder.build()
    }

    /**
     * Merges two [LivestreamCountDownOption] objects with prioritization given to [priorityPlayerUiOption].
     * Properties from [priorityPlayerUiOption] take precedence over those in [normalPlayerUiOption].
     * If both are `null`, values are taken from the default livestream count down option.
     */
    private fun prioritizedMerge(
        priorityPlayerUiOption: LivestreamCountDownOption?,
        normalPlayerUiOption: LivestreamCountDownOption?,
    ): LivestreamCountDownOption{
        val builder = LivestreamCountDownOption.Builder().apply {
            // Example: priority option null, normal with isHidden true and no theme gives isHidden
            // true from normal and the theme from the player default.
            isHidden(priorityPlayerUiOption?.isHidden ?: normalPlayerUiOption?.isHidden ?: PlayerOption.DEFAULT_LIVESTREAM_COUNT_DOWN_OPTION.isHidden)
            theme(priorityPlayerUiOption?.theme ?: normalPlayerUiOption?.theme ?: PlayerOption.DEFAULT_LIVESTREAM_COUNT_DOWN_OPTION.theme)
        }

        return builder.build()
    }

    private fun prioritizedMerge(
        priorityCta: CtaOption,
        normalCta: CtaOption
    ): CtaOption {
        // Every field falls back from the high-priority option to the low-priority one.
        return CtaOption.Builder()
            .ctaDelay(priorityCta.ctaDelay ?: normalCta.ctaDelay)
            .ctaHighlightDelay(priorityCta.ctaHighlightDelay ?: normalCta.ctaHighlightDelay)
            .ctaStyle(priorityCta.ctaStyle ?: normalCta.ctaStyle)
            .ctaMode(priorityCta.ctaMode ?: normalCta.ctaMode)
            .build()
    }

    private fun prioritizedMerge(
        priorityChatOption: ChatOption,
        chatOption: ChatOption
    ): ChatOption {
        // Single field: the priority style wins when set, otherwise the other option's style,
        // possibly null, is passed on.
        return ChatOption.Builder()
            .chatStyle(priorityChatOption.chatStyle ?: chatOption.chatStyle)
            .build()
    }

    private fun prioritizedMerge(
        priorityAdBadgeOption: AdBadgeOption,
        adBadgeOption: AdBadgeOption
    ): AdBadgeOption {
        // Each badge property falls back on its own, so a priority option that sets only a label
        // still keeps the other option's colors, visibility, thumbnail flag and typeface.
        return AdBadgeOption.Builder()
            .adBadgeBackColor(priorityAdBadgeOption.adBadgeBackColor ?: adBadgeOption.adBadgeBackColor)
            .adBadgeTextColor(priorityAdBadgeOption.adBadgeTextColor ?: adBadgeOption.adBadgeTextColor)
            .adBadgeLabel(priorityAdBadgeOption.adBadgeLabel ?: adBadgeOption.adBadgeLabel)
            .adBadgeIsHidden(priorityAdBadgeOption.adBadgeIsHidden ?: adBadgeOption.adBadgeIsHidden)
            .adBadgeShowOnThumbnails(priorityAdBadgeOption.adBadgeShowOnThumbnails ?: adBadgeOption.adBadgeShowOnThumbnails)
            .adBadgeTypeface(priorityAdBadgeOption.adBadgeTypeface ?: adBadgeOption.adBadgeTypeface)
            .build()
    }

    private fun prioritizedMerge(
        priorityAdOption: AdOption,
        adOption: AdOption
    ): AdOption {
        return AdOption.Builder()
            .adsFetchTimeoutInSeconds(priorityAdOption.adsFetchTimeoutInSeconds ?: adOption.adsFetchTimeoutInSeconds ?: 10)
            .vastAttributes(priorityAdOption.vastAttributes ?: adOption.vastAttributes ?: emptyMap())
            .build()
    }

    private fun prioritizedMerge(
        priorityBaseOption: BaseOption,
        baseOption: BaseOption
    ): BaseOption {
        // Feed resource and progress bar color fall back independently, so each may come from a
        // different input.
        return BaseOption.Builder()
            .feedResource(priorityBaseOption.feedResource ?: baseOption.feedResource )
            .progressBarColor(priorityBaseOption.progressBarColor ?: baseOption.progressBarColor )
            .build()
    }

    private fun prioritizedMerge(
        priorityPlayerOption: PlayerOption,
        playerOption: PlayerOption
    ): PlayerOption {
        // Flat player flags use the plain field fallback with no default, so a flag unset on both
        // sides reaches the builder as null. The three nested option objects instead go through
        // the overloads above and are always built.
        return PlayerOption.Builder()
            .playerMode(priorityPlayerOption.playerMode ?: playerOption.playerMode)
            .showShareButton(priorityPlayerOption.showShareButton ?: playerOption.showShareButton)
            .showFireworkLogo(priorityPlayerOption.showFireworkLogo ?: playerOption.showFireworkLogo)
            .autoPlayOnComplete(priorityPlayerOption.autoPlayOnComplete ?: playerOption.autoPlayOnComplete)
            .enableImmersiveMode(priorityPlayerOption.enableImmersiveMode ?: playerOption.enableImmersiveMode)
            .scrollingOrientation(priorityPlayerOption.scrollingOrientation ?: playerOption.scrollingOrientation)
            .showProductCard(priorityPlayerOption.showProductCard ?: playerOption.showProductCard)
            .showMuteButton(priorityPlayerOption.showMuteButton ?: playerOption.showMuteButton)
            .showPlayPauseButtonInVideo(priorityPlayerOption.showPlayPauseButtonInVideo ?: playerOption.showPlayPauseButtonInVideo)
            .autoplay(priorityPlayerOption.autoplay ?: playerOption.autoplay)
            .enablePipMode(priorityPlayerOption.enablePipMode ?: playerOption.enablePipMode)
            .shareBaseUrl(priorityPlayerOption.shareBaseUrl ?: playerOption.shareBaseUrl)
            .shareUrlCustomCallBack(priorityPlayerOption.shareUrlCustomCallBack ?: playerOption.shareUrlCustomCallBack)
            .logoConfig(priorityPlayerOption.logoConfig ?: playerOption.logoConfig)
            .sdkHandleCtaButtonClick(priorityPlayerOption.sdkHandleCtaButtonClick ?: playerOption.sdkHandleCtaButtonClick)
            .playerUiOption(
                prioritizedMerge(
                    priorityPlayerUiOption = priorityPlayerOption.playerUiOption,
                    normalPlayerUiOption = playerOption.playerUiOption,
                )
            )
            .actionButtonOption(
                prioritizedMerge(
                    priorityPlayerUiOption = priorityPlayerOption.actionButtonOption,
                    normalPlayerUiOption = playerOption.actionButtonOption,
                )
            )
            .livestreamCountDownOption(
                prioritizedMerge(
                    priorityPlayerUiOption = priorityPlayerOption.livestreamCountDownOption,
                    normalPlayerUiOption = playerOption.livestreamCountDownOption,
                )
            )
            .showSubtitle(priorityPlayerOption.showSubtitle ?: playerOption.showSubtitle)
            .showCaption(priorityPlayerOption.showCaption ?: playerOption.showCaption)
            .showMoreButton(priorityPlayerOption.showMoreButton ?: playerOption.showMoreButton)
            .reverseAudioControls(priorityPlayerOption.reverseAudioControls ?: playerOption.reverseAudioControls)
            .subtitleTextColor(priorityPlayerOption.subtitleTextColor ?: playerOption.subtitleTextColor)
            .subtitleBackgroundColor(priorityPlayerOption.subtitleBackgroundColor ?: playerOption.subtitleBackgroundColor)
            .enableRotateOrientation(priorityPlayerOption.enableRotateOrientation ?: playerOption.enableRotateOrientation)
            .hideTapToEnterLiveStream(priorityPlayerOption.tapToEnterLiveStreamHidden ?: playerOption.tapToEnterLiveStreamHidden)
            .build()
    }

    /**
     * The layout's force-hide flag can switch off a title that either input asks to show, but it
     * never switches one on.
     */
    private fun prioritizedMerge(
        priorityTitleOption: TitleOption,
        titleOption: TitleOption,
        isForceHide: Boolean
    ): TitleOption {
        // Number keeps the color type open; toInt below narrows it to the Int that
        // GradientDrawable.setColor takes.
        val mergedTitleBackgroundColor: Number? = priorityTitleOption.feedTitleBackgroundColor ?: titleOption.feedTitleBackgroundColor

        // Drawables outrank colors across both inputs. A drawable from the low-priority option
        // beats a color from the high-priority one, and a color is turned into a drawable only
        // when neither side has a drawable. Example: if priority sets only a color and normal sets
        // a drawable, the normal drawable is used.
        val mergedTitleBackgroundDrawable: GradientDrawable? = priorityTitleOption.feedTitleBackgroundDrawable
            ?: titleOption.feedTitleBackgroundDrawable
            ?: mergedTitleBackgroundColor?.toInt()?.let { color ->
                GradientDrawable().apply {
                    // A plain GradientDrawable filled with that single color; no shape or corner
                    // radius is set here.
                    setColor(color)
                }
            }

        // Stays unset when neither option decides and the title is force-hidden
        val mergedTitleIsShowing: Boolean? = when {
            // The first side that sets a value decides, but force-hide turns true into false.
            // Priority true with force-hide gives false, and priority false without force-hide
            // stays false.
            priorityTitleOption.showFeedTitle != null -> priorityTitleOption.showFeedTitle!! && isForceHide.not()
            titleOption.showFeedTitle != null -> titleOption.showFeedTitle!! && isForceHide.not()
            // Neither side sets the flag and nothing forces a hide, so the title defaults to
            // showing.
            isForceHide.not() -> true
            else -> null
        }

        // Only visibility and the background drawable are computed above; the text styling fields
        // use the plain fallback with no default, so they stay null when both sides omit them.
        return TitleOption.Builder()
            .showFeedTitle(mergedTitleIsShowing)
            .feedTitleTextTypeface(priorityTitleOption.feedTitleTextTypeface ?: titleOption.feedTitleTextTypeface)
            .feedTitleTextColor(priorityTitleOption.feedTitleTextColor ?: titleOption.feedTitleTextColor)
            .feedTitleBackgroundDrawable(mergedTitleBackgroundDrawable)
            .feedTitleTextSize(priorityTitleOption.feedTitleTextSize ?: titleOption.feedTitleTextSize)
            .feedTitleTextNumberOfLines(priorityTitleOption.feedTitleTextNumberOfLines ?: titleOption.feedTitleTextNumberOfLines)
            .feedTitleTextPadding(priorityTitleOption.feedTitleTextPadding ?: titleOption.feedTitleTextPadding)
            .build()
    }

    /**
     * Scalar layout fields fall back per field. The item shape is resolved once from whichever
     * side sets it and then expanded into the builder's shape setters.
     */
    private fun prioritizedMerge(
        priorityLayoutOption: LayoutOption,
        layoutOption: LayoutOption
    ): LayoutOption {
        return LayoutOption.Builder()
            .columnCount(priorityLayoutOption.columnCount ?: layoutOption.columnCount)
            .feedLayout(priorityLayoutOption.feedLayout ?: layoutOption.feedLayout)
            .backgroundColor(priorityLayoutOption.backgroundColor ?: layoutOption.backgroundColor)
            .itemSpacing(priorityLayoutOption.itemSpacing ?: layoutOption.itemSpacing)
            .feedPadding(priorityLayoutOption.feedPadding ?: layoutOption.feedPadding)
            .showPlayIcon(priorityLayoutOption.showPlayIcon ?: layoutOption.showPlayIcon)
            .playIconWidth(priorityLayoutOption.playIconWidth ?: layoutOption.playIconWidth)
            .feedTitlePosition(priorityLayoutOption.feedTitlePosition ?: layoutOption.feedTitlePosition)
            .apply {
                // The shape is taken whole from one side, so a Custom shape's corner flag, radius
                // and aspect ratio always come together from the same input. apply returns the
                // builder itself, so the setters called inside must change it for build below to
                // see them.
                when (val shape = priorityLayoutOption.itemShape ?: layoutOption.itemShape) {
                    is ItemShape.Circle -> {
                        // Only the circle flag is set here; the corner and aspect-ratio settings
                        // are left as the builder has them.
                        this.circleShape(true)
                    }
                    is ItemShape.Custom -> {
                        // Custom copies its three values and clears the circle flag in the same
                        // chain.
                        this.roundedCorner(shape.roundedCorner)
                            .roundedCornerRadius(shape.roundedCornerRadius)
                            .aspectRatio(shape.aspectRatio)
                            .circleShape(false)
                    }
                    null -> {
                        // With no shape on either side, corners and circle are both switched off
                        // rather than left unset; aspect ratio is not touched.
                        this.roundedCorner(false).circleShape(false)
                    }
                }
            }
            .build()
    }
}
