/*
 * Builds the hosted-checkout URL for adding a payment card and keeps card-related state in three
 * MutableStateFlows for callers to collect. getPayUrl needs a member id from the user state. It
 * creates a tokenization session for the chosen card type and adds the session fields returned by
 * the server, plus the member id, to the URL as query parameters. loadPaymentOptions and
 * loadLocalizedLabels only write into the flows, so the flows stay at their empty defaults until
 * these run. All dependencies are resolved lazily through Koin injection.
 */
package app.logic

import app.errors.FrontEndException
import app.errors.PaymentStatus
import app.flow2.localizedLabel
import app.flow2.parseUrl
import app.flow2.requireData
import app.soldato.AddCardSoldaToStore
import app.soldato.PaymentMethod
import app.gql.input.CardType
import app.gql.input.GqlCreateTokenizationSessionV2Input
import app.graphql.CreateTokenizationSessionMutation
import app.config3.BuildConfig
import app.repository.CardService
import application.LazyKoinComponent
import ixberix.GaWalletCardDataStore
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import session2.SessionLabel
import session2.SessionLabelAlt

class CardPaymentController: KoinComponent {

    private val paymentConfig by inject<CardService>()
    private val bindingRepository by inject<LazyKoinComponent>()
    private val addCardSoldaToStore by inject<AddCardSoldaToStore>()
    private val amexState by inject<GaWalletCardDataStore>()
    private val sessionStore by inject<UserLogic>()
    private val pageRepository by inject<BuildConfig>()

    private val paymentOptionsStore by inject<ApiErrorEvent>()

    val methodLabelFlow = MutableStateFlow("")

    val secondaryLabelFlow = MutableStateFlow("")

    val optionsFlow = MutableStateFlow(listOf<PaymentMethod>())

    val isAmexEnabled: Boolean
        get() {
            // A null carListHasItem counts as AMEX being unavailable.
            return amexState.carListHasItem ?: false
        }

    suspend  fun getPayUrl(paymentMethod: PaymentMethod): String {
        // With no user state or no member id, this throws with PaymentCode1004 before any mutation
        // is sent.
        val memberId = sessionStore.getUserState()?.memberId
                ?: throw FrontEndException("missing member id", PaymentStatus.PaymentCode1004)
        val response = paymentConfig.mutate(CreateTokenizationSessionMutation(
                GqlCreateTokenizationSessionV2Input(
                        when (paymentMethod) {
                            PaymentMethod.MasterAndVisa -> CardType.MASTERCARD_AND_VISA
                            PaymentMethod.AMEX -> CardType.AMEX
                        }
                )
        )).requireData("fetchBindMasterCardPayUrl")
        val payment = response.createTokenizationSessionV2.payment
        val thirdPartyDomain = pageRepository.thirdPartyDomain
        val urlBuilder = parseUrl("https://api.example")
        urlBuilder.b("carpark-admin")
        urlBuilder.b("hosted_checkout.html")
        // The session id, success indicator and card type come straight from the mutation
        // response, and cardType is passed as its toString form.
        urlBuilder.c("sessionId", payment.sessionId)
        urlBuilder.c("successIndicator", payment.successIndicator)
        urlBuilder.c("memberId", memberId)
        urlBuilder.c("cardType", payment.cardType.toString())
        val url = urlBuilder.e().toString()

        return url
    }
    suspend fun loadPaymentOptions() {
        // MasterAndVisa is always first, and AMEX is appended only when the "amexCard" "display"
        // feature check passes.
        val options = buildList {
            add(PaymentMethod.MasterAndVisa)
            if (paymentOptionsStore.isFeatureEnabled("amexCard", "display")) {
                add(PaymentMethod.AMEX)
            }
        }
        // The whole list is set at once, so collectors receive one emission per load.
        optionsFlow.value = options
    }
    suspend fun loadLocalizedLabels() = run {
        methodLabelFlow.value = localizedLabel(SessionLabel.values(), bindingRepository.locator)
        secondaryLabelFlow.value = localizedLabel(SessionLabelAlt.values(), bindingRepository.locator)
    }
}
