/*
 * Runs the inbox landing screen. Events enter through createInput and go into one of two shared
 * flows. Collectors started in init each handle one event type: fetch, load more, delete,
 * read-all, message click and back. The message list is read directly from the logic's paging
 * state. Errors and navigations are exposed as shared flows for the screen to collect, and a
 * clicked message goes either to the deeplink view model or to a detail screen.
 */
package com.dalnenia.shkmalls.share.viewmodel.inbox

import androidx.lifecycle.viewModelScope
import com.eygraber.uri.Uri
import com.dalnenia.shkmalls.share.common.DeepLink
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.deeplink.GenerateRedirectLoginDeeplink
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.inbox.InboxLandingLogic
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import app.inbox.InboxMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class InboxLandingViewModelImpl : InboxLandingViewModel() {
    private val logic: InboxLandingLogic by inject()
    /**
     * The replay of 1 keeps the Fetch emitted at the start of init until the collectors below
     * subscribe; without it that first fetch would be lost.
     */
    private val events = MutableSharedFlow<InboxLandingEvent>(replay = 1)
    /**
     * Back and ClickInboxMessage are sent here rather than to events, so they are never replayed
     * to a late subscriber.
     */
    private val clickEvents = MutableSharedFlow<InboxLandingEvent>()
    /**
     * There is no replay or buffer, so a navigation emitted while nothing collects navigateTo is
     * dropped.
     */
    private val navigations = MutableSharedFlow<InboxLandingNavigation>()
    private val errors = MutableSharedFlow<Output.Error>()
    private val deeplinkViewModel: DeeplinkViewModel by inject()

    private val _fetchNotificationListJob: Job
    private val _loadMoreNotificationListJob: Job
    private val clickDeleteJob: Job
    private val clickMessageJob: Job
    private val clickReadAll: Job
    private val backJob: Job

    /**
     * This is read from logic.paging on every access, so replacing paging.items is enough to
     * update the screen.
     */
    override val notificationList: StateFlow<List<InboxMessage>?>
        get() = logic.paging.items
    override val error: MutableSharedFlow<Output.Error>
        get() = errors
    override val navigateTo: Flow<InboxLandingNavigation>
        get() = navigations

    init {
        // This launches a coroutine, so the emit can run after the collectors below subscribe;
        // either way the replay on events delivers it.
        createInput(InboxLandingEvent.Fetch)

        _fetchNotificationListJob = events
            .filterIsInstance<InboxLandingEvent.Fetch>()
            .loadingPageScope(defaultTag, {
                errors.emit(
                    it.toOutputErrorWithMessage(
                        message = "can not fetch notification list"
                    )
                )
            }, {
            // Clearing the cursor before paging.init() makes a refetch start without the previous
            // paging position.
            logic.dataStore.value.cursor.update { null }
            logic.paging.init()
        }).flowOn(ioDispatcher).launchIn(viewModelScope)

        _loadMoreNotificationListJob = events
            .filterIsInstance<InboxLandingEvent.LoadMore>()
            .loadingMoreScope({
                errors.emit(
                    it.toOutputErrorWithMessage(
                        message = "can not load more notification list"
                    )
                )
            }, {
                // Errors from the next page go to errors with their own message, separate from the
                // full fetch.
                logic.paging.fetchNextPage()
            }
        )
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

        clickDeleteJob = events
            .filterIsInstance<InboxLandingEvent.DeleteMessage>()
            .throttleFirst(1000L)
            .loadingPrimaryButtonScope({
                // Delete and click failures are reported with an empty message.
                errors.emit(
                    it.toOutputErrorWithMessage(
                        ""
                    )
                )
            }, { event ->
                logic.deleteNotification(event.messageId)
            }
        )
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

        clickMessageJob = clickEvents
            .filterIsInstance<InboxLandingEvent.ClickInboxMessage>()
            .throttleFirst(1000L)
            .loadingPageScope(
                defaultTag,
                {
                errors.emit(
                    it.toOutputErrorWithMessage(
                        ""
                    )
                )
            }, {
                // Only unread messages trigger updateMessageStatus. The object passed on is the
                // original, so its hasRead value is unchanged downstream.
                if (it.inboxMessage.hasRead.not()) {
                    logic.updateMessageStatus(it.inboxMessage.id)
                }

                it.inboxMessage
            })
            .flowOn(ioDispatcher)
            .onEach { messageEntity ->
                when {
                    // A non-blank webViewLinkUrl is wrapped as a redirect-login link and added as
                    // the "url" query parameter of an inbox-host deeplink, which the deeplink view
                    // model then handles. A null or blank link opens InboxDetail instead.
                    !messageEntity.webViewLinkUrl.isNullOrBlank() -> {
                        val redirectUrl = GenerateRedirectLoginDeeplink
                            .InBoxDeepLink(messageEntity.webViewLinkUrl).url
                        val uri = DeepLink.newUriBuilder()
                            .authority(DeepLink.Authority.My.inboxHost)
                            .appendQueryParameter("url", redirectUrl)
                            .toString()
                        deeplinkViewModel.createInput(DeeplinkViewModel.DeeplinkInput.HandleDeeplink(uri))
                    }
                    else -> {
                        navigations.emit(InboxLandingNavigation.InboxDetail(messageEntity))
                    }
                }
            }
            .launchIn(viewModelScope)

        clickReadAll = events
            .filterIsInstance<InboxLandingEvent.ClickReadAll>()
            .throttleFirst(1000L)
            .loadingPageScope(
                "fetchReadAll",
                {
                    errors.emit(
                        it.toOutputErrorWithMessage(
                            message = "fetch read all error"
                        )
                    )
                },
                {
                    // The list changes only when readAll() returns true. Each cached item is then
                    // copied with hasRead = true and written back, so the screen updates without
                    // refetching. A null list is left as it is.
                    if (logic.readAll()) {
                        logic.paging.items.value?.map {
                            it.copy(hasRead = true)
                        }?.let {
                            logic.paging.items.value = it
                        }
                    }
                }
            )
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)

        // Back
        backJob = clickEvents
            .filterIsInstance<InboxLandingEvent.Back>()
            .throttleFirst(1000L)
            .onEach {
                // Back is routed through clickEvents, so it is throttled like message clicks.
                navigations.emit(InboxLandingNavigation.Back)
            }
            .launchIn(viewModelScope)
    }

    override fun createInput(event: Input.Event) {
        // Any event that is not an InboxLandingEvent fails here with a ClassCastException.
        val input = event as InboxLandingEvent
        viewModelScope.launch(mainDispatcher) {
            when (input) {
                // Only these two events go to clickEvents. Every other event goes to the replayed
                // events flow.
                InboxLandingEvent.Back,
                is InboxLandingEvent.ClickInboxMessage, -> {
                    clickEvents.emit(input)
                }
                else -> {
                    events.emit(input)
                }
            }
        }
    }

    override fun navigate(navigation: Input.Navigation) {
        // Any other Input.Navigation type fails with a ClassCastException. A valid request reaches
        // navigateTo subscribers through the same flow used by the click handlers.
        val request = navigation as InboxLandingNavigation
        viewModelScope.launch(mainDispatcher) {
            navigations.emit(request)
        }
    }
}
