/*
 * Holds the player's subtitle settings in a StateFlow and keeps the chosen subtitle language and
 * live-caption toggle in key-value storage so they carry over to the next instance. The init block
 * loads the stored values once. After that, the public setters are the only writers of those two
 * fields: each updates the flow first, then writes storage. Readers either collect
 * subtitleStateFlow or read the getters, which take a snapshot of the current state.
 */
package com.zendevia.player.common.widget.subtitle

import android.content.Context
import android.view.accessibility.CaptioningManager
import com.zendevia.common.video.VideoSubtitle
import com.zendevia.storage.KeyValueStorage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class SubtitleHelper(private val context: Context, private val keyValueStorage: KeyValueStorage) {

    private val _subtitleStateFlow = MutableStateFlow(SubtitleState())
    val subtitleStateFlow: StateFlow<SubtitleState> = _subtitleStateFlow
    private var subtitleLocales: MutableList<String> = mutableListOf()

    /**
     * Both null and "" count as off. A null language is saved as "", so it reads back as off.
     */
    val isCurrentSubtitleOff: Boolean
        get() = _subtitleStateFlow.value.currentSubtitleLanguage.isNullOrEmpty()

    val currentSubtitleLanguage: String? get() = _subtitleStateFlow.value.currentSubtitleLanguage

    val liveCaptionState: Boolean get() = _subtitleStateFlow.value.isLiveCaptionOn

    /**
     * Reads the system captioning setting and also records the result in the state as a side
     * effect.
     */
    private fun isSystemCaptionEnabled(): Boolean {
        val isEnabled = isSystemCaptionEnabled(context)
        _subtitleStateFlow.value = _subtitleStateFlow.value.copy(isCaptioningEnabled = isEnabled)
        return isEnabled
    }

    private fun isSystemCaptionEnabled(context: Context): Boolean {
        val captionManager =
            context.getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager
        return captionManager.isEnabled
    }

    private fun getLatestLiveCaptionState(): Boolean {
        return keyValueStorage.getBoolean(LATEST_LIVE_CAPTION_STATE, false)
    }

    private fun getLatestSelectedSubtitleLanguage(): String? {
        // DEFAULT_SUBTITLE_LANGUAGE is passed as the fallback value, so a fresh install starts on
        // "en" rather than off.
        return keyValueStorage.getString(LATEST_SELECTED_SUBTITLE_LANGUAGE, DEFAULT_SUBTITLE_LANGUAGE)
    }

    private fun saveLatestLiveCaptionState(isOn: Boolean) {
        keyValueStorage.setValue(LATEST_LIVE_CAPTION_STATE, isOn)
    }

    /**
     * Storage takes a non-null string, so null is written as "".
     */
    private fun saveLatestSelectedSubtitleLanguage(locale: String?) {
        keyValueStorage.setValue(LATEST_SELECTED_SUBTITLE_LANGUAGE, locale.orEmpty())
    }

    /**
     * The flow is updated before storage, so collectors see the change even if the write is slow.
     */
    fun setCurrentLiveCaptionState(isEnabled: Boolean) {
        _subtitleStateFlow.value = _subtitleStateFlow.value.copy(isLiveCaptionOn = isEnabled)
        saveLatestLiveCaptionState(isEnabled)
    }

    fun setCurrentSubtitleLanguage(language: String) {
        _subtitleStateFlow.value = _subtitleStateFlow.value.copy(currentSubtitleLanguage = language)
        saveLatestSelectedSubtitleLanguage(language)
    }

    /**
     * This runs after the property initializers above, so _subtitleStateFlow already exists. It is
     * replaced as a whole. Because IS_CAPTIONS_ENABLED is true, the || short-circuits and the
     * system setting is not queried here.
     */
    init {
        val latestLiveCaptionState = getLatestLiveCaptionState()
        val latestSelectedSubtitleLanguage = getLatestSelectedSubtitleLanguage()
        // Captioning counts as enabled when captions are enabled in the app; otherwise the system setting decides.
        _subtitleStateFlow.value = SubtitleState(
            currentSubtitleLanguage = latestSelectedSubtitleLanguage,
            isCaptioningEnabled = IS_CAPTIONS_ENABLED || isSystemCaptionEnabled(),
            isLiveCaptionOn = latestLiveCaptionState
        )
    }

    /**
     * Replaces the previous list rather than appending to it.
     */
    fun setSubtitleLocales(subtitles: List<VideoSubtitle>) {
        this.subtitleLocales = subtitles.map { it.locale }.toMutableList()
    }

    internal data class SubtitleState(
        val currentSubtitleLanguage: String? = null,
        val isCaptioningEnabled: Boolean = false,
        val isLiveCaptionOn: Boolean = false
    )

    private companion object {
        const val DEFAULT_SUBTITLE_LANGUAGE = "en"
        const val IS_CAPTIONS_ENABLED = true
        const val LATEST_LIVE_CAPTION_STATE = "LATEST_LIVE_CAPTION_STATE"
        const val LATEST_SELECTED_SUBTITLE_LANGUAGE = "LATEST_SELECTED_SUBTITLE_LANGUAGE"
    }
}
