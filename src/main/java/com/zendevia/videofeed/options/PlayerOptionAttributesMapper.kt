/*
 * Turns the video feed view's styled XML attributes into one PlayerOption. from() reads each
 * attribute through a private TypedArray extension that supplies a fallback when the attribute is
 * absent, then passes every value to PlayerOption.Builder and builds it. The object holds no
 * mutable state; what it shares between methods is only the fallback values declared at the top.
 * The caller owns the TypedArray and must keep it unrecycled until from() returns, because every
 * extension reads from it.
 */
package com.zendevia.videofeed.options

import android.content.res.TypedArray
import android.graphics.Color
import com.zendevia.common.PlayerMode
import com.zendevia.videofeed.R
import com.zendevia.viewoptions.PlayerOption

object PlayerOptionAttributesMapper {
    private const val DEFAULT_ENABLE_IMMERSIVE_MODE = false
    /**
     * Fallback index for the player mode enum attribute; getPlayerMode maps 0 to FULL_BLEED_MODE,
     * the same value as DEFAULT_PLAYER_MODE.
     */
    private const val DEFAULT_PLAYER_MODE_INDEX = 0
    /**
     * Internal rather than private, so other code in the module can refer to the mode that the
     * missing-attribute case resolves to.
     */
    internal val DEFAULT_PLAYER_MODE: PlayerMode = PlayerMode.FULL_BLEED_MODE
    private const val DEFAULT_BASE_SHARE_URL = ""
    private const val DEFAULT_SDK_HANDLE_CTA_BUTTON_CLICK = true
    private const val DEFAULT_SHOW_CAPTION = true
    private const val DEFAULT_HIDE_TAP_TO_ENTER_LIVESTREAM = false
    private const val DEFAULT_SHOW_SHARE_BUTTON = true
    private const val DEFAULT_SHOW_FIREWORK_LOGO = true
    private const val DEFAULT_SHOW_MUTE_BUTTON = true
    private const val DEFAULT_ENABLE_PIP_MODE = false
    private const val DEFAULT_AUTO_PLAY_ON_COMPLETE = true

    private const val DEFAULT_AUTOPLAY = false
    private const val DEFAULT_SUBTITLE_TEXT_COLOR = Color.WHITE
    /**
     * ARGB color int passed to getColor as the fallback when the subtitle background attribute is
     * unset.
     */
    private const val DEFAULT_SUBTITLE_BACKGROUND_COLOR = 0x66121212

    /**
     * Each builder call reads a different attribute index, so their order does not affect the
     * values read. A player mode value other than 0 or 1 throws IllegalStateException out of this
     * method before build() runs.
     */
    fun from(
        attrsTypedArray: TypedArray
    ): PlayerOption {
        return PlayerOption
            .Builder()
            .playerMode(attrsTypedArray.getPlayerMode())
            .showShareButton(attrsTypedArray.getShowShareButton())
            .showFireworkLogo(attrsTypedArray.getShowFireworkLogo())
            .autoPlayOnComplete(attrsTypedArray.getAutoPlayOnComplete())
            .enableImmersiveMode(attrsTypedArray.getEnableImmersiveMode())
            .showMuteButton(attrsTypedArray.getShowMuteButton())
            .autoplay(attrsTypedArray.getAutoplay())
            .enablePipMode(attrsTypedArray.getEnablePipMode())
            .shareBaseUrl(attrsTypedArray.getShareBaseUrl().orEmpty())
            .sdkHandleCtaButtonClick(attrsTypedArray.getSdkHandleCtaButtonClick())
            .showSubtitle(attrsTypedArray.getShowSubtitle())
            .showCaption(attrsTypedArray.getShowCaption())
            .showMoreButton(attrsTypedArray.getShowMoreButton())
            .reverseAudioControls(attrsTypedArray.getReverseAudioControls())
            .subtitleTextColor(attrsTypedArray.getSubtitleTitleTextColor())
            .subtitleBackgroundColor(attrsTypedArray.getSubtitleTitleBackgroundColor())
            .hideTapToEnterLiveStream(attrsTypedArray.getHideTapToEnterLivestream())
            .showProductCard(attrsTypedArray.getShowProductCard())
            .build()
    }

