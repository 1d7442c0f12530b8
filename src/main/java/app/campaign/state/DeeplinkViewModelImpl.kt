package app.campaign.state

import app.logic.DeepLinkHandler
import app.logic.NavDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class DeeplinkViewModelImpl : CampaignState() {
  private val urlHandler: DeepLinkHandler by inject()

  /**
   * Actions posted by handleAction; only HandleDeeplinkEvent values are processed, and the filter
   * below drops any other type.
   */
  private val input = MutableSharedFlow<DeeplinkEvent>()
  private val results = MutableSharedFlow<NavDestination>()
  private val events = MutableSharedFlow<AppEvent>()
  private val state = MutableStateFlow<CampaignNavigationEvent?>(null)

  override val stateFlow: MutableSharedFlow<AppEvent> = events
  override val campaignsFlow: StateFlow<CampaignNavigationEvent?> = state
  override val rewardsFlow: Flow<NavDestination> = results

  private val scope = CoroutineScope(mainContext())

  init {
    // debounce(100) keeps only the last link when several arrive within 100 ms of each other.
    input
        .filterIsInstance<HandleDeeplinkEvent>()
        .debounce(100)
        .onEach {
          // Emitted once per debounced link before resolution starts, so any shown campaign is
          // dismissed first.
          state.emit(DismissCampaignEvent)
        }
        .flatMapLatest {
          // flatMapLatest cancels this inner flow when a newer link arrives; catch turns a failure
          // into an event, so the outer pipeline keeps running.
          flow {
            logger.logDebug(INTENT, "logic.urlHandler(${it.link})")
            emit(urlHandler.resolveDeepLink(it.link, it.isFromEarnBanner))
          }
              .catch { cause: Throwable ->
                when (cause) {
                  is EmptyIdException -> events.emit(DeeplinkIdEmptyException(cause.message))

                  is PromotionDisableException -> events.emit(CampaignStatusException(cause.status))

                  is IgnorableException -> {}
                  else -> events.emit(toBlockLoadState("urlHandler fail", cause))
                }
              }
              .onCompletion {
                // Runs after success, failure or cancellation of the inner flow, so every
                // resolution attempt ends with ReturnToHomeEvent.
                state.emit(ReturnToHomeEvent)
              }
        }
        .onEach { results.emit(it) }
        .flowOn(ioContext())
        .launchIn(scope)
  }

  override fun handleAction(action: DeeplinkEvent) {
    // Emitting inside a coroutine lets the caller return at once, without suspending.
    scope.launch(mainContext()) { input.emit(action) }
  }
}
