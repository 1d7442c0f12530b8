/*
 * Turns inbox UI actions into paging, delete, read and navigation work. handleAction routes each
 * action into one of two shared flows, and typed filter flows split them so init can attach one
 * handler per action type, each launched in scopeHolder.coroutineScope. Handlers call the injected
 * InboxLandingLogic, turn failures into BlockLoadState on errorEvents and send navigation on
 * navigationEvents. The UI reads these as state and effects, while the loaded message list comes
 * straight from pagedMessages.pagesCopy.
 */
package app.inbox

import app.campaign.state.CampaignState
import app.campaign.state.CampaignState.DeeplinkEvent
import app.campaign.state.DeeplinkViewModelImpl
import app.common.BlockLoadState
import app.deeplink.DeepLink
import app.inbox.InboxViewModel.InboxAction
import app.inbox.InboxViewModel.InboxEffect
import app.inbox2.InboxMessage
import app.inbox3.InboxLandingLogic
import app.support.coroutineScope
import app.support.throttle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class InboxLandingViewModelImpl : InboxViewModel() {
    val viewModel: InboxLandingLogic by inject()
	/**
	 * Carries every action except clicks and back presses. A replay of one keeps the Dismiss sent
	 * from init for collectors that subscribe after it, and each new collector of a filter flow
	 * receives the latest action again.
	 */
	private val fetchNotificationTrigger = MutableSharedFlow<Any>(1)
	/**
	 * No replay or buffer, so an emit waits until the click and back collectors take the value,
	 * and the value is dropped if nothing is subscribed.
	 */
	private val messageClickEvents = MutableSharedFlow<Any>()
	/**
	 * Also unbuffered, so an effect emitted while the UI is not collecting effects is lost.
	 */
	private val navigationEvents = MutableSharedFlow<InboxEffect>()
	/**
	 * Failures reported by the handlers below, exposed as state and not replayed.
	 */
	private val errorEvents = MutableSharedFlow<BlockLoadState>()
    private val mallService: CampaignState by inject()

    init {
        // Load the first page as soon as the view model is created.
        handleAction(InboxAction.Dismiss)

        // On Dismiss the paging cursor is set to null first and only then is refresh called, so
        // the list reloads from a cleared cursor.
        mapLatestSafe(FetchEventFlow(fetchNotificationTrigger), defaultTag, { e ->
            errorEvents.emit(createError("can not fetch notification list", e))
        }) {
            viewModel.paginationStore.cursor.update { null }
            viewModel.pagedMessages.refresh()
        }.flowOn(getFlowContext()).launchIn(scopeHolder.coroutineScope)

        // Refresh actions page forward with loadMore rather than reloading the list.
        mapFirstSafe(LoadMoreEventFlow(fetchNotificationTrigger), { e ->
            errorEvents.emit(createError("can not load more notification list", e))
        }) {
            viewModel.pagedMessages.loadMore()
        }.flowOn(getFlowContext()).launchIn(scopeHolder.coroutineScope)

        // Deletes pass through throttle(1000L) before deleteMessage is called with the action's
        // id.
        mapEachSafe(DeleteEventFlow(fetchNotificationTrigger).throttle(1000L), { e ->
            errorEvents.emit(createError("", e))
        }) { action ->
            viewModel.deleteMessage(action.id)
        }.flowOn(getFlowContext()).launchIn(scopeHolder.coroutineScope)

        mapLatestSafe(ClickMessageEventFlow(messageClickEvents).throttle(1000L), defaultTag, { e ->
            errorEvents.emit(createError("", e))
        }) { action ->
            if (!action.message.isRead) {
                // Only unread messages call markAsRead, and the message is passed downstream
                // either way.
                viewModel.markAsRead(action.message.messageId)
            }
            action.message
        }.flowOn(getFlowContext()).onEach { message ->
            val url = message.url
            // A message with a non-blank url opens as a deeplink, while a null or blank url falls
            // back to the OpenMessage effect.
            if (!url.isNullOrBlank()) {
                // Links are opened through the in-app deeplink handler.
                val builder = DeepLink.Builder()
                // The message url becomes the url query parameter of a link with scheme
                // openDemoApp and path inbox.
                builder.scheme = "openDemoApp"
                builder.path("inbox")
                builder.addQuery("url", url)
                val link = builder.toString()
                (mallService as DeeplinkViewModelImpl).handleAction(DeeplinkEvent.Open(link, false))
            } else {
                navigationEvents.emit(InboxEffect.OpenMessage(message))
            }
        }.launchIn(scopeHolder.coroutineScope)

        mapLatestSafe(ReadAllEventFlow(fetchNotificationTrigger).throttle(1000L), "fetchReadAll", { e ->
            errorEvents.emit(createError("fetch read all error", e))
        }) {
            // Loaded messages are marked read locally only when readAll returns true, and nothing
            // is replaced if pagesCopy is null. Example: three loaded messages with one unread
            // become three copies, all with isRead true.
            if (viewModel.readAll()) {
                val pagedMessages = viewModel.pagedMessages
                pagedMessages.pagesCopy.value?.let { messages ->
                    pagedMessages.replaceAll(messages.map { it.copy(isRead = true) })
                }
            }
        }.flowOn(getFlowContext()).launchIn(scopeHolder.coroutineScope)

        // Back presses have no error handler of their own and only emit the Back effect.
        BackEventFlow(messageClickEvents).throttle(1000L).onEach {
            navigationEvents.emit(InboxEffect.Back)
        }.launchIn(scopeHolder.coroutineScope)
    }

	/**
	 * state exposes the error stream, not the message list.
	 */
	override val state: MutableSharedFlow<BlockLoadState>
        get() = errorEvents

	override val events: StateFlow<List<InboxMessage>?>
        get() = viewModel.pagedMessages.pagesCopy

	override val effects: Flow<InboxEffect>
        get() = navigationEvents

    /**
     * Each action is emitted from its own coroutine, so the caller never waits on the unbuffered
     * messageClickEvents. Example: DeleteMessage goes to fetchNotificationTrigger, where only
     * DeleteEventFlow forwards it.
     */
    override fun handleAction(input: InboxAction) {
        scopeHolder.coroutineScope.launch(getCoroutineContext()) {
            // Message clicks and back presses go to their own throttled stream.
            when (input) {
                is InboxAction.ClickInboxMessage, is InboxAction.Empty -> messageClickEvents.emit(input)
                else -> fetchNotificationTrigger.emit(input)
            }
        }
    }

    /**
     * Forwards only Dismiss actions from the source and drops every other value. Each collect
     * starts a separate collection of the source. The five flow classes below follow the same
     * pattern for their own action type.
     */
    private class FetchEventFlow(private val source: Flow<Any>) : Flow<InboxAction.Dismiss> {

        override suspend fun collect(collector: FlowCollector<InboxAction.Dismiss>) {
            source.collect(FetchEventFlow.FetchEventCollector(collector))
        }
        private class FetchEventCollector(private val collector: FlowCollector<InboxAction.Dismiss>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is InboxAction.Dismiss) collector.emit(value)
            }
        }
    }

    /**
     * Refresh actions, which init hands to the loadMore handler.
     */
    private class LoadMoreEventFlow(private val source: Flow<Any>) : Flow<InboxAction.Refresh> {

        override suspend fun collect(collector: FlowCollector<InboxAction.Refresh>) {
            source.collect(LoadMoreEventFlow.LoadMoreEventCollector(collector))
        }
        private class LoadMoreEventCollector(private val collector: FlowCollector<InboxAction.Refresh>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is InboxAction.Refresh) collector.emit(value)
            }
        }
    }

    private class DeleteEventFlow(private val source: Flow<Any>) : Flow<InboxAction.DeleteMessage> {

        override suspend fun collect(collector: FlowCollector<InboxAction.DeleteMessage>) {
            source.collect(DeleteEventFlow.DeleteEventCollector(collector))
        }
        private class DeleteEventCollector(private val collector: FlowCollector<InboxAction.DeleteMessage>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is InboxAction.DeleteMessage) collector.emit(value)
            }
        }
    }

    /**
     * Used on messageClickEvents rather than on the fetch trigger.
     */
    private class ClickMessageEventFlow(private val source: Flow<Any>) : Flow<InboxAction.ClickInboxMessage> {

        override suspend fun collect(collector: FlowCollector<InboxAction.ClickInboxMessage>) {
            source.collect(ClickMessageEventFlow.ClickMessageEventCollector(collector))
        }
        private class ClickMessageEventCollector(private val collector: FlowCollector<InboxAction.ClickInboxMessage>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is InboxAction.ClickInboxMessage) collector.emit(value)
            }
        }
    }

    private class ReadAllEventFlow(private val source: Flow<Any>) : Flow<InboxAction.ClickReadAll> {

        override suspend fun collect(collector: FlowCollector<InboxAction.ClickReadAll>) {
            source.collect(ReadAllEventFlow.ReadAllEventCollector(collector))
        }
        private class ReadAllEventCollector(private val collector: FlowCollector<InboxAction.ClickReadAll>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is InboxAction.ClickReadAll) collector.emit(value)
            }
        }
    }

    /**
     * Empty actions, which init treats as a back press.
     */
    private class BackEventFlow(private val source: Flow<Any>) : Flow<InboxAction.Empty> {

        override suspend fun collect(collector: FlowCollector<InboxAction.Empty>) {
            source.collect(BackEventFlow.BackEventCollector(collector))
        }
        private class BackEventCollector(private val collector: FlowCollector<InboxAction.Empty>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is InboxAction.Empty) collector.emit(value)
            }
        }
    }
}
