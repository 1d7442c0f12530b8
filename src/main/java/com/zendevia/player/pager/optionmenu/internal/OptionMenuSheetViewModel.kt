/*
 * Backs the player's option menu sheet. On construction it builds a UiState from the feed element
 * and the visibility flags, registers the element's subtitle locales with SubtitleHelper, pauses
 * the current player and starts watching picture-in-picture mode. The view sends UiEvents to
 * onUiEvent, which drives the current player and SubtitleHelper and answers with one-shot
 * UiActions on uiActionsFlow. No method here changes the state after init. Clearing the view model
 * resumes the player, pairing with the pause done in init.
 */
package com.zendevia.player.pager.optionmenu.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Streamable
import com.zendevia.common.feed.Video
import com.zendevia.common.livestream.LivestreamProvider
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.share.ShareCurrentContentUseCase
import com.zendevia.player.common.tracking.ShareTracker
import com.zendevia.player.common.widget.subtitle.SubtitleHelper
import com.zendevia.utility.SingleEventFlow
import com.zendevia.viewoptions.LogoConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class OptionMenuSheetViewModel(
    private val feedElement: FeedElement,
    showFireworkLogo: Boolean,
    showShareButton: Boolean,
    showCaption: Boolean,
    logoConfig: LogoConfig,
    private val playerSharedViewModel: PlayerSharedViewModel,
    private val brandUrl: String,
    private val shareCurrentContentUseCase: ShareCurrentContentUseCase,
    private val playerOrchestrator: PlayerOrchestrator,
    private val subtitleHelper: SubtitleHelper,
    private val pipObservable: PipObservable,
    showSubtitle: Boolean,
    private val shareTracker: ShareTracker
) : ViewModel() {

    /**
     * Inputs from the sheet view; onUiEvent handles every case.
     */
    sealed interface UiEvent {
        object OnBrandingLogoClicked : UiEvent
        object OnBackButtonClicked : UiEvent
        data class OnSubtitleVisibilityChanged(val isVisible: Boolean) : UiEvent
        data class OnSubtitleLanguageChanged(val language: String) : UiEvent
        object OnEmptyAreaClicked : UiEvent
        object OnShareButtonClicked : UiEvent
        data class OnOptionMenuClicked(val optionMenuItems: List<OptionMenuSelectionItem>) : UiEvent
        data class OnSubtitleMenuClicked(val subtitleItems: List<OptionMenuSelectionItem>) : UiEvent
        data class OnLiveCaptionOptionChanged(val isVisible: Boolean) : UiEvent
    }

    data class UiState(
        val caption: String,
        val isCaptionVisible: Boolean,
        val shareUrl: String,
        val isPoweredByVisible: Boolean,
        val isShareButtonVisible: Boolean,
        val isSubtitleButtonVisible: Boolean,
        val isLiveCaption: Boolean,
        val isLogoVisible: Boolean,
        val logoUrl: String
    )

    /**
     * One-shot commands to the view, emitted with tryEmit, so the handlers never suspend.
     */
    sealed interface UiAction {
        object UpdateSubtitleAndClose : UiAction
        object Close : UiAction
        data class OpenUrl(val shareUrl: String) : UiAction
        data class MenuSelection(val items: List<OptionMenuSelectionItem>) : UiAction
    }

    private val _uiActionsFlow = SingleEventFlow<UiAction>()
    /**
     * The same list instance is passed out in MenuSelection, so the next OnOptionMenuClicked
     * clears and refills the list the view already received.
     */
    private val optionMenuItems = mutableListOf<OptionMenuSelectionItem>()
    /**
     * Filled only by OnSubtitleMenuClicked; the subtitle events change isSelected on these items,
     * so before that event they have nothing to update.
     */
    private val subtitleSelectionsItems = mutableListOf<OptionMenuSelectionItem>()

    val uiActionsFlow: SharedFlow<UiAction>
        get() = _uiActionsFlow

    /**
     * Assigned once in init, after the initial state has been built.
     */
    private val _uiStatesFlow: MutableStateFlow<UiState>

    init {
        // Live captions need a Streamable on the AGORA provider whose status is not REPLAY; an
        // AGORA stream in REPLAY gives false.
        val isLiveCaptionEnabled = if (feedElement is Streamable) {
            feedElement.providerInfo.name == LivestreamProvider.AGORA && feedElement.status != LivestreamStatus.REPLAY
        } else false

        // The when has no else branch, so as an expression it compiles only because Video and
        // Livestream cover every FeedElement. A Livestream with live captions but no subtitles
        // still shows the button if showSubtitle is true.
        val isSubtitleButtonVisible = when (feedElement) {
            is Video -> feedElement.videoSubtitles.isNotEmpty() && showSubtitle
            is Livestream -> (isLiveCaptionEnabled || feedElement.videoSubtitles.isNotEmpty()) && showSubtitle
        }

        val logo = feedElement.logo
        // The logo shows only when the element has one and the config allows it; logoUrl falls
        // back to an empty string.
        val initState = UiState(
            caption = feedElement.caption,
            isCaptionVisible = showCaption,
            shareUrl = feedElement.shareUrl ?: "",         // leave empty when null
            isPoweredByVisible = showFireworkLogo,
            isShareButtonVisible = showShareButton,
            isSubtitleButtonVisible = isSubtitleButtonVisible,
            isLiveCaption = isLiveCaptionEnabled,
            isLogoVisible = logo != null && logoConfig.showLogo,
            logoUrl = logo ?: ""
        )
        _uiStatesFlow = MutableStateFlow(initState)

        // Registered before any event arrives, so SubtitleHelper knows the locales before the menu
        // opens.
        saveSubtitleList(feedElement)

        // The player stays paused while the sheet is open; onCleared resumes it.
        pauseCurrentPlayer()
        // Entering picture-in-picture closes the sheet. The collection ends when viewModelScope is
        // cancelled.
        viewModelScope.launch {
            pipObservable
                .isInPipModeStateFlow()
                .collectLatest { isInPipMode ->
                    if (isInPipMode) _uiActionsFlow.tryEmit(UiAction.Close)
                }
        }
    }

    private fun saveSubtitleList(feedElement: FeedElement) {
        // Only a Video passes its subtitles on; a Livestream always registers an empty list, even
        // if it has videoSubtitles.
        val subtitleList = when (feedElement) {
            is Video -> feedElement.videoSubtitles
            is Livestream -> listOf()
        }
        subtitleHelper.setSubtitleLocales(subtitleList)
    }

    fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            // Both inputs just dismiss the sheet.
            UiEvent.OnEmptyAreaClicked,
            UiEvent.OnBackButtonClicked -> {
                _uiActionsFlow.tryEmit(UiAction.Close)
            }
            is UiEvent.OnSubtitleVisibilityChanged -> {
                // An empty language clears the subtitle choice, so only items whose language is
                // empty are marked selected.
                changeSubtitleLanguage("")

                subtitleSelectionsItems.forEach {
                    it.isSelected = it.language.isEmpty()
                }
                changeSubtitleVisibility(uiEvent.isVisible)

                playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnSubtitleClosed)
                _uiActionsFlow.tryEmit(UiAction.UpdateSubtitleAndClose)
            }
            is UiEvent.OnSubtitleLanguageChanged -> {
                // For example, choosing "fr" selects only the item whose language equals "fr" and
                // forces subtitles visible.
                changeSubtitleLanguage(uiEvent.language)

                subtitleSelectionsItems.forEach {
                    it.isSelected = it.language == uiEvent.language
                }
                changeSubtitleVisibility(true)

                playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnSubtitleOpened)
                _uiActionsFlow.tryEmit(UiAction.UpdateSubtitleAndClose)
            }
            UiEvent.OnBrandingLogoClicked -> {
                _uiActionsFlow.tryEmit(UiAction.OpenUrl(brandUrl))
            }
            UiEvent.OnShareButtonClicked -> {
                // The share runs asynchronously, so the tracker is notified at once and does not
                // wait for the share to finish.
                viewModelScope.launch { shareCurrentContentUseCase.invoke() }
                shareTracker.notifyClickShareVideo(feedElement.id)
            }
            is UiEvent.OnOptionMenuClicked -> {
                // The previous items are replaced wholesale, not merged.
                optionMenuItems.clear()
                optionMenuItems.addAll(uiEvent.optionMenuItems)
                _uiActionsFlow.tryEmit(UiAction.MenuSelection(optionMenuItems))
            }
            is UiEvent.OnSubtitleMenuClicked -> {
                subtitleSelectionsItems.clear()
                subtitleSelectionsItems.addAll(uiEvent.subtitleItems)
                _uiActionsFlow.tryEmit(UiAction.MenuSelection(subtitleSelectionsItems))
            }
            is UiEvent.OnLiveCaptionOptionChanged -> {
                // Only SubtitleHelper records the live caption state; the player itself is not
                // called.
                changeLiveCaptionVisibility(uiEvent.isVisible)

                if (uiEvent.isVisible) {
                    playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnSubtitleOpened)
                } else {
                    playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnSubtitleClosed)
                }

                _uiActionsFlow.tryEmit(UiAction.Close)
            }
        }
    }


    private fun changeLiveCaptionVisibility(isVisible: Boolean) {
        subtitleHelper.setCurrentLiveCaptionState(isVisible)
    }

    private fun changeSubtitleLanguage(language: String) {
        // With no current player, only SubtitleHelper records the language.
        val playerSubtitleCommander = playerOrchestrator.currentPlayer
        playerSubtitleCommander?.changeSubtitleLanguage(language)
        subtitleHelper.setCurrentSubtitleLanguage(language)
    }

    private fun changeSubtitleVisibility(isVisible: Boolean) {
        // Does nothing when no player is current.
        val playerSubtitleCommander = playerOrchestrator.currentPlayer
        playerSubtitleCommander?.changeSubtitleVisibility(isVisible)
    }

    private fun pauseCurrentPlayer() {
        // Does nothing when no player is current.
        val playerOptionMenuCommander = playerOrchestrator.currentPlayer
        playerOptionMenuCommander?.pause()
    }

    private fun playCurrentPlayer() {
        val playerOptionMenuCommander = playerOrchestrator.currentPlayer
        playerOptionMenuCommander?.resume()
    }

    val uiStatesFlow: StateFlow<UiState>
        get() = _uiStatesFlow

    override fun onCleared() {
        // Resumes the player paused in init before the base class clears the scope.
        playCurrentPlayer()
        super.onCleared()
    }
}
