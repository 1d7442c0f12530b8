/*
 * Routes each value pushed into a shared event stream to typed handlers, which the base view
 * model's init subscribes to in its scope. Reward and event offers update the repository entity
 * and then emit a promo action. Promo offers become a promo code entity through a coupon lookup,
 * with failures reported as a collection state. Two further filters on _events pick promo actions
 * that send analytics events. Every filter flow works the same way: it collects the upstream
 * shared flow through a collector that casts each value with as? and drops values that do not
 * match.
 */
package app.rewards.list

import app.analytics4.AnalyticsEvent
import app.rewards.Offer
import app.rewards.PromoCodeEntity
import bridge.BridgeInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import myreward.MyEventDetailLogic

/**
 * Subclasses supply the repository through getRepository, which the handlers call anew for each
 * value instead of once here.
 */
internal abstract class MyRewardListBaseViewModelImpl<
    Event : BridgeInput,
    State : MyEventDetailLogic
    > : PromoActionViewModel<Event>() {

    // Has no replay and no buffer, so a value emitted before the collectors below subscribe is
    // lost, and emit suspends until every subscriber has taken the value.
    val events =
        MutableSharedFlow<Any?>()

    abstract fun getRepository(): State

    init {
        // Each launchIn starts its own collector on events, so one emitted value reaches every
        // filter and is handled only by the one that accepts its type; the repository is updated
        // before the action is emitted.
        events.availableRewardOfferFlow
            .onEach {
                getRepository().commandRepository.repository.updateRewardRepositoryEntity(it)
                emitEvent(PromoAction.PromoActionFour)
            }.launchIn(scope)

        events.availableEventOfferFlow
            .onEach {
                getRepository().commandRepository.repository.updateRewardRepositoryEntity(it)
                emitEvent(PromoAction.PromoActionTwo)
            }.launchIn(scope)

        // A failure while resolving the promo code is reported as a failed collection state.
        mapSafely(
            events.availablePromoOfferFlow,
            {
                emitCollectionState(
                    PromoCollectionState.PromoCollectionFailed(0)
                )
            },
            {
                // A null coupon is turned into an exception so it goes to the failure lambda above
                // instead of producing an entity.
                val couponCode = getRepository().resolveCouponCode(it.transactionId)
                    ?: throw  Exception("the promoCode is null")
                PromoCodeEntity(
                    imageUrl = it.imageUrl,
                    title = it.title,
                    expiryDate = it.expiryDate,
                    code = couponCode,
                    isInUse = it.isInUse
                )
            }
        )
            .onEach {
                val state = PromoAction.PromoCodeAction(it)
                emitEvent(state)
            }
            .flowOn(dispatcher)
            .launchIn(scope)

        // Reads _events, not events, so these analytics handlers see only what is pushed into that
        // stream.
        _events.availableBackGaFilterFlow
            .onEach {
                sendOffersEvent(
                    AnalyticsEvent.CouponCentreClickBackButton(
                        couponsCount = getRepository().hasOffers(),
                        place = getRepository().resolvePlace(),
                    )
                )
            }
            .flowOn(dispatcher)
            .launchIn(scope)

        _events.availableExploreRewardGaFilterFlow
            .onEach {
                sendOffersEvent(
                    AnalyticsEvent.CouponCentreClickExploreRewards(
                        place = getRepository().resolvePlace(),
                    )
                )
            }
            .flowOn(dispatcher)
            .launchIn(scope)
    }
}

private val SharedFlow<Any?>.availableBackGaFilterFlow: Flow<Any?>
    get() = BackGaFilterFlow(this)

internal class BackGaFilterFlow(
    private val upStream: SharedFlow<Any?>,
) : Flow<Any?> {
    // Values that are not PromoActionOne, including null, are dropped without reaching the
    // collector.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upStream.collect(BackGaFilterCollector(collector))
    }

    // The cast to R is unchecked; the downstream here is a FlowCollector<Any?>, so any value that
    // passes the type test is forwarded.
    class BackGaFilterCollector<R>(private val downStream: FlowCollector<R>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            (value as? PromoActionViewModel.PromoAction.PromoActionOne)?.let {
                downStream.emit(it as R)
            }
        }
    }
}

private val SharedFlow<Any?>.availableExploreRewardGaFilterFlow: Flow<Any?>
    get() = ExploreRewardGaFilterFlow(this)

internal class ExploreRewardGaFilterFlow(
    private val upStream: SharedFlow<Any?>,
) : Flow<Any?> {
    // Same pattern as BackGaFilterFlow, but only PromoActionThree passes.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upStream.collect(ExploreRewardGaFilterCollector(collector))
    }

    class ExploreRewardGaFilterCollector<R>(private val downStream: FlowCollector<R>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            (value as? PromoActionViewModel.PromoAction.PromoActionThree)?.let {
                downStream.emit(it as R)
            }
        }
    }
}

/**
 * Casting the wrapper's Flow<Any?> to the offer type holds because its collector forwards only
 * RewardOffer values.
 */
@Suppress("UNCHECKED_CAST")
private val SharedFlow<Any?>.availableRewardOfferFlow: Flow<Offer.RewardOffer>
    get() = AvailableRewardFilterFlow(this) as Flow<Offer.RewardOffer>

internal class AvailableRewardFilterFlow(
    private val upStream: SharedFlow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upStream.collect(AvailableRewardFilterCollector(collector))
    }

    class AvailableRewardFilterCollector<R>(private val downStream: FlowCollector<R>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            (value as? Offer.RewardOffer)?.let {
                downStream.emit(it as R)
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
private val SharedFlow<Any?>.availableEventOfferFlow: Flow<Offer.EventOffer>
    get() = AvailableEventFilterFlow(this) as Flow<Offer.EventOffer>

/**
 * Forwards only EventOffer values, which is what makes the cast in availableEventOfferFlow hold.
 */
internal class AvailableEventFilterFlow(
    private val upStream: SharedFlow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upStream.collect(AvailableEventFilterCollector(collector))
    }

    class AvailableEventFilterCollector<R>(private val downStream: FlowCollector<R>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            (value as? Offer.EventOffer)?.let {
                downStream.emit(it as R)
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
private val SharedFlow<Any?>.availablePromoOfferFlow: Flow<Offer.PromoOffer>
    get() = AvailablePromoFilterFlow(this) as Flow<Offer.PromoOffer>

/**
 * Because a shared flow never completes, collect here runs until the collecting coroutine is
 * cancelled.
 */
internal class AvailablePromoFilterFlow(
    private val upStream: SharedFlow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upStream.collect(AvailablePromoFilterCollector(collector))
    }

    class AvailablePromoFilterCollector<R>(private val downStream: FlowCollector<R>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            (value as? Offer.PromoOffer)?.let {
                downStream.emit(it as R)
            }
        }
    }
}
