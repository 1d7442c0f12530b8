/*
 * Backs a conversion-list screen by splitting UI events into shared flows that drive content
 * loading, analytics and deep-link handling. Fetch events feed telneRaList, which runs the content
 * fetch on ioDispatcher and exposes the result as state, starting from an empty list. Detail
 * clicks are throttled, logged, turned into a deep link and passed to the injected
 * DeeplinkViewModel. Back navigations are throttled and logged separately. The init block queues
 * the first Fetch before anything collects.
 */
package com.dalnenia.shkmalls.share.viewmodel.earnpoint.telnera

import com.dalnenia.shkmalls.share.common.DeepLink
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.deeplink.GenerateRedirectLoginDeeplink
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.EarnPointEvent
import com.dalnenia.shkmalls.share.logic.TelneRaLogic
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class TelneRaViewModelImpl : TelneRaViewModel() {

    private val logic by inject<TelneRaLogic>()
    /**
     * With no replay or buffer, a navigation emitted while nothing collects is dropped, and with
     * collectors present, emit suspends until each one has received it.
     */
    private val navigations = MutableSharedFlow<TelneRaNavigation>()
    /**
     * Fetch events go to their own flow with replay 1, so collectors that subscribe after init
     * still receive the latest Fetch event, since telneRaList only collects once the UI subscribes.
     */
    private val inputs = MutableSharedFlow<TelneRaInput>(replay = 2)
    private val fetchInputs = MutableSharedFlow<TelneRaInput.Fetch>(replay = 1)
    private val errors = MutableSharedFlow<Output.Error>()

    override fun createInput(input: Input.Event) {
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            // Any event that is not a TelneRaInput fails this cast inside the coroutine.
            val event = input as TelneRaInput
            // Fetch goes only to fetchInputs, so inputs never carries a Fetch and
            // handleClickNavJob sees only the other events.
            if (event is TelneRaInput.Fetch) fetchInputs.emit(event) else inputs.emit(event)
        }
    }

    override fun navigate(navigation: Input.Navigation) {
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            navigations.emit(navigation as TelneRaNavigation)
        }
    }

    /**
     * Exposes the same flow that the telneRaList error handler emits into, so collectors receive
     * those load errors directly.
     */
    override val error: MutableSharedFlow<Output.Error>
        get() = errors

    // A new throttled flow is built on every access
    override val navigateTo: Flow<TelneRaNavigation>
        get() = navigations.throttleFirst(1000L)

    private val deeplinkViewModel by inject<DeeplinkViewModel>()

    init {
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            // Nothing collects telneRaList yet at this point. The replayed Fetch therefore stays
            // waiting and starts the load on the first subscription.
            fetchInputs.emit(TelneRaInput.Fetch)
        }

        sendEventWithLogin(
            EarnPointEvent.ConversionListScreenOpen
        )
    }

    /**
     * WhileSubscribed with no timeout stops the upstream when the last subscriber leaves. A later
     * subscriber receives the replayed Fetch again, which triggers a fresh fetch.
     */
    override val telneRaList =
        fetchInputs
            .filterIsInstance<TelneRaInput.Fetch>()
            .loadingPageScope(
                defaultTag,
                { errors.emit(toOutputErrorWithMessage("fetchTelneRaContent", it)) }
            ) {
                // A failure here reaches errors tagged "fetchTelneRaContent".
                logic.fetchTelneRaContent()
            }
            .flowOn(ioDispatcher)
            .stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), listOf())

    /**
     * Rapid repeated taps are throttled over 1000 ms before any analytics events or deep links are
     * produced.
     */
    private val handleClickNavJob =
        inputs
            .filterIsInstance<TelneRaInput.ClickTelneRaDetail>()
            .throttleFirst(1000L)
            .map { it.item }
            .onEachScope {
                sendEventWithLogin(
                    EarnPointEvent.ConversionListClickConversion(
                        partnerName = it.partner.partnerName,
                        conversionRateFrom = it.conversionRate,
                        conversionRateTo = it.conversionPointRate
                    )
                )
                sendEventWithLogin(
                    EarnPointEvent.ConversionInAppScreenOpen(
                        partnerName = it.partner.partnerName,
                        conversionRateFrom = it.conversionRate,
                        conversionRateTo = it.conversionPointRate
                    )
                )
            }
            .mapLatest { conversion ->
                DeepLink.newUriBuilder()
                    .authority(DeepLink.Authority.Earn.telneRaDetailPath)
                    .appendQueryParameter(
                        "url",
                        GenerateRedirectLoginDeeplink.TelneRaDetailDeepLink(url = conversion.conversionContentURL).url
                    ).toString()
            }
            .onEach {
                // Navigation goes through DeeplinkViewModel rather than navigateTo. The deep link
                // uses the detail authority, with the item's content URL wrapped into the "url"
                // query parameter.
                deeplinkViewModel.createInput(DeeplinkViewModel.DeeplinkInput.HandleDeeplink(it))
            }
            .launchIn(scopeHolder.coroutineScope)

    /**
     * This job subscribes to navigations alongside navigateTo collectors, so a Back event is
     * logged here and also passed on.
     */
    private val gaBackEventJob =
        navigations
            .filterIsInstance<TelneRaNavigation.Back>()
            .throttleFirst(1000L)
            .onEach {
                sendEventWithLogin(EarnPointEvent.ConversionListClickBackButton)
            }
            .launchIn(scopeHolder.coroutineScope)
}
