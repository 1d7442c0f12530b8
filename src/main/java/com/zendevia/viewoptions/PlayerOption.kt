/*
 * Holds a video player's display and behaviour settings, which callers assemble through the nested
 * Builder and then read from the resulting PlayerOption. Each setting is nullable, and null stands
 * for "not set". Builder setters record values in private fields, and build() passes all of them
 * into the private constructor. The companion object lists a default for most settings, but
 * PlayerOption never substitutes them itself, so fields left unset stay null. Only
 * sdkHandleCtaButtonClick and logoConfig are var, so they alone can be changed after build().
 */
package com.zendevia.viewoptions

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.PlayerMode
import com.zendevia.common.player.ActionButtonOption
import com.zendevia.common.player.LivestreamCountDownOption
import com.zendevia.common.player.PlayerUiOption
import com.zendevia.common.player.ScrollingOrientation

/**
 * The private constructor makes Builder the only way to create an instance; each parameter
 * defaults to null, so any option the builder never received stays null.
 */
class PlayerOption private constructor(
  val playerMode: PlayerMode? = null,
  val showFireworkLogo: Boolean? = null,
  val showShareButton: Boolean? = null,
  val showMuteButton: Boolean? = null,
  val showPlayPauseButtonInVideo: Boolean? = null,
  val autoPlayOnComplete: Boolean? = null,
  val autoplay: Boolean? = null,
  val enablePipMode: Boolean? = null,
  // Base url that appears in the share link
  val shareBaseUrl: String? = null,
  val shareUrlCustomCallBack: (suspend (original: String, videoInfo: VideoInfo) -> String)? = null,
  var sdkHandleCtaButtonClick: Boolean? = null, // If true, the SDK handles the CTA button click
  var logoConfig: LogoConfig? = null,
  val playerUiOption: PlayerUiOption? = null,
  val livestreamCountDownOption: LivestreamCountDownOption? = null,
  val actionButtonOption: ActionButtonOption? = null,
  val showSubtitle: Boolean? = null,
  val showCaption: Boolean? = null,
  val showMoreButton: Boolean? = null,
  val reverseAudioControls: Boolean? = null,
  val subtitleBackgroundColor: Int? = null,
  val subtitleTextColor: Int? = null,
  val enableRotateOrientation: Boolean? = null,
  val tapToEnterLiveStreamHidden: Boolean? = null,
  val enableImmersiveMode: Boolean? = null,
  val scrollingOrientation: ScrollingOrientation? = null,
  val showProductCard: Boolean? = null,
) {

  /**
   * Fallback values kept next to the options they belong to, for code that reads a PlayerOption
   * and finds a null field.
   */
  companion object {
    /**
     * Declared as val rather than const because const only accepts primitives and String, not enum
     * constants; the same holds for the other non-const defaults below.
     */
    val DEFAULT_PLAYER_MODE = PlayerMode.FULL_BLEED_MODE

    const val DEFAULT_SHOW_FIREWORK_LOGO = true

    const val DEFAULT_SHOW_SHARE_BUTTON = true

    const val DEFAULT_SHOW_MUTE_BUTTON = true

    const val DEFAULT_SHOW_PLAY_PAUSE_BUTTON_IN_VIDEO = true

    const val DEFAULT_AUTO_PLAY_ON_COMPLETE = true

    const val DEFAULT_ENABLE_PIP_MODE = false

    const val DEFAULT_SHARE_BASE_URL = ""

    const val DEFAULT_AUTOPLAY = false

    // Returns the original share url unchanged
    val DEFAULT_CUSTOM_SHARE_URL_CALLBACK: suspend (String, VideoInfo) -> String = { original, _ ->
      original
    }

    /**
     * Matches the meaning given on the constructor parameter: true leaves CTA button clicks to the
     * SDK.
     */
    const val DEFAULT_SDK_HANDLE_CTA_BUTTON_CLICK = true

    val DEFAULT_LOGO_CONFIG = LogoConfig.NoLogo

    /**
     * Created once when the companion object is initialised, from a builder with nothing set, so
     * every reader of this default shares one instance.
     */
    val DEFAULT_PLAYER_UI_OPTION = PlayerUiOption.Builder().build()

    /**
     * Built the same way as the UI option default: one shared instance from an empty builder.
     */
    val DEFAULT_LIVESTREAM_COUNT_DOWN_OPTION = LivestreamCountDownOption.Builder().build()

    const val DEFAULT_PLAYER_SHOW_SUBTITLE = true

    const val DEFAULT_SHOW_CAPTION = true

    const val DEFAULT_SHOW_MORE_BUTTON = true

    const val DEFAULT_REVERSE_AUDIO_CONTROLS = false

    const val DEFAULT_SUBTITLE_BACKGROUND_COLOR = 0x66121212

    const val DEFAULT_SUBTITLE_TEXT_COLOR = -1

    const val DEFAULT_ENABLE_ROTATE_ORIENTATION = false

    const val DEFAULT_TAP_TO_ENTER_LIVESTREAM_HIDDEN = false

    const val DEFAULT_ENABLE_IMMERSIVE_MODE = false

    val DEFAULT_SCROLLING_ORIENTATION = ScrollingOrientation.HORIZONTAL

    const val DEFAULT_SHOW_PRODUCT_CARD = true
  }

  /**
   * Mutable collector for PlayerOption settings; every field starts as null and is only changed
   * through the setters below.
   */
  class Builder {
    private var playerMode: PlayerMode? = null
    private var showFireworkLogo: Boolean? = null
    private var showShareButton: Boolean? = null
    private var showMuteButton: Boolean? = null
    private var showPlayPauseButtonInVideo: Boolean? = null
    private var autoPlayOnComplete: Boolean? = null
    private var autoplay: Boolean? = null
    private var enablePipMode: Boolean? = null
    private var shareBaseUrl: String? = null
    /**
     * The callback is a suspend function, so whoever invokes it must do so from a coroutine or
     * another suspend function.
     */
    private var shareUrlCustomCallBack: (suspend (url: String, videoInfo: VideoInfo) -> String)? =
      null
    private var sdkHandleCtaButtonClick: Boolean? = null
    private var logoConfig: LogoConfig? = null
    private var playerUiOption: PlayerUiOption? = null
    private var livestreamCountDownOption: LivestreamCountDownOption? = null
    private var actionButtonOption: ActionButtonOption? = null
    private var showSubtitle: Boolean? = null
    private var showCaption: Boolean? = null
    private var showMoreButton: Boolean? = null
    private var reverseAudioControls: Boolean? = null
    private var subtitleBackgroundColor: Int? = null
    private var subtitleTextColor: Int? = null
    private var enableRotateOrientation: Boolean? = null
    private var tapToEnterLiveStreamHidden: Boolean? = null
    private var enableImmersiveMode: Boolean? = null
    private var scrollingOrientation: ScrollingOrientation? = null
    private var showProductCard: Boolean? = null

    /**
     * Each setter assigns its argument and returns this Builder through apply, so calls can be
     * chained. Calling a setter again replaces the earlier value, and passing null clears it back
     * to unset.
     */
    fun playerMode(playerMode: PlayerMode?) = apply { this.playerMode = playerMode }
    fun showFireworkLogo(showFireworkLogo: Boolean?) =
      apply { this.showFireworkLogo = showFireworkLogo }

    fun showShareButton(showShareButton: Boolean?) =
      apply { this.showShareButton = showShareButton }

    fun showMuteButton(showMuteButton: Boolean?) = apply { this.showMuteButton = showMuteButton }
    fun showPlayPauseButtonInVideo(showPlayPauseButtonInVideo: Boolean?) =
      apply { this.showPlayPauseButtonInVideo = showPlayPauseButtonInVideo }

    fun autoPlayOnComplete(autoPlayOnComplete: Boolean?) =
      apply { this.autoPlayOnComplete = autoPlayOnComplete }

    fun autoplay(autoplay: Boolean?) = apply { this.autoplay = autoplay }
    fun enablePipMode(enablePipMode: Boolean?) = apply { this.enablePipMode = enablePipMode }
    fun shareBaseUrl(shareBaseUrl: String?) = apply { this.shareBaseUrl = shareBaseUrl }
    /**
     * The callback receives the share URL and the video's VideoInfo and returns the URL to use;
     * DEFAULT_CUSTOM_SHARE_URL_CALLBACK returns the URL it receives unchanged.
     */
    fun shareUrlCustomCallBack(shareUrlCustomCallBack: (suspend (url: String, videoInfo: VideoInfo) -> String)?) =
      apply { this.shareUrlCustomCallBack = shareUrlCustomCallBack }

    fun sdkHandleCtaButtonClick(sdkHandleCtaButtonClick: Boolean?) =
      apply { this.sdkHandleCtaButtonClick = sdkHandleCtaButtonClick }

    fun logoConfig(logoConfig: LogoConfig?) = apply { this.logoConfig = logoConfig }
    fun playerUiOption(playerUiOption: PlayerUiOption?) =
      apply { this.playerUiOption = playerUiOption }

    fun livestreamCountDownOption(livestreamCountDownOption: LivestreamCountDownOption?) =
      apply { this.livestreamCountDownOption = livestreamCountDownOption }

    fun actionButtonOption(actionButtonOption: ActionButtonOption?) =
      apply { this.actionButtonOption = actionButtonOption }

    fun showSubtitle(showSubtitle: Boolean?) = apply { this.showSubtitle = showSubtitle }
    fun showCaption(showCaption: Boolean?) = apply { this.showCaption = showCaption }
    fun showMoreButton(showMoreButton: Boolean?) = apply { this.showMoreButton = showMoreButton }
    fun reverseAudioControls(reverseAudioControls: Boolean?) =
      apply { this.reverseAudioControls = reverseAudioControls }

    fun subtitleBackgroundColor(subtitleBackgroundColor: Int?) =
      apply { this.subtitleBackgroundColor = subtitleBackgroundColor }

    fun subtitleTextColor(subtitleTextColor: Int?) =
      apply { this.subtitleTextColor = subtitleTextColor }

    fun enableRotateOrientation(enableRotateOrientation: Boolean?) =
      apply { this.enableRotateOrientation = enableRotateOrientation }

    /**
     * This is the only setter whose name differs from its field: it writes
     * tapToEnterLiveStreamHidden, so passing true means the entry point is hidden rather than
     * shown.
     */
    fun hideTapToEnterLiveStream(isHidden: Boolean?) =
      apply { this.tapToEnterLiveStreamHidden = isHidden }

    fun enableImmersiveMode(enableImmersiveMode: Boolean?) =
      apply { this.enableImmersiveMode = enableImmersiveMode }

    fun scrollingOrientation(scrollingOrientation: ScrollingOrientation?) =
      apply { this.scrollingOrientation = scrollingOrientation }

    fun showProductCard(showProductCard: Boolean?) =
      apply { this.showProductCard = showProductCard }

    /**
     * Copies the current field values into a new PlayerOption on every call, so one builder can
     * produce several instances. Later setter calls reassign the builder's own fields and leave
     * already-built objects as they were. A new option needs a constructor parameter, a builder
     * field, a setter and an argument here; without that last step it always comes out null.
     */
    fun build() = PlayerOption(
      playerMode = playerMode,
      showFireworkLogo = showFireworkLogo,
      showShareButton = showShareButton,
      showMuteButton = showMuteButton,
      showPlayPauseButtonInVideo = showPlayPauseButtonInVideo,
      autoPlayOnComplete = autoPlayOnComplete,
      autoplay = autoplay,
      enablePipMode = enablePipMode,
      shareBaseUrl = shareBaseUrl,
      shareUrlCustomCallBack = shareUrlCustomCallBack,
      sdkHandleCtaButtonClick = sdkHandleCtaButtonClick,
      logoConfig = logoConfig,
      playerUiOption = playerUiOption,
      livestreamCountDownOption = livestreamCountDownOption,
      actionButtonOption = actionButtonOption,
      showSubtitle = showSubtitle,
      showCaption = showCaption,
      showMoreButton = showMoreButton,
      reverseAudioControls = reverseAudioControls,
      subtitleBackgroundColor = subtitleBackgroundColor,
      subtitleTextColor = subtitleTextColor,
      enableRotateOrientation = enableRotateOrientation,
      tapToEnterLiveStreamHidden = tapToEnterLiveStreamHidden,
      enableImmersiveMode = enableImmersiveMode,
      scrollingOrientation = scrollingOrientation,
      showProductCard = showProductCard,
    )
  }
}
