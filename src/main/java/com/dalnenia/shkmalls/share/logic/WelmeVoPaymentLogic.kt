/*
 * Polls a payment transaction's redeem status while counting down a timeout, and streams the
 * countdown and the final outcome as a flow. scheduleJob ticks once a second and launches a status
 * check on every eleventh tick. Each check goes through fetchPaymentState, which maps the query's
 * status to a PaymentResult. Launched checks stop the loop through two shared atomic flags, and
 * Expired is sent only when neither flag was set.
 */
package com.dalnenia.shkmalls.share.logic

import app.ga.GaEntranceComponent
import app.gql.input.GqlWelmeVoCheckRedeemStatusInput
import com.dalnenia.shkmalls.share.CheckWelmeVoRedeemStatusQuery
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryM
import com.dalnenia.shkmalls.share.type.GqlWelmeVoRedeemStatus
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class WelmeVoPaymentLogic : GaEntranceComponent() {
  private val memberRepository: MemberRequestRepositoryM by inject()

  sealed interface PaymentResult {
    object Fail : PaymentResult
    object Success : PaymentResult
    object Suspend : PaymentResult
  }

  /**
   * Any exception, including a missing status in the response, becomes Fail. Unknown status values
   * become Suspend, so polling goes on.
   */
  private suspend fun fetchPaymentState(transactionId: String): PaymentResult {
    return try {
      val status = memberRepository.sendQuery(
        CheckWelmeVoRedeemStatusQuery(
          GqlWelmeVoCheckRedeemStatusInput(transactionId)
        )
      ).data?.memberWelmeVo?.checkRedeemStatus?.status ?: throw Exception("null response")
      when (status) {
        GqlWelmeVoRedeemStatus.SUCCESS -> PaymentResult.Success
        GqlWelmeVoRedeemStatus.PENDING -> PaymentResult.Suspend
        GqlWelmeVoRedeemStatus.FAIL -> PaymentResult.Fail
        else -> PaymentResult.Suspend
      }
    } catch (e: Exception) {
      PaymentResult.Fail
    }
  }

  sealed interface ScheduleJobResult {
    data class CountDown(val time: Int) : ScheduleJobResult
    object Expired : ScheduleJobResult
    object Fail : ScheduleJobResult
    object Success : ScheduleJobResult
  }

  /**
   * The timeout is counted in one-second ticks. With timeout 25, checks launch on the 11th and
   * 22nd ticks, and CountDown sends 24 down to 0. A timeout of 0 or less skips the loop and sends
   * Expired at once.
   */
  fun scheduleJob(timeout: Int, transactionId: String): Flow<ScheduleJobResult> = channelFlow {
    val done = AtomicBoolean(false)
    val error = AtomicBoolean(false)
    var count = timeout
    var counter = 0
    // A flag set during the delay only takes effect at this test, so one more CountDown can follow
    // Fail or Success.
    while (currentCoroutineContext().isActive && count > 0 && !done.get() && !error.get()) {
      // Check the redeem status once every ten ticks
      if (counter == 10) {
        launch {
          when (fetchPaymentState(transactionId)) {
            PaymentResult.Fail -> {
              error.set(true)
              send(ScheduleJobResult.Fail)
            }

            PaymentResult.Suspend -> {

            }

            // compareAndSet sends Success at most once, even when checks overlap.
            PaymentResult.Success -> if (done.compareAndSet(false, true)) {
              send(ScheduleJobResult.Success)
            }
          }
        }
        counter = 0
      } else {
        counter++
      }
      delay(1000)
      count--
      send(ScheduleJobResult.CountDown(count))
    }
    // A pending status check finishes first, so its result never follows Expired; after Fail no
    // Expired is sent.
    coroutineContext[Job]?.children?.forEach { it.join() }
    if (!done.get() && !error.get()) {
      send(ScheduleJobResult.Expired)
    }
  }
}
