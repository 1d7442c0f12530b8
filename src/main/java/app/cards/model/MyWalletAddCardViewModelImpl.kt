/*
 * Drives the add-card bottom sheet through two input pipelines started at construction. A
 * DismissCards input tracks a screen-open event through warmUp, then loads localized labels and
 * payment options, sending failures to handleBridgeError. BindUrlAction inputs, throttled to one
 * per second, fetch a pay URL for the chosen card type with loadingState passed along, and each
 * URL becomes an AddCard navigation. Failed URL fetches become bridge API errors instead.
 * Navigation tracks its click event in a launched coroutine before delegating to the superclass.
 */
package app.cards.model

import app.analytics4.AnalyticsEvent.AddCardBottomSheetClickAddVisaMasterCard
import app.analytics4.AnalyticsEvent.AddCardBottomSheetClickClose
import app.analytics4.AnalyticsEvent.AddCardBottomSheetClickPrivacyPolicy
import app.analytics4.AnalyticsEvent.AddCardBottomSheetClickTnc
import app.analytics4.AnalyticsEvent.AddCardBottomSheetScreenOpen
import app.cards.model.AddCardViewModel.AddCardAction
import app.errors.handleBridgeError
import app.flow.catchError
import app.flow.scopeOf
import app.flow.throttleFirst
import app.flow.warmUp
import app.logic.CardPaymentController
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.get

internal class MyWalletAddCardViewModelImpl : AddCardViewModel() {
    /**
     * Resolved from Koin on first access, so both pipelines, the getters and navigate share one
     * controller per view model.
     */
    private val interactor by lazy { get<CardPaymentController>() }

    init {
        inputs.filterIsInstance<DismissCards>()
            .warmUp { trackEvent(AddCardBottomSheetScreenOpen(interactor.isAmexEnabled())) }
            .catchError(onError = { handleBridgeError(it) }) {
                // Labels load before payment options, in sequence, and a failure in either reaches
                // handleBridgeError.
                interactor.loadLocalizedLabels(); interactor.loadPaymentOptions()
            }
            .flowOn(flowContext())
            .launchIn(scopeOf(scopeOwner))

        // Resolves the card binding URL and opens it
        suspendMap(
            inputs.filterIsInstance<BindUrlAction>().throttleFirst(1000L),
            loadingState,
            { emitBridgeEvent(toApiError("fetchBindMasterCardPayUrl", it)) },
        ) { interactor.getPayUrl(it.type) }
            .onEach { navigate(AddCardAction.AddCard(it)) }
            .flowOn(flowContext())
            .launchIn(scopeOf(scopeOwner))
    }

    /**
     * These getters only delegate, so the lists come straight from the controller's flows.
     */
    override val cardList get() = interactor.optionsFlow
    override val picLinks get() = interactor.methodLabelFlow
    override val tncLinks get() = interactor.secondaryLabelFlow

    override fun navigate(action: AddCardAction) {
        // Tracking runs in its own coroutine, so super.navigate is called without waiting for the
        // analytics event.
        scopeOf(scopeOwner).launch(launchContext()) {
            with(interactor) {
                // Each action maps to its own click event, and each event carries whether Amex is
                // enabled.
                when (action) {
                    is AddCardAction.AddCard -> trackEvent(AddCardBottomSheetClickAddVisaMasterCard(isAmexEnabled()))
                    AddCardAction.Dismiss -> trackEvent(AddCardBottomSheetClickClose(isAmexEnabled()))
                    is AddCardAction.PicLink -> trackEvent(AddCardBottomSheetClickPrivacyPolicy(isAmexEnabled()))
                    is AddCardAction.TncLink -> trackEvent(AddCardBottomSheetClickTnc(isAmexEnabled()))
                }
            }
        }
        super.navigate(action)
    }
}
