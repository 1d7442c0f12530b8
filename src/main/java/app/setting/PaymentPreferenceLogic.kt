/*
 * Builds the payment preference screen state from the cashier pin status and a biometric flag.
 * refreshPinStatus queries the repository, clears stored credentials when no pin exists, and
 * pushes the status into pinStatus. statusFlow combines that status with values sent on
 * pinStatusChannel and writes options, firstStep and selectedMethod. statusFlow does nothing until
 * collected, and produces nothing until a non-null status and at least one flag have both arrived.
 */
package app.setting

import app.fenlatro.PaymentPreferenceEntity
import app.fenlatro.PaymentPreferenceStep
import app.graphql.PaymentPinStatusQuery
import app.logic.MemberDataLogic
import app.mapper.toCashierStatus
import app.network.requireData
import app.payment.model.CashierStatus
import app.payment.model.PaymentMode
import app.repository.ParkingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaymentPreferenceLogic : KoinComponent {
  private val paymentApi: ParkingRepository by inject()

  val settings: MemberDataLogic by inject()

  private val pinStatus: MutableStateFlow<CashierStatus?> = MutableStateFlow(null)

  /**
   * Carries the biometric-enabled flag; it has no replay, so a value emitted while statusFlow is
   * not being collected is never seen by it.
   */
  val pinStatusChannel: MutableSharedFlow<Boolean> = MutableSharedFlow()

  // Recomputes the available options and the next setup step whenever the pin status or the
  // biometric flag changes.
  val statusFlow: Flow<Unit> =
    combine(pinStatus.filterNotNull(), pinStatusChannel) { status, biometricEnabled ->
      val isSetup =
          when (status) {
            CashierStatus.HAS_PIN, CashierStatus.HAS_GPIN -> true
            CashierStatus.NO_PIN -> false
          }
      // Biometric counts as available only when a pin exists, the flag is true and a token is
      // stored for the current member id.
      val hasBiometric =
          isSetup &&
              biometricEnabled &&
              MemberDataLogic.hasTokenFor(settings.getMemberInfo().getMemberId())
      val preferences =
          buildList {
            add(PaymentPreferenceEntity(PaymentMode.PaymentPin, isSetup))
            add(PaymentPreferenceEntity(PaymentMode.Biometric, hasBiometric))
          }

      // Example: HAS_PIN, flag true, token present, stored preference Biometric selects Biometric;
      // with no token, PaymentPin is selected even though Biometric was stored.
      if (isSetup) {
        val m = settings.getPaymentPreference()
        if (hasBiometric && m == PaymentMode.Biometric) {
          selectedMethod.emit(PaymentMode.Biometric)
        } else {
          selectedMethod.emit(PaymentMode.PaymentPin)
        }
      } else {
        selectedMethod.emit(null)
      }

      // The first unmet requirement wins: pin setup, then biometric permission, then pin
      // verification when not logged in; null means no step is needed.
      if (!isSetup) {
        firstStep.emit(PaymentPreferenceStep.SetupPaymentPinFirst)
      } else if (!hasBiometric) {
        firstStep.emit(PaymentPreferenceStep.AllowBiometricFirst)
      } else if (settings.isLoggedIn()) {
        firstStep.emit(null)
      } else {
        firstStep.emit(PaymentPreferenceStep.VerifyPaymentPinFirst)
      }
      options.emit(preferences)
    }

  /**
   * Declared after statusFlow, which is fine because the combine lambda reads these flows only
   * when collected, after construction.
   */
  val options: MutableStateFlow<List<PaymentPreferenceEntity>?> = MutableStateFlow(null)

  val firstStep: MutableStateFlow<PaymentPreferenceStep?> = MutableStateFlow(null)

  val selectedMethod: MutableStateFlow<PaymentMode?> = MutableStateFlow(null)

  val refreshChannel: MutableSharedFlow<Boolean> = MutableSharedFlow()

  /**
   * pinStatus starts null and is filtered out, so statusFlow emits nothing until this has
   * completed at least once.
   */
  suspend fun refreshPinStatus() {
    val m =
        toCashierStatus(
            requireData(paymentApi.execute(PaymentPinStatusQuery()), "fetchPaymentPinStatus")
                .fetchPaymentPinStatus
                .result
                .status)
    // Credentials are cleared before the status is emitted, so statusFlow recomputes only after
    // the clearing has finished.
    when (m) {
      CashierStatus.HAS_PIN, CashierStatus.HAS_GPIN -> Unit
      CashierStatus.NO_PIN -> settings.clearCredentials()
    }
    pinStatus.emit(m)
  }
}
