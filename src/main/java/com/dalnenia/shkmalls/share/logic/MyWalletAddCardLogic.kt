/*
 * Prepares the data for adding a payment card to the wallet. It publishes the selectable card
 * types and the PICS and terms URLs for the current language through state flows. It also builds
 * the hosted checkout URL for binding a card. To build that URL it first needs the current member
 * id, then creates a tokenization session through the GraphQL mutation, and then joins the session
 * values to the configured bind-card domain. All collaborators come from Koin through inject(), so
 * each one resolves on first use.
 */
package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.CreateTokenizationSessionMutation
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.data.ga.GaWalletCardDataStore
import com.dalnenia.shkmalls.share.data.mywallet.AddCardType
import com.dalnenia.shkmalls.share.data.url.AddCardPICSUrl
import com.dalnenia.shkmalls.share.data.url.AddCardTNCUrl
import com.dalnenia.shkmalls.share.extension.findUrlByLanguage
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryI
import com.dalnenia.shkmalls.share.repository.tnc.UrlRepository
import com.dalnenia.shkmalls.share.type.GqlPaymentGatewayCardType
import app.gql.input.GqlCreateTokenizationSessionV2Input
import app.config.BuildConfig
import errors.MissingDataException
import certificate.CertificateService
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MyWalletAddCardLogic : KoinComponent {
    private val paymentRepository: MemberRequestRepositoryI by inject()
    private val urlRepository: UrlRepository by inject()
    val certificateService: Lazy<CertificateService> = inject()
    private val soldaTo: GaWalletCardDataStore by inject()
    private val userLogic: UserLogic by inject()
    private val environmentConfig: BuildConfig by inject()
    private val appConfigLogic : AppConfigLogic by inject()

    /**
     * These flows hold empty values until fetchURL or fetchCardTypeList emits into them.
     */
    val picsUrlState = MutableStateFlow("")
    val tncUrlState = MutableStateFlow("")
    val cardTypeListState = MutableStateFlow<List<AddCardType>>(emptyList())

    suspend fun fetchBindMasterCardPayUrl(type: AddCardType): String {
        // If no user or member id is found, this throws before any mutation is sent.
        val member = userLogic.user()?.memberId
            ?: throw MissingDataException("missing member id", PaymentSectionErrorCode.MemberIdNotFoundErrorCode)
        val res = paymentRepository.sendMutation(
            CreateTokenizationSessionMutation(
                GqlCreateTokenizationSessionV2Input(
                    when (type) {
                        AddCardType.MasterAndVisa -> GqlPaymentGatewayCardType.MASTERCARD_AND_VISA
                        AddCardType.AMEX -> GqlPaymentGatewayCardType.AMEX
                    }
                )
            )
        ).throwApiResponseException(apiName = "fetchBindMasterCardPayUrl").payment.createTokenizationSessionV2
        // The result has the form
        // bindCardDomain/carpark-admin/hosted_checkout.html?sessionId=…&successIndicator=…&memberId=…&cardType=…,
        // with the query values taken from the session and the member.
        return environmentConfig.thirdPartyDomain.bindCardDomain.toUriBuilder()
            .appendPath("carpark-admin")
            .appendPath("hosted_checkout.html")
            .appendQueryParameter("sessionId", res.sessionId)
            .appendQueryParameter("successIndicator", res.successIndicator)
            .appendQueryParameter("memberId", member)
            .appendQueryParameter("cardType", res.cardType.toString())
            .build().toString()
    }

    suspend fun fetchCardTypeList() {
        val list = buildList {
            // Master and Visa is always offered and always comes first in the list.
            add(AddCardType.MasterAndVisa)
            val addAmexCard = appConfigLogic.checkEnable(
                Constant.ApiCode.AppConfig.Nodal.amexCardKey,
                Constant.ApiCode.AppConfig.Feature.displayKey,
            )
            // When the app-config check for the AMEX display feature returns false, the list has
            // just the one entry.
            if(addAmexCard)
                add(AddCardType.AMEX)
        }

        cardTypeListState.emit(list)
    }

    suspend fun fetchURL() {
        // Both URLs are chosen by language from the same url dependency.
        picsUrlState.emit(AddCardPICSUrl.values().findUrlByLanguage(urlRepository.urlDependency))
        tncUrlState.emit(AddCardTNCUrl.values().findUrlByLanguage(urlRepository.urlDependency))
    }

    /**
     * Returns false when carListHasItem is null.
     */
    fun isAnalyticsEnabled(): Boolean = soldaTo.carListHasItem ?: false
}
