/*
 * Connects user events to the reward history list, analytics and navigation. In init, the shared
 * events stream is split by event type: fetch results trigger a page fetch, NoOpAction loads more,
 * and debounced clicks on history entries either open the detail screen or emit an offer. The list
 * shown to the UI is the paging state held by the repository. All collectors run in the scope
 * taken from scopeHolder, and fetch, load-more and tracking run on ioRepository.
 */
package app.rewards.list

import app.analytics4.AnalyticsEvent
import app.errors.handleError
import app.rewards.ActionState
import app.rewards.Offer
import app.rewards.RewardHistory
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import myreward.MyRewardHistoryLogic
import org.koin.core.component.get

class MyRewardHistoryViewModelImpl : RewardHistoryViewModel() {
    /**
     * Koin resolves MyRewardHistoryLogic on the first access to repository, not when the view
     * model is built.
     */
    private val historyLazy = lazy {
        get<MyRewardHistoryLogic>()
    }
    override val repository: MyRewardHistoryLogic by historyLazy

    /**
     * The getter reads the paging state each time it is called, so fetch and loadMore results show
     * up through this same StateFlow.
     */
    override val rewardHistoryList: StateFlow<List<RewardHistory>>
        get() = repository.historyPaging.state

    init {
        // Each HistoryFetchResult starts a page fetch, and any error goes to handleError.
        events.filterIsInstance<HistoryFetchResult>().bridge(
            "Fetch",
            { error: Throwable -> handleError(error) },
            perform = { _: HistoryFetchResult ->
                repository.historyPaging.fetch()
            }
        ).flowOn(ioRepository)
            .launchIn(extractScope(scopeHolder))

        // Each NoOpAction loads the next page, with errors handled the same way as in fetch.
        events.filterIsInstance<NoOpAction>().bridgeUntagged(
            { error: Throwable -> handleError(error) },
            perform = {
                repository.historyPaging.loadMore()
            }
        ).flowOn(ioRepository)
            .launchIn(extractScope(scopeHolder))

        // A StateFlow delivers its current value on collection and then each change; only the
        // first value is taken, so this tracks once on start.
        rewardHistoryList.take(1).onEach {
            track(AnalyticsEvent.CouponCentreScreenOpen(repository.isOnline, null))
        }.flowOn(ioRepository)
            .launchIn(extractScope(scopeHolder))

        // Only the last click within a quiet second is handled. For example, clicks at 0 ms and
        // 400 ms yield one handling at about 1400 ms. This collector has no flowOn, so it runs on
        // the scope's own dispatcher.
        val debounce = events.filterIsInstance<ClickRewardHistoryAction>().debounce(1000L)
        debounce.onEach {
            // Promo entries always open the detail screen, whatever their status.
            when (val myReward = it.myRewardHistory) {
                is RewardHistory.RewardHistoryPromo -> {
                    repository.rewardRepository.selectedRewardHistory = myReward
                    navigate(RewardNavigation.Destination.HistoryDetail)
                }
                is RewardHistory.RewardHistoryEvent,
                is RewardHistory.RewardHistoryReward -> {
                    // Redeemed or expired entries open the detail screen instead of being used
                    if (myReward.status == ActionState.Redeemed || myReward.status == ActionState.Expired) {
                        // The selection is stored before navigating, so it is already set when the
                        // detail destination is requested.
                        repository.rewardRepository.selectedRewardHistory = myReward
                        navigate(RewardNavigation.Destination.HistoryDetail)
                    } else if (myReward.isAbleToUse) {
                        // Builds the Offer subtype that matches the entry type and copies over the
                        // shared fields.
                        val offer = when (myReward) {
                            is RewardHistory.RewardHistoryPromo -> Offer.PromoOffer(
                                myReward.id,
                                myReward.title,
                                myReward.description,
                                myReward.expiryDate,
                                myReward.imageUrl,
                                myReward.isHighlighted,
                                myReward.code,
                                myReward.terms,
                                myReward.startTime,
                                myReward.endTime,
                                null
                            )
                            is RewardHistory.RewardHistoryReward -> Offer.RewardOffer(
                                myReward.id,
                                myReward.title,
                                myReward.description,
                                myReward.expiryDate,
                                myReward.imageUrl,
                                myReward.isHighlighted,
                                myReward.code,
                                myReward.terms
                            )
                            is RewardHistory.RewardHistoryEvent -> Offer.EventOffer(
                                myReward.id,
                                myReward.title,
                                myReward.description,
                                myReward.expiryDate,
                                myReward.imageUrl,
                                myReward.isHighlighted,
                                myReward.code,
                                myReward.terms
                            )
                        }
                        offerEvents.emit(offer)
                    } else {
                        // Entries that are neither finished nor usable also fall back to the
                        // detail screen.
                        repository.rewardRepository.selectedRewardHistory = myReward
                        navigate(RewardNavigation.Destination.HistoryDetail)
                    }
                }
            }
        }.launchIn(extractScope(scopeHolder))
    }
}