    private fun TypedArray.getEnableImmersiveMode(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_enableImmersiveMode,
            DEFAULT_ENABLE_IMMERSIVE_MODE
        )
    }

    private fun TypedArray.getShowMuteButton(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_showMuteButton,
            DEFAULT_SHOW_MUTE_BUTTON
        )
    }

    /**
     * The attribute is read as an int and mapped: 0 gives FULL_BLEED_MODE, 1 gives FIT_MODE. When
     * it is absent, index 0 is used, so the result is FULL_BLEED_MODE. Any other int throws, and
     * the exception propagates through from() to its caller.
     */
    private fun TypedArray.getPlayerMode(): PlayerMode {
        return when (getInt(
            R.styleable.FwVideoFeedView_fw_playerMode,
            DEFAULT_PLAYER_MODE_INDEX
        )) {
            0 -> PlayerMode.FULL_BLEED_MODE
            1 -> PlayerMode.FIT_MODE
            else -> throw IllegalStateException("Illegal player mode")
        }
    }

    /**
     * No fallback is given here. A null result for an unset attribute is handled by the caller.
     */
    private fun TypedArray.getShareBaseUrl(): String? {
        return getString(R.styleable.FwVideoFeedView_fw_shareBaseUrl)
    }

    private fun TypedArray.getShowFireworkLogo(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_showFireworkLogo,
            DEFAULT_SHOW_FIREWORK_LOGO
        )
    }

    /**
     * Falls back to DEFAULT_SHOW_SHARE_BUTTON, so the more button is shown (true) when this
     * attribute is absent.
     */
    private fun TypedArray.getShowMoreButton(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_playerShowMoreButton,
            DEFAULT_SHOW_SHARE_BUTTON
        )
    }

    /**
     * Uses a literal fallback of false instead of a named constant.
     */
    private fun TypedArray.getReverseAudioControls(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_playerReverseAudioControls,
            false
        )
    }

    /**
     * Uses a literal fallback of true, so subtitles are shown unless the attribute turns them off.
     */
    private fun TypedArray.getShowSubtitle(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_playerShowSubtitle,
            true
        )
    }

    private fun TypedArray.getShowCaption(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_playerShowCaption,
            DEFAULT_SHOW_CAPTION
        )
    }

    /**
     * Falls back to DEFAULT_SHOW_CAPTION, so the product card is shown (true) when this attribute
     * is absent.
     */
    private fun TypedArray.getShowProductCard(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_playerShowProductCard,
            DEFAULT_SHOW_CAPTION
        )
    }

    /**
     * getColor resolves both a literal color and a color resource reference to an ARGB int, and
     * returns white when the attribute is unset.
     */
    private fun TypedArray.getSubtitleTitleTextColor(): Int {
        return getColor(
            R.styleable.FwVideoFeedView_fw_playerSubtitleTitleTextColor,
            DEFAULT_SUBTITLE_TEXT_COLOR
        )
    }

    private fun TypedArray.getSubtitleTitleBackgroundColor(): Int {
        return getColor(
            R.styleable.FwVideoFeedView_fw_playerSubtitleBackgroundColor,
            DEFAULT_SUBTITLE_BACKGROUND_COLOR
        )
    }

    private fun TypedArray.getSdkHandleCtaButtonClick(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_sdkHandleCtaButtonClick,
            DEFAULT_SDK_HANDLE_CTA_BUTTON_CLICK
        )
    }

    private fun TypedArray.getHideTapToEnterLivestream(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_hideTapToEnterLivestream,
            DEFAULT_HIDE_TAP_TO_ENTER_LIVESTREAM
        )
    }

    private fun TypedArray.getShowShareButton(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_showShareButton,
            DEFAULT_SHOW_SHARE_BUTTON
        )
    }

    private fun TypedArray.getEnablePipMode(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_enablePipMode,
            DEFAULT_ENABLE_PIP_MODE
        )
    }

    private fun TypedArray.getAutoPlayOnComplete(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_autoPlayOnComplete,
            DEFAULT_AUTO_PLAY_ON_COMPLETE
        )
    }

    /**
     * Reads fw_feedAutoplay, an attribute separate from fw_autoPlayOnComplete, and defaults to
     * false while that one defaults to true.
     */
    private fun TypedArray.getAutoplay(): Boolean {
        return getBoolean(
            R.styleable.FwVideoFeedView_fw_feedAutoplay,
            DEFAULT_AUTOPLAY
        )
    }
}
