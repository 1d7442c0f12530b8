/*
 * Loads the member's usable wallet cards into observable payment-method lists and runs a
 * minutes:seconds countdown toward a deadline. fetchWalletCardList queries the repository and
 * throws on a failed response. It keeps only Default and Normal cards, publishes them alongside a
 * single WeChat option, and sets defaultCard to the first Default card. startCountDown replaces
 * any running timer with one that rewrites countdown about once a second on the main dispatcher
 * until the end time passes.
 */
package com.dalnenia.shkmalls.share.logic.tenant

import com.dalnenia.shkmalls.share.WalletCardQuery
import com.dalnenia.shkmalls.share.data.mywallet.CardStatus
import com.dalnenia.shkmalls.share.extension.dataconvert.toPaymentCards
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.payment.TenantSettlementMethod
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TenantSelectPaymentLogic : KoinComponent {
    private val walletRepository: MemberRequestRepositoryI by inject()

    val creditCardMethods = MutableStateFlow<List<TenantSettlementMethod.CreditCard>?>(null)
    val otherMethods = MutableStateFlow<List<TenantSettlementMethod.Other>?>(null)
    private val _countdown = MutableStateFlow<String>("")
    val countdown: MutableStateFlow<String> get() = _countdown
    private var countDownJob: Job? = null

    val defaultCard = MutableStateFlow<TenantSettlementMethod?>(null)

    suspend fun fetchWalletCardList() {
        val response = walletRepository.sendQuery(WalletCardQuery())
        val allWalletData = response.throwApiResponseException("fetchWalletCardListFromApi")
        val allPaymentCards = allWalletData.toPaymentCards().filter { it.status == CardStatus.Default || it.status == CardStatus.Normal }
        val creditCards = allPaymentCards.map { card -> TenantSettlementMethod.CreditCard(card = card) }
        creditCardMethods.value = creditCards
        otherMethods.value = listOf(TenantSettlementMethod.Other.Wechat)

        val defaultCard = creditCards.firstOrNull {
            val card = it.card
            card.status == CardStatus.Default
        }

        // With no Default card, defaultCard keeps whatever value it held before rather than being
        // reset to null.
        defaultCard?.let {
            this.defaultCard.value = it
        }
    }

    fun startCountDown(endTime: Long) {
        // Cancelling first means only one loop writes _countdown when this is called again with a
        // new end time.
        countDownJob?.cancel()
        countDownJob = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                // endTime is compared against epoch milliseconds, so callers must pass it in that
                // unit.
                val diff = endTime - Clock.System.now().toEpochMilliseconds()

                if (diff <= 0) {
                    _countdown.value = "00:00"
                    break
                } else {
                    updateCountdownText(diff)
                    delay(1000)
                }
            }
        }
    }

    private fun updateCountdownText(diff: Long) {
        val totalSeconds = diff / 1000
        // Minutes are not capped at 59: a diff of 3,725,000 ms gives 3725 s and shows "62:05".
        // Integer division truncates, so 1,999 ms shows "00:01".
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        _countdown.value = "${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
    }
}
