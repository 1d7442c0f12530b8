/*
 * Turns link events from the observe use case into UI state for the livestream link widget, and
 * routes link clicks. The init block collects the use case's flow in viewModelScope. Each handled
 * event overwrites the private state, and uiState maps that state into a LinkUiState, so
 * collectors only ever see the latest outcome. A click goes to the livestream's link click
 * listener when one is set; otherwise a one-shot OpenUrl action is emitted on viewActions.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.link.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.link.domain.model.LinkEvent
import com.zendevia.player.common.widget.link.domain.usecase.ObserveLinkUseCase
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamImpl
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class LinkViewModel(
    observeLinkUseCase: ObserveLinkUseCase,
    private val videoInfo: VideoInfo,
    private val livestreamImpl: LivestreamImpl,
) : ViewModel() {

    private val state: MutableStateFlow<State> = MutableStateFlow(State.NoInteraction)

    /**
     * Eager sharing starts mapping right away, without waiting for a collector; until the first
     * mapping runs, readers get the empty default LinkUiState.
     */
    internal val uiState: StateFlow<LinkUiState> = state.map { it.toLinkUiState() }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = LinkUiState(),
    )

    private val _viewActions: MutableSharedFlow<LinkAction> = SingleEventFlow()
    internal val viewActions: SharedFlow<LinkAction>
        get() = _viewActions

    init {
        // Collection runs for the ViewModel's lifetime, and events are handled one after another
        // in the order the flow emits them.
        viewModelScope.launch { observeLinkUseCase().collect(::handleLinkEvent) }
    }

    private fun handleLinkEvent(linkEvent: LinkEvent) {
        // Any other LinkEvent kind falls through to else and leaves the current state untouched.
        when (linkEvent) {
            // handle SingleLinkEvent
            is LinkEvent.SingleLink -> handle(linkEvent)

            // handle MultipleLinkEvent
            is LinkEvent.MultipleLink -> handle(linkEvent)

            is LinkEvent.Reset -> handle(linkEvent)

            else -> Unit
        }
    }

    private fun handle(linkEvent: LinkEvent.SingleLink) {
        when (linkEvent) {
            is LinkEvent.SingleLink.Highlighted -> handleLaunched(linkEvent)
            is LinkEvent.SingleLink.UnHighlighted -> handleEnded(linkEvent)
        }
    }

    private fun handle(linkEvent: LinkEvent.MultipleLink) {
        when (linkEvent) {
            is LinkEvent.MultipleLink.Highlighted -> handleLaunched(linkEvent)
        }
    }

    /**
     * Reset marks isClear = true, and the list shows only if highlightLinks is non-empty.
     */
    private fun handle(linkEvent: LinkEvent.Reset) {
        // The reset's list replaces whatever links were shown before, even when that list is
        // empty.
        state.value = State.HasInteraction.LinksReset(
            links = linkEvent.highlightLinks,
            isActive = false,
        )
    }

    private fun handleLaunched(linkEvent: LinkEvent.SingleLink.Highlighted) {
        // A single highlighted link is wrapped as a one-element active list, so the UI handles it
        // the same way as the multi-link case.
        state.value = State.HasInteraction.LinksActive(
            links = mutableListOf(linkEvent.link),
        )
    }

    private fun handleLaunched(linkEvent: LinkEvent.MultipleLink.Highlighted) {
        state.value = State.HasInteraction.LinksActive(
            links = linkEvent.links,
        )
    }

    private fun handleEnded(linkEvent: LinkEvent.SingleLink.UnHighlighted) {
        // Un-highlighting keeps the link in state but marks it inactive, so the UI still gets that
        // one link with isActive false rather than an empty list.
        state.value = State.HasInteraction.LinkInActive(
            link = linkEvent.link,
            isActive = false,
        )
    }

    internal fun onLinkClicked(prompt: String, url: String) {
        // The elvis falls back to emitting OpenUrl when linkClickListener is null or the call
        // yields null; tryEmit never suspends, and its boolean result is ignored.
        livestreamImpl.linkClickListener?.onLinkClick(
            title = prompt,
            url = url,
            videoInfo = videoInfo,
        ) ?: _viewActions.tryEmit(LinkAction.OpenUrl(url))
    }

    sealed interface State {
        /**
         * Every link becomes a LinkItem carrying its id, prompt and url. For a reset, activity
         * comes from the list: two links give isActive true, isClear true and two items, while no
         * links give isActive false, isClear true and an empty list.
         */
        fun toLinkUiState(): LinkUiState {
            return when (this) {
                State.NoInteraction -> LinkUiState()
                is State.HasInteraction.LinksActive -> LinkUiState(
                    isActive = true,
                    links = links.map { link -> LinkItem(link.id, link.prompt, link.url) },
                )
                is State.HasInteraction.LinkInActive -> LinkUiState(
                    isActive = false,
                    links = mutableListOf<LinkItem>().apply {
                        add(
                            LinkItem(
                                id = link.id,
                                prompt = link.prompt,
                                url = link.url,
                            )
                        )
                    },
                )

                is State.HasInteraction.LinksReset -> LinkUiState(
                    isActive = links.isNotEmpty(),
                    isClear = true,
                    links = links.map { link -> LinkItem(link.id, link.prompt, link.url) },
                )
            }
        }

        sealed interface HasInteraction : State {
            /**
             * The UI mapping never reads this property; activity comes from the variant type, or
             * from list emptiness for LinksReset.
             */
            val isActive: Boolean

            data class LinkInActive(
                val link: Interaction.Link,
                override val isActive: Boolean = false,
            ) : HasInteraction

            data class LinksActive(
                val links: List<Interaction.Link> = emptyList(),
                override val isActive: Boolean = true,
            ) : HasInteraction

            data class LinksReset(
                val links: List<Interaction.Link> = emptyList(),
                override val isActive: Boolean = false,
            ) : HasInteraction
        }

        /**
         * This is the starting state and stays in place until the first handled event.
         */
        object NoInteraction : State
    }
}
